/*
 * Shows a paged list of station messages in a pull-to-refresh list. initData sends the first query
 * for page 1, wires refresh (back to page 1) and load-more, and builds the adapter. initObserver
 * handles every result: it replaces or appends list items depending on mPage, then advances mPage.
 */
package com.bridalix.box.view.main

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.NoticeMsgAdapter
import com.bridalix.box.databinding.FragmentListBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.NoticeViewModel
import com.bridalix.box.widget.expanend.visibleOrGone

class NoticeMsgFragment : BaseFragment<FragmentListBinding>() {
    /**
     * Page number of the next request. A value of 1 means the next result replaces the list; any
     * higher value means it is appended.
     */
    var mPage = 1
    /**
     * Passed unchanged with every query.
     */
    var messageGroup = 3
    lateinit var mAdapter: NoticeMsgAdapter

    override fun initContentView(): Int {
        return R.layout.fragment_list
    }

    override fun initViewModel(): ViewModel {
        return NoticeViewModel()
    }

    override fun initView() {

    }

    override fun initData() {
        binding.viewModel?.queryMallStationMessageRecord(messageGroup, mPage)
        binding.smartRefreshLayout.setOnRefreshListener {
            mPage = 1
            binding.viewModel?.queryMallStationMessageRecord(messageGroup, mPage)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // mPage already points to the next page after each result
            binding.viewModel?.queryMallStationMessageRecord(messageGroup, mPage)
        }
        mAdapter = NoticeMsgAdapter()
        val manager = LinearLayoutManager(context)
        binding.recyclerViewList.layoutManager = manager
        binding.recyclerViewList.adapter = mAdapter
        binding.recyclerViewList.addItemDecoration(SpaceItemDecoration(5))
    }

    override fun lazyInit() {
    }

    override fun initObserver() {
        binding.viewModel?.onNoticeResult?.observe(this) {
            // For the first page, the list is replaced, the refresh ends and load-more is enabled
            // again. The list and the empty view are then toggled: for example, an empty first
            // page hides the list and shows llEmpty.
            if (mPage == 1) {
                mAdapter.submitList(it.records)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.setNoMoreData(false)
                binding.smartRefreshLayout.visibleOrGone(it.records.isNotEmpty())
                binding.llEmpty.visibleOrGone(it.records.isEmpty())
            } else {
                mAdapter.addAll(it.records)
                binding.smartRefreshLayout.finishLoadMore()
            }
            // Advanced after every result, including an empty one. After page 1 loads, mPage is 2,
            // so the next load-more asks for page 2.
            mPage++
            if (it.records.isEmpty()) {
                binding.smartRefreshLayout.setNoMoreData(true)
            }
        }
    }

}
