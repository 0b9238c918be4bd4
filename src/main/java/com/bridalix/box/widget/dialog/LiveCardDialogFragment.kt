/*
 * Shows a full-height bottom dialog for one goods item: a header with the shop logo, name and
 * product picture, and below it a paged, searchable list built by LiveCardAdapter. initView asks
 * the view model for the item's detail, and initData asks for one page of the list. The observers
 * set up in initListener fill the header and the list when those results arrive. currentPage and
 * giftBusinessName are read by every reload, so refresh, load-more and both search paths set them
 * before calling initData. Taps in the list rows reach the host through sendClickListener.
 */
package com.bridalix.box.widget.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.bridalix.box.R
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.databinding.DialogLiveCardBinding
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.LiveCardDialogViewModel
import com.bridalix.box.widget.dialog.adapter.LiveCardAdapter
import com.bridalix.box.widget.dialog.base.BaseVMDialogFragment
import com.bridalix.box.widget.expanend.clickDelay

class LiveCardDialogFragment() :
    BaseVMDialogFragment<DialogLiveCardBinding, LiveCardDialogViewModel>() {

    /**
     * Page number sent with each list request, starting at 1; the list observer treats 1 as a
     * fresh list and any other value as a page to append.
     */
    var currentPage: Int = 1

    /**
     * Search term from the text field, null until the first search; it stays in force for later
     * refreshes and load-more pages until the next search replaces it.
     */
    var giftBusinessName: String? = null

    /**
     * The primary constructor runs first and sets goodsId and type to null, then this body
     * overwrites them with the arguments.
     */
    constructor(
        goodsId: Int?,
        type: String?,
    ) : this() {
        this.goodsId = goodsId
        this.type = type
    }


    var liveCardAdapter: LiveCardAdapter? = null
    private var goodsId: Int? = null
    private var type: String? = null

    private var liveDetailBean: LiveDetailBean? = null

    override fun initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(activity)
        liveCardAdapter = LiveCardAdapter(type)
        // The listener value is copied once here, so sendClickListener must be assigned before the
        // view is created; later assignments don't reach the adapter.
        liveCardAdapter?.sendClickListener = sendClickListener
        mBinding.rvList.adapter = liveCardAdapter
        // The result comes back through liveDetailResult, which is observed in initListener.
        mViewModel.liveDetail(goodsId)
    }

    override fun initData() {
        // Only the page, the search term and the goods id are filled in; the other filters are
        // sent as null.
        mViewModel.giftList(currentPage, null, null, giftBusinessName, null, goodsId?.toString())
    }

    override fun initListener() {
        // A null result is ignored, so the header keeps whatever it showed before.
        mViewModel.liveDetailResult.observe(this) {
            if (it != null) {
                liveDetailBean = it
                ImageLoadUtil.loadCircleImg(requireContext(), it.corpLogo, mBinding.ivHead)
                mBinding.tvName.text = it.corpInfoName
                ImageLoadUtil.loadImg(
                    context,
                    it.productPic,
                    mBinding.ivGoods,
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
                mBinding.constraintGoods.background =
                    ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#00000000"),
                        6f,
                        0.5f,
                        Color.parseColor("#E0E0E0")
                    )
                mBinding.tvGoodsName.text = it.collectibleCardName
                mBinding.tvGoodsDesc.text = it.goodsName
                mBinding.tvGoodsSpec.text = "规格：" + it.specificationName
                mBinding.tvGoodsNum.text = "数量：x" + it.buyCount
                val playerType = getGamePlayType(it)
                when (playerType) {
                    GamePlayerType.randomPlayer -> mBinding.ivGameType.setImageResource(R.mipmap.icon_randomplayer)
                    GamePlayerType.randomTeam -> mBinding.ivGameType.setImageResource(R.mipmap.icon_randomteam)
                    GamePlayerType.randomCard -> mBinding.ivGameType.setImageResource(R.mipmap.icon_randomcard)
                    GamePlayerType.team -> mBinding.ivGameType.setImageResource(R.mipmap.icon_fu_team)
                    GamePlayerType.remainRandom -> mBinding.ivGameType.setImageResource(R.mipmap.icon_remainrandom)
                    GamePlayerType.selectTeam -> mBinding.ivGameType.setImageResource(R.mipmap.icon_selectteam)
                    GamePlayerType.unknown -> {}
                }
            }
        }

        mBinding.ivClose.clickDelay {
            dismissAllowingStateLoss()
        }
        mBinding.ivHead.clickDelay { ShopDetailActivity.startActivity(requireContext(), liveDetailBean?.corpInfoId?.toString() ?: "") }
        mBinding.clGoods.clickDelay { GoodsDetailActivity.startActivity(requireContext(), goodsId?.toString() ?: "") }

        // Resets to page 1 and turns load-more back on; the spinner is closed right away, and the
        // list observer closes it again when page 1 arrives.
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            initData()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.setNoMoreData(false)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request, so it already holds the page being
            // loaded when the observer reads it.
            currentPage++
            initData()
            mBinding.refreshLayout.finishLoadMore()
        }

        mViewModel.giftListResult.observe(this) {
            // Page 1 replaces the list and picks between the empty view and the list; any later
            // page is only appended.
            if (currentPage == 1) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setNoMoreData(false)
                liveCardAdapter?.submitList(it.records)
                if (it.records.isEmpty()) {
                    mBinding.llEmpty.visibility = View.VISIBLE
                    mBinding.rvList.visibility = View.GONE
                } else {
                    mBinding.llEmpty.visibility = View.GONE
                    mBinding.rvList.visibility = View.VISIBLE
                }
            } else {
                liveCardAdapter?.addAll(it.records)
            }
            // Load-more stays on only while fewer items are shown than totalCount and the last
            // page had at least 10 records. For example, with totalCount 25, pages of 10 and 10
            // keep it on, then a page of 5 brings the count to 25 and ends it.
            if (liveCardAdapter?.itemCount!! < it.totalCount && it.records.size >= 10) {
                mBinding.refreshLayout.finishLoadMore()
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }

        mBinding.etCard.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Only the keyboard's search action starts a search; returning false for any other
            // action leaves that action to default handling.
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // 判断是否是搜索操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行你的搜索操作
                    KeyboardUtils.hideSoftInput(mBinding.etCard)
                    giftBusinessName = mBinding.etCard.text.toString().trim()
                    currentPage = 1
                    initData()
                    return true
                }
                return false
            }

        })

        // Runs the same steps as the keyboard search action, so both paths produce the same
        // search.
        mBinding.tvSearch.clickDelay {
            KeyboardUtils.hideSoftInput(mBinding.etCard)
            giftBusinessName = mBinding.etCard.text.toString().trim()
            currentPage = 1
            initData()
        }
    }

    /**
     * productType 1 takes precedence over everything else, then remainRandomStatus 1, and only
     * after that randomType decides. For example, productType 0, remainRandomStatus 0 and
     * randomType 12 give randomTeam, while randomType 3 gives unknown, for which no icon is set.
     */
    fun getGamePlayType(liveDetailBean: LiveDetailBean): GamePlayerType {
        if (liveDetailBean.productType == 1) {
            return GamePlayerType.team
        } else if(liveDetailBean.remainRandomStatus == 1){
            return GamePlayerType.remainRandom
        }else{
            return when (liveDetailBean.randomType) {
                1 -> GamePlayerType.selectTeam
                2->GamePlayerType.selectTeam
                10 -> GamePlayerType.randomCard
                11 -> GamePlayerType.randomCard
                12 -> GamePlayerType.randomTeam
                13 -> GamePlayerType.randomPlayer
                else -> GamePlayerType.unknown
            }
        }
    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Makes the window full screen and anchors it to the bottom, and resizes it when the
        // keyboard opens.
        window?.let {
            val params = it.attributes
            // 设置宽高
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params

            // 设置对齐方式
            it.setGravity(Gravity.BOTTOM)

            // 设置输入法适配
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Pads the root by the keyboard's height so the search field and list stay above the
        // keyboard, and the padding drops back to 0 when it hides. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            mBinding.root.setPadding(0, 0, 0, imeHeight)
            insets
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the keyboard in case the search field still had it open when the dialog's view
        // goes away.
        KeyboardUtils.hideSoftInput(mBinding.etCard)
    }

    /**
     * Handler for send taps in list rows; see initView for when it must be set.
     */
    var sendClickListener: ((String) -> Unit)? = null

    companion object {
        const val LIVE = "LIVE"
        const val REPLAY = "REPLAY"
    }
}
