/*
 * Shows a paged list of box orders for one goods id, fetched through BoxOrderViewModel and drawn
 * by BoxOrderAdapter inside a refresh layout. Pull-to-refresh resets currentPage to 1 and
 * load-more increments it, and both call merchantSummaryDetail. The list observer replaces
 * orderList on page 1 and appends to it on later pages. Cancellations arrive from the view model's
 * close result and from a sticky bus event, and both set the matching row's status to 6 in place.
 * Paying opens a payment dialog whose callback reloads from page 1.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.BoxOrderAdapter
import com.bridalix.box.bean.BoxOrder
import com.bridalix.box.databinding.ActivityAggregateOrderDetailBinding
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BoxOrderViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.pay.PayDetailDialogFragment

class AggregateOrderDetailActivity :
    BaseActivity<ActivityAggregateOrderDetailBinding>() {

    lateinit var mAdapter: BoxOrderAdapter
    var mPrizeStatus = 0
    var currentPage = 1
    var orderList = arrayListOf<BoxOrder>()
    var mGoodsId: String = ""

    companion object {
        /**
         * initView reads both extras back, and prizeStatus defaults to 0 there too, so leaving it
         * out behaves the same as passing 0.
         */
        fun startAct(context: Context, goodsId: String, prizeStatus: Int = 0) {
            val intent = Intent(context, AggregateOrderDetailActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("prizeStatus", prizeStatus)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_aggregate_order_detail
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llEmpty.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        // A missing goodsId becomes an empty string, which is still sent with every list request.
        mGoodsId = intent.getStringExtra("goodsId") ?: ""
        mPrizeStatus = intent.getIntExtra("prizeStatus", 0)
        mAdapter = BoxOrderAdapter()
        // A prize status of 1 sets pageIndex to 5, and any other value sets it to 0.
        mAdapter.pageIndex = if (mPrizeStatus == 1) 5 else 0
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The order is closed only after the dialog's right-hand button (isLeft false) is pressed;
        // the row itself is updated later by the onCloseOrderResult observer.
        mAdapter.onCancelOrderListener = {
            SDialog(
                this,
                R.string.prompt,
                "是否取消此订单?",
                object : SDialog.SDialog2Listener {
                    override fun onClick(isLeft: Boolean, view: View?) {
                        if (!isLeft) {
                            binding.viewModel?.closeOrder(it.orderNo)
                        }
                    }
                }).show()
        }

        mAdapter.onToPayListener = {
            val tradePayRequest = OrderRequestBean()
            tradePayRequest.payAmount = it.payAmount.toString()
            val payDetailDialogFragment = PayDetailDialogFragment(tradePayRequest, "mallOrder", it.orderNo) {
                // Reloads from page 1, so the result observer replaces the list.
                currentPage = 1
                initData()
            }
            DialogUtils.showDialogFragment(payDetailDialogFragment)
            payDetailDialogFragment.lifecycle.addObserver(payDetailDialogFragment)
        }

        binding.refreshLayout.setOnRefreshListener {
            // Page 1 makes the list observer clear orderList and recheck the empty view.
            currentPage = 1
            binding.viewModel?.merchantSummaryDetail(currentPage, mGoodsId, mPrizeStatus)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request so the observer appends this response
            // instead of replacing the list.
            currentPage++
            binding.viewModel?.merchantSummaryDetail(currentPage, mGoodsId, mPrizeStatus)
        }

        // observeSticky also delivers the last posted order number when observation begins,
        // applying it to whatever items are loaded at that moment.
        LiveEventBus.get<String>(EventConstant.BOX_ORDER_CANCEL).observeSticky(this) {
            LogUtil.i("取消订单 ${it}")
            mAdapter.items.forEachIndexed { index, boxOrder ->
                if (boxOrder.orderNo == it) {
                    LogUtil.i("取消订单成功")
                    boxOrder.orderStatus = 6
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Uses whatever currentPage holds: 1 from the field initializer on first load, and also 1 when
     * the pay callback calls this.
     */
    override fun initData() {
        binding.viewModel?.merchantSummaryDetail(currentPage, mGoodsId, mPrizeStatus)
    }

    override fun initObserver() {
        binding.viewModel?.apply {
            onCloseOrderResult.observe(this@AggregateOrderDetailActivity) {
                mAdapter.items.forEachIndexed { index, boxOrder ->
                    if (boxOrder.orderNo == it) {
                        boxOrder.orderStatus = 6
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }

            onBoxOrderListResult.observe(this@AggregateOrderDetailActivity) {
                // The refresh indicator is stopped for every response, including load-more
                // responses.
                binding.refreshLayout.finishRefresh()
                // A failed request posts null and only ends the refresh and load-more indicators.
                if (it == null) {
                    binding.refreshLayout.finishLoadMore()
                    return@observe
                }
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                binding.refreshLayout.setNoMoreData(false)
                if (currentPage == 1) {
                    CountdownManager.start()
                    orderList.clear()
                    if (it.records.isNullOrEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llEmpty.visibility = View.GONE
                    }
                }
                orderList.addAll(it.records)
                // The adapter receives the same list instance, so later appends to orderList
                // appear after notifyDataSetChanged.
                mAdapter.items = orderList
                mAdapter.notifyDataSetChanged()
                // Example: with totalCount 25, two pages of 10 records give a size of 20, so
                // load-more stays enabled; a third page of 5 brings the size to 25 and ends
                // paging.
                if (orderList.size >= it.totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return BoxOrderViewModel()
    }
}
