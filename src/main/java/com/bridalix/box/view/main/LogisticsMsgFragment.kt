/*
 * Shows a paged list of notice messages for one message group, filled through `NoticeViewModel`.
 * The initial request, pull-to-refresh and load-more all call `queryMallStationMessageRecord` with
 * the current `mPage`. Each result comes back through `onNoticeResult`. The observer replaces the
 * list when `mPage` is 1 and appends otherwise, then increments `mPage`. That increment is what
 * lets load-more reuse `mPage` unchanged.
 */
package com.bridalix.box.view.main

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.NoticeMsgAdapter
import com.bridalix.box.bean.NoticeMsg
import com.bridalix.box.databinding.FragmentListBinding
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.NoticeViewModel
import com.bridalix.box.widget.expanend.visibleOrGone

class LogisticsMsgFragment : BaseFragment<FragmentListBinding>() {

    lateinit var mAdapter: NoticeMsgAdapter
    /**
     * Sent unchanged with every query.
     */
    var messageGroup: Int = 2
    /**
     * The observer tests this value to choose between replacing and appending the list. Refresh
     * sets it back to 1.
     */
    var mPage = 1

    override fun initContentView(): Int {
        return R.layout.fragment_list
    }

    override fun initView() {
    }

    override fun initData() {
        // Initial request for page 1; its result arrives through `onNoticeResult`.
        binding.viewModel?.queryMallStationMessageRecord(messageGroup, mPage)
        binding.smartRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the list instead of appending to it.
            mPage = 1
            binding.viewModel?.queryMallStationMessageRecord(messageGroup, mPage)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // mPage already points at the next page after each result
            binding.viewModel?.queryMallStationMessageRecord(messageGroup, mPage)
        }
        mAdapter = NoticeMsgAdapter()
        val manager = LinearLayoutManager(context)
        binding.recyclerViewList.layoutManager = manager
        binding.recyclerViewList.adapter = mAdapter
        binding.recyclerViewList.addItemDecoration(SpaceItemDecoration(5))
    }

    override fun initObserver() {
        binding.viewModel?.apply {
            onNoticeResult.observe(this@LogisticsMsgFragment) {
                // For example, a refresh sets 1 and the result replaces the list, leaving `mPage`
                // at 2; load-more then requests page 2, appends it, and leaves 3.
                if (mPage == 1) {
                    mAdapter.submitList(it.records)
                    binding.smartRefreshLayout.finishRefresh()
                    // Re-enables load-more in case an earlier empty page had set no-more-data.
                    binding.smartRefreshLayout.setNoMoreData(false)
                    // An empty first page hides the list and shows `llEmpty` instead.
                    binding.smartRefreshLayout.visibleOrGone(it.records.isNotEmpty())
                    binding.llEmpty.visibleOrGone(it.records.isEmpty())
                } else {
                    mAdapter.addAll(it.records)
                    binding.smartRefreshLayout.finishLoadMore()
                }
                // An empty page of either kind marks no more data, which stops further load-more.
                mPage++
                if (it.records.isEmpty()) binding.smartRefreshLayout.setNoMoreData(true)
            }
        }

    }

    override fun initViewModel(): ViewModel {
        return NoticeViewModel()
    }

    override fun lazyInit() {
    }

}
