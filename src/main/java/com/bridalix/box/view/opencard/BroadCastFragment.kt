/*
 * Shows a paged, filterable list of goods and leads the user from a list item to starting a live
 * broadcast. One shared SearchCorpParams object holds the page, sort, keyword and type filter.
 * Each reload path (resume, pull-to-refresh, load-more, search and the two wheel dialogs) edits
 * that object and calls searchCorpPager, and one observer merges the returned pages into mList.
 * Starting a broadcast runs through the item click, a storage check when local recording is on, a
 * prompt dialog, camera and microphone permission, and a server check of the show status. It ends
 * either in LiveActivity or in the kept-program lookup, where isClick decides between opening the
 * live screen and only showing a dialog.
 */
package com.bridalix.box.view.opencard

import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.BroadCastAdapter
import com.bridalix.box.bean.AnchorBean
import com.bridalix.box.databinding.FragmentBroadcastBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.SearchCorpParams
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FileUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.business.activity.LocalFileManageActivity
import com.bridalix.box.view.main.LiveActivity
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.CommonWheelDialog
import com.bridalix.box.widget.dialog.KeepLiveDialogFragment
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.base.DialogUtils

class BroadCastFragment : BaseFragment<FragmentBroadcastBinding>() {
    /**
     * Wheel positions last picked in the type and sort dialogs, passed back to setWheelData so
     * each dialog reopens on the previous choice.
     */
    var goodsIndex: Int = 0
    var saleIndex: Int = 0
    /**
     * Page to request. Every reload path writes it into mParams.currentPage before calling
     * searchCorpPager, and the result observer reads it to tell a first page, which replaces the
     * list, from a later one, which appends.
     */
    var currentPage: Int = 1
    /**
     * Backing list handed to the adapter; cleared on a first page and extended on later ones.
     */
    var mList = mutableListOf<CreateProductParams>()
    var mAdapter: BroadCastAdapter? = null
    var mKeyword = ""
    var productType = 0

    override fun initContentView(): Int {
        return R.layout.fragment_broadcast
    }

    /**
     * One request object reused by every query, so filters set in one place (type, keyword, sort,
     * limit) carry into every later request until something overwrites them.
     */
    var mParams: SearchCorpParams = SearchCorpParams()

    /**
     * Set to true when the user starts a broadcast; the keepProgramResult observer uses it to
     * choose between opening LiveActivity and showing KeepLiveDialogFragment.
     */
    private var isClick = false
    /**
     * Whether local recording is requested. It gates the storage check in onStartBroadCast and is
     * copied into the AnchorBean in startLive; checkSize can switch it off.
     */
    private var isLocal = false

    fun setLocalChecked(local: Boolean) {
        isLocal = local
    }

