/*
 * Shows one tab of a paged list of material orders, where the tab number passed in at creation
 * picks the status filters sent to the view model. initView wires the adapter's row callbacks to
 * dialogs or view model calls, and initData asks for the page held in currentPage. The observer in
 * initListener then replaces or extends the list and decides whether more pages remain. Closing,
 * confirming and the ORDER_FRESH event each reset to page 1 and reload. For tabs 0 and 1 the
 * fragment registers with CountdownManager, redraws the visible rows on each tick, and unregisters
 * in onDestroy.
 */
package com.bridalix.box.view.business.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.bean.mall.OrderMaterialBean
import com.bridalix.box.databinding.FragmentOrderMaterialListBinding
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.business.adapter.OrderMaterialListAdapter
import com.bridalix.box.viewmodel.MallDetailViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.pay.PayDetailDialogFragment
import com.bridalix.box.widget.pay.PayDialogFragment

class OrderMaterialListFragment : BaseFragment<FragmentOrderMaterialListBinding>(),CountdownManager.CountdownListener {
    /**
     * Tab number from the arguments; initData maps it to the request filters and the pay callback
     * acts only for 0 and 1.
     */
    var mOrderStatus: Int? = null
    var orderMaterialListAdapter: OrderMaterialListAdapter? = null
    var mPosition = 0
    override fun initView() {
        // A missing argument falls back to 0, the tab that sends neither filter.
        mOrderStatus = arguments?.getInt("orderStatus")?:0
        binding.llEmpty.setBackground(
            ShapeUtils.commonBottomRadius(
                requireActivity(), Color.parseColor("#ffffff"),
                6f
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                6
            )
        )
        // Change animations are turned off, so the per-second redraws from onCountdownTick do not
        // make rows flash.
        val itemAnimator = binding.recyclerView.getItemAnimator() as SimpleItemAnimator?
        itemAnimator!!.supportsChangeAnimations = false
        orderMaterialListAdapter = OrderMaterialListAdapter().apply {

        // Builds a pay request holding only the row's amount as text; specification, count and
        // address stay null.
        onPay = { payCode, position ->
            mPosition = position
            val item = orderMaterialListAdapter?.getItem(position)
            val bean = OrderRequestBean().apply {
                specificationId = null
                buyCount = null
                userAddressId = null
                payAmount = item?.payAmount?.toString()
            }
            when (mOrderStatus) {
                // Only tabs 0 and 1 open the pay dialog; on other tabs this callback does nothing.
                0, 1 -> {

                    PayDialogFragment()
                    val payDialogFragment = PayDetailDialogFragment(bean,
                        "mallOrder",
                        payCode){
                        // Reloads the list from page 1.
                        currentPage = 1
                        initData()
                    }
                    DialogUtils.showDialogFragment(payDialogFragment)
                    payDialogFragment.lifecycle.addObserver(payDialogFragment)
                }
            }
        }
        // Asks before closing the order; closeOrderResult then reloads page 1.
        onCancel = { payCode, position ->
            SDialog(context, R.string.prompt, "是否取消此订单?", object : SDialog.SDialog2Listener{
                override fun onClick(btn: Boolean, v: View?) {
                    // The close request is sent only when btn is false.
                    if(btn) return
                    mPosition = position
                    binding.viewModel?.closeOrder(payCode)
                }

            }).show()
        }
        // The dialog's right button is relabelled after show(); success reaches
        // logisticsConfirmResult, which reloads page 1.
        onConfirm = { logisticsOrderId, position ->
            SDialog(context, R.string.confirm_receive, true,"",object : SDialog.SDialog2Listener{
                override fun onClick(btn: Boolean, v: View?) {
                    // As with cancel, the request goes out only when btn is false.
                    if(btn) return
                    mPosition = position
                    binding?.viewModel?.logisticsConfirm(logisticsOrderId)
                }

            },2).apply {
                show()
                getBtnRight().setText(getString(R.string.confirm_receive))
            }
        }
        // Sends the shipping reminder straight away, with no confirmation and no reload
        // afterwards.
        onUrge = { orderNo, logisticsOrderId, position ->
            mPosition = position
            binding?.viewModel?.remindShipping(orderNo, logisticsOrderId)
        }
        // A row whose countdown has ended triggers a full reload from page 1 rather than an update
        // of that row.
        onCountdownEnd = {  orderNo, position ->
            mPosition = position
            currentPage = 1
            initData()
        }

        }
        binding.recyclerView.adapter = orderMaterialListAdapter

        // The spinner is closed at once; the observer closes it again when page 1 arrives.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            initData()
            binding.refreshLayout.finishRefresh()
        }

