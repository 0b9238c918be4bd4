/*
 * Shows one shop's goods in a two-column grid loaded page by page, with a shop header and a switch
 * that toggles the shop's status on the server. initData builds one ReplaceCardParam that the
 * refresh and load-more listeners and all four drop-down menus change and send again through the
 * view model. The onGoodsResult observer uses currentPage to choose between replacing the list
 * (page 1) and appending to it. The switch keeps the value it will send next in isClose. That
 * value is set from onCorpResult and flipped only when onUpdateCorpResult reports success.
 */
package com.bridalix.box.view.business

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.ReplaceAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.ActivityReplaceCardBinding
import com.bridalix.box.request.ReplaceCardParam
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.goods.CardDrawProxyActivity
import com.bridalix.box.viewmodel.ReplaceCardViewModel
import com.bridalix.box.widget.MenuPopupWindow

/**
 * 代搓页面
 */
class ReplaceCardActivity : BaseActivity<ActivityReplaceCardBinding>() {
    /**
     * The status value the switch sends on its next tap. It starts at 1, is set opposite to the
     * loaded status, and is flipped when an update succeeds.
     */
    var isClose: Int = 1
    lateinit var mAdapter: ReplaceAdapter
    /**
     * Row last picked in the type menu, which the listener then overwrites with the product type
     * code it sends; -1 means no type filter.
     */
    var mTypeIndex: Int = -1
    var replaceIndex: Int = -1
    var stateIndex: Int = -1
    var listingIndex: Int = -1
    /**
     * The one query object for the whole screen; each menu changes only its own fields, so the
     * other filters and the sort order stay in place across queries.
     */
    lateinit var params: ReplaceCardParam
    override fun initContentView(): Int {
        return R.layout.activity_replace_card
    }

    override fun initViewModel(): ViewModel? {
        return ReplaceCardViewModel()
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        // The banner is square and as wide as the screen; for example, on a 1080 px wide screen it
        // is 1080 by 1080.
        val width = ScreenUtils.getScreenWidth()
        val parms = ConstraintLayout.LayoutParams(width, width)
        val parms1 = FrameLayout.LayoutParams(width, width)
        binding.ivBanner.layoutParams = parms
        binding.viewBanner.layoutParams = parms1
        binding.llContent.background = ShapeUtils.commonTopRadius(
            this,
            Color.parseColor("#F4F6F7"),
            6f
        )
        binding.viewCircle.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#FFFFFF"),
            62f
        )

