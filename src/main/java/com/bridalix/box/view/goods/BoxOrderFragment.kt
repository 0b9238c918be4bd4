/*
 * Shows one tab of box orders for the status passed to newInstance, loading pages from
 * BoxOrderViewModel into BoxOrderAdapter through a pull-to-refresh layout. toGetData sends
 * currentPage and the filter fields set by search to the view model. The list observer in
 * initObserver then either resets orderList or appends to it, depending on currentPage. A cancel,
 * whether confirmed in the dialog or received as a sticky bus event, sets matching items to status
 * 6 in place. For statuses 0 and 1 the fragment listens to CountdownManager, whose ticks add a
 * second to every item's currentCancelTime and redraw the list.
 */
package com.bridalix.box.view.goods

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.BoxOrderAdapter
import com.bridalix.box.bean.BoxOrder
import com.bridalix.box.databinding.FragmentBoxOrderBinding
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BoxOrderViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.pay.PayDetailDialogFragment

class BoxOrderFragment: BaseFragment<FragmentBoxOrderBinding>(),
    CountdownManager.CountdownListener {
    lateinit var mAdapter: BoxOrderAdapter
    var mOrderStatus = 0
    var currentPage = 1
    /**
     * Holds every page loaded so far and is handed to mAdapter.items after each page arrives.
     */
    var orderList = arrayListOf<BoxOrder>()
    var mBlockType = ""
    var mAppRandomType = ""
    var mProductType = ""
    var mKeyWord = ""
    /**
     * Kept so the payment dialog's callback can ask the activity to search again with the same
     * filters.
     */
    var mHashMap: HashMap<Int,Int>? = null
    companion object {
        /**
         * The status travels in the arguments under "orderStatus"; initView reads it back with 0
         * as the default when it is absent.
         */
        fun newInstance(orderStatus: Int): BoxOrderFragment {
            val args = Bundle()
            args.putInt("orderStatus",orderStatus)
            val fragment = BoxOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_box_order
    }

    override fun lazyInit() {

    }

    override fun initView() {
        binding.llEmpty.setBackground(ShapeUtils.commonShape(activity,Color.WHITE, 6f))
        mOrderStatus = arguments?.getInt("orderStatus")?:0
        if (mOrderStatus == 0 || mOrderStatus == 1){
            // only these statuses show a countdown
            CountdownManager.register(this)
        }
        mAdapter = BoxOrderAdapter()
        mAdapter.pageIndex = mOrderStatus
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter
        (binding.recyclerView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // Only the right-hand button (leftButton false) confirms; the closed order number comes
        // back through onCloseOrderResult.
        mAdapter.onCancelOrderListener = {
            SDialog(context, R.string.prompt, "是否取消此订单?", object : SDialog.SDialog2Listener {
                override fun onClick(leftButton: Boolean, view: View) {
                    if (!leftButton) {
                        binding.viewModel?.closeOrder(it.orderNo)
                    }
                }

            }).show()
        }
        mAdapter.onToPayListener = { mallOrderDTO->
            val orderRequestBean = OrderRequestBean()
            orderRequestBean.payAmount = mallOrderDTO.payAmount.toString()
            val payDialog = PayDetailDialogFragment(orderRequestBean,"mallOrder",mallOrderDTO.orderNo){
                (activity as OrderBoxListActivity).search(mKeyWord,mHashMap)
            }
            DialogUtils.showDialogFragment(payDialog)
            payDialog.lifecycle.addObserver(payDialog)
        }
        // Resetting to page 1 makes the list observer clear orderList before adding the new
        // records.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            toGetData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            toGetData()
        }

        // Because the observer is sticky, it also receives the last order number posted before
        // this fragment subscribed. Every adapter item with that number is set to status 6 and
        // only its row is redrawn.
        LiveEventBus.get<String>(EventConstant.BOX_ORDER_CANCEL).observeSticky(this){
            LogUtil.i("取消订单 $it")
            mAdapter.items.forEachIndexed { index, orderItem ->
                if (orderItem.orderNo == it){
                    LogUtil.i("取消订单成功")
                    orderItem.orderStatus = 6
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun initData() {
        currentPage = 1
        toGetData()
    }

    override fun initObserver() {
        binding.viewModel?.apply {
            // Same matching as the bus handler: result is the order number that the view model
            // reports as closed.
            onCloseOrderResult.observe(this@BoxOrderFragment){result->
                mAdapter.items.forEachIndexed { index, orderItem ->
                    if (orderItem.orderNo == result){
                        orderItem.orderStatus = 6
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
            onBoxOrderListResult.observe(viewLifecycleOwner){
                binding.refreshLayout.finishRefresh()
                // A failed request posts null and only ends the refresh and load-more indicators.
                if (it == null) {
                    binding.refreshLayout.finishLoadMore()
                    return@observe
                }
                // Clears any earlier no-more-data state so that load-more can work again after a
                // refresh.
                binding.refreshLayout.setNoMoreData(false)
                // The first page restarts the countdown, drops old records and switches between
                // the empty view and the list.
                if (currentPage == 1){
                    CountdownManager.start()
                    orderList.clear()
                    if (it.records.isNullOrEmpty()){
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }else{
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llEmpty.visibility = View.GONE
                    }
                }
                orderList.addAll(it.records)
                mAdapter.items = orderList
                mAdapter.notifyDataSetChanged()
                // For example, with totalCount 25 and 25 records loaded so far, load-more is
                // disabled; with 20 loaded, it stays enabled.
                if (orderList.size >= it.totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    override fun initViewModel(): ViewModel? {
        return BoxOrderViewModel()
    }

    override fun onCountdownTick(currentTime: Long) {
        binding.recyclerView.layoutManager?.let { lm ->
            val manager = lm as LinearLayoutManager
            manager.findFirstVisibleItemPosition()
            manager.findLastVisibleItemPosition()
            // Every item advances by 1000 ms per tick, visible or not, and the whole list is then
            // rebound.
            mAdapter.items.forEach {
                it.currentCancelTime += 1000
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * First clears the three filter strings, then fills them from the map. Key 0 sets mBlockType
     * and key 1 sets mProductType, each skipping the value 0. Key 2 always sets mAppRandomType to
     * value + 1, so 0 gives "1" and 2 gives "3". Other keys are ignored, and a null map leaves all
     * three empty.
     */
    fun search(keyWord: String?,hashMap: HashMap<Int,Int>? = null){
        mBlockType = ""
        mProductType = ""
        mAppRandomType = ""
        mKeyWord = keyWord ?: ""
        mHashMap = hashMap
        hashMap?.also {map->
            map.forEach {
                when(it.key){
                    0->{
                        if (it.value != 0){
                            mBlockType = it.value.toString()
                        }
                    }
                    1->{
                        if (it.value != 0){
                            mProductType = it.value.toString()
                        }
                    }
                    2->{
                        mAppRandomType = (it.value + 1).toString()
                    }
                }
            }
        }
        // Loads only once the binding exists; before that, the stored filters are simply kept.
        if (isBindingInit()) {
            initData()
        }
    }
    fun toGetData(){
        // Statuses 1 and 7 use searchBoxOrderList; every other status uses the aggregate query
        // with the same arguments.
        if (mOrderStatus == 1 || mOrderStatus == 7){
            binding.viewModel?.searchBoxOrderList(currentPage,mOrderStatus,mKeyWord,mBlockType,mAppRandomType,mProductType)
        }else{
            binding.viewModel?.searchAggregateBoxOrderList(currentPage,mOrderStatus,mKeyWord,mBlockType,mAppRandomType,mProductType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called for every status; for statuses other than 0 and 1 the fragment was never
        // registered in initView.
        CountdownManager.unregister(this)
    }
}
