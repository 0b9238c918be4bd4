/*
 * Shows a paged, pull-to-refresh list of box orders, filtered by the order status passed in the
 * arguments and by an optional keyword. Each page is requested through the view model's
 * merchantSummaryAll with currentPage, and results come back through onBoxOrderListResult. Page 1
 * replaces the accumulated orderList, and later pages are appended to it. For statuses 0 and 1 the
 * fragment also listens to CountdownManager, and each tick adds to every order's currentCancelTime
 * and redraws the list.
 */
package com.bridalix.box.view.goods

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.AggregateOrderAdapter
import com.bridalix.box.bean.BoxOrder
import com.bridalix.box.databinding.FragmentBoxOrderBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BoxOrderViewModel

/**
 * 开箱订单
 */
class AggregateOrderFragment : BaseFragment<FragmentBoxOrderBinding>(), CountdownManager.CountdownListener {

    lateinit var mAdapter: AggregateOrderAdapter
    /**
     * Read from the "orderStatus" argument written by newInstance, falling back to 0 when the
     * arguments or the key are missing.
     */
    var mOrderStatus: Int = 0

    /**
     * 1-based page index. The result observer treats the value 1 as a fresh load: it clears the
     * list and restarts the countdown.
     */
    var currentPage = 1
    /**
     * Holds the records from all pages loaded so far. It is assigned as the adapter's items, so
     * later appends go into that same list.
     */
    var orderList = ArrayList<BoxOrder>()
    var mBlockType = ""
    var mKeyWord = ""
    /**
     * Set only after the first request in initData, so refresh() does nothing while the fragment
     * is not yet initialized.
     */
    var isInit = false

    override fun initContentView() = R.layout.fragment_box_order

    override fun initView() {
        binding.llEmpty.background = ShapeUtils.commonShape(activity, Color.WHITE, 6f)
        mOrderStatus = arguments?.getInt("orderStatus") ?: 0
        // Only orders in statuses 0 and 1 receive countdown ticks.
        if (mOrderStatus == 0 || mOrderStatus == 1) {
            CountdownManager.register(this)
        }
        mAdapter = AggregateOrderAdapter()
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            binding.viewModel?.merchantSummaryAll(currentPage, mOrderStatus, mKeyWord)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            binding.viewModel?.merchantSummaryAll(currentPage, mOrderStatus, mKeyWord)
        }

        //取消订单
        LiveEventBus.get<String>(EventConstant.BOX_ORDER_CANCEL).observeSticky(this, Observer {
            LogUtil.i("取消订单 $it")
            // Because the observer is sticky, the last cancel event is replayed even if it was
            // posted before this observer existed. Every order whose orderNo matches is set to
            // status 6, and only its row is redrawn.
            mAdapter.items.forEachIndexed { position, boxOrder ->
                if (boxOrder.orderNo == it) {
                    LogUtil.i("取消订单成功")
                    boxOrder.orderStatus = 6
                    mAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    override fun lazyInit() {}

    override fun initData() {
        binding.viewModel?.merchantSummaryAll(currentPage, mOrderStatus, mKeyWord)
        isInit = true
    }

    fun refresh() {
        if (!isInit) return
        currentPage = 1
        initData()
    }

    override fun initObserver() {
        binding.viewModel?.let {
            //取消订单
            it.onCloseOrderResult.observe(this) {result ->
                mAdapter.items.forEachIndexed { position, boxOrder ->
                    if (boxOrder.orderNo == result) {
                        boxOrder.orderStatus = 6
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }

            it.onBoxOrderListResult.observe(viewLifecycleOwner, Observer {
                binding.refreshLayout.finishRefresh()
                // A failed request posts null and only ends the refresh and load-more indicators.
                if (it == null) {
                    binding.refreshLayout.finishLoadMore()
                    return@Observer
                }
                // Load-more is re-enabled on every successful result before it is possibly
                // disabled again below.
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
                mAdapter.items = orderList
                mAdapter.notifyDataSetChanged()
                // For example, with a totalCount of 25 and pages of 10, the size reaches 25 after
                // page 3, so further load-more is switched off.
                if (orderList.size >= it.totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            })
        }
    }

    override fun initViewModel(): ViewModel {
        return BoxOrderViewModel()
    }

    override fun onCountdownTick(currentTime: Long) {
        val mLayoutManager = binding.recyclerView.layoutManager
        if (mLayoutManager != null) {
            val manager = mLayoutManager as LinearLayoutManager
            manager.findFirstVisibleItemPosition()
            manager.findLastVisibleItemPosition()

            // Adds 1000 to the currentCancelTime of every loaded order on each tick, then redraws
            // all rows.
            mAdapter.items.forEach {
                it.currentCancelTime += 1000
            }
            //刷新全部
            mAdapter.notifyDataSetChanged()
        }
    }

    fun search(keyWord: String?) {
        mKeyWord = keyWord ?: ""
        // Before the binding exists, this only stores the keyword; a later initData call picks it
        // up.
        if (isBindingInit()) {
            currentPage = 1
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CountdownManager.unregister(this)
    }

    companion object {
        fun newInstance(orderStatus: Int) = AggregateOrderFragment().apply {
            arguments = Bundle().apply {
                putInt("orderStatus", orderStatus)
            }
        }
    }
}