    override fun initView() {
        binding.llSearch.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#F5F4F8"), 6f)
        binding.llAllGoods.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 2f)
        binding.llSales.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 2f)

        mAdapter = BroadCastAdapter().apply {
            setStatus(0)
        }

        LinearLayoutManager(activity).orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter

        mAdapter?.setOnItemClickListener(object : BroadCastAdapter.OnItemClickListener {
            override fun enterResult(item: CreateProductParams?) {

            }

            // With local recording on, the broadcast starts at once only when checkSize returns
            // true; otherwise the buttons of the low-space dialog decide.
            override fun onStartBroadCast(item: CreateProductParams?) {
                if (isLocal) {
                    if (checkSize(item)) {
                        startBroadCast(item)
                    }
                } else
                    startBroadCast(item)
            }

            override fun onClickMore(item: CreateProductParams) {
            }
        })

        binding.refreshLayout.setEnableLoadMore(true)
    }

    /**
     * Items without a goodsId are ignored, so the later steps can assume one is present.
     */
    private fun startBroadCast(item: CreateProductParams?) {
        if (item?.goodsId.isNullOrEmpty()) return
        isClick = true
        showBroadCastDialog(item)
    }


    /**
     * Returns true only when at least 2 GiB is free. flag is never set, so every other case
     * returns false and hands the next step to the dialog, whose confirm or ignore button calls
     * startBroadCast directly and skips this check.
     */
    private fun checkSize(item: CreateProductParams?): Boolean {
        var flag = false

        val (total, size) = FileUtil.getExternalStorageInfo()
        // Dividing by 1024 three times turns bytes into GiB: 1,073,741,824 gives 1.0, which lands
        // in the 0.5 to 2 branch, while 268,435,456 gives 0.25, which lands in the lowest branch.
        val availableSize = size / 1024.0 / 1024 / 1024
        LogUtils.i("checkSize availableSize = $availableSize total = $total")

        if (availableSize < 0.5) {
            // Below 0.5 GiB local recording is turned off before the dialog opens, so confirming
            // starts a broadcast whose AnchorBean carries isLocal false.
            isLocal = false
            SDialog(activity).apply {
                setStrTitle("手机剩余空间不足,无法使用录制")
                setStrContent("手机存储空间不足500MB，无法使用本地录制功能，建议你及时进行空间清理")

                setBtnLeftStr("确定")
                setBtnRightStr("空间清理")

                setListener2 { isLeft, _ ->
                    if (!isLeft) {
                        //空间清理
                        jumpFileManage()
                    } else {
                        //确定
                        startBroadCast(item)
                    }
                }
                show()
            }
        } else if (availableSize < 2) {
            // Between 0.5 and 2 GiB the warning is advisory: isLocal stays true, and choosing
            // ignore still starts a local broadcast.
            SDialog(activity).apply {
                setStrTitle("存储空间不足")
                setStrContent("你的手机剩余空间不足,可能会影响星卡正常使用,请及时进行空间清理")

                setBtnLeftStr("忽略")
                setBtnRightStr("空间清理")

                setListener2 { isLeft, _ ->
                    if (!isLeft) {
                        //空间清理
                        jumpFileManage()
                    } else {
                        //忽略
                        startBroadCast(item)
                    }
                }
                show()
            }
        }

        if (availableSize >= 2) return true
        return flag
    }

    /**
     * 跳转至文件管理
     * */
    private fun jumpFileManage() {
        LocalFileManageActivity.start(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page one with a 20-item limit, the soldOutTime ascending sort
        // and the fixed group and publicity status, and resets the sort label to match. goodsName
        // and productType keep whatever an earlier search or type pick set.
        currentPage = 1
        mParams.currentPage = currentPage
        mParams.limit = 20
        mParams.sort = "soldOutTime"
        mParams.order = "ASC"
        mParams.groupStatus = 1
        mParams.publicityStatus = 0
        binding.viewModel?.searchCorpPager(mParams)

        binding.tvSales.text = getString(R.string.sale_earliest)
    }

    override fun initData() {
        // Loads the kept program once at start. isClick is still false at that point, so the
        // result only shows KeepLiveDialogFragment.
        binding.viewModel?.getKeepProgramShow()
    }

    override fun lazyInit() {
    }

    override fun initListener() {
        // Refresh keeps every current filter and only rewinds the page.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            mParams.currentPage = currentPage
            binding.viewModel?.searchCorpPager(mParams)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request so the observer sees a page above one and appends.
            currentPage++
            mParams.currentPage = currentPage
            binding.viewModel?.searchCorpPager(mParams)
        }

        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = binding.editSearch.text.toString()
                    currentPage = 1
                    // An empty keyword leaves the list and filters untouched but still consumes
                    // the search action. A non-empty one filters by goods name and clears the type
                    // filter and sort.
                    if (keyword.isNotEmpty()) {
                        mKeyword = keyword
                        mParams.goodsName = keyword
                        mParams.productType = null
                        mParams.sort = null
                        mParams.order = null
                        mParams.currentPage = currentPage
                        binding.viewModel?.searchCorpPager(mParams)
                    }
                    return true
                }
                return false
            }
        })

        binding.llAllGoods.setOnClickListener {
            showProductType()
        }

        binding.llSales.setOnClickListener {
            showSaleDialog()
        }
    }

    override fun initObserver() {
        binding.viewModel?.onQueryGoodsResult?.observe(this) {
            // A first page finishes the refresh, re-enables load-more, replaces the list and
            // toggles the empty view; later pages skip this block and only append.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                mList.clear()
                if (it.records.isNullOrEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }

            mList.addAll(it.records)
            mAdapter?.items = mList
            mAdapter?.notifyDataSetChanged()

            // Paging ends once the accumulated count reaches totalCount. With 45 in total and a
            // limit of 20, the pages give 20, 40 and 45 items, and only the third marks no more
            // data.
            if (mList.size >= it.totalCount) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // The result value is compared with goodsId, and the matching row is removed locally
        // instead of reloading. The event is posted even when no row matched.
        binding.viewModel?.onUpdatePublicityResult?.observe(this) {
            dismissDialog()
            var item = mAdapter?.items?.find { goods ->
                goods.goodsId == it
            }

            if (item != null) {
                mAdapter?.remove(item)
                mAdapter?.notifyDataSetChanged()
            }
            LiveEventBus.get<String>(EventConstant.UPDATE_PUBLICITY).post("")
        }

        binding.viewModel?.onUpdatePublicityFailResult?.observe(this) {
            dismissDialog()
        }

        binding.viewModel?.keepProgramResult?.observe(this) { it ->
            dismissDialog()
            // A null or empty result stops here, after the loading dialog has been closed.
            if (it.isNullOrEmpty()) return@observe

            // After a user-started broadcast, the first kept program becomes an AnchorBean with
            // isKeep set and opens the live screen; otherwise the same entry is only shown in a
            // dialog.
            if (isClick) {
                val item = it[0]
                var anchor = AnchorBean()
                anchor.apply {
                    programId = item.programId
                    programDoneCode = item.programDoneCode
                    goodsId = item.goodsId
                    programShowStatusEnum = item.programShowStatusEnum
                    showTime = item.showTime
                    isKeep = true
                }
                LiveActivity.startActivity(requireActivity(), anchor, null, "anchor")
            } else {
                DialogUtils.showDialogFragment(KeepLiveDialogFragment(it[0]))
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(OpenCardViewModel::class.java)
    }

    /**
     * 商品分类
     * */
    fun showProductType() {
        // Does nothing while the fragment has no activity.
        activity?.let { activity ->
            var options = mutableListOf<String>()
            options.add(activity.getString(R.string.whole_goods))
            options.add(activity.getString(R.string.original_box))
            options.add(activity.getString(R.string.bian_feng_box))
            options.add(activity.getString(R.string.rub_the_card_tightly))
            options.add(activity.getString(R.string.fu_box))
            options.add(activity.getString(R.string.chun_original_box))

            CommonWheelDialog(activity).apply {
                show()
                setWheelData(goodsIndex, options)
                setTitle(activity.getString(R.string.product_type))
                setOnItemPick {
                    goodsIndex = it
                    // Wheel position and productType code do not match one to one: position 1
                    // sends 4 and position 4 sends 1, while position 0 clears the filter. Any
                    // change to the order of options above must be mirrored here.
                    when (it) {
                        0 -> {
                            mParams.productType = null
                            binding.tvGoods.text = activity.getString(R.string.whole_goods)
                        }
                        1 -> {
                            mParams.productType = 4
                            binding.tvGoods.text = activity.getString(R.string.original_box)
                        }
                        2 -> {
                            mParams.productType = 2
                            binding.tvGoods.text = activity.getString(R.string.bian_feng_box)
                        }
                        3 -> {
                            mParams.productType = 3
                            binding.tvGoods.text = activity.getString(R.string.rub_the_card_tightly)
                        }
                        4 -> {
                            mParams.productType = 1
                            binding.tvGoods.text = activity.getString(R.string.fu_box)
                        }
                        5 -> {
                            mParams.productType = 5
                            binding.tvGoods.text = activity.getString(R.string.chun_original_box)
                        }

                    }

                    // Any new type restarts from page one so the observer replaces the list rather
                    // than appending to it.
                    currentPage = 1
                    mParams.currentPage = currentPage
                    binding.viewModel?.searchCorpPager(mParams)
                }
            }
        }
    }

    /**
     * 排序
     * */
    fun showSaleDialog() {
        activity?.let { activity ->
            CommonWheelDialog(activity).apply {
                var options = mutableListOf<String>()
                options.add(activity.getString(R.string.sale_earliest))
                options.add(activity.getString(R.string.sale_newest))
                options.add(activity.getString(R.string.create_earliest))
                options.add(activity.getString(R.string.create_newest))

                show()
                setWheelData(saleIndex, options)
                setTitle(activity.getString(R.string.sort))
                setOnItemPick {
                    saleIndex = it
                    // Each position sets a field and direction pair: positions 0 and 1 sort on
                    // soldOutTime, positions 2 and 3 on createTime, with even positions ascending
                    // and odd ones descending.
                    when (it) {
                        0 -> {
                            mParams.sort = "soldOutTime"
                            mParams.order = "ASC"
                            binding.tvSales.text = activity.getString(R.string.sale_earliest)
                        }
                        1 -> {
                            //最新
                            mParams.sort = "soldOutTime"
                            mParams.order = "DESC"
                            binding.tvSales.text = activity.getString(R.string.sale_newest)
                        }
                        2 -> {
                            //最早
                            mParams.sort = "createTime"
                            mParams.order = "ASC"
                            binding.tvSales.text = activity.getString(R.string.create_earliest)
                        }
                        3 -> {
                            mParams.sort = "createTime"
                            mParams.order = "DESC"
                            binding.tvSales.text = activity.getString(R.string.create_newest)
                        }
                    }

                    currentPage = 1
                    mParams.currentPage = currentPage
                    binding.viewModel?.searchCorpPager(mParams)
                }
            }
        }
    }


    fun showBroadCastDialog(item: CreateProductParams?) {
        activity?.let { activity ->
            var content = activity.getString(R.string.broadcast_prompt)
            SDialog(
                activity, R.string.prompt, true,
                content,
                object : SDialog.SDialog2Listener {
                    override fun onClick(isLeft: Boolean, view: View?) {
                        // Only the right button, relabelled after show() below, moves on by
                        // showing the loading dialog and asking for permissions; the left button
                        // does nothing here.
                        if (!isLeft) {

                            showDialog()
                            requestPermission(item)
                        }
                    }
                }, 2
            ).apply {
                setTitleColor(Color.BLACK)
                setContentColor(Color.parseColor("#F5222D"))
                setSubtitle(activity.getString(R.string.broadcast_subtitle))
                show()

                btnRight.text = activity.getString(R.string.i_already_know)
            }
        }
    }

    private fun requestPermission(item: CreateProductParams?) {
        PermissionHelper.requestPermission(
            requireActivity(),
            arrayOf(PermissionHelper.AppPermission.CAMERA, PermissionHelper.AppPermission.MICROPHONE),
            {
                showDialog()
                // programId is sent as text. The success callback branches on the returned show
                // status, and a null response or an unlisted status falls to else and starts the
                // live screen.
                binding.viewModel?.checkStartShow(item?.programId?.toString(), item?.goodsId, {
                    // On LEAVE the loading dialog stays up until the keepProgramResult observer
                    // closes it, and because isClick is already true that observer opens the kept
                    // program.
                    when(it?.programShowStatusEnum){
                        "START" -> {
                            //直播中
                            dismissDialog()
                            SDialog(context, false, "正在直播中", "我知道了") { }.show()
                        }
                        "LEAVE" -> {
                            //跳转至常驻直播
                            binding.viewModel?.getKeepProgramShow()
                        }
                        "NOT_START" -> {
                            //允许直播
                            startLive(item)
                        }
                        else -> startLive(item)
                    }
                }, { e ->
                    if (e?.statuCode == 3538 ) {
                        // Only this one status code gets a message, while every failure closes the
                        // loading dialog.
                        showExitDialog(requireContext(), "商家正在直播其他商品") {}
                    }
                    dismissDialog()
                })
            },
            { _, _ ->
                dismissDialog()
            })
    }

    /**
     * Wraps an SDialog showing msg, whose single button runs resultClick.
     */
    private fun showExitDialog(context: Context, msg: String, resultClick: () -> Unit) {
        SDialog(context, false, msg, "我知道了") {
            resultClick.invoke()
        }.show()
    }

    private fun startLive(item: CreateProductParams?) {
        // Closes the loading dialog opened during the permission and status steps.
        dismissDialog()
        var anchor = AnchorBean().apply {
            // goodsId must be numeric text here, since toInt throws otherwise; startBroadCast has
            // already rejected null or empty values.
            goodsId = item?.goodsId?.toInt()
            programId = item?.programId
            goodsName = item?.goodsName
            // The qualified this reads the fragment's flag, which checkSize may have cleared, not
            // the AnchorBean property of the same name.
            isLocal = this@BroadCastFragment.isLocal
            goodsDescribe = item?.goodsDescribe
            // The first picture's address is used only when the list has entries, and a null addr
            // becomes an empty string; otherwise addr keeps the AnchorBean default.
            if (!item?.productPicList.isNullOrEmpty()) {
                addr = item?.productPicList?.get(0)?.addr ?: ""
            }
        }
        LiveActivity.startActivity(requireActivity(), anchor, null, "anchor")
    }
}
