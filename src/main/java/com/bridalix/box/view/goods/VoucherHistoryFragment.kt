/*
 * Shows a paged list of received vouchers for one platform type, narrowed by a filter tab and an
 * optional corp id. Every query goes through the view model's searchReceived using the fields held
 * here. The observer on voucherListResult replaces the list when currentPager is 1 and appends
 * otherwise, then sets the empty view and the no-more-data flag. So any new query must set
 * currentPager to 1 before calling searchReceived.
 */
package com.bridalix.box.view.goods

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.VoucherAdapter
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.databinding.FragmentVoucherHistoryBinding
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.VoucherViewModel
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class VoucherHistoryFragment : BaseFragment<FragmentVoucherHistoryBinding>() {

    var currentCorpId: String? = null
    /**
     * Builds a separate fragment whose arguments carry the type under "platformType", which
     * initData reads back into platformType.
     */
    fun newInstance(type: Int): VoucherHistoryFragment {
        val bundle = Bundle()
        val fragment = VoucherHistoryFragment()
        bundle.putInt("platformType", type)
        fragment.arguments = bundle
        return fragment
    }

    lateinit var mAdapter: VoucherAdapter
    var platformType = 0
    /**
     * Null means no tab is chosen; the tabs set it to 1, 2 or 3, and it goes to both the query and
     * the adapter.
     */
    var expiredType: Int? = null
    override fun initContentView(): Int = R.layout.fragment_voucher_history

    override fun initView() {
        binding.llEmpty.background = ShapeUtils.commonShape(requireContext(), Color.parseColor("#FFFFFF"), 6f)
        binding.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the observer replace the list rather than append to it.
            currentPager = 1
            binding.viewModel?.searchReceived(currentPager, platformType, null, 1, expiredType, currentCorpId)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, so the observer sees a value above 1 and
            // appends.
            currentPager++
            binding.viewModel?.searchReceived(
                currentPager, platformType, null, 1, expiredType, currentCorpId
            )
        }
        binding.recyclerView.background = ShapeUtils.commonShape(requireContext(), Color.parseColor("#FFFFFF"), 6f)
        mAdapter = VoucherAdapter()
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.itemAnimator = null
        // This must come after mAdapter is assigned, since setFilterStatus writes to it; null
        // leaves all three tabs unselected.
        setFilterStatus(null)
    }

    override fun initData() {
        // With no arguments the type falls back to 0.
        platformType = arguments?.getInt("platformType") ?: 0
        // The first load uses page 1, no filter, and any corp id stored earlier by setCorpSearch.
        binding.viewModel?.searchReceived(currentPager, platformType, null, 1, expiredType, currentCorpId)
    }

    override fun initListener() {
        binding.run {
            tvUsed.setOnClickListener {
                currentPager = 1
                expiredType = 1
                setFilterStatus(1)
                binding.viewModel?.searchReceived(currentPager, platformType, null, 1, expiredType, currentCorpId)
            }
            tvExpired.setOnClickListener {
                currentPager = 1
                expiredType = 2
                setFilterStatus(2)
                binding.viewModel?.searchReceived(currentPager, platformType, null, 1, expiredType, currentCorpId)
            }
            tvInvalid.setOnClickListener {
                currentPager = 1
                expiredType = 3
                setFilterStatus(3)
                binding.viewModel?.searchReceived(currentPager, platformType, null, 1, expiredType, currentCorpId)
            }
        }
    }

    override fun initViewModel(): ViewModel = VoucherViewModel()

    override fun initObserver() {
        binding.viewModel?.voucherListResult?.observe(this) { response: PageResponse<VoucherBean> ->
            binding.refreshLayout.setNoMoreData(false)
            if (currentPager == 1) {
                binding.refreshLayout.finishRefresh()
                // An empty first page hides the list and shows llEmpty; a non-empty first page
                // does the reverse.
                if (response.records.isNullOrEmpty()) {
                    binding.llEmpty.visible()
                    binding.refreshLayout.gone()
                } else {
                    binding.llEmpty.gone()
                    binding.refreshLayout.visible()
                    mAdapter.submitList(response.records)
                }
            } else {
                mAdapter.addAll(response.records)
                binding.refreshLayout.finishLoadMore()
            }
            // Example: totalCount 25 with pages of 10, 10 and 5 gives 25 >= 25 after the third
            // page, so loading more stops.
            if (mAdapter.items.size >= response.totalCount) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    override fun lazyInit() {

    }

    /**
     * All three tabs are first reset to grey, then only the one matching timeType is highlighted;
     * null or any other value leaves none highlighted. The value is then passed to the adapter and
     * every row is redrawn.
     */
    fun setFilterStatus(timeType: Int? = null) {
        binding.tvUsed.background =
            ShapeUtils.commonShape(requireContext(), Color.parseColor("#D9F5F5F5"), 2f)
        binding.tvExpired.background =
            ShapeUtils.commonShape(requireContext(), Color.parseColor("#D9F5F5F5"), 2f)
        binding.tvInvalid.background =
            ShapeUtils.commonShape(requireContext(), Color.parseColor("#D9F5F5F5"), 2f)
        when (timeType) {
            1 -> {
                binding.tvUsed.background =
                    ShapeUtils.commonShape(requireContext(), Color.parseColor("#58EAEE"), 2f)
            }

            2 -> {
                binding.tvExpired.background =
                    ShapeUtils.commonShape(requireContext(), Color.parseColor("#58EAEE"), 2f)
            }

            3 -> {
                binding.tvInvalid.background =
                    ShapeUtils.commonShape(requireContext(), Color.parseColor("#58EAEE"), 2f)
            }
        }
        mAdapter.expiredType = timeType
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Shared by the refresh, load-more and tab listeners and read by the observer to choose
     * between replacing and appending.
     */
    var currentPager = 1

    fun setCorpSearch(mCorpId: String?) {
        // Before the binding exists, only the corp id is kept, for the first load.
        currentCorpId = mCorpId
        // Once the binding exists, a new corp id restarts the query from page 1 with the current
        // platform and filter.
        if (isBindingInit()) {
            currentPager = 1
            binding.viewModel?.searchReceived(currentPager, platformType, null, 1, expiredType, currentCorpId)
        }
    }
}
