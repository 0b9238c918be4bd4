/*
 * Shows a paged list of work-order records for one page type and opens a record's detail screen
 * when it is tapped. Resume, refresh and load-more only set currentPage and call loadPage, which
 * asks the view model for that page. The observer in initListener then replaces the list for page
 * 1 or appends for later pages, and it decides the empty view and whether more pages remain.
 */
package com.bridalix.box.view.main.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentKefuHistoryBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.view.main.KefuServiceDetailActivity
import com.bridalix.box.view.main.adapter.KefuHistoryAdapter
import com.bridalix.box.viewmodel.KefuViewModel

class KefuHistoryFragment : BaseFragment<FragmentKefuHistoryBinding>() {
    private var pageType: Int? = null
    /**
     * One-based number of the last requested page; the observer reads it to choose between
     * replacing the list and appending to it.
     */
    private var currentPage = 1

    companion object {

        fun newInstance(pageType: Int): KefuHistoryFragment {
            val fragment = KefuHistoryFragment()
            val bundle = Bundle()
            bundle.putInt("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in initView; the click handler and the result observer both read it, so initView
     * must run before any result arrives.
     */
    private lateinit var mAdapter: KefuHistoryAdapter

    override fun initContentView(): Int {
        return R.layout.fragment_kefu_history
    }

    override fun initView() {


        pageType = arguments?.getInt("pageType")
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter = KefuHistoryAdapter().apply {
                // The qualified reference reaches the fragment's field, because plain this inside
                // apply is the adapter; the item comes from the adapter's own list, so it matches
                // the tapped row.
                setOnItemClickListener { _, _, position ->
                    KefuServiceDetailActivity.start(
                        context,
                        this@KefuHistoryFragment.mAdapter.getItem(position)
                    )
                }
            }
            adapter = mAdapter
        }

    }

    /**
     * onResume reloads from page 1. The refresh and load-more listeners change currentPage
     * first and then call loadPage.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        loadPage()
    }

    private fun loadPage() {
        // Page type 0 requests all records; other types map to type + 1
        binding.viewModel?.workOrderPage(
            currentPage,
            if (pageType == 0) null else pageType?.plus(1).toString()
        )
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.refreshLayout.run {
            setOnRefreshListener {
                currentPage = 1
                loadPage()
            }
            setOnLoadMoreListener {
                currentPage++
                loadPage()
            }
        }

        binding.viewModel?.workOrderPageResult?.observe(viewLifecycleOwner) { response ->
            // A failed request posts null: the indicators end and the page is not counted.
            if (response == null) {
                // The next load-more then asks for the same page again; page 1 is never lowered
                // further.
                if (currentPage > 1) currentPage--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                return@observe
            }
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                // Clears any no-more-data state left by an earlier load, so load-more works again
                // after a refresh.
                binding.refreshLayout.setNoMoreData(false)
                mAdapter.submitList(response.records)

                if (response.records.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                }
            } else {
                mAdapter.addAll(response.records)
            }
            // More pages are assumed only when fewer rows are shown than the server total and this
            // page came back full at 20 rows; e.g. with totalCount 45, pages of 20, 20 and then 5
            // rows end on page 3 with no more data.
            if (mAdapter.itemCount < response.totalCount && response.records.size >= 20) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initViewModel(): ViewModel = KefuViewModel()

    override fun lazyInit() {
    }

}
