/*
 * Shows one mall order and lets the user act on it according to its state. initData reads the
 * order number from the launching intent and asks MallDetailViewModel for the detail. The
 * mallDetailResult observer stores the response in mDetailBean and calls showUI, which turns the
 * order and logistics status codes into orderState; upDataUi then fills every view and labels the
 * two bottom buttons for that state. Button clicks branch on orderState to pay, remind shipping,
 * confirm receipt, cancel or open logistics. Close and confirm results patch mDetailBean, reload
 * after 200 ms and post ORDER_FRESH. While unpaid, CountdownManager ticks drive showCancelTime
 * until the payment deadline passes.
 */
package com.bridalix.box.view.mall.orderdetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.bean.mall.MallOrderDetailResponse
import com.bridalix.box.databinding.ActivityMallOrderDetailBinding
import com.bridalix.box.response.AddressItem
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.mall.LogisticsActivity
import com.bridalix.box.view.mall.MallGoodsDetailActivity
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
 * Implements CountdownListener so CountdownManager can call onCountdownTick; the activity is
 * registered only while the order is shown as UNPAID.
 */
class MallOrderDetailActivity : BaseActivity<ActivityMallOrderDetailBinding>(),
    CountdownManager.CountdownListener {
    /**
     * Empty until initData runs; every view-model call for loading, paying, closing and changing
     * the address uses this value.
     */
    var orderNo = ""

    /**
     * Rebuilt from the detail on each upDataUi, replaced by a successful address update, and used
     * to restore the address widget when an update fails.
     */
    var addressItem: AddressItem? = null

    companion object {
        /**
         * A null orderId still gets put as an extra; initData then falls back to an empty order
         * number.
         */
        fun startActivity(context: Context, orderId: String?) {
            val intent = Intent(context, MallOrderDetailActivity::class.java)
            intent.putExtra("orderNo", orderId)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_mall_order_detail
    }

    /**
     * The two-button row is the default; upDataUi swaps it for the buy-again button only for the
     * two cancelled states.
     */
    override fun initView() {
        setStatusColor(R.color.transparent, false)
        setViewBackground()
        showBottomBtn()
    }

    /**
     * Stays UNPAID until data arrives, and keeps its previous value when showUI meets a null or
     * unmapped status code.
     */
    var orderState = MultiStateProgressView.ProgressState.UNPAID

    /**
     * Backgrounds are built in code with ShapeUtils rather than taken from drawables, so colours
     * and corners change here.
     */
    private fun setViewBackground() {
        binding.clAddressGoodsInfo.background =
            ShapeUtils.commonShape(this, Color.parseColor("#FFFFFF"), 6F)
        binding.clAddress.background = ShapeUtils.commonShadeShape(
            this,
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#EAF1FF"), Color.parseColor("#FFFFFF")),
            6F
        )
        binding.itemPrice.background = ShapeUtils.commonShape(this, Color.WHITE, 6F)
        binding.itemOrderInfo.background = ShapeUtils.commonShape(this, Color.WHITE, 6F)
        binding.tvOrderNumberCopy.background = ShapeUtils.commonShape(
            this,
            Color.WHITE,
            3F,
            1F,
            Color.parseColor("#333333")
        )
        binding.tvLogisticsNumberCopy.background = ShapeUtils.commonShape(
            this,
            Color.WHITE,
            3F,
            1F,
            Color.parseColor("#333333")
        )
        binding.tvBuyAgain.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#2A2D3A"),
            6F
        )
        binding.clContactCustomerService.background = ShapeUtils.commonShape(this, Color.WHITE, 6F)
        binding.tvLeftBottom.background = ShapeUtils.commonShape(
            this,
            Color.WHITE,
            3F, 2F, Color.parseColor("#333333")
        )
        binding.tvRightBottom.background =
            ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6F)
    }

    private fun showBottomBtn() {
        binding.apply {
            itemTwoBtn.visibility = View.VISIBLE
            tvBuyAgain.visibility = View.GONE
        }
    }

    /**
     * Also called again to reload after payment and after close or confirm results, so it must
     * stay free of one-time setup.
     */
    override fun initData() {
        orderNo = intent.getStringExtra("orderNo") ?: ""
        // The view model is read from the binding; if it is null, no request is made and the page
        // stays empty.
        binding.viewModel?.mallDetail(orderNo)
    }

    override fun initViewModel(): ViewModel {
        return MallDetailViewModel()
    }

    override fun initListener() {
        binding.apply {
            // A missing goodsId opens the goods page with an empty id.
            clickDelay(clGoods) {
                MallGoodsDetailActivity.startActivity(
                    this@MallOrderDetailActivity,
                    mDetailBean?.goodsId?.toString() ?: ""
                )
            }
            tvOrderNumberCopy.setOnClickListener {
                SUtil.copyToClipboard(tvOrderNumber.text.toString().trim())
            }
            tvLogisticsNumberCopy.setOnClickListener {
                SUtil.copyToClipboard(tvLogisticsNumber.text.toString().trim())
            }
            itemShippingFee.setOnClickListener {
                showShippingInfoDialog()
            }

            // A null result is ignored, so the last shown detail stays on screen.
            binding.viewModel?.mallDetailResult?.observe(this@MallOrderDetailActivity) {
                it?.let {
                    mDetailBean = it
                    showUI()
                }
            }

            // The local patch (order 4, logistics 3) maps to COMPLETED in showUI, but the reload
            // 200 ms later replaces mDetailBean with server data; the delay is posted through the
            // buy-again view's handler.
            binding.viewModel?.logisticsConfirmResult?.observe(this@MallOrderDetailActivity) {
                mDetailBean?.orderStatus = 4
                mDetailBean?.logisticsOrderStatus = 3
                binding.tvBuyAgain.postDelayed({
                    initData()
                    LiveEventBus.get<Boolean>(EventConstant.ORDER_FRESH).post(true)
                }, 200L)
            }
            // The right button's action depends on orderState; CANCELLED and PAY_CANCELLED fall
            // through with no action.
            clickDelay(tvRightBottom) {
                if (orderState == MultiStateProgressView.ProgressState.UNPAID) {
                    // The payment request is built from the loaded detail; if the detail has not
                    // arrived yet, its fields are null.
                    val paramBean = OrderRequestBean().apply {
                        specificationId = null
                        buyCount = mDetailBean?.orderTotalBuyCount
                        userAddressId = mDetailBean?.userAddressId?.toString()
                        payAmount = mDetailBean?.totalAmount?.toString()
                    }
                    // The callback reloads the detail so the new state shows once payment is
                    // handled.
                    val dialog =
                        PayDetailDialogFragment(paramBean, "mallOrder", orderNo) {
                            initData()
                        }
                    dialog.show(supportFragmentManager, "PayDetailDialogFragment")
                    // The dialog observes its own lifecycle, which requires
                    // PayDetailDialogFragment to be a LifecycleObserver.
                    dialog.lifecycle.addObserver(dialog)

                } else if (orderState == MultiStateProgressView.ProgressState.TO_SHIP) {
                    // No observer for this call is set here, so the page does not change after a
                    // reminder.
                    binding.viewModel?.remindShipping(orderNo, mDetailBean?.logisticsOrderId)
                } else if (orderState == MultiStateProgressView.ProgressState.SHIPPED) {
                    // Receipt is confirmed only when the right button is pressed (isLeft false);
                    // its label is set after show().
                    var dialog1 = SDialog(this@MallOrderDetailActivity,
                        R.string.confirm_receive, true, "",
                        object : SDialog.SDialog2Listener {
                            override fun onClick(isLeft: Boolean, view: View?) {
                                if (!isLeft) {
                                    binding.viewModel?.logisticsConfirm(mDetailBean?.logisticsOrderId)
                                }
                            }
                        }, 2
                    )
                    dialog1.show()
                    dialog1.getBtnRight()
                        .setText(getString(R.string.confirm_receive))
                } else if (orderState == MultiStateProgressView.ProgressState.COMPLETED) {
                    // toString on a nullable id gives the text "null" when goodsId is missing,
                    // unlike the goods row, which passes an empty string.
                    MallGoodsDetailActivity.startActivity(
                        this@MallOrderDetailActivity,
                        (mDetailBean?.goodsId).toString()
                    )
                }
            }

            //待付款：取消订单、待发货：取消订单、已发货/已完成：查看物流
            clickDelay(tvLeftBottom) {
                // Cancelling an unpaid order asks for confirmation and acts only on the right
                // button.
                if (orderState == MultiStateProgressView.ProgressState.UNPAID) {
                    SDialog(this@MallOrderDetailActivity, R.string.prompt, "是否取消此订单?",
                        object : SDialog.SDialog2Listener {
                            override fun onClick(isLeft: Boolean, view: View?) {
                                if (!isLeft) {
                                    binding.viewModel?.closeOrder(orderNo)
                                }
                            }
                        }).show()

                } else if (orderState == MultiStateProgressView.ProgressState.TO_SHIP) {
                    // A paid order awaiting shipment is closed at once, without a confirmation
                    // dialog.
                    binding.viewModel?.closePaidOrder(orderNo)
                } else if (orderState == MultiStateProgressView.ProgressState.SHIPPED || orderState == MultiStateProgressView.ProgressState.COMPLETED) {
                    toast("查看物流")
                    // Nullable fields go through toString, so a missing image, name or count
                    // reaches the logistics page as "null".
                    LogisticsActivity.start(
                        this@MallOrderDetailActivity,
                        pageType = 1,
                        logisticsOrderId = mDetailBean?.logisticsOrderId,
                        goodsUrl = mDetailBean?.goodsImages.toString(),
                        goodsName = mDetailBean?.goodsName.toString(),
                        goodsNum = mDetailBean?.orderTotalBuyCount.toString()
                    )
                }

            }

            // Patches the bean to order status 6 and logistics status 1, which showUI would map to
            // CANCELLED or PAY_CANCELLED by refundStatus; the reload after 200 ms replaces it.
            binding.viewModel?.closeOrderResult?.observe(this@MallOrderDetailActivity) {
                mDetailBean?.apply {
                    orderStatus = 6//已取消
                    logisticsOrderStatus = 1//已下单
                }
                binding.tvBuyAgain.postDelayed({
                    initData()
                    LiveEventBus.get<Boolean>(EventConstant.ORDER_FRESH).post(true)
                }, 200L)
            }
            // Same patch and reload as closeOrderResult, for an order closed after payment.
            binding.viewModel?.closePaidOrderResult?.observe(this@MallOrderDetailActivity) {
                mDetailBean?.apply {
                    orderStatus = 6//已取消
                    logisticsOrderStatus = 1//已下单
                }
                binding.tvBuyAgain.postDelayed({
                    initData()
                    LiveEventBus.get<Boolean>(EventConstant.ORDER_FRESH).post(true)
                }, 200L)
            }
            tvBuyAgain.setOnClickListener {
                MallGoodsDetailActivity.startActivity(
                    this@MallOrderDetailActivity,
                    mDetailBean?.goodsId.toString()
                )
            }
            // The click listener is set but does nothing.
            clContactCustomerService.setOnClickListener {
            }

            // Keeps the address the server accepted so a later failure can restore it.
            binding.viewModel?.updateAddressResult?.observe(this@MallOrderDetailActivity) {
                addressItem = it
                toast("更换地址成功")
            }

            // On failure the widget is rebound with the last accepted address, undoing the user's
            // edit on screen, and is given the same update callback again.
            binding.viewModel?.updateAddressErrorResult?.observe(this@MallOrderDetailActivity) {
                toast("更换地址失败")
                binding.clAddress.setAddress(
                    addressItem,
                    orderState,
                    this@MallOrderDetailActivity
                ) {
                    binding.viewModel?.orderAddressUpdate(orderNo, it)
                }
            }
        }
    }


    /**
     * Null until the first detail arrives; every click handler reads it through safe calls.
     */
    var mDetailBean: MallOrderDetailResponse? = null

    /**
     * Mapping by example: order 1 gives UNPAID; order 4 with logistics 1, 2 or 3 gives TO_SHIP,
     * SHIPPED or COMPLETED; order 6 with refundStatus 1 gives CANCELLED, otherwise PAY_CANCELLED.
     * Any other code leaves orderState as it was, but the views are still redrawn.
     */
    private fun showUI() {
        mDetailBean?.let {
            if (mDetailBean?.orderStatus == null) {
            } else {
                if (mDetailBean?.orderStatus == 1) {
                    orderState = MultiStateProgressView.ProgressState.UNPAID
                } else if (mDetailBean?.orderStatus == 4) {
                    when {
                        mDetailBean?.logisticsOrderStatus == null -> {
                        }

                        mDetailBean?.logisticsOrderStatus == 1 -> {
                            orderState = MultiStateProgressView.ProgressState.TO_SHIP
                        }

                        mDetailBean?.logisticsOrderStatus == 2 -> {
                            orderState = MultiStateProgressView.ProgressState.SHIPPED
                        }

                        mDetailBean?.logisticsOrderStatus == 3 -> {
                            orderState = MultiStateProgressView.ProgressState.COMPLETED
                        }
                    }
                } else if (mDetailBean?.orderStatus == 6) {
                    orderState = if (mDetailBean?.refundStatus == 1) {
                        MultiStateProgressView.ProgressState.CANCELLED
                    } else {
                        MultiStateProgressView.ProgressState.PAY_CANCELLED
                    }
                }
            }
            mDetailBean?.let { detailBean ->
                upDataUi(detailBean)
            }
        }
    }

    /**
     * Also re-entered from showCancelTime when the deadline passes, so it must fully redo the
     * views and the countdown state.
     */
    private fun upDataUi(detailBean: MallOrderDetailResponse) {

        binding.progressView?.setState(orderState, detailBean.createTime ?: "")
        // toString on nullable fields gives the text "null" for any missing part of the address.
        addressItem = AddressItem().apply {
            userAddressId = detailBean.userAddressId.toString()
            consigneeName = detailBean.consigneeName.toString()
            mobile = detailBean.mobile.toString()
            addressDetail = detailBean.addressDetail.toString()
            addressSite = detailBean.addressSite.toString()
        }
        binding.clAddress.setAddress(
            addressItem,
            orderState,
            this@MallOrderDetailActivity
        ) {
            // The edited address is sent at once. It is kept locally when the result arrives
            // through updateAddressResult.
            binding.viewModel?.orderAddressUpdate(orderNo, it)
        }

        binding.llAvatar.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#FFFFFF"),
            4F, 0.5F, Color.parseColor("#E0E0E0")
        )
        ImageLoadUtil.loadImg(
            getMySelf(),
            detailBean.goodsImages,
            binding.ivGoods,
            scaleType = ImageView.ScaleType.FIT_CENTER
        )
        binding.tvGoodsName.setText(
            detailBean.goodsName
        )
        // The slash and unit are added only when unitType is not null; a null unitPrice is shown
        // as 0.
        binding.tvPrice.setText(
            SUtil.getAmountString(detailBean.unitPrice ?: 0) + "元" + if (detailBean.unitType != null) "/" + detailBean.unitType else ""
        )
        binding.tvCount.setText(
            "购买数量：" + detailBean.orderTotalBuyCount
        )
        // The gift line, the total and the goods total all show totalAmount; shippingFee appears
        // only on its own row.
        binding.itemGiftSeries.setRightTxt(
            "¥" + SUtil.getAmountString(detailBean.totalAmount ?: 0)
        )
        binding.itemShippingFee.setRightTxt(
            "¥" + SUtil.getAmountString(detailBean.shippingFee ?: 0)
        )
        binding.itemAllPrice.setRightTxt(
            "¥" + SUtil.getAmountString(detailBean.totalAmount ?: 0)
        )
        binding.tvOrderNumber.setText(
            detailBean.orderNo
        )
        // The logistics number row and its divider line are shown together, only when logisticsNo
        // is non-empty.
        binding.itemLogisticsNumber.visibility =
            if (detailBean.logisticsNo != null && detailBean.logisticsNo?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.viewLineLogistics.visibility =
            if (detailBean.logisticsNo != null && detailBean.logisticsNo?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvLogisticsNumber.setText(detailBean.logisticsNo)
        binding.itemCreateTime.setRightTxt(
            detailBean.createTime ?: ""
        )

        binding.itemPayTime.setRightTxt(detailBean.payTime ?: "")
        // The pay time is hidden for UNPAID and CANCELLED but still shown for PAY_CANCELLED.
        visibleOrGone(
            binding.itemPayTime,
            orderState != MultiStateProgressView.ProgressState.UNPAID
                    && orderState != MultiStateProgressView.ProgressState.CANCELLED
        )
        binding.itemGoodsAllPrice.setRightTxt(
            "¥" + SUtil.getAmountString(detailBean.totalAmount ?: 0)
        )
        visibleOrGone(
            binding?.itemPayType,
            orderState != MultiStateProgressView.ProgressState.UNPAID
                    && orderState != MultiStateProgressView.ProgressState.CANCELLED
        )

        // Codes 2, 9 and 10 share one label and 3 and 11 another; 1, null and any other value get
        // the bank card label.
        binding?.itemPayType?.setRightTxt(
            when (detailBean.payType) {
                1 -> "银行卡"
                2, 9, 10 -> "支付宝"
                3, 11 -> "微信"
                else -> "银行卡"
            }
        )

        // Each redraw hides the cancel time and removes this listener first, then registers it
        // again only for UNPAID, so leaving that state stops the ticks.
        binding.tvCancelTime.gone()
        CountdownManager.unregister(this@MallOrderDetailActivity)
        // Reads mDetailBean rather than the detailBean parameter; both refer to the same object in
        // the shown calls.
        binding.progressView?.setTime(mDetailBean?.orderStatusTime)
        if (orderState == MultiStateProgressView.ProgressState.UNPAID) {
            binding.tvRightBottom.setText("立即支付")
            binding.tvLeftBottom.setText("取消订单")

            // start() is called on every UNPAID redraw, not only the first.
            CountdownManager.register(this@MallOrderDetailActivity)
            CountdownManager.start()

            // Draws the remaining time at once, without waiting for the first tick.
            showCancelTime()
        } else if (orderState == MultiStateProgressView.ProgressState.TO_SHIP) {
            binding.tvRightBottom.setText("催发货")

            binding.tvRightBottom.setText("催发货")
            binding.tvLeftBottom.setText("取消订单")
        } else if (orderState == MultiStateProgressView.ProgressState.SHIPPED) {
            binding.tvRightBottom.setText("确认收货")
            binding.tvLeftBottom.setText("查看物流")
        } else if (orderState == MultiStateProgressView.ProgressState.COMPLETED) {

            binding.tvRightBottom.setText("再来一单")
            binding.tvLeftBottom.setText("查看物流")
        } else if (orderState == MultiStateProgressView.ProgressState.CANCELLED || orderState == MultiStateProgressView.ProgressState.PAY_CANCELLED) {
            // Both cancelled states hide the two-button row and show only the buy-again button.
            binding.apply {
                itemTwoBtn.visibility = View.GONE
                tvBuyAgain.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Remaining time is the deadline minus the current time in milliseconds. For 125000 ms,
     * minutes are 125000 / 60000 = 2 and seconds are 125000 / 1000 % 60 = 5, shown as "02" and
     * "05". Minutes are not capped at 59, so two hours shows 120.
     */
    private fun showCancelTime() {

        binding.tvCancelTime.visible()
        val time = mDetailBean?.cancelDeadlineTime?.dateToLong()
        if (time != null) {
            val remainingTime = time - System.currentTimeMillis()
            binding.tvCancelTime.buildSpannableString {
                addText("剩余付款时间")
                addText(String.format("%02d", remainingTime / (60 * 1000))) {
                    setColor("#FF4D4F")
                }
                addText("分")
                addText(String.format("%02d", remainingTime / 1000 % 60)) {
                    setColor("#FF4D4F")
                }
                addText("秒")
                addText("后订单将自动关闭")
            }

            // At or past the deadline this stops the ticks, marks the order CANCELLED locally and
            // redraws, which swaps in the buy-again button; no reload is requested.
            if (remainingTime <= 0) {
                CountdownManager.unregister(this)
                orderState = MultiStateProgressView.ProgressState.CANCELLED
                binding.tvCancelTime.gone()
                mDetailBean?.let { upDataUi(it) }
            }
        } else {
            // A missing or unparseable deadline stops the countdown but leaves the cancel-time
            // view visible.
            CountdownManager.unregister(this)
        }
    }

    //显示物流发货提示弹窗
    private fun showShippingInfoDialog() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_shipping_info, null)
        dialog.setContentView(view)

        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            dialog.dismiss()
        }

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The tick time is ignored; showCancelTime reads the clock itself.
     */
    override fun onCountdownTick(currentTime: Long) {
        showCancelTime()
    }

    /**
     * Removes the listener so later ticks are not delivered to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountdownManager.unregister(this)
    }
}
