/*
 * Shows a paged list of mall orders for one status tab and lets the user pay, cancel, confirm
 * receipt or urge shipping on each order. The tab index given to newInstance is turned by initData
 * into orderStatus and payStatus filters for the view model's searchMallOrder call. Results come
 * back through searchMallOrderResult, observed in initListener, which replaces the list on page 1
 * and appends on later pages. Cancel, confirm, payment, countdown end and the ORDER_FRESH event
 * all reset currentPage to 1 and reload. Tabs 0 and 1 also register with CountdownManager, whose
 * ticks redraw the list until onDestroy unregisters.
 */
package com.bridalix.box.view.mall.orderlist.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.bean.mall.MallOrderListBean
import com.bridalix.box.databinding.FragmentOrderGoodsListBinding
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.mall.adapter.OrderGoodsListAdapter
import com.bridalix.box.viewmodel.MallDetailViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.pay.PayDetailDialogFragment

class OrderGoodsListFragment : BaseFragment<FragmentOrderGoodsListBinding>(),
    CountdownManager.CountdownListener {
    /**
     * One-based page index shared by the loaders and the result observer, which uses it to choose
     * between replacing and appending, so it must be set before initData runs.
     */
    var currentPage = 1

    var orderGoodsListAdapter: OrderGoodsListAdapter? = null

    /**
     * Tab index, expected from 0 to 5; any other value leaves both filters null, like tab 0, but
     * starts no countdown.
     */
    var mOrderStatus: Int? = null

    /**
     * Adapter position of the latest action; each handler sets it before sending its request.
     */
    var mPosition: Int = 0

    override fun initContentView(): Int {
        return R.layout.fragment_order_goods_list
    }

    override fun initView() {
        // getInt returns 0 for a missing key, so a fragment built without newInstance acts as tab
        // 0.
        mOrderStatus = arguments?.getInt("orderStatus") ?: 0

        binding.llEmpty.background = ShapeUtils.commonShape(
            requireActivity(), Color.parseColor("#ffffff"), 6f
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        orderGoodsListAdapter = OrderGoodsListAdapter().apply {
            // The order already exists, so only payAmount is sent; specification, count and
            // address stay null, and the dialog opens only on tabs 0 and 1.
            onPay = { goodsName, position ->
                mPosition = position
                val data = getItem(position)
                val orderRequestBean =
                    OrderRequestBean().apply {
                        //立即请求支付
                        this.specificationId = null
                        this.buyCount = null
                        this.userAddressId = null
                        this.payAmount = data?.payAmount?.toString()
                    }

                // 待支付 未发货 才能继续拉起支付
                if (mOrderStatus == 0 || mOrderStatus == 1) {
                    // After payment, the callback reloads the list from page 1 so the order's new
                    // state shows.
                    PayDetailDialogFragment(
                        orderRequestBean, "mallOrder", goodsName, { s ->
                            currentPage = 1
                            initData()
                        }
                    ).apply {
                        DialogUtils.showDialogFragment(this)
                        lifecycle.addObserver(this)
                    }
                }
            }

            onCancel = { orderId, position ->
                SDialog(
                    context,
                    R.string.mall_order_cancel,
                    "是否取消此订单",
                    object : SDialog.SDialog2Listener {
                        override fun onClick(isLeft: Boolean, v: View) {
                            // Only the right-hand button confirms; the left one closes the dialog
                            // and does nothing else.
                            if (!isLeft) {
                                mPosition = position
                                // The reload happens later, when closeOrderResult emits.
                                binding.viewModel?.closeOrder(orderId)
                            }
                        }
                    }).show()
            }

            onConfirm = { orderId, position ->
                SDialog(
                    requireActivity(),
                    R.string.prompt,
                    true,
                    "是否确认收货",
                    object : SDialog.SDialog2Listener {
                        override fun onClick(
                            isLeft: Boolean, v: View
                        ) {
                            if (!isLeft) {
                                mPosition = position
                                // The list reloads when logisticsConfirmResult emits.
                                binding.viewModel?.logisticsConfirm(orderId)
                            }
                        }
                    },
                    2
                ).show()
            }

            onUrge = { orderId, orderNumber, position ->
                mPosition = position
                binding.viewModel?.remindShipping(orderId, orderNumber)
            }

            // When an item's countdown runs out, the first page is fetched again so the list shows
            // the server's current state.
            onCountdownEnd = { _, position ->
                mPosition = position
                currentPage = 1
                LogUtils.i("倒计时结束 mOrderStatus $mOrderStatus")
                initData()
            }
        }

        binding.recyclerView.adapter = orderGoodsListAdapter

        // finishRefresh runs right after the request is sent, before data arrives; the observer
        // calls it again when page 1 is loaded.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            initData()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setNoMoreData(false)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The page number goes up before the request, so the observer treats the reply as a
            // later page and appends it.
            currentPage += 1
            initData()
            binding.refreshLayout.finishLoadMore()
        }
    }

    companion object {
        /**
         * Stores the tab index under the "orderStatus" key that initView reads back.
         */
        fun newInstance(logisticsOrderStatus: Int): OrderGoodsListFragment {
            val fragment = OrderGoodsListFragment()
            val args = Bundle()
            args.putInt("orderStatus", logisticsOrderStatus)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        var orderStatus: Int? = null
        var payStatus: Int? = null

        // Maps the tab to query filters; for example, tab 3 sends orderStatus 2 with no payStatus,
        // and tab 0 sends no filters at all.
        when (mOrderStatus) {
            0 -> {
                orderStatus = null
                payStatus = null
                // Registration and start happen on every load of tabs 0 and 1, not only the first.
                CountdownManager.register(this)
                CountdownManager.start()
            }

            1 -> {
                orderStatus = null
                payStatus = 1
                CountdownManager.register(this)
                CountdownManager.start()
            }

            2 -> {
                orderStatus = 1
                payStatus = null
            }

            3 -> {
                orderStatus = 2
                payStatus = null
            }

            4 -> {
                orderStatus = 3
                payStatus = null
            }

            5 -> {
                orderStatus = null
                payStatus = 6
            }
        }

        binding.viewModel?.searchMallOrder(currentPage, orderStatus, payStatus)
    }

    override fun lazyInit() {

    }

    override fun initListener() {
        binding.viewModel?.searchMallOrderResult?.observe(viewLifecycleOwner) {
            // Page 1 replaces the whole list and switches between the empty view and the list.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)

                orderGoodsListAdapter?.submitList(it.records)

                if (it.records.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            } else {
                orderGoodsListAdapter?.addAll(it.records)
            }

            // The !! relies on initView having created the adapter first. The count includes rows
            // from earlier pages; for example, with totalCount 45, page 3 brings 5 records, so the
            // count reaches 45 and the footer is added.
            val count = orderGoodsListAdapter?.itemCount!!
            // A page with fewer than 20 records also ends paging, even when the count is still
            // below totalCount.
            if (count >= it.totalCount || it.records.size < 20) {
                // footer item marking the end of the list
                orderGoodsListAdapter?.add(
                    MallOrderListBean(null, null, null, null, null, null, null, null, -10000)
                )
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // Only a true value triggers a reload from page 1; false is ignored.
        LiveEventBus.get<Boolean>(EventConstant.ORDER_FRESH).observe(this) {
            if (it) {
                currentPage = 1
                initData()
            }
        }

        binding.viewModel?.logisticsConfirmResult?.observe(this) {
            currentPage = 1
            initData()
        }

        binding.viewModel?.closeOrderResult?.observe(this) {
            currentPage = 1
            initData()
        }
    }

    override fun initViewModel(): ViewModel {
        return MallDetailViewModel()
    }

    /**
     * currentTime is not used here; each tick notifies the adapter that the whole data set
     * changed, so every row is bound again.
     */
    override fun onCountdownTick(currentTime: Long) {
        binding.recyclerView.layoutManager?.apply {
            (this as LinearLayoutManager).findFirstVisibleItemPosition()
            findLastVisibleItemPosition()
            orderGoodsListAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops CountdownManager from calling into this fragment once it is
        // destroyed.
        CountdownManager.unregister(this)
    }
}