        mAdapter = ReplaceAdapter().apply {
            // Opens the draw screen for the tapped goods; if getItem returns null for the
            // position, the tap does nothing.
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    CardDrawProxyActivity.start(
                        this@ReplaceCardActivity, it.goodsId, it.goodsName, it.productPic,
                        it.productType
                    )
                }
            }
        }
        binding.rvGoodsList.layoutManager =
            GridLayoutManager(this, 2).apply {
                binding.rvGoodsList.addItemDecoration(
                    GridSpaceItemDecoration2(
                        this@ReplaceCardActivity,
                        2,
                        14,
                        14
                    )
                )
                binding.rvGoodsList.adapter = mAdapter
                // The adapter's last view type fills both columns, so the end row spans the full
                // width while goods sit in pairs.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (mAdapter.getItemViewType(position) == mAdapter.viewTypeLast) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
            }
        // Makes the switch's touch area larger than its image so it is easier to tap.
        FunctionUtils.expandViewTouchDelegate(binding.switchBtn, 30f)
    }

    override fun initData() {
        // These defaults match the first row of the replace menu's options ("代搓卡", status 0) and
        // the first sort option ("最早上架", actualUpTime ascending).
        params = ReplaceCardParam().apply {
            order = "ASC"
            sort = "actualUpTime"
            corpRubbedStatus = 0
            sessionId = MySharedPreferences.getSessionId()
            currentPage = 1
        }
        binding.viewModel?.queryGiftPublicityUserGroupPager(params)
        binding.viewModel?.queryCorpRubStatus()
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list instead of appending to it.
            params.currentPage = 1
            binding.viewModel?.queryGiftPublicityUserGroupPager(params)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request, and the observer reads it back to decide
            // whether to append.
            params.currentPage += 1
            binding.viewModel?.queryGiftPublicityUserGroupPager(params)
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.viewModel?.onGoodsResult?.observe(this) {
            if (params.currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                mAdapter.submitList(it.records)
            } else {
                binding.refreshLayout.finishLoadMore()
                mAdapter.addAll(it.records)
            }
            // A page shorter than params.limit is taken as the last page; for example, 7 records
            // with a limit of 10 stops load-more.
            if (it.records.size < params.limit) {
                binding.refreshLayout.setNoMoreData(true)
            }
            // Once the adapter holds totalCount items, a CommonGoods with totalNum -10000 is
            // appended as an end marker. For example, with totalCount 12 and 12 goods loaded, the
            // list then holds 13 items.
            if (mAdapter.itemCount >= it.totalCount) {
                mAdapter.add(CommonGoods().apply {
                    totalNum = -10000
                })
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setEnableLoadMore(true)
            }
        }
        binding.viewModel?.onCorpResult?.observe(this) {
            // The next tap should send the opposite of the loaded status: status 0 shows the
            // closed icon and sets isClose to 1.
            isClose = if (it.corpRubStatus == 0) 1 else 0
            binding.switchBtn.setImageResource(
                if (it.corpRubStatus == 0)
                    R.mipmap.icon_replace_close
                else
                    R.mipmap.icon_replace_open
            )
            binding.tvShopName.text = it.corpName
            binding.tvSaleCount.text = "在售中：" + it.onSaleNum.toString()
            ImageLoadUtil.loadCircleImg(this, it.corpLogo, binding.ivAvatar)
        }
        binding.viewModel?.onUpdateCorpResult?.observe(this) {
            // The value just sent is now the live status, so it is copied into the cached user and
            // then flipped for the next tap. The icon shows closed when the next value to send is
            // 1.
            UserInfoManager.getInstance().getUser()?.corpRubStatus = isClose
            isClose = if (isClose == 0) 1 else 0
            binding.switchBtn.setImageResource(
                if (isClose == 1)
                    R.mipmap.icon_replace_close
                else
                    R.mipmap.icon_replace_open
            )
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tvReplace.setOnClickListener { showReplacePopupWindow(binding.tvReplace) }
        binding.tvType.setOnClickListener { showTypePopupWindow(binding.tvType) }
        binding.tvState.setOnClickListener { showStatePopupWindow(binding.tvState) }
        binding.tvList.setOnClickListener { showListingPopupWindow(binding.tvList) }
        binding.switchBtn.setOnClickListener {
            // The icon does not change here; it changes only when onUpdateCorpResult fires, so a
            // failed request leaves both the icon and isClose as they were.
            binding.viewModel?.updateCorpRubStatus(isClose)
        }
        binding.llBack.setOnClickListener {
            finish()
        }
    }

    lateinit var replacePop: MenuPopupWindow
    /**
     * The popup is built on the first open, before it has been measured, so an 88 dp width is
     * assumed; later opens use its measured width. xPos centres it under the label: a 200 px label
     * and a 264 px popup give -32.
     */
    fun showReplacePopupWindow(view: TextView) {
        val list = arrayListOf("已搓完", "代搓卡")
        val itemWidth = if (!(::replacePop.isInitialized)) {
            replacePop = MenuPopupWindow(this, list)
            DensityUtil.dip2px(this, 88f)
        } else {
            replacePop.contentView.measuredWidth
        }
        val xPos = (view.width - itemWidth) / 2
        replacePop.showAsDropDown(view, xPos, 0)
        // The arrow points the other way while the menu is open, and the dismiss listener turns it
        // back.
        setRotatedDrawable(binding.tvReplace, R.mipmap.icon_sort_arrow, 180f)
        // The listeners are set again on every open, each time replacing the ones set before.
        replacePop.setOnItemClickListener {
            replaceIndex = it
            view.text = list[it]
            when (replaceIndex) {
                // The "已搓完" row sends corpRubbedStatus 1 and the "代搓卡" row sends 0, matching the
                // default set in initData.
                0 -> {
                    //已搓完
                    params.corpRubbedStatus = 1
                }

                1 -> {
                    //代搓卡
                    params.corpRubbedStatus = 0
                }

            }
            // Each filter change starts again from page 1 so the observer replaces the list with
            // the filtered results.
            params.currentPage = 1
            binding.viewModel?.queryGiftPublicityUserGroupPager(params)
        }
        replacePop.setOnDismissListener {
            setRotatedDrawable(binding.tvReplace, R.mipmap.icon_sort_arrow, 0f)
        }
    }

    lateinit var typePop: MenuPopupWindow
    fun showTypePopupWindow(view: TextView) {
        val list = arrayListOf("全部类型", "搓卡密", "趣味原盒", "福盒", "边锋盒子", "纯净原箱")
        val itemWidth = if (!(::typePop.isInitialized)) {
            typePop = MenuPopupWindow(this, list)
            DensityUtil.dip2px(this, 88f)
        } else {
            typePop.contentView.measuredWidth
        }
        val xPos = (view.width - itemWidth) / 2
        typePop.showAsDropDown(view, xPos, 0)
        setRotatedDrawable(binding.tvType, R.mipmap.icon_sort_arrow, 180f)
        typePop.setOnItemClickListener {
            mTypeIndex = it
            view.text = list[it]
            // Menu rows map to product type codes out of order: row 1 to 3, row 2 to 4, row 3 to
            // 1, row 4 to 2, row 5 to 5. Row 0 becomes -1, which clears the filter.
            when (mTypeIndex) {
                0 -> {
                    //全部类型
                    mTypeIndex = -1
                }

                1 -> {
                    //搓卡密
                    mTypeIndex = 3
                }

                2 -> {
                    //趣味原盒
                    mTypeIndex = 4
                }

                3 -> {
                    //福盒
                    mTypeIndex = 1
                }

                4 -> {
                    //边锋盒子
                    mTypeIndex = 2
                }

                5 -> {
                    //纯净原箱
                    mTypeIndex = 5
                }
            }
            if (mTypeIndex == -1) {
                // A null productType sends no type filter, so goods of every type are returned.
                params.productType = null
            } else {
                params.productType = mTypeIndex
            }
            params.currentPage = 1
            binding.viewModel?.queryGiftPublicityUserGroupPager(params)
        }
        typePop.setOnDismissListener {
            setRotatedDrawable(binding.tvType, R.mipmap.icon_sort_arrow, 0f)
        }
    }

    lateinit var statePop: MenuPopupWindow
    fun showStatePopupWindow(view: TextView) {
        val list = arrayListOf("全部状态", "只看已售罄", "只看未售罄")
        val itemWidth = if (!(::statePop.isInitialized)) {
            statePop = MenuPopupWindow(this, list)
            DensityUtil.dip2px(this, 88f)
        } else {
            statePop.contentView.measuredWidth
        }
        val xPos = (view.width - itemWidth) / 2
        statePop.showAsDropDown(view, xPos, 0)
        setRotatedDrawable(binding.tvState, R.mipmap.icon_sort_arrow, 180f)
        statePop.setOnItemClickListener {
            stateIndex = it
            view.text = list[it]
            // A null soldOutStatus sends no filter; 1 asks for sold-out goods only and 0 for goods
            // not yet sold out.
            when (stateIndex) {
                0 -> {
                    //全部状态
                    params.soldOutStatus = null
                }

                1 -> {
                    //已售罄
                    params.soldOutStatus = 1
                }

                2 -> {
                    //未售罄
                    params.soldOutStatus = 0
                }
            }
            params.currentPage = 1
            binding.viewModel?.queryGiftPublicityUserGroupPager(params)
        }
        statePop.setOnDismissListener {
            setRotatedDrawable(binding.tvState, R.mipmap.icon_sort_arrow, 0f)
        }
    }

    lateinit var listingPop: MenuPopupWindow
    fun showListingPopupWindow(view: TextView) {
        val list = arrayListOf("最早上架", "最新上架", "剩余代搓最多")
        val itemWidth = if (!(::listingPop.isInitialized)) {
            listingPop = MenuPopupWindow(this, list)
            DensityUtil.dip2px(this, 88f)
        } else {
            listingPop.contentView.measuredWidth
        }
        val xPos = (view.width - itemWidth) / 2
        listingPop.showAsDropDown(view, xPos, 0)
        setRotatedDrawable(binding.tvList, R.mipmap.icon_sort_arrow, 180f)
        listingPop.setOnItemClickListener {
            listingIndex = it
            view.text = list[it]
            // Each option sets both sort and order, so a choice never keeps half of the previous
            // sort.
            when (listingIndex) {
                0 -> {
                    //最早上架
                    params.order = "ASC"
                    params.sort = "actualUpTime"
                }

                1 -> {
                    //最新上架
                    params.sort = "actualUpTime"
                    params.order = "DESC"
                }

                2 -> {
                    //剩余代搓最多
                    params.sort = "corpRubOrderNum"
                    params.order = "DESC"
                }
            }
            params.currentPage = 1
            binding.viewModel?.queryGiftPublicityUserGroupPager(params)
        }
        listingPop.setOnDismissListener {
            setRotatedDrawable(binding.tvList, R.mipmap.icon_sort_arrow, 0f)
        }
    }

    fun setRotatedDrawable(textView: TextView, drawableRes: Int, degrees: Float) {
        // If the drawable resource cannot be resolved, the method returns and the label keeps its
        // current arrow.
        val drawable = AppCompatResources.getDrawable(textView.context, drawableRes) ?: return
        // Drawables that are not bitmaps are drawn onto a new ARGB bitmap at their own size, or at
        // 100 px on any side whose size is not positive.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: run {
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 100
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 100
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
        val matrix = Matrix().apply {
            postRotate(degrees)
        }
        // With filtering on, the rotated copy keeps its size at 180 degrees but grows to the
        // rotated bounding box at other angles.
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap,
            0, 0, bitmap.width, bitmap.height, matrix, true
        )
        val resultDrawable = BitmapDrawable(textView.resources, rotatedBitmap).apply {
            // The drawable needs bounds because setCompoundDrawablesRelative uses them as given.
            setBounds(0, 0, rotatedBitmap.width, rotatedBitmap.height)
        }
        // Only the end slot is filled; the start, top and bottom drawables are set to null.
        textView.setCompoundDrawablesRelative(null, null, resultDrawable, null)
    }
}
