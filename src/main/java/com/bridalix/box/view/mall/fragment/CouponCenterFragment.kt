/*
 * Shows a paged list of coupons for one platform type and lets the user claim them. The platform
 * type comes from the fragment arguments and is passed both to the adapter and to every page
 * request. Pull-to-refresh, load-more and a successful claim all change currentPage and then call
 * initData. The couponCenterResult observer then checks that same page number to decide whether to
 * replace the list or append to it. A successful claim always reloads from page 1, so the claimed
 * coupon's new state comes from the server.
 */
package com.bridalix.box.view.mall.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentCouponCenterBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.view.mall.adapter.CouponCenterAdapter
import com.bridalix.box.viewmodel.CouponCenterViewMode
import com.bridalix.box.widget.expanend.noAnimations
import com.bridalix.box.widget.expanend.toast

class CouponCenterFragment : BaseFragment<FragmentCouponCenterBinding>() {
    var platformType = 2


    companion object {
        /**
         * Stores the type under the "platformType" key, which initView reads back; use SHANG_JIA
         * or YUN_YIN.
         */
        fun newInstance(platformType: Int): CouponCenterFragment {
            val fragment = CouponCenterFragment()
            val bundle = Bundle()
            bundle.putInt("platformType", platformType)
            fragment.arguments = bundle
            return fragment
        }

        @JvmField
        val SHANG_JIA: Int = 2
        @JvmField
        val YUN_YIN: Int = 1
    }

    private lateinit var couponCenterAdapter: CouponCenterAdapter
    var currentPage: Int = 1

    override fun initContentView(): Int = R.layout.fragment_coupon_center

    override fun initView() {
        // Falls back to YUN_YIN only when there are no arguments; a bundle without the key makes
        // getInt return 0.
        platformType = arguments?.getInt("platformType") ?: YUN_YIN

        couponCenterAdapter = CouponCenterAdapter(platformType).apply {
            // A claim tap only forwards the item id to the view model; the list is refreshed later
            // by the couponReceiveResult observer.
            couponReceiveListener = { itemId ->
                binding.viewModel?.couponReceive(itemId)
            }
        }
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = couponCenterAdapter
            noAnimations()
        }
        // Resets to page 1 so the observer replaces the list rather than appending to it, and
        // clears any earlier no-more-data state.
        binding.clRefresh.setOnRefreshListener {
            currentPage = 1
            initData()
            binding.clRefresh.finishRefresh()
            binding.clRefresh.setNoMoreData(false)
        }
        binding.clRefresh.setOnLoadMoreListener {
            // The page is advanced before the request, so the observer sees a page above 1 and
            // appends the records.
            currentPage++
            initData()
            binding.clRefresh.finishLoadMore()
        }
    }

    override fun initData() {
        binding.viewModel?.searchCouponCenter(currentPage.toString(), platformType)
    }

    override fun initViewModel(): ViewModel = CouponCenterViewMode()

    override fun initListener() {
        binding.viewModel?.couponCenterResult?.observe(this) {
            // Page 1 replaces the adapter contents and chooses between the empty view and the
            // list.
            if (currentPage == 1) {
                binding.clRefresh.finishRefresh()
                binding.clRefresh.setNoMoreData(false)

                couponCenterAdapter.submitList(it.records)
                if (it.records.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                }
            } else {
                couponCenterAdapter.addAll(it.records)
            }

            // Pages are treated as 10 records: with totalCount 25, page 2 leaves 20 items and 10
            // records, so more can load; page 3 brings 5 records, which ends paging.
            if (couponCenterAdapter.itemCount < it.totalCount && it.records.size >= 10) {
                binding.clRefresh.finishLoadMore()
            } else {
                binding.clRefresh.finishLoadMoreWithNoMoreData()
            }
        }

        binding.viewModel?.couponReceiveResult?.observe(this) {
            // Reloading from page 1 replaces the whole list after a claim instead of patching a
            // single item.
            currentPage = 1
            initData()
            toast("优惠券领取成功")
        }
    }

    override fun lazyInit() = Unit
}
