/*
 * Shows a paged, filterable list of already-broadcast products and routes each item's "enter
 * result" and "change report" actions to the matching screens. One shared query object is changed
 * by the search box, three wheel-dialog filters, pull-to-refresh and load-more, and each change
 * re-sends it through the view model's searchCorpPager. The paged result comes back on one
 * observer, which replaces the list on page 1 and appends on later pages. Item actions store the
 * chosen product first, then call view-model methods whose results arrive on the observers
 * registered in initObserver.
 */
package com.bridalix.box.view.opencard

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.BroadCastAdapter
import com.bridalix.box.databinding.FragmentAlreadyBroadcastBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.SearchCorpParams
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.CommonWheelDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.SingleSelectDialog

/**
 * The first page is fetched in initData with the default query, and later fetches come from the
 * listeners and dialogs that edit mParams before querying again.
 */
class AlreadyBroadcastFragment : BaseFragment<FragmentAlreadyBroadcastBinding>() {
    /**
     * Set only in initView; refreshData returns without fetching while this is still false, so an
     * early UPDATE_PUBLICITY event cannot touch views or the adapter before they exist.
     */
    var init = false
    /**
     * Remembered wheel position for the sort dialog, so reopening it preselects the last choice;
     * recordIndex and productIndex do the same for their dialogs.
     */
    var liveIndex = 0
    var recordIndex = 0
    lateinit var mAdapter: BroadCastAdapter

    /**
     * Shared query state: each filter dialog, the search box and paging edit this object in place
     * and send it again, so filters build on each other until refreshData replaces it with a fresh
     * one.
     */
    var mParams = SearchCorpParams()
    /**
     * Page 1 tells the result observer to replace the list; any higher page makes it append.
     */
    var currentPage = 1
    var serialGroupId = ""
    var productIndex = 0
    /**
     * The product last acted on from the list; the change-report dialog and the draft-result
     * observer read it later, so it must be set before those view-model calls.
     */
    var mGoods = CreateProductParams()
    /**
     * Draft text from the last queryDraft result, passed on when the user chooses to continue the
     * draft.
     */
    var content = ""

    override fun initContentView(): Int {
        return R.layout.fragment_already_broadcast
    }

