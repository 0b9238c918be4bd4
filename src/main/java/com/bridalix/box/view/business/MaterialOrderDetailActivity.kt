/*
 * Shows one material order in full and lets the user act on it. It reads the order number from the
 * launching intent, asks the view model for the order detail, and maps the server's status codes
 * to a progress state. That state decides what the progress bar shows, which rows appear, and what
 * the two bottom buttons do. Actions that change the order (pay, close, confirm receipt) fetch the
 * detail again and post an order-refresh event. While the order is unpaid, the activity listens to
 * CountdownManager ticks to redraw the payment deadline, and it switches the screen to cancelled
 * locally once that deadline passes.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.bean.mall.OrderMaterialDetailBean
import com.bridalix.box.bean.mall.OrderMaterialGoodsDto
import com.bridalix.box.databinding.ActivityMaterialOrderDetailBinding
import com.bridalix.box.response.AddressItem
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.LogisticsOrderType
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.business.adapter.OrderMaterialDetailAdapter
import com.bridalix.box.view.mall.LogisticsActivity
import com.bridalix.box.viewmodel.MallDetailViewModel
import com.bridalix.box.widget.MultiStateProgressView
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.buildSpannableString
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dateToLong
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import com.bridalix.box.widget.pay.PayDetailDialogFragment

/**
 * Implements CountdownListener so that CountdownManager can call onCountdownTick while the unpaid
 * countdown is registered.
 */
