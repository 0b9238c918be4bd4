/*
 * Shows one box order, loaded by its order number through the view model, and offers the actions
 * that fit its status. initData requests the detail. The onGetOrderDetailResult observer stores it
 * in mOrderDetail, fills the views, then calls setOrderStatusTitle and setBtn, which switch rows
 * and bottom buttons on orderStatus and logisticsOrderStatus. Click handlers read mOrderDetail
 * when clicked. Cancel, receipt confirmation and payment each end by requesting the detail again,
 * so the screen redraws from the server state. CountdownManager ticks drive the payment and sale
 * deadlines until a deadline passes or onDestroy unregisters.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.ItemOrderGiftAdapter
import com.bridalix.box.bean.BoxOrderDetail
import com.bridalix.box.databinding.ActivityBoxOrderDetailBinding
import com.bridalix.box.response.AddressItem
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.mall.LogisticsActivity
import com.bridalix.box.view.mall.MyGiftActivity
import com.bridalix.box.view.mall.OpenCardActivity
import com.bridalix.box.view.mall.orderlist.OrderGiftListActivity
import com.bridalix.box.view.opencard.GiftReportActivity
import com.bridalix.box.viewmodel.BoxOrderViewModel
import com.bridalix.box.widget.LogisticsProgressView
import com.bridalix.box.widget.dialog.OpenNoticeDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.buildSpannableString
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dateToLong
import com.bridalix.box.widget.expanend.formatTime
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.pay.PayDetailDialogFragment

/**
 * Implements CountdownManager.CountdownListener so onCountdownTick runs on the shared countdown;
 * it is registered in initData and again in setOrderStatusTitle for status 1 and 2, and
 * unregistered by showCancelTime or onDestroy.
 */