    override fun initView() {
        init = true
        binding.llSearch.background=
            ShapeUtils.commonShape(activity, Color.parseColor("#F5F4F8"), 6f)
        binding.llWholeMachine.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 2f)
        binding.llLive.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 2f)
        binding.llEntered.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 2f)
        mAdapter = BroadCastAdapter()
        mAdapter.setStatus(1)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : BroadCastAdapter.OnItemClickListener {
            override fun onStartBroadCast(params: CreateProductParams?) {

            }

            // A null item resets mGoods to empty params and shows no dialog; otherwise the
            // entry-type wheel opens for that item.
            override fun enterResult(params: CreateProductParams?) {
                mGoods = params ?: CreateProductParams()
                params?.let { showEnterType(it) }
            }

            // Stores the item before the selection dialog, because showChangeReportDialog reads
            // mGoods rather than taking a parameter.
            override fun onClickMore(params: CreateProductParams) {
                mGoods = params
                activity?.let {
                    val dialog =
                        SingleSelectDialog(it, getString(R.string.exchange_report))
                    dialog.show()
                    dialog.onTypePick = {
                        showChangeReportDialog()
                    }
                }
            }
        })

        // The load-more listener set in initListener only fires while this stays enabled; the
        // result observer ends each load and marks when no more data is left.
        binding.refreshLayout.setEnableLoadMore(true)

    }

    /**
     * Only the right-hand button (isLeft false) goes on to searchReport with the stored product's
     * goodsId; its result arrives on onSearchGiftReportResult, which opens
     * SelectWinningCodeActivity.
     */
    fun showChangeReportDialog() {
        SDialog(
            activity, R.string.prompt, true,
            "更改报告后待发货商品将被撤回，如已发货商品无法撤回。多人录入卡密，只能由一人编辑，请确定操作者?",
            object : SDialog.SDialog2Listener {
                override fun onClick(isLeft: Boolean, view: View?) {
                    if (!isLeft) {
                        binding.viewModel?.searchReport(mGoods.goodsId)
                    }
                }
            }, 2
        ).show()
    }

    /**
     * Default query: page 1, publicityStatus 1, 20 rows per page, sorted by publicityTime newest
     * first; refreshData builds the same query.
     */
    override fun initData() {
        mParams = SearchCorpParams()
        mParams.currentPage = currentPage
        mParams.publicityStatus = 1
        mParams.limit = 20
        mParams.order = "DESC"
        mParams.sort = "publicityTime"

        binding.viewModel?.searchCorpPager(mParams)
        // When a report is released elsewhere, each loaded item with the posted goodsId is marked
        // reportStatus 1 in place, with no refetch, and the whole list is redrawn.
        LiveEventBus.get<String>(
            EventConstant.RELEASE_REPORT
        ).observe(this, {
            for (model in mAdapter.items) {
                if (it == model.goodsId) {
                    model.reportStatus = 1
                }
            }
            mAdapter.notifyDataSetChanged()
        })
        // Sticky observation also delivers a value posted before this registration, so an update
        // posted while the fragment was not yet observing still triggers refreshData.
        LiveEventBus.get<String>(
            EventConstant.UPDATE_PUBLICITY
        ).observeSticky(this, observer)
    }

    override fun lazyInit() {

    }

    /**
     * Kept as a named field so onDestroy can remove this exact observer instance.
     */
    var observer = Observer<String> {
        refreshData()
    }

    override fun initListener() {
        // Pull-to-refresh goes back to page 1 but keeps the current search text, filters and sort.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            mParams.currentPage = currentPage
            binding.viewModel?.searchCorpPager(mParams)
        }
        // Moves to the next page; because currentPage is then above 1, the result observer appends
        // rather than replaces.
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            mParams.currentPage = currentPage
            binding.viewModel?.searchCorpPager(mParams)
        }
        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val search = binding.editSearch.text.toString()
                    currentPage = 1
                    mParams.currentPage = currentPage
                    mParams.goodsName = search
                    // A new search clears the product-type and entry filters and resets their
                    // labels, but keeps the sort chosen in the live dialog.
                    mParams.reportStatus = null
                    mParams.productType = null
                    binding.tvMachine.text = "全部商品"
                    binding.tvEntered.text = "是否录入"
                    binding.viewModel?.searchCorpPager(mParams)
                    return true
                }
                return false
            }
        })
        binding.llWholeMachine.setOnClickListener { showProductType() }
        binding.llLive.setOnClickListener { showLiveDialog() }
        binding.llEntered.setOnClickListener { showEnterDialog()  }
    }

    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(OpenCardViewModel::class.java)
    }

    override fun initObserver() {
        // On page 1 this ends the refresh, clears any earlier no-more-data state and toggles the
        // empty view before replacing the list. On every page it then compares the loaded count
        // with totalCount. For example, with totalCount 45 and limit 20, the counts go 20, then 40
        // (load finishes normally), then 45, which ends loading with no more data.
        binding.viewModel?.onQueryGoodsResult?.observe(this, { it ->
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                // 将 refreshLayout 的状态恢复
                binding.refreshLayout.setNoMoreData(false)
                if (it.records == null || it.records!!.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                mAdapter.submitList(it.records)
            } else {
                mAdapter.addAll(it.records)
            }
            if (mAdapter.items.size >= it.totalCount) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
        binding.viewModel?.onDeleteReportResult?.observe(this, {
            for (model in mAdapter.items) {
                if (!it.isNullOrEmpty()) {
                    if (model.goodsId == it) {

                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        })

        // Result of createMulti, chosen as option 1 in showEnterType; the returned goods open
        // SelectWinningCodeActivity with the flag set to true.
        binding.viewModel?.onCreateMultiResult?.observe(this, { goods ->
            activity?.let {
                SelectWinningCodeActivity.startActivity(it, goods!!, true)
            }
        })

        // Result of queryDraft, chosen as option 0 in showEnterType. With no draft content,
        // SelectWinningCodeActivity opens at once for mGoods. Otherwise a two-option wheel
        // appears: index 0 starts over in SelectWinningCodeActivity, and index 1 opens
        // SingleCardMineActivity with the saved content.
        binding.viewModel?.onQueryDraftResult?.observe(this, {
            content = it?.content ?: ""
            if (it == null || it.content.isNullOrEmpty()) {
                SelectWinningCodeActivity.startActivity(activity, mGoods, false)
            } else {
            val list = ArrayList<String>()
            list.add("重新录入")
            list.add("草稿继续")

                val activity = requireActivity()
                val dialog = CommonWheelDialog(activity)
                dialog.show()
                dialog.setWheelData(list)
                dialog.setTitle(getString(R.string.enter_result))
                dialog.setOnItemPick {
                    when (it) {
                        0 -> SelectWinningCodeActivity.startActivity(
                            this@AlreadyBroadcastFragment.activity,
                            mGoods,
                            false
                        )
                        1 -> SingleCardMineActivity.startActivity(
                            requireActivity(),
                            mGoods,
                            null,
                            content
                        )
                    }
                }
            }

        })

        // The report returned by searchReport from showChangeReportDialog is passed as the last
        // argument, together with the stored mGoods.
        binding.viewModel?.onSearchGiftReportResult?.observe(this, {
            SelectWinningCodeActivity.startActivity(activity, mGoods, false, null, it)
        })
    }

    /**
     * The wheel index does not match the productType sent: 0 clears the filter, 1 sends 4, 2 sends
     * 2, 3 sends 3, 4 sends 1 and 5 sends 5. For example, picking the fifth entry (index 4) sends
     * productType 1. Each pick goes back to page 1 and queries again, keeping the other filters.
     */
    fun showProductType() {
        activity?.let {
            val list = ArrayList<String>()
            list.add(it.getString(com.bridalix.box.R.string.whole_goods))
            list.add(it.getString(R.string.original_box))
            list.add(it.getString(R.string.bian_feng_box))
            list.add(it.getString(R.string.rub_the_card_tightly))
            list.add(it.getString(R.string.fu_box))
            list.add(it.getString(R.string.chun_original_box))
            val dialog = CommonWheelDialog(it)
            dialog.show()
            dialog.setWheelData(productIndex, list)
            dialog.setTitle(it.getString(R.string.product_type))
            dialog.setOnItemPick { index ->
                productIndex = index
                binding.tvMachine.text = list[index]
                when (index) {
                    0 -> {
                        mParams.productType = null
                    }
                    1 -> {
                        mParams.productType = 4
                    }
                    2 -> {
                        mParams.productType = 2
                    }
                    3 -> {
                        mParams.productType = 3
                    }
                    4 -> {
                        mParams.productType = 1
                    }
                    5 -> {
                        mParams.productType = 5
                    }
                }
                currentPage = 1
                mParams.currentPage = currentPage
                binding.viewModel?.searchCorpPager(mParams)
            }
        }
    }

    /**
     * The six options form three pairs by sort field (soldOutTime, createTime, publicityTime).
     * Even indexes sort ASC and odd ones DESC, so index 3 gives createTime DESC. Every option also
     * sets publicityStatus back to 1.
     */
    fun showLiveDialog() {
        activity?.let {
            val list = ArrayList<String>()
            list.add("最早售完")
            list.add("最新售完")
            list.add("最早创建")
            list.add("最新创建")
            list.add("最早直播")
            list.add("最新直播")
            val dialog = CommonWheelDialog(it)
            dialog.show()
            dialog.setWheelData(liveIndex, list)
            dialog.setTitle("是否录入")
            dialog.setOnItemPick { index ->
                liveIndex = index
                binding.tvLive.text = list[index]
                when (index) {
                    0 -> {
                        mParams.sort = "soldOutTime"
                        mParams.publicityStatus = 1
                        mParams.order = "ASC"
                    }
                    1 -> {
                        mParams.sort = "soldOutTime"
                        mParams.publicityStatus = 1
                        mParams.order = "DESC"
                    }
                    2 -> {
                        mParams.sort = "createTime"
                        mParams.publicityStatus = 1
                        mParams.order = "ASC"
                    }
                    3 -> {
                        mParams.sort = "createTime"
                        mParams.publicityStatus = 1
                        mParams.order = "DESC"
                    }
                    4 -> {
                        mParams.sort = "publicityTime"
                        mParams.publicityStatus = 1
                        mParams.order = "ASC"
                    }
                    5 -> {
                        mParams.sort = "publicityTime"
                        mParams.publicityStatus = 1
                        mParams.order = "DESC"
                    }
                }

                // Any new sort returns to page 1 so the observer replaces the list rather than
                // appending to rows from the old order.
                currentPage = 1
                mParams.currentPage = currentPage
                binding.viewModel?.searchCorpPager(mParams)

            }
        }
    }

    /**
     * Index 0 removes the reportStatus filter, index 1 sends reportStatus 1 and index 2 sends
     * reportStatus 0; the query then restarts from page 1.
     */
    fun showEnterDialog() {
        activity?.let {
            val list = ArrayList<String>()
            list.add("查看所有")
            list.add("只看已录入")
            list.add("只看未录入")
            val dialog = CommonWheelDialog(it)
            dialog.show()
            dialog.setWheelData(recordIndex, list)
            dialog.setTitle("是否录入")
            dialog.setOnItemPick {
                recordIndex = it
                binding.tvEntered.text = list[it]
                when (it) {
                    0 -> {
                        mParams.reportStatus = null
                    }
                    1 -> {
                        mParams.reportStatus = 1
                    }
                    2 -> {
                        mParams.reportStatus = 0
                    }
                }

                currentPage = 1
                mParams.currentPage = currentPage
                binding.viewModel?.searchCorpPager(mParams)

            }
        }
    }

    /**
     * Does not set mGoods itself; it relies on enterResult having stored the same item, which the
     * draft-result observer later reads.
     */
    fun showEnterType(params: CreateProductParams) {
        activity?.let {
            val list = ArrayList<String>()
            list.add(it.getString(R.string.single_entry))
            list.add(it.getString(R.string.multi_entry))
            val dialog = CommonWheelDialog(it)
            dialog.show()
            dialog.setWheelData(list)
            dialog.setTitle(it.getString(R.string.enter_result))
            dialog.setOnItemPick { index ->
                when (index) {
                    0 -> binding.viewModel?.queryDraft(params.goodsId)
                    1 -> binding.viewModel?.createMulti(params)
                }
            }
        }
    }

    /**
     * Starts a fresh query object, so search text, type and entry filters and the chosen sort are
     * all dropped and the default query is sent from page 1.
     */
    fun refreshData() {
        if (!init) return
        currentPage = 1
        mParams = SearchCorpParams()
        mParams.currentPage = currentPage
        mParams.publicityStatus = 1
        mParams.limit = 20
        mParams.order = "DESC"
        mParams.sort = "publicityTime"

        binding.viewModel?.searchCorpPager(mParams)
    }

    /**
     * The sticky UPDATE_PUBLICITY observer is removed through the same instance held in the
     * observer field.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>(
            EventConstant.UPDATE_PUBLICITY
        ).removeObserver(observer)
    }

}
