/*
 * Shows live items in a two-column grid and pages through search results fetched by LiveViewModel.
 * The "orderStatus" argument picks which query initData runs, while currentPage, keyword and
 * keysCursor carry the paging state between requests. Refresh, load-more and search change that
 * state and then call initData. The liveResult observer stores the returned cursor, either
 * replaces or extends the list, and sets the load-more footer state. A LIVE_FINISH event removes
 * the matching item.
 */
package com.bridalix.box.view.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentLiveItemBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.view.main.adapter.LiveItemAdapter
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.LiveViewModel
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class LiveItemFragment : BaseFragment<FragmentLiveItemBinding>() {

    var liveItemAdapter: LiveItemAdapter? = null
    var mPosition: Int = 0

    /**
     * Set once in initView from the arguments. It selects the query branch in initData.
     */
    var mOrderStatus: Int? = null
    var currentPage = 1
    var keyword: String? = null
    /**
     * Cursor returned by the previous response and sent with the next request. It is reset to null
     * together with currentPage whenever loading starts again from page 1.
     */
    var keysCursor: HashMap<String, String>? = null

    override fun initView() {
        // A fragment created without arguments falls back to 0, which lists all lives with no
        // status filter.
        mOrderStatus = arguments?.getInt("orderStatus") ?: 0

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)

        // Turning off change animations makes updated items rebind in place instead of
        // cross-fading.
        val itemAnimator: SimpleItemAnimator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false

        val adapter = LiveItemAdapter()

        // Only status 30 and status 20 open a screen; taps on items with any other status do
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->

            if (liveItemAdapter?.getItem(position)?.liveStatus == 30) {
                LiveActivity.startActivity(requireContext(), null, liveItemAdapter?.getItem(position), "user")

            } else if (liveItemAdapter?.getItem(position)?.liveStatus == 20) {
                // A missing goodsId is passed as 0.
                LiveReplayActivity.start(requireContext(), liveItemAdapter?.getItem(position)?.goodsId ?: 0)
            }

        }
        adapter.addOnItemChildClickListener(R.id.cl_bot) { _, _, position ->

            ShopDetailActivity.startActivity(requireContext(), liveItemAdapter?.getItem(position)?.corpInfoId?.toString() ?: "")
        }

        liveItemAdapter = adapter
        binding.recyclerView.adapter = adapter

        // finishRefresh runs right after the request is sent, and the liveResult observer calls it
        // again when the data arrives.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            keysCursor = null
            initData()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setNoMoreData(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            initData()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun initData() {
        // Status 0 sends no liveStatus filter, 1 filters on 30, 2 filters on 20, and 3 uses the
        // separate myLive query.
        when (mOrderStatus) {
            0 -> binding.viewModel?.searchLive(
                current = currentPage,
                keyword = keyword,
                liveStatus = null,
                keysCursor = keysCursor,
            )

            1 -> binding.viewModel?.searchLive(
                current = currentPage,
                keyword = keyword,
                liveStatus = 30,
                keysCursor = keysCursor,
            )

            2 -> binding.viewModel?.searchLive(
                current = currentPage,
                keyword = keyword,
                liveStatus = 20,
                keysCursor = keysCursor,
            )

            3 -> binding.viewModel?.myLive(current = currentPage, keyword = keyword, keysCursor = keysCursor)
        }
    }


    /**
     * Before the binding exists, only the keyword is stored, and the first initData picks it up
     * later.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        if (isBindingInit()) {
            currentPage = 1
            keysCursor = null
            initData()
        }
    }

    override fun initListener() {

        // Drop the live whose program has finished from the list
        LiveEventBus.get<Int>(EventConstant.LIVE_FINISH).observe(viewLifecycleOwner) { id ->
            liveItemAdapter?.items?.firstOrNull { it.programId == id }?.let {
                liveItemAdapter?.remove(it)
            }
        }

        // Page 1 replaces the whole list and switches between the empty view and the grid; later
        // pages are appended.
        binding.viewModel?.liveResult?.observe(viewLifecycleOwner) {
            keysCursor = it.keysCursor
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                liveItemAdapter?.submitList(it.records)
                if (it.records.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            } else {
                liveItemAdapter?.addAll(it.records)
            }

            // Example: with totalCount 45, page 2 leaves 40 items after a full page of 20, so more
            // can load; page 3 returns 5 records, so the footer shows no more data.
            if ((liveItemAdapter?.itemCount)!! < it.totalCount && it.records.size >= 20) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }



    }

    override fun initContentView(): Int {
        return R.layout.fragment_live_item
    }

    override fun lazyInit() {
    }

    override fun initViewModel(): ViewModel {
        return LiveViewModel()
    }

    companion object {
        /**
         * The orderStatus value is stored in the arguments bundle, where initView reads it back.
         */
        fun newInstance(orderStatus: Int): LiveItemFragment {
            val args = Bundle()
            args.putInt("orderStatus", orderStatus)
            val fragment = LiveItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