        // The page counter moves on before the request, so the observer sees a page above 1 and
        // appends.
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            initData()
            binding.refreshLayout.finishLoadMore()
        }
    }
    companion object {
        /**
         * Stores the tab number under "orderStatus", the key initView reads back.
         */
        fun newInstance(logisticsOrderStatus: Int) =
            OrderMaterialListFragment().apply {
                arguments = Bundle().apply {
                    putInt("orderStatus", logisticsOrderStatus)
                }
            }
    }

    override fun lazyInit() {

    }

    override fun initContentView() = R.layout.fragment_order_material_list
    /**
     * Page to request next; 1 means replace the list, anything higher means append.
     */
    var currentPage = 1
    override fun initData() {
        var orderStatus: Int? = null
        var logisticsStatus: Int? = null
        // Tab to filters, for example 2, 3 and 4 send logisticsStatus 1, 2 and 3 and 5 sends
        // orderStatus 6; tab 0 sends both as null.
        when(mOrderStatus) {
            0 -> {
                CountdownManager.register(this)
                CountdownManager.start()
            }
            1 -> {
                orderStatus = 1
                CountdownManager.register(this)
                CountdownManager.start()
            }
            2 -> {
                logisticsStatus = 1
            }
            3 -> {
                logisticsStatus = 2
            }
            4 -> {
                logisticsStatus = 3
            }
            5 -> {
                orderStatus = 6
            }
            else -> {}
        }
        // Runs for every tab, including those that never registered a listener.
        CountdownManager.start()
        // The page goes out as a string and either filter may be null.
        binding.viewModel?.orderMaterial(currentPage.toString(),orderStatus,logisticsStatus)
    }

    override fun initViewModel() = MallDetailViewModel()

    override fun initListener() {
        // Page 1 replaces the rows and switches between the empty view and the list; later pages
        // are added after the existing rows.
        binding.viewModel?.orderMaterialResult?.observe(viewLifecycleOwner) {
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                orderMaterialListAdapter?.submitList(it.records)
                if (it.records.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            } else {
                orderMaterialListAdapter?.let { adapter ->
                    adapter.addAll(it.records)
                }

            }
            // More pages are assumed while rows are fewer than totalCount and the page came back
            // full at 20 or more. With totalCount 45, pages of 20, 20 and 5 give 20 then 40 rows
            // with more to load, then 45 rows, the marker row and no more data.
            if (orderMaterialListAdapter?.itemCount!! < it.totalCount
                && it.records.size >= 20
            ) {
                binding.refreshLayout.finishLoadMore()
            } else {
                // marker item appended once there is no more data
                orderMaterialListAdapter?.add(
                    OrderMaterialBean(null, null, null, null, null, null, null, null, -10000, null, null)
                )
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Bound to the fragment's lifecycle, not the view's; only a true value reloads.
        LiveEventBus.get<Boolean>(EventConstant.ORDER_FRESH).observe(this){
            if(it){
                // Reloads the list from page 1.
                currentPage = 1
                initData()
            }
        }
        binding.viewModel?.logisticsConfirmResult?.observe(this){currentPage = 1
             initData()
        }
        binding.viewModel?.closeOrderResult?.observe(this){
            currentPage = 1
            initData()
        }
    }

    /**
     * Rebinds only the visible rows so their countdowns redraw; visible rows 2 to 5 give a range
     * of 4.
     */
    override fun onCountdownTick(currentTime: Long) {
        val layoutManager = binding.recyclerView.layoutManager
        if(layoutManager != null){
            Log.i("OrderGoodsListFragment","onCountdownTick $mOrderStatus")
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            // Skips the update when no row is visible, since the first position is then negative.
            if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= firstVisibleItemPosition) {
                orderMaterialListAdapter?.notifyItemRangeChanged(
                    firstVisibleItemPosition,
                    lastVisibleItemPosition - firstVisibleItemPosition + 1,
                )
            }
        }
    }
    /**
     * Unregistering keeps CountdownManager from calling this fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountdownManager.unregister(this)
    }
}