class BoxOrderDetailActivity :
    BaseActivity<ActivityBoxOrderDetailBinding>(),
    CountdownManager.CountdownListener {
    /**
     * Last known delivery address: rebuilt from each loaded detail in setOrderStatusTitle and
     * replaced by the server's result after a successful address change, so a failed change can
     * roll the view back to it.
     */
    var mDefaultAddress: AddressItem? = null

    override fun initContentView(): Int = R.layout.activity_box_order_detail

    /**
     * Only styles views and prepares the gift list; no order data is bound here, so it does not
     * depend on the detail having arrived.
     */
    override fun initView() {
        setStatusColor(R.color.transparent)
        // Rounded backgrounds: section cards use a 6f radius, the copy and bottom action buttons
        // 3f; outlined buttons get a 1f border, filled ones none.
        binding.viewAvatar.background = ShapeUtils.commonShape(this, Color.parseColor("#FFFFFF"), 6f, 0.5f, Color.parseColor("#FFE0E0E0"))
        binding.viewGoods.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.viewPayInfo.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.itemOrderInfo.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.llGift.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)

        binding.tvOrderNumberCopy.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 1f, Color.parseColor("#333333"))
        binding.tvLogisticsNumberCopy.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 1f, Color.parseColor("#333333"))
        binding.layoutBottom.tvCancelOrder.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 1f, Color.parseColor("#FF2A2D3A"))
        binding.layoutBottom.tvToPay.background = ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 3f)
        binding.layoutBottom.tvPayAgain.background = ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 3f)
        binding.layoutBottom.tvLogisticsLeft.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 1f, Color.parseColor("#FF2A2D3A"))
        binding.layoutBottom.tvLogisticsRight.background = ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 3f)
        binding.layoutBottom.tvLogisticsMiddle.background = ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 3f)
        binding.layoutBottom.tvViewLogistics.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 1f, Color.parseColor("#FF2A2D3A"))
        binding.layoutBottom.tvGiftReport.background = ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 3f)
        binding.layoutBottom.tvConfirmReceipt.background = ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 3f)
        binding.layoutBottom.tvRefundStatus.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 1f, Color.parseColor("#FF2A2D3A"))

        // Vertical gift list with 18 of spacing between items; its adapter is set only when a
        // loaded detail has a non-empty gift list.
        binding.recyclerViewGift.addItemDecoration(SpaceItemDecoration(18))

        // 配置 LayoutManager
        binding.recyclerViewGift.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
    }

    /**
     * Order number from the launch intent; it keys every detail reload and is handed to the
     * payment dialog.
     */
    var orderNumber = ""

    override fun initData() {
        // A missing extra becomes an empty string, and the detail request is still sent with it.
        orderNumber = intent.getStringExtra("orderNumber") ?: ""
        binding.viewModel?.getBoxOrderDetail(orderNumber)

        // 注册倒计时接收者
        CountdownManager.register(this)
    }

    override fun initViewModel(): ViewModel = BoxOrderViewModel()

    /**
     * Each handler reads mOrderDetail at click time; most are wrapped in let and do nothing before
     * the first detail arrives, while cancel, copy and pay pass null fields instead.
     */
    override fun initListener() {
        // 再次购买
        binding.layoutBottom.tvPayAgain.setOnClickListener {
            // Buy again opens the goods page for the same goodsId; setBtn shows this button for
            // status 2 and 6.
            mOrderDetail?.let {
                GoodsDetailActivity.startActivity(this@BoxOrderDetailActivity, it.goodsId)
            }
        }

        // 查看物流
        binding.layoutBottom.tvLogisticsLeft.setOnClickListener {
            mOrderDetail?.let {
                try {
                    // logisticsOrderId is parsed to Int inside the try, so a value that does not
                    // parse is only printed and no screen opens; tvViewLogistics below repeats
                    // this call.
                    LogisticsActivity.start(this@BoxOrderDetailActivity, 3, it.logisticsOrderId.toInt(), it.goodsImages, it.goodsName, it.orderTotalBuyCount.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 重新购买商品
        binding.viewGoods.setOnClickListener {
            mOrderDetail?.let {
                GoodsDetailActivity.startActivity(this@BoxOrderDetailActivity, it.goodsId)
            }
        }

        // 查看物流
        binding.layoutBottom.tvViewLogistics.setOnClickListener {
            mOrderDetail?.let {
                try {
                    LogisticsActivity.start(this@BoxOrderDetailActivity, 3, it.logisticsOrderId.toInt(), it.goodsImages, it.goodsName, it.orderTotalBuyCount.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 拆卡战报
        binding.layoutBottom.tvGiftReport.setOnClickListener {
            // tvGiftReport and tvLogisticsMiddle both open the report screen for the same goodsId.
            mOrderDetail?.let {
                GiftReportActivity.startActivity(this@BoxOrderDetailActivity, it.goodsId)
            }
        }

        binding.layoutBottom.tvLogisticsMiddle.setOnClickListener {
            mOrderDetail?.let {
                GiftReportActivity.startActivity(this@BoxOrderDetailActivity, it.goodsId)
            }
        }

        // 催发货
        binding.layoutBottom.tvLogisticsRight.clickDelay {
            // tvLogisticsRight and tvConfirmReceipt share this logic: logistics status 1 sends a
            // ship reminder, 2 asks to confirm receipt, any other value does nothing; setBtn gives
            // both the matching label and hides them for 3.
            mOrderDetail?.let {
                // 待发货
                if (it.logisticsOrderStatus == 1) {
                    binding.viewModel?.remindShipping(mOrderDetail?.orderNo, mOrderDetail?.logisticsOrderId?.toInt())
                }
                // 确认收货
                else if (it.logisticsOrderStatus == 2) {
                    showConfirmReceiptDialog()
                }
            }
        }

        // 确认收货
        binding.layoutBottom.tvConfirmReceipt.clickDelay {
            mOrderDetail?.let {
                // 待发货
                if (it.logisticsOrderStatus == 1) {
                    binding.viewModel?.remindShipping(mOrderDetail?.orderNo, mOrderDetail?.logisticsOrderId?.toInt())
                }
                // 确认收货
                else if (it.logisticsOrderStatus == 2) {
                    showConfirmReceiptDialog()
                }
            }
        }

        // 开通知
        binding.layoutBottom.tvOpenLive.clickDelay {
            mOrderDetail?.let {
                // A liveStatus of 20 makes this a replay link, which setBtn labels accordingly,
                // and an empty goodsId then does nothing; any other liveStatus opens the
                // notification permission flow.
                if (it.liveStatus == 20) {
                    if (it.goodsId.isNotEmpty()) {
                        LiveReplayActivity.start(this@BoxOrderDetailActivity, it.goodsId.toInt())
                    }
                } else {
                    requestPermission()
                }
            }
        }

        // 取消订单
        binding.layoutBottom.tvCancelOrder.clickDelay {
            // Only the right-hand dialog button cancels; onCloseOrderResult then broadcasts the
            // result and reloads the order.
            SDialog(this@BoxOrderDetailActivity, R.string.prompt, "是否取消此订单?", object : SDialog.SDialog2Listener {
                override fun onClick(isLeft: Boolean, view: View) {
                    if (!isLeft) {
                        binding.viewModel?.closeOrder(mOrderDetail?.orderNo)
                    }
                }
            }).show()
        }

        // 复制订单号
        binding.tvOrderNumberCopy.setOnClickListener {
            // Copies the order number; with no detail loaded, null is passed to
            // SUtil.copyToClipboard.
            SUtil.copyToClipboard(mOrderDetail?.orderNo)
        }

        // 复制物流单号
        binding.tvLogisticsNumberCopy.setOnClickListener {
            SUtil.copyToClipboard(mOrderDetail?.logisticsNo)
        }

        // 关联订单
        binding.layoutBottom.llAssociationOrder.setOnClickListener {
            mOrderDetail?.let {
                // Lists orders linked to this one; setBtn shows this group only for status 4 with
                // prizeStatus 1.
                OrderGiftListActivity.start(this@BoxOrderDetailActivity, 0, it.orderNo)
            }
        }

        // 去支付
        binding.layoutBottom.tvToPay.setOnClickListener {
            // Rebuilds a payment request from the loaded order: no specification, the total buy
            // count, and address id and pay amount as strings; each stays null when no detail is
            // loaded.
            val bean =
                OrderRequestBean().apply {
                    specificationId = null
                    buyCount = mOrderDetail?.orderTotalBuyCount
                    userAddressId = mOrderDetail?.userAddressId?.toString()
                    payAmount = mOrderDetail?.payAmount?.toString()
                }

            // The dialog's callback reloads the detail, so after payment the screen redraws in its
            // new status.
            val fragment =
                PayDetailDialogFragment(bean, "mallOrder", orderNumber) {
                    binding.viewModel?.getBoxOrderDetail(orderNumber)
                }
            fragment.show(supportFragmentManager, "PayDetailDialogFragment")
            // Registers the fragment as an observer of its own lifecycle right after it is shown.
            fragment.lifecycle.addObserver(fragment)
        }

        // 跳转到礼物列表
        binding.itemGiftList.clickDelay {
            // 公示后跳转已公示
            val status =
                mOrderDetail?.let {
                    // orderStatus above 3 counts as published and up to 3 as selling: status 4
                    // passes 已公示, status 2 passes 售卖中, and no detail passes null.
                    if (it.orderStatus > 3) {
                        "已公示"
                    } else {
                        "售卖中"
                    }
                }
            // The last argument is true only when the computed play type is team.
            MyGiftActivity.startActivity(this@BoxOrderDetailActivity, null, status, mOrderDetail?.goodsId, goodsType == GamePlayerType.team)
        }

        // 拆卡密
        binding.ivSpecial.setOnClickListener {
            // Only rubStatus 0 stops here with a toast; any other value, or no loaded detail, goes
            // on to OpenCardActivity.
            if (mOrderDetail?.rubStatus == 0) {
                toast("商家代搓后可查看卡密信息")
                return@setOnClickListener
            }

            // 公示后跳转已公示
            val status =
                mOrderDetail?.let {
                    if (it.orderStatus > 3) {
                        "已公示"
                    } else {
                        "售卖中"
                    }
                }
            // productType 1 is passed as a boolean flag, with the same published/selling split as
            // the gift list.
            OpenCardActivity.start(this@BoxOrderDetailActivity, orderNumber, mOrderDetail?.productType == 1, status, mOrderDetail?.goodsId)
        }
    }

    /**
     * Every result that changes the order ends with getBoxOrderDetail, so the detail observer
     * redraws from the server state.
     */
    override fun initObserver() {
        binding.viewModel?.apply {
            onCloseOrderResult.observe(this@BoxOrderDetailActivity) {
                LogUtil.i("开始取消订单 $it")
                // Posts the cancel result on BOX_ORDER_CANCEL for any listener on that key, then
                // reloads this order.
                LiveEventBus
                    .get<String>(EventConstant.BOX_ORDER_CANCEL)
                    .post(it)
                // 更新订单详情
                binding.viewModel?.getBoxOrderDetail(orderNumber)
            }
            updateAddressResult.observe(this@BoxOrderDetailActivity) {
                // The returned address becomes the baseline that a later failed change rolls back
                // to.
                mDefaultAddress = it
                MyToast(this@BoxOrderDetailActivity, "更换地址成功")
            }
            updateAddressErrorResult.observe(this@BoxOrderDetailActivity) {
                // 更换失败还原
                MyToast(this@BoxOrderDetailActivity, "更换地址失败")
                // Restores mDefaultAddress in the address view, editable, with the same change
                // callback so the user can try again.
                binding.addressView.setAddress(mDefaultAddress, true, this@BoxOrderDetailActivity) { item ->
                    mOrderDetail?.let { d -> binding.viewModel?.orderAddressUpdate(d.orderNo, item) }
                }
            }
            logisticsConfirmResult.observe(this@BoxOrderDetailActivity) {
                // 更新订单详情
                binding.viewModel?.getBoxOrderDetail(orderNumber)
            }
            // A null result is ignored, leaving the previous detail on screen.
            onGetOrderDetailResult.observe(this@BoxOrderDetailActivity) {
                if (it != null) {
                    mOrderDetail = it

                    // goodsType drives the type icon here and the team flag passed to
                    // MyGiftActivity.
                    goodsType = SUtil.getGamePlayType(it.productType, it.remainRandomStatus, it.randomType)
                    binding.ivType.setImageResource(
                        when (goodsType) {
                            GamePlayerType.


                            randomPlayer -> R.mipmap.icon_randomplayer

                            GamePlayerType.


                            randomTeam -> R.mipmap.icon_randomteam

                            GamePlayerType.


                            randomCard -> R.mipmap.icon_randomcard

                            GamePlayerType.


                            team -> R.mipmap.icon_fu_team

                            GamePlayerType.


                            remainRandom -> R.mipmap.icon_remainrandom

                            GamePlayerType.


                            selectTeam -> R.mipmap.icon_selectteam

                            // SUtil.getGamePlayType must return one of the six listed types; for
                            // unknown this when throws NotImplementedError.
                            GamePlayerType.unknown -> throw NotImplementedError()
                        },
                    )

                    ImageLoadUtil.loadCircleImg(this@BoxOrderDetailActivity, it.corpLogo, binding.ivShop)
                    binding.tvShopName.text = it.corpName

                    ImageLoadUtil.loadImg(this@BoxOrderDetailActivity, it.goodsImages, binding.ivGoods, scaleType = ImageView.ScaleType.FIT_CENTER)
                    binding.tvGiftName.text = it.goodsName
                    binding.tvGoodsName.text = it.collectibleCardName
                    // Amounts go through toString and SUtil.getAmountString before the ¥ sign is
                    // prefixed.
                    binding.tvGoodsPrice.text = "¥" + SUtil.getAmountString(it.totalAmount.toString())
                    binding.tvCount.text = "数量：" + it.orderTotalBuyCount

                    binding.itemRealPayOrder.setRightTxt("¥" + SUtil.getAmountString(it.payAmount.toString()))
                    binding.itemTotalPrice.setRightTxt("¥" + SUtil.getAmountString(it.totalAmount.toString()))
                    // Merchant and other discounts are shown with a leading minus sign.
                    binding.itemDiscount.setRightTxt("-¥" + SUtil.getAmountString(it.corpDiscountAmount.toString()))
                    binding.itemOtherDiscount.setRightTxt("-¥" + SUtil.getAmountString(it.otherDiscountAmount.toString()))
                    // rightText may be null, so the amount and the red color are applied only when
                    // it exists.
                    binding.itemRealPay.rightText.let { rightText ->
                        rightText?.text = "¥" + SUtil.getAmountString(it.payAmount.toString())
                    }
                    binding.itemRealPay.rightText.let { rightText ->
                        rightText?.setTextColor(Color.parseColor("#FFFF4D4F"))
                    }

                    binding.tvOrderNumber.text = it.orderNo
                    binding.itemCreateTime.setRightTxt(it.createTime)

                    // Status rows come first, then bottom buttons; after the gift block the
                    // address view is bound again with the address setOrderStatusTitle just built,
                    // editable unless logisticsOrderStatus is 3 or the order is status 4 with
                    // prizeStatus 1 and logistics 2.
                    setOrderStatusTitle(it)
                    setBtn(it)

                    // Status 1 and 6 hide the gift section; every other status hides the cancel
                    // countdown and fills card type and sale progress, where progress reuses
                    // getOrderStatus text.
                    if (it.orderStatus == 1 || it.orderStatus == 6) {
                        // 隐藏礼物列表
                        binding.llGift.gone()
                    } else {
                        // 隐藏取消时间
                        binding.tvCancelTime.gone()

                        // 卡种类 1:福盒 2:边锋盒子 3:搓卡密 4:趣味原盒 5:纯净原箱
                        binding.itemCardType.setRightTxt(getCardType(it.productType))

                        // 销售进度
                        binding.itemSaleProgress.setRightTxt(getOrderStatus(it))

                        binding.llGift.visible()

                        // 拿到的卡
                        if (it.merchantOrderAppGiftRspList.isNotEmpty()) {
                            // A fresh adapter is set on each load that has gifts; an empty list
                            // leaves the RecyclerView as it was.
                            val adapter = ItemOrderGiftAdapter()
                            adapter.items = it.merchantOrderAppGiftRspList
                            binding.recyclerViewGift.adapter = adapter
                            binding.recyclerViewGift.visible()
                        }
                    }

                    // 物流已完成时地址不可编辑
                    binding.addressView.setAddress(mDefaultAddress, it.logisticsOrderStatus != 3 && !(it.orderStatus == 4 && it.prizeStatus == 1 && it.logisticsOrderStatus == 2), this@BoxOrderDetailActivity) { item ->
                        binding.viewModel?.orderAddressUpdate(it.orderNo, item)
                    }
                }
            }
        }
    }

    /**
     * Starts as unknown and is recomputed on each loaded detail; until then the gift list click
     * passes false for the team flag.
     */
    private var goodsType = GamePlayerType.unknown

    /**
     * Null until the first detail arrives; replaced on each non-null result and read by the click
     * handlers and countdown ticks.
     */
    var mOrderDetail: BoxOrderDetail? = null

    companion object {
        fun startActivity(
            context: Context,
            orderNumber: String?,
        ) {
            // A null orderNumber is stored as a missing extra, which initData turns into an empty
            // string.
            val intent = Intent(context, BoxOrderDetailActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            context.startActivity(intent)
        }
    }

    // 开通知
    fun requestPermission() {
        // The explanatory dialog comes first; only its confirm callback requests the notification
        // permission, and on grant the button switches to its already-enabled look.
        val noticeDialog = OpenNoticeDialog(this)
        noticeDialog.onOPenPick = {
            PermissionHelper.requestPermission(
                this@BoxOrderDetailActivity,
                arrayOf(PermissionHelper.AppPermission.NOTIFICATION),
                onGranted = {
                    showNotificationBtn(true)
                },
            )
        }
        noticeDialog.show()
    }

    // 显示取消时间
    private fun showCancelTime() {
        // Called on each tick for status 0 and 1: draws the payment deadline in tvCancelTime and
        // stops the countdown once the deadline passes or when there is none.
        binding.tvCancelTime.visible()

        // 取消截止时间
        val endTime = mOrderDetail?.cancelDeadlineTime?.dateToLong()

        // 无截止时间则停止倒计时
        if (endTime != null) {
            // Minutes are total minutes, not wrapped at 60: 125000 ms left shows 02 minutes 05
            // seconds, 3900000 ms shows 65 minutes 00 seconds.
            val time = endTime - System.currentTimeMillis()
            binding.tvCancelTime.buildSpannableString {
                addText("剩余付款时间")
                addText(String.format("%02d", time / (60 * 1000))) {
                    setColor("#FF4D4F")
                }
                addText("分")
                addText(String.format("%02d", time / 1000 % 60)) {
                    setColor("#FF4D4F")
                }
                addText("秒")
                addText("后订单将自动关闭")
            }
            // Past the deadline, ticks stop for this screen and the detail is reloaded so the
            // server status replaces the countdown.
            if (time <= 0) {
                CountdownManager.unregister(this)
                // 更新订单详情
                binding.viewModel?.getBoxOrderDetail(orderNumber)
            }
        } else {
            CountdownManager.unregister(this)
        }
    }

    // 刷新倒计时
    override fun onCountdownTick(currentTime: Long) {
        // 构建动态标语
        // 售卖中
        if (mOrderDetail?.orderStatus == 2 && mOrderDetail?.planDownTime?.isNotEmpty() == true) {
            // Remaining time is recomputed from the system clock on every tick: status 2 counts
            // down to planDownTime, and reaching zero requests the detail instead of drawing.
            val endTime = mOrderDetail?.planDownTime?.dateToLong() ?: 0L
            val time = endTime - System.currentTimeMillis()
            if (time <= 0) {
                // 更新订单详情
                binding.viewModel?.getBoxOrderDetail(orderNumber)
            } else {
                binding.tvOrderTips.buildSpannableString {
                    addText("倒计时") {
                        setColor("#FF333333")
                    }
                    addText(time.formatTime()) {
                        setColor("#FFFF4D4F")
                    }
                }
            }
        } else if (mOrderDetail?.orderStatus != null && mOrderDetail!!.orderStatus < 2 && mOrderDetail?.cancelDeadlineTime?.isNotEmpty() == true) {
            // 待付款
            val endTime = mOrderDetail?.cancelDeadlineTime?.dateToLong() ?: 0L
            // Status 0 or 1 with a cancel deadline: the same remaining time feeds this tip and the
            // cancel-time line drawn below.
            val time = endTime - System.currentTimeMillis()
            if (time <= 0) {
                // 更新订单详情
                binding.viewModel?.getBoxOrderDetail(orderNumber)
            } else {
                binding.tvOrderTips.buildSpannableString {
                    addText("剩余") {
                        setColor("#FF333333")
                    }
                    addText(time.formatTime()) {
                        setColor("#FFFF4D4F")
                    }
                    addText("自动关闭") {
                        setColor("#FF333333")
                    }
                }
            }
        }

        // 构建取消时间
        if (mOrderDetail?.orderStatus == 1 || mOrderDetail?.orderStatus == 0) {
            // Draws the separate payment-deadline line; showCancelTime is also where this screen
            // unregisters from the countdown.
            showCancelTime()
        }
    }

    /**
     * Sets the status text and shows the rows that fit orderStatus, registering the countdown for
     * status 1 and 2, then rebuilds mDefaultAddress from the detail and binds it; only status 4
     * can make the address read-only.
     */
    fun setOrderStatusTitle(detail: BoxOrderDetail) {
        binding.tvOrderStatus.text = getOrderStatus(detail)

        // 是否可以编辑
        var editable = true
        when (detail.orderStatus) {
            // 待付款
            1 -> {
                // Registered and started so onCountdownTick draws the pending-payment deadline.
                CountdownManager.register(this)

                // 实付款
                binding.itemRealPayOrder.visible()

                // 数量
                binding.itemBuyCount.visible()
                binding.itemBuyCount.setRightTxt(detail.shipTotalCount.toString())
                CountdownManager.start()
            }

            // 售卖中
            2 -> {
                // Status 2 ticks too, for the planDownTime countdown.
                CountdownManager.register(this)
                CountdownManager.start()
                // 倒计时结束 通知这里把下面数据请求一下
                // 数量
                binding.itemBuyCount.visible()
                binding.itemBuyCount.setRightTxt(detail.shipTotalCount.toString())
                // 支付时间
                binding.itemPayTime.visible()
                binding.itemPayTime.setRightTxt(detail.payTime)
                // 实付款
                binding.itemRealPayOrder.visible()
                binding.itemRealPayOrder.setRightTxt("¥" + SUtil.getAmountString(detail.payAmount.toString()))
                // 支付方式
                binding.itemPayType.visible()
                // Pay type codes: 2, 9 and 10 show Alipay, 3 and 11 WeChat, 1 and any unlisted
                // code bank card; statuses 3, 4 and 5 repeat this table.
                binding.itemPayType.setRightTxt(
                    when (detail.payType) {
                        1 -> "银行卡"
                        2 -> "支付宝"
                        3 -> "微信"
                        9 -> "支付宝"
                        10 -> "支付宝"
                        11 -> "微信"
                        else -> "银行卡"
                    },
                )
                // 礼物列表
                binding.llGift.visible()
            }

            // 待公布
            3 -> {
                // liveStatus 20 picks the shorter waiting text; setBtn uses the same value to make
                // the bottom button a replay link.
                binding.tvOrderTips.text =
                    if (detail.liveStatus == 20) {
                        "等待商家上传报告"
                    } else {
                        "等待商家公布并上传公布录像"
                    }
                binding.tvOrderTips.setTextColor(Color.parseColor("#FF333333"))

                // 数量
                binding.itemBuyCount.visible()
                binding.itemBuyCount.setRightTxt(detail.shipTotalCount.toString())
                // 支付时间
                binding.itemPayTime.visible()
                binding.itemPayTime.setRightTxt(detail.payTime)
                // 实付款
                binding.itemRealPayOrder.visible()
                binding.itemRealPayOrder.setRightTxt("¥" + SUtil.getAmountString(detail.payAmount.toString()))
                // 支付方式
                binding.itemPayType.visible()
                binding.itemPayType.setRightTxt(
                    when (detail.payType) {
                        1 -> "银行卡"
                        2 -> "支付宝"
                        3 -> "微信"
                        9 -> "支付宝"
                        10 -> "支付宝"
                        11 -> "微信"
                        else -> "银行卡"
                    },
                )
                // 礼物列表
                binding.llGift.visible()
            }

            // 已公示
            4 -> {
                // 获赠卡且已发货或已完成时地址不可编辑
                editable = if (detail.prizeStatus == 1) {
                    // With prizeStatus 1 the address locks once logistics is 2 or 3; prizeStatus 1
                    // with logistics 1, or any other prizeStatus, stays editable.
                    !(detail.logisticsOrderStatus == 2 || detail.logisticsOrderStatus == 3)
                } else {
                    true
                }

                binding.logisticsView.visible()

                // Logistics 1, 2 and 3 set the tip and progress state; any other value hides the
                // progress view and all logistics buttons.
                when (detail.logisticsOrderStatus) {
                    // 待发货
                    1 -> {
                        binding.tvOrderTips.text = "订单已完成,等待商户发货中"
                        binding.logisticsView.setState(LogisticsProgressView.ProgressState.TO_SHIP)
                    }

                    // 待收货
                    2 -> {
                        binding.tvOrderTips.text = "订单已发货"
                        binding.logisticsView.setState(LogisticsProgressView.ProgressState.SHIPPED)
                    }

                    // 已完成
                    3 -> {
                        binding.tvOrderTips.text = "订单已完成"
                        binding.logisticsView.setState(LogisticsProgressView.ProgressState.COMPLETED)
                    }

                    else -> {
                        binding.logisticsView.gone()
                        binding.layoutBottom.tvLogisticsLeft.gone()
                        binding.layoutBottom.tvLogisticsRight.gone()
                        binding.layoutBottom.tvViewLogistics.gone()
                        binding.layoutBottom.tvConfirmReceipt.gone()
                    }
                }

                binding.tvOrderTips.setTextColor(Color.parseColor("#FF333333"))

                // 数量
                binding.itemBuyCount.visible()
                binding.itemBuyCount.setRightTxt(detail.shipTotalCount.toString())
                // 支付时间
                binding.itemPayTime.visible()
                binding.itemPayTime.setRightTxt(detail.payTime)
                // 实付款
                binding.itemRealPayOrder.visible()
                binding.itemRealPayOrder.setRightTxt("¥" + SUtil.getAmountString(detail.payAmount.toString()))
                // 支付方式
                binding.itemPayType.visible()
                binding.itemPayType.setRightTxt(
                    when (detail.payType) {
                        1 -> "银行卡"
                        2 -> "支付宝"
                        3 -> "微信"
                        9 -> "支付宝"
                        10 -> "支付宝"
                        11 -> "微信"
                        else -> "银行卡"
                    },
                )
                // 礼物列表
                binding.llGift.visible()

                // 物流单号
                if (detail.logisticsOrderStatus == 2 || detail.logisticsOrderStatus == 3) {
                    // The tracking number row appears only once logistics is shipped (2) or
                    // completed (3).
                    binding.itemLogisticsNumber.visible()
                    binding.tvLogisticsNumber.text = detail.logisticsNo
                }

                // 确认收货
                if (detail.logisticsOrderStatus == 3) {
                    // Completed logistics hides both receipt buttons, as setBtn also does.
                    binding.layoutBottom.tvLogisticsRight.gone()
                    binding.layoutBottom.tvConfirmReceipt.gone()
                }
            }

            // 未售罄
            5 -> {
                // Status 5 shows a red refund notice and also fills the card type row.
                binding.tvOrderTips.text = "本次购买作废，实际付款金额30分钟内自动原路退回"
                binding.tvOrderTips.setTextColor(Color.parseColor("#FFFF4D4F"))

                // 数量
                binding.itemBuyCount.visible()
                binding.itemBuyCount.setRightTxt(detail.shipTotalCount.toString())
                // 支付时间
                binding.itemPayTime.visible()
                binding.itemPayTime.setRightTxt(detail.payTime)
                // 实付款
                binding.itemRealPayOrder.visible()
                binding.itemRealPayOrder.setRightTxt("¥" + SUtil.getAmountString(detail.payAmount.toString()))
                // 支付方式
                binding.itemPayType.visible()
                binding.itemPayType.setRightTxt(
                    when (detail.payType) {
                        1 -> "银行卡"
                        2 -> "支付宝"
                        3 -> "微信"
                        9 -> "支付宝"
                        10 -> "支付宝"
                        11 -> "微信"
                        else -> "银行卡"
                    },
                )
                // 礼物列表
                binding.llGift.visible()

                // 卡种类 1:福盒 2:边锋盒子 3:搓卡密 4:趣味原盒 5:纯净原箱
                binding.itemCardType.setRightTxt(getCardType((detail.productType)))
            }

            // 已取消/超时未支付
            6 -> {
                // Status 6 hides the cancel countdown and shows only the goods price row, filled
                // with the paid amount.
                binding.tvOrderTips.text = "超时未支付"
                binding.tvOrderTips.setTextColor(Color.parseColor("#FFFF4D4F"))
                // 隐藏取消时间
                binding.tvCancelTime.gone()
                // 实付款
                binding.itemGoodsPrice.visible()
                binding.itemGoodsPrice.setRightTxt("¥" + SUtil.getAmountString(detail.payAmount.toString()))
            }

            else -> {
            }
        }

        // A new AddressItem is built from the detail's address fields on every load, replacing
        // whatever the last address change stored.
        mDefaultAddress =
            AddressItem().apply {
                addressDetail = detail.addressDetail
                addressSite = detail.addressSite
                consigneeName = detail.consigneeName
                mobile = detail.mobile
            }
        // The callback captures this detail's orderNo for the update request.
        binding.addressView.setAddress(mDefaultAddress, editable, this) { item ->
            // 更换地址
            binding.viewModel?.orderAddressUpdate(detail.orderNo, item)
        }
    }

    /**
     * Maps orderStatus to display text; status 4 splits on prizeStatus (1 gives 获赠卡, else 已完成),
     * and unlisted codes give an empty string.
     */
    fun getOrderStatus(detail: BoxOrderDetail) =
        when (detail.orderStatus) {
            1 -> "待付款"
            2 -> "售卖中"
            3 -> "待公布"
            4 -> if (detail.prizeStatus == 1) "获赠卡" else "已完成"
            5 -> "未售罄"
            6 -> "已取消"
            else -> ""
        }

    // 确认收货dialog
    fun showConfirmReceiptDialog() {
        // Confirming with the right button sends logisticsConfirm with the parsed logistics order
        // id; logisticsConfirmResult then reloads the detail.
        SDialog(this@BoxOrderDetailActivity, R.string.prompt, true, "是否确认收货", object : SDialog.SDialog2Listener {
            override fun onClick(isLeft: Boolean, view: View) {
                if (!isLeft) {
                    binding.viewModel?.logisticsConfirm(mOrderDetail?.logisticsOrderId?.toInt())
                }
            }
        }, 2).show()
    }

    /**
     * Hides every bottom group first so a reload into another status leaves none of the previous
     * buttons, then shows the set for the current orderStatus.
     */
    fun setBtn(detail: BoxOrderDetail) {
        binding.layoutBottom.groupPay.gone()
        binding.layoutBottom.tvPayAgain.gone()
        binding.layoutBottom.tvOpenLive.gone()
        binding.layoutBottom.groupAssociationOrder.gone()
        binding.layoutBottom.llLogistics.gone()
        binding.layoutBottom.tvConfirmReceipt.gone()
        binding.layoutBottom.tvRefundStatus.gone()
        when (detail.orderStatus) {
            // 待付款
            1 -> {
                binding.layoutBottom.groupPay.visibility = View.VISIBLE
            }

            // 售卖中
            2 -> {
                binding.layoutBottom.tvPayAgain.visibility = View.VISIBLE
            }

            // 待公布
            3 -> {
                // liveStatus 20 makes tvOpenLive an enabled replay button; otherwise its look
                // follows whether POST_NOTIFICATIONS is already granted.
                if (detail.liveStatus == 20) {
                    binding.layoutBottom.tvOpenLive.text = "拆卡回放"
                    binding.layoutBottom.tvOpenLive.isEnabled = true
                    binding.layoutBottom.tvOpenLive.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.layoutBottom.tvOpenLive.background =
                        ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
                } else {
                    showNotificationBtn(PermissionHelper.hasPermission(this, "android.permission.POST_NOTIFICATIONS"))
                }
                binding.layoutBottom.tvOpenLive.visibility = View.VISIBLE
            }

            // 已公示
            4 -> {
                // 展示关联订单编号
                // 未获赠卡展示物流信息
                if (detail.prizeStatus == 1) {
                    // 联结订单
                    binding.layoutBottom.groupAssociationOrder.visibility = View.VISIBLE
                } else {
                    // prizeStatus 1 shows the linked-order group instead of the logistics buttons.
                    binding.layoutBottom.llLogistics.visibility = View.VISIBLE
                }

                // Both receipt buttons get labels matching their click handlers: status 1 reads as
                // a ship reminder, 2 as receipt confirmation, and 3 hides them.
                when (detail.logisticsOrderStatus) {
                    // 待发货
                    1 -> {
                        binding.layoutBottom.tvConfirmReceipt.text = "催发货"
                        binding.layoutBottom.tvLogisticsRight.text = "催发货"
                    }

                    // 待收货
                    2 -> {
                        binding.layoutBottom.tvConfirmReceipt.text = "确认收货"
                        binding.layoutBottom.tvLogisticsRight.text = "确认收货"
                    }

                    // 已完成
                    3 -> {
                        binding.layoutBottom.tvConfirmReceipt.visibility = View.GONE
                        binding.layoutBottom.tvLogisticsRight.visibility = View.GONE
                    }
                }
            }

            // 未售罄
            5 -> {
                // Refund text shows only for refundStatus 2 (refunding) or 3 (refunded); other
                // values leave it hidden.
                binding.layoutBottom.tvRefundStatus.gone()
                if (detail.refundStatus == 2) {
                    binding.layoutBottom.tvRefundStatus.text = "退款中"
                    binding.layoutBottom.tvRefundStatus.visible()
                } else if (detail.refundStatus == 3) {
                    binding.layoutBottom.tvRefundStatus.text = "已退款"
                    binding.layoutBottom.tvRefundStatus.visible()
                }
            }

            // 已取消/超时未支付
            6 -> {
                // 再次购买
                binding.layoutBottom.tvPayAgain.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }

    /**
     * Maps productType 1 to 5 to card type names; other values give an empty string.
     */
    fun getCardType(type: Int) =
        when (type) {
            1 -> "福盒"
            2 -> "边锋盒子"
            3 -> "搓卡密"
            4 -> "趣味原盒"
            5 -> "纯净原箱"
            else -> ""
        }

    fun showNotificationBtn(hasPermission: Boolean) {
        // With permission granted the button is disabled and grey with the already-enabled label;
        // without it, it stays active and opens the permission flow when clicked.
        if (hasPermission) {
            binding.layoutBottom.tvOpenLive.text = "开播通知(已开启)"
            binding.layoutBottom.tvOpenLive.isEnabled = false
            binding.layoutBottom.tvOpenLive.setTextColor(Color.parseColor("#ACAEB1"))
            binding.layoutBottom.tvOpenLive.background =
                ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 6f)
        } else {
            binding.layoutBottom.tvOpenLive.text = "开播通知"
            binding.layoutBottom.tvOpenLive.isEnabled = true
            binding.layoutBottom.tvOpenLive.setTextColor(Color.parseColor("#FFFFFF"))
            binding.layoutBottom.tvOpenLive.background =
                ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
        }
    }

    // 在Activity销毁时注销接收者
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register calls in initData and setOrderStatusTitle so countdown ticks
        // stop reaching this activity once it is destroyed.
        CountdownManager.unregister(this)
    }
}
