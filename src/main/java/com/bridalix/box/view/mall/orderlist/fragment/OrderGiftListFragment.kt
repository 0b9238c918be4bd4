/*
 * Shows one status-filtered page of gift orders in a paged list. onResume doubles as the reload
 * entry point: refresh, the keyword and company filters and a confirmed receipt all reset
 * currentPage to 1 and call it, while load-more bumps the page and queries directly. Both paths
 * feed the view model's searchGift, and the single searchGiftResult observer uses currentPage to
 * decide whether to replace or append rows and whether paging has ended. Row actions from the
 * adapter go to the view model's confirm and shipping-reminder calls.
 */
package com.bridalix.box.view.mall.orderlist.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bridalix.box.R
import com.bridalix.box.bean.mall.SearchGiftBean
import com.bridalix.box.databinding.FragmentOrderGoodsListBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.mall.adapter.OrderGiftListAdapter
import com.bridalix.box.viewmodel.MallDetailViewModel
import com.bridalix.box.widget.dialog.GiftOkQrcodeDialog
import com.bridalix.box.widget.expanend.toast

/**
 * 订单列表
 * */
class OrderGiftListFragment : BaseFragment<FragmentOrderGoodsListBinding>() {

    var orderGoodsListAdapter: OrderGiftListAdapter? = null

    var currentPage = 1
    /**
     * Set from the fragment arguments in initView; Bundle.getInt yields 0 for a missing key, so it
     * is non-null afterwards.
     */
    var mOrderStatus: Int? = null
    /**
     * keyword and corpName persist across reloads and are sent with every query, whether for page
     * one or a later page.
     */
    var keyword: String? = null
    var corpName: String? = null
    override fun initContentView(): Int {
        return R.layout.fragment_order_goods_list
    }

    override fun initView() {

        mOrderStatus = arguments?.getInt("orderStatus") ?: 0
        binding.llEmpty.background = ShapeUtils.commonShape(
            requireActivity(),
            Color.parseColor("#ffffff"),
            6f
        )

        // Change animations are switched off below, so rebinding an updated row replaces it in
        // place instead of cross-fading.
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(SpaceItemDecoration(6))
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        orderGoodsListAdapter = OrderGiftListAdapter().apply {
                    // Shows the row's delivery QR code; receipt is confirmed only when the
                    // dialog's callback fires, and the result observer then reloads page one.
                    onConfirm = { orderId, position ->
                        GiftOkQrcodeDialog(
                            requireContext(),
                            this@OrderGiftListFragment.orderGoodsListAdapter?.getItem(position)?.deliverQrCode
                        ) {
                            binding.viewModel?.logisticsConfirm(orderId)
                        }.show()
                    }
                    onUrge = { orderSource, orderNo, position ->
                        mPosition = position
                        binding.viewModel?.remindShipping(orderSource, orderNo)
                    }
                }
        recyclerView.adapter = orderGoodsListAdapter

        binding.refreshLayout.setOnRefreshListener {

            // The spinner is stopped right away instead of waiting for data; the result observer
            // also finishes it when page one arrives.
            currentPage = 1
            onResume()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setNoMoreData(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            var mState: Int? = null
            // Same mapping as onResume: null or 0 means no state filter, 1 to 3 pass through, and
            // any other value, such as 4, also sends null.
            if (mOrderStatus == null || mOrderStatus == 0) {
                mState = null
            } else if (mOrderStatus == 1) {
                mState = 1
            } else if (mOrderStatus == 2) {
                mState = 2
            } else if (mOrderStatus == 3) {
                mState = 3
            }
            binding.viewModel?.searchGift(currentPage, mState, keyword, corpName)
            // Load-more is ended before the response; the observer later either leaves paging open
            // or adds the footer.
            binding.refreshLayout.finishLoadMore()
        }

    }

    companion object {
        fun newInstance(orderStatus: Int): OrderGiftListFragment {
            return OrderGiftListFragment().apply {
                arguments = Bundle().apply {
                    putInt("orderStatus", orderStatus)
                }
            }
        }
    }


    var mPosition = 0

    override fun onResume() {
        super.onResume()
        currentPage = 1
        var mState: Int? = null
        if (mOrderStatus == null || mOrderStatus == 0) {
            mState = null
        } else if (mOrderStatus == 1) {
            mState = 1
        } else if (mOrderStatus == 2) {
            mState = 2
        } else if (mOrderStatus == 3) {
            mState = 3
        }
        binding.viewModel?.searchGift(currentPage, mState, keyword, corpName)

    }

    fun search(keyword: String) {
        // Storing the keyword works before the view exists; the query then waits for the first
        // onResume, which reads it.
        this.keyword = keyword
        if (isBindingInit()) {
            onResume()
        }
    }

    fun setCorpNameSearch(corpName: String?) {
        // Choosing 查看全部 clears the company filter instead of sending it as a name.
        if ("查看全部" == corpName) {
            this.corpName = null
        } else {
            this.corpName = corpName
        }
        if (isBindingInit()) {
            onResume()
        }
    }
    override fun initListener() {
        binding.viewModel?.searchGiftResult?.observe(viewLifecycleOwner) { response ->
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)

                orderGoodsListAdapter?.submitList(response.records)
                if (response.records.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }


            } else {
                orderGoodsListAdapter?.addAll(response.records)
            }
            // Paging stays open only while fewer rows are shown than totalCount and the last page
            // was full. Example with totalCount 45 and pages of 20, 20, 5: rows reach 20, then 40
            // with paging open, then 45 from a 5-record page, which adds the footer.
            if (orderGoodsListAdapter!!.itemCount < response.totalCount && response.records.size >= 20) {
                binding.refreshLayout.finishLoadMore()
            } else {
                // The final row is an extra bean with only logisticsOrderId = -10000 set, which the
                // adapter shows as the footer. It also counts toward itemCount.
                orderGoodsListAdapter?.add(
                    SearchGiftBean(
                        logisticsOrderId = -10000
                    )
                )
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // A confirmed receipt refetches the list from the first page.
        binding.viewModel?.logisticsConfirmResult?.observe(this) {
            toast("确认收货成功")
            currentPage = 1
            onResume()
        }
    }

    override fun initData() {
    }

    override fun lazyInit() {

    }

    override fun initViewModel(): ViewModel {
        return MallDetailViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