class MaterialOrderDetailActivity :BaseActivity<ActivityMaterialOrderDetailBinding>(),
    CountdownManager.CountdownListener {

    /**
     * Created in showBottomBtn; upDataUi fills it with the order's goods list.
     */
    var mAdapter: OrderMaterialDetailAdapter? = null
    /**
     * Comes from the "orderNo" intent extra, or an empty string when that extra is absent; every
     * view model call that acts on the order uses it.
     */
    var orderNo = ""
    /**
     * Holds the latest detail from the server and stays null until the first non-null result
     * arrives.
     */
    var mDetailBean:OrderMaterialDetailBean? = null
    /**
     * Starts as UNPAID and is recomputed by showUI. A status combination that no branch matches
     * leaves the previous value in place.
     */
    var orderState=MultiStateProgressView.ProgressState.UNPAID
    /**
     * Built from the detail in upDataUi and replaced by a successful address update. It is used to
     * put the old address back when an update fails.
     */
    var addressItem: AddressItem? = null

    override fun initContentView(): Int {
        return R.layout.activity_material_order_detail
    }

    override fun initView() {
        setStatusColor(R.color.transparent,false)
        setViewBackground()
        showBottomBtn()
    }

    private fun setViewBackground(){
        binding.clAddressGoodsInfo.background= ShapeUtils.commonShape(this,
            Color.parseColor("#FFFFFF"),6f)

        binding.clAddress.background= ShapeUtils.commonShadeShape(this,
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#EAF1FF"), Color.parseColor("#FFFFFF")),6f)

        binding.itemPrice.background= ShapeUtils.commonShape(this,
            Color.WHITE,6f)

        binding.itemOrderInfo.background= ShapeUtils.commonShape(this,
            Color.WHITE,6f)
        
        binding.tvOrderNumberCopy.background= ShapeUtils.commonShape(this,
            Color.WHITE,3f,1f, Color.parseColor("#333333"))

        binding.tvLogisticsNumberCopy.background= ShapeUtils.commonShape(this,
            Color.WHITE,3f,1f, Color.parseColor("#333333"))

        binding.tvBuyAgain.background= ShapeUtils.commonShape(this,
            Color.parseColor("#2A2D3A"),6f)

        binding.clContactCustomerService.background= ShapeUtils.commonShape(this,
            Color.WHITE,6f)

        binding.tvLeftBottom.background= ShapeUtils.commonShape(this,
            Color.WHITE,3f, 2f, Color.parseColor("#333333"))

        binding.tvRightBottom.background= ShapeUtils.commonShape(this,
            Color.parseColor("#2A2D3A"),6f)

    }


    /**
     * Shows the two-button bar and hides the single buy-again button by default; upDataUi swaps
     * them for cancelled orders. The goods list gets a vertical layout and a new adapter.
     */
    private fun showBottomBtn():RecyclerView{
        binding.itemTwoBtn.visibility= View.VISIBLE
        binding.tvBuyAgain.visibility= View.GONE
        binding.rvList.layoutManager=LinearLayoutManager(this)
        mAdapter=OrderMaterialDetailAdapter()
        binding.rvList.adapter=mAdapter
        return binding.rvList
    }

    /**
     * Also serves as the refresh path after payment, receipt confirmation and order closing.
     */
    override fun initData() {
        orderNo=intent.getStringExtra("orderNo")?:""
        // The safe call means that nothing is fetched if the binding has no view model.
        binding.viewModel?.orderMaterialDetail(orderNo)

    }

    override fun initViewModel(): ViewModel? {
        return MallDetailViewModel()
    }

    override fun initListener() {
        binding.tvOrderNumberCopy.setOnClickListener {
            SUtil.copyToClipboard(binding.tvOrderNumber.text.toString().trim())
        }

        binding.tvLogisticsNumberCopy.setOnClickListener {
            SUtil.copyToClipboard(binding.tvLogisticsNumber.text.toString().trim())
        }

        binding.itemShippingFee.setOnClickListener {
            showShippingInfoDialog()
        }

        // A null result is ignored, so the screen keeps whatever it showed before.
        binding.viewModel?.orderMaterialDetailResult?.observe(this){
            if (it!=null) {
                this.mDetailBean=it
                showUI()
            }
        }

        // After receipt is confirmed, the detail is fetched again and other screens are told
        // through ORDER_FRESH to reload their order lists.
        binding.viewModel?.logisticsConfirmResult?.observe(this){
            //重新获取详情
            initData()
            LiveEventBus.get<Boolean>(EventConstant.ORDER_FRESH).post(true)
        }

        // Each branch returns, so a tap runs at most one action. The cancelled states match no
        // branch, and their button bar is hidden anyway.
        binding.tvRightBottom.setOnClickListener {
            if (this.orderState==MultiStateProgressView.ProgressState.UNPAID) {
                // The order already exists, so only the address id and the total amount are sent;
                // the specification and count stay null.
                val bean = OrderRequestBean(
                    specificationId = null,
                    buyCount = null,
                    userAddressId = this.mDetailBean?.userAddressId?.toString(),
                    payAmount = this.mDetailBean?.totalAmount?.toString()
                )
                val fragment =
                    PayDetailDialogFragment(orderRequestBean = bean, orderType = "mallOrder", orderNo = orderNo) {
                        //支付成功
                        initData()
                    }
                fragment.show(supportFragmentManager, "PayDetailDialogFragment")
                fragment.lifecycle.addObserver(fragment)
                return@setOnClickListener
            }

            // Passes the logistics order id from the detail, which may be null if the detail has
            // not loaded.
            if (this.orderState==MultiStateProgressView.ProgressState.TO_SHIP) {
                //催发货
                binding.viewModel?.remindShipping(orderNo,this.mDetailBean?.logisticsOrderId)
                return@setOnClickListener
            }

            // Confirmation is sent only when the user accepts the dialog; the result arrives
            // through logisticsConfirmResult.
            if (this.orderState==MultiStateProgressView.ProgressState.SHIPPED) {
                //确认收货
                SDialog(
                    this,
                    R.string.prompt,
                    true,
                    "是否确认收货",
                    object : SDialog.SDialog2Listener {
                        override fun onClick(isCancel: Boolean, view: View?) {
                            if (!isCancel) {
                                binding.viewModel?.logisticsConfirm(this@MaterialOrderDetailActivity.mDetailBean?.logisticsOrderId)
                            }
                        }
                    },
                    2
                ).show()
                return@setOnClickListener
            }

            if (this.orderState==MultiStateProgressView.ProgressState.COMPLETED) {
                //再来一单
                MaterialActivity.startActivity(this)
                return@setOnClickListener
            }
        }

        // Unpaid orders are closed only after a confirm dialog, while paid orders waiting to ship
        // are closed at once through closePaidOrder. Shipped and completed orders open the
        // logistics screen instead.
        binding.tvLeftBottom.clickDelay {clock->
            if (this.orderState==MultiStateProgressView.ProgressState.UNPAID) {
                //取消订单
                SDialog(
                    this,
                    R.string.prompt,
                    "是否取消此订单?",
                    object : SDialog.SDialog2Listener {
                        override fun onClick(isCancel: Boolean, view: View?) {
                            // 处理取消订单的逻辑
                            if (!isCancel) {
                                binding.viewModel?.closeOrder(orderNo)
                            }
                        }
                    }
                ).show()
                return@clickDelay
            }

            if (this.orderState==MultiStateProgressView.ProgressState.TO_SHIP) {
                //取消订单
                binding.viewModel?.closePaidOrder(orderNo)
                return@clickDelay
            }

            if (this.orderState==MultiStateProgressView.ProgressState.SHIPPED || this.orderState==MultiStateProgressView.ProgressState.COMPLETED) {
                //查看物流
                toast("查看物流")
                // The image, name and count come from the first goods item, or empty strings when
                // the goods list is null or empty. The whole list is also passed on.
                LogisticsActivity.start(this
                    ,LogisticsOrderType.MATERIAL.code, mDetailBean?.logisticsOrderId
                    ,if (mDetailBean?.orderMaterialGoodsDtoList.isNullOrEmpty()) "" else mDetailBean?.orderMaterialGoodsDtoList?.get(0)?.goodsImages.toString()
                    ,if (mDetailBean?.orderMaterialGoodsDtoList.isNullOrEmpty()) "" else mDetailBean?.orderMaterialGoodsDtoList?.get(0)?.goodsName.toString()
                    ,if (mDetailBean?.orderMaterialGoodsDtoList.isNullOrEmpty()) "" else mDetailBean?.orderMaterialGoodsDtoList?.get(0)?.orderTotalBuyCount.toString()
                    ,mDetailBean?.orderMaterialGoodsDtoList as ArrayList<OrderMaterialGoodsDto>?)
            }

        }

        // Both close paths, unpaid and paid, refresh the detail and broadcast the same refresh
        // event.
        binding.viewModel?.closeOrderResult?.observe(this){
            //取消订单成功
            initData()
            LiveEventBus.get<Boolean>(EventConstant.ORDER_FRESH).post(true)
        }

        binding.viewModel?.closePaidOrderResult?.observe(this){
            //取消订单成功
            initData()
            LiveEventBus.get<Boolean>(EventConstant.ORDER_FRESH).post(true)
        }

        binding.tvBuyAgain.setOnClickListener {
            //再来一单
            MaterialActivity.startActivity(this)
        }

        binding.clContactCustomerService.setOnClickListener {
            //联系客服
        }

        // Stores the new address only, so a later failure can fall back to it. The address view is
        // not redrawn here.
        binding.viewModel?.updateAddressResult?.observe(this){address->
            addressItem=address
            toast("更换地址成功")
        }

        // Rebinds the address view with the last stored address so it reverts after a failed
        // change. Here true is passed in place of the order state.
        binding.viewModel?.updateAddressErrorResult?.observe(this){
            //地址更换失败
            toast("更换地址失败")
            binding.clAddress.setAddress(addressItem,true,this@MaterialOrderDetailActivity){address->
                binding.viewModel?.orderAddressUpdate(orderNo,address)
            }
        }
    }

    /**
     * Maps codes to states. orderStatus 1 is UNPAID. orderStatus 4 uses logisticsOrderStatus,
     * where 1, 2 and 3 give TO_SHIP, SHIPPED and COMPLETED. orderStatus 6 is PAY_CANCELLED when
     * payStatus is 2 and CANCELLED otherwise. For example, 4 with logistics status 2 gives
     * SHIPPED, whose buttons read confirm receipt and view logistics.
     */
    private fun showUI():OrderMaterialDetailBean?{
        mDetailBean?.let {
            if (it.orderStatus==1){
                orderState=MultiStateProgressView.ProgressState.UNPAID
            }else if (it.orderStatus==4){
                if (it.logisticsOrderStatus==1){
                    orderState=MultiStateProgressView.ProgressState.TO_SHIP
                }else if (it.logisticsOrderStatus==2){
                    orderState=MultiStateProgressView.ProgressState.SHIPPED
                }else if (it.logisticsOrderStatus==3){
                    orderState=MultiStateProgressView.ProgressState.COMPLETED
                }
            }else if (it.orderStatus==6){
                if (it.payStatus==2){
                    orderState=MultiStateProgressView.ProgressState.PAY_CANCELLED
                }else{
                    orderState=MultiStateProgressView.ProgressState.CANCELLED
                }
            }
            mDetailBean?.let {
                upDataUi(it)
            }
            return mDetailBean
        }
        return null
    }

    /**
     * Redraws every section from the detail and the current orderState. showCancelTime also calls
     * it after forcing the state to CANCELLED.
     */
    private fun upDataUi(detailBean:OrderMaterialDetailBean){
        binding.progressView.setState(orderState,detailBean.createTime?:"")
        mAdapter?.submitList(detailBean.orderMaterialGoodsDtoList)

        // Rebuilt from the detail on every redraw, which replaces any address stored by an earlier
        // update result.
        addressItem=AddressItem().apply {
            userAddressId=detailBean.userAddressId.toString()
            consigneeName=detailBean.consigneeName.toString()
            mobile=detailBean.mobile.toString()
            addressDetail=detailBean.addressDetail.toString()
            addressSite=detailBean.addressSite.toString()
        }
        // The callback sends the chosen address in the update, so addressItem keeps the old
        // address until the success result stores the new one.
        binding.clAddress.setAddress(addressItem,orderState,this@MaterialOrderDetailActivity){address->
            binding.viewModel?.orderAddressUpdate(orderNo,address)
        }


        // Missing amounts are formatted as 0 by SUtil.getAmountString.
        binding.itemGiftSeries.setRightTxt("¥"+SUtil.getAmountString(
            detailBean.totalAmount?:0L))

        // The free-quota discount row appears only when the discount is greater than zero.
        binding.itemFreePrice.visibleOrGone((detailBean.freeQuotaDiscountAmount?:0L)>0)
        binding.itemFreePrice.setRightTxt("-¥"+SUtil.getAmountString(
            detailBean.freeQuotaDiscountAmount?:0L))


        binding.itemShippingFee.setRightTxt("¥"+SUtil.getAmountString(
            detailBean.shippingFee?:0L))

        binding.itemAllPrice.setRightTxt("¥"+SUtil.getAmountString(
            detailBean.payAmount?:0L))

        binding.tvOrderNumber.setText(detailBean.orderNo)

        // The logistics number row and its divider line are hidden together when there is no
        // logistics number.
        binding.itemLogisticsNumber.visibility=if (detailBean.logisticsNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.viewLineLogistics.visibility=if (detailBean.logisticsNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvLogisticsNumber.setText(detailBean.logisticsNo)

        binding.itemCreateTime.setRightTxt(detailBean.createTime?:"")

        binding.itemPayTime.setRightTxt(detailBean.payTime?:"")
        // Pay time is hidden only for UNPAID and CANCELLED. PAY_CANCELLED still shows it, as it
        // does the pay type below.
        binding.itemPayTime.visibleOrGone(orderState!=MultiStateProgressView.ProgressState.UNPAID&&orderState!=MultiStateProgressView.ProgressState.CANCELLED)

        binding.itemGoodsAllPrice.setRightTxt("¥"+SUtil.getAmountString(
            detailBean.totalAmount?:0L))

        binding.itemPayType.visibleOrGone(orderState!=MultiStateProgressView.ProgressState.UNPAID&&orderState!=MultiStateProgressView.ProgressState.CANCELLED)

        // payType 1 shows the bank card label, 2, 9 and 10 show Alipay, and 3 and 11 show WeChat.
        // Any other value, including null, falls back to the bank card label.
        val payType=if (detailBean.payType==1){
            "银行卡"
        }else if (detailBean.payType==2||detailBean.payType==9||detailBean.payType==10){
            "支付宝"
        }else if (detailBean.payType==3||detailBean.payType==11){
            "微信"
        }else{
            "银行卡"
        }
        binding.itemPayType.setRightTxt(payType)

        // Hiding the deadline text and unregistering on every redraw means that only an UNPAID
        // redraw, which registers again below, keeps the countdown running.
        binding.tvCancelTime.gone()

        CountdownManager.unregister(this@MaterialOrderDetailActivity)

        binding.progressView.setTime(mDetailBean?.orderStatusTime)
        if (orderState==MultiStateProgressView.ProgressState.UNPAID) {
            binding.tvRightBottom.setText("立即支付")
            binding.tvLeftBottom.setText("取消订单")

            // Registers and starts the shared ticker, then draws the deadline at once instead of
            // waiting for the first tick.
            CountdownManager.register(this@MaterialOrderDetailActivity)
            CountdownManager.start()
            showCancelTime()
        }else if (orderState==MultiStateProgressView.ProgressState.TO_SHIP) {
            binding.tvRightBottom.setText("催发货")
            binding.tvRightBottom.setText("催发货")
            binding.tvLeftBottom.setText("取消订单")
        }else if (orderState==MultiStateProgressView.ProgressState.SHIPPED) {
            binding.tvRightBottom.setText("确认收货")
            binding.tvLeftBottom.setText("查看物流")
        }else if (orderState==MultiStateProgressView.ProgressState.COMPLETED) {
            binding.tvRightBottom.setText("再来一单")
            binding.tvLeftBottom.setText("查看物流")
        }else if (orderState==MultiStateProgressView.ProgressState.CANCELLED||
            orderState==MultiStateProgressView.ProgressState.PAY_CANCELLED) {
            // Cancelled orders show only the buy-again button.
            binding.itemTwoBtn.visibility= View.GONE
            binding.tvBuyAgain.visibility= View.VISIBLE
        }
    }

    /**
     * Recomputes the time left from the wall clock on each call. The minutes are diff/60000 with
     * no wrap, so they can pass 59, while the seconds are (diff/1000)%60. For example, a diff of
     * 125000 ms shows "02" minutes and "05" seconds.
     */
    private fun showCancelTime(){
        binding.tvCancelTime.visible()
        val cancelDeadlineTime=mDetailBean?.cancelDeadlineTime
        val time=cancelDeadlineTime?.dateToLong()
        if (time!=null){
            val diff=time-System.currentTimeMillis()
            binding.tvCancelTime.buildSpannableString {
                addText("剩余付款时间")
                val num1=String.format("%02d", (diff /60000))
                addText(num1){
                    setColor("#FF4D4F")
                }

                addText("分")
                val num2=String.format("%02d", (diff /1000)%60)
                addText(num2){
                    setColor("#FF4D4F")
                }
                addText("秒")
                addText("后订单将自动关闭")

            }
            // The text is built first, and once the deadline has passed the order is marked
            // CANCELLED on this screen only, without asking the server. The redraw then hides the
            // countdown and shows the buy-again button.
            if (diff<=0){
                CountdownManager.unregister(this@MaterialOrderDetailActivity)
                orderState=MultiStateProgressView.ProgressState.CANCELLED
                binding.tvCancelTime.gone()
                mDetailBean?.let {
                    upDataUi(it)
                }
            }
        }else{
            // With no deadline, or one that dateToLong cannot convert, ticking stops.
            CountdownManager.unregister(this@MaterialOrderDetailActivity)
        }
    }

    /**
     * Bottom sheet that explains the shipping fee; both the confirm button and the close icon just
     * dismiss it.
     */
    private fun showShippingInfoDialog() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_shipping_info, null)
        dialog.setContentView(view)

        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)

        btnConfirm.setOnClickListener {
            dialog.dismiss()
        }

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Redraws from the stored deadline rather than from currentTime, so the display follows the
     * device clock.
     */
    override fun onCountdownTick(currentTime: Long) {
        // 处理倒计时逻辑
        showCancelTime()
    }

    /**
     * Unregisters so that CountdownManager no longer calls back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountdownManager.unregister(this@MaterialOrderDetailActivity)
    }


    companion object{
        /**
         * The orderId argument is put under the "orderNo" extra that initData reads.
         */
        fun startActivity(context: Context,orderId:String) {
            val intent = Intent(context, MaterialOrderDetailActivity::class.java)
            intent.putExtra("orderNo", orderId)
            context.startActivity(intent)
        }
    }
}
