/*
 * Shows a bottom payment sheet where the user pays an order with Alipay or WeChat, then confirms
 * the outcome. On open, the sheet requests channel quotas, and the result decides which channels
 * appear and which one is preselected. The pay button checks that the app is installed and that
 * the amount fits the quota. It then creates an order of the given orderType, or, when orderNo is
 * already known, goes straight to requesting pay parameters. A created order stores orderNo,
 * requests pay parameters and starts the shared CountdownManager, whose ticks drive the closing
 * countdown and result polling; callBack receives orderNo on success.
 */
package com.bridalix.box.widget.pay

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.DialogPayBinding
import com.bridalix.box.request.CreateOrderParams
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.view.goods.BoxOrderDetailActivity
import com.bridalix.box.view.goods.OrderBoxListActivity
import com.bridalix.box.view.mall.orderdetail.MallOrderDetailActivity
import com.bridalix.box.view.mall.orderlist.OrderGoodsListActivity
import com.bridalix.box.viewmodel.PayViewModel
import com.bridalix.box.widget.LoadingDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.base.BaseVMDialogFragment
import com.bridalix.box.widget.expanend.buildSpannableString
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * 支付弹框
 */
class PayDialogFragment(
    private val orderRequestBean: OrderRequestBean?,
    private val orderType: String,
    private var orderNo: String? = null,
    private val callBack: (orderNo: String?) -> Unit
) : BaseVMDialogFragment<DialogPayBinding, PayViewModel>(), DefaultLifecycleObserver,
    CountdownManager.CountdownListener {

    /**
     * Leaves orderRequestBean and orderNo null, orderType empty and callBack doing nothing, so the
     * pay button's order-type branch matches no case.
     */
    constructor() : this(null, "", null, {})

    /**
     * Receives the payType chosen on each pay click, after the install and quota checks pass and
     * before any order request is sent.
     */
    var onClickListener: ((String?) -> Unit)? = null
    private var wechatQuota: String? = null //微信支付限额
    private var alipayQuota: String? = null //支付宝支付限额
    /**
     * Set from the PAY_TYPE bus event; onResume treats true as an Alipay success without querying
     * the result.
     */
    private var alipayType: Boolean? = null //支付宝支付结果返回
    /**
     * Gates onResume, which checks the result only after a pay click. It is reset on query failure
     * and on create errors other than 15023.
     */
    private var isPaying = false //是否点击过支付按钮
    private var payResultDialog: SDialog? = null //支付结果弹框
    /**
     * Counts countdown ticks while polling. onCountdownTick raises it, and the findPayResult
     * handlers reset it to 0 after reporting failure.
     */
    private var pollingCount = 0
    private val maxPollingCount = 3 //最大轮询次数
    var onPayErrorListener: ((Int) -> Unit)? = null
    /**
     * Set when the user picks cancel in the pay-result dialog; from then on, each countdown tick
     * may query the result.
     */
    private var isPolling = false //是否开始轮询
    /**
     * Shows the remaining-time text on ticks. It is turned on by the PAY_TYPE event or by the
     * cancel choice in the result dialog.
     */
    private var isShowCancelTime = false
    private var loadingDialog: LoadingDialog? = null

    override fun initView() {
        mBinding.tvPayAmount.text =
            "¥${SUtil.getAmountString(orderRequestBean?.payAmount)}"
        // Alipay starts selected; the quota result may move the selection to WeChat.
        mBinding.ivAlipaySelect.isSelected = true
        CountdownManager.register(this)
        isCancelable = false
        // Width is the screen width less 48 dp and height a fixed 287 dp, anchored to the bottom.
        // A null window leaves the size untouched.
        val params = dialog?.window?.attributes
        if (params != null) {
            params.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48f)
        }
        params?.height = DensityUtil.dip2px(context, 287F)
        dialog?.window?.attributes = params
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * payType is the channel code used for the pay click. aliPayType and wechatPayType start as
     * "2" and "3" and are replaced by codes from the quota result.
     */
    private var payType: String? = "2"
    private var aliPayType: String? = "2"
    private var wechatPayType: String? = "3"
    /**
     * Remaining pay time in milliseconds; each countdown tick subtracts 1000, so 180000 lasts 180
     * ticks.
     */
    private var timeout = 180000

    override fun initData() {
        mViewModel.findPayQuota()
        clickDelay(mBinding.tvPay) {
            if (mBinding.ivAlipaySelect.isSelected) {
                payType = aliPayType
                // Checks for the Alipay app before anything is created; a missing app ends the
                // click with a toast and no request.
                if (!mViewModel.isInstalled(requireContext(), "com.eg.android.AlipayGphone")) {
                    toast("请先安装支付宝")
                    return@clickDelay
                }
            } else {
                payType = wechatPayType
                if (!mViewModel.isInstalled(requireContext(), "com.tencent.mm")) {
                    toast("请先安装微信")
                    return@clickDelay
                }
            }
            // Only types "2", "9" and "10" are checked against alipayQuota. Every other type is
            // checked against wechatQuota.
            val payQuota = if (payType == "2" || payType == "9" || payType == "10") {
                alipayQuota
            } else {
                wechatQuota
            }
            // Blocks payment when the amount is larger than the chosen channel's quota; a missing
            // amount or quota is compared as "0".
            if (mViewModel.compareNumberStrings(
                    orderRequestBean?.payAmount ?: "0", payQuota ?: "0"
                ) > 0
            ) {
                toast("支付超过限额${SUtil.getAmountString(payQuota)}")
                return@clickDelay
            }
            onClickListener?.invoke(payType)
            // Set before the request, so that onResume checks the result when the user returns
            // from the payment app.
            isPaying = true
            showLoading()
            // With no order yet, one is created for orderType, and onCreateOrderResult then
            // requests pay parameters. With an existing orderNo, pay parameters are requested
            // directly for the selected payType.
            if (orderNo == null) {
                when (orderType) {
                    MATERIAL_ORDER -> {
                        mViewModel.materialOrderCreate(
                            CreateOrderParams().apply {
                                sessionId = MySharedPreferences.sessionId
                                userAddressId = orderRequestBean?.userAddressId ?: ""
                                couponUserId = orderRequestBean?.couponUserId
                                specificationIdList = orderRequestBean?.specificationIdList
                                payAmount = orderRequestBean?.payAmount
                            }
                        )
                    }

                    FORTUNE_ORDER -> {
                        mViewModel.fortuneOrderCreate(
                            CreateOrderParams().apply {
                                sessionId = MySharedPreferences.sessionId
                                couponStatus = orderRequestBean?.couponStatus ?: 0
                                detailDtoList =
                                    orderRequestBean?.detailDtoList ?: arrayListOf()
                                // The anonymous flag is sent as 1 or 0; a null request counts as
                                // 0.
                                anonymousStatus =
                                    if (orderRequestBean?.anonymous == true) 1 else 0
                                goodsId = orderRequestBean?.goodsId
                                userAddressId = orderRequestBean?.userAddressId ?: ""
                                // couponUserId is sent only when couponStatus is non-zero, so a
                                // coupon id paired with couponStatus 0 is left out.
                                if (couponStatus != 0) {
                                    couponUserId = orderRequestBean?.couponUserId
                                }
                                rubType = orderRequestBean?.rubType
                            }
                        )
                    }

                    NONE_FORTUNE_ORDER -> {
                        mViewModel.noneFortuneOrderCreate(
                            CreateOrderParams().apply {
                                sessionId = MySharedPreferences.sessionId
                                anonymousStatus =
                                    if (orderRequestBean?.anonymous == true) 1 else 0
                                couponStatus = orderRequestBean?.couponStatus ?: 0
                                if (couponStatus != 0) {
                                    couponUserId = orderRequestBean?.couponUserId
                                }
                                userAddressId = orderRequestBean?.userAddressId ?: ""
                                detailDtoList =
                                    orderRequestBean?.detailDtoList ?: arrayListOf()
                                rubType = orderRequestBean?.rubType
                            }
                        )
                    }

                    MALL_ORDER -> {
                        // Mall orders go through createOrder with four plain values instead of a
                        // CreateOrderParams object.
                        mViewModel.createOrder(
                            orderRequestBean?.specificationId,
                            orderRequestBean?.buyCount,
                            orderRequestBean?.userAddressId,
                            orderRequestBean?.payAmount
                        )
                    }

                    REMAIN_RANDOM_ORDER -> {
                        mViewModel.remainRandomOrderCreate(
                            CreateOrderParams().apply {
                                sessionId = MySharedPreferences.sessionId
                                couponStatus = orderRequestBean?.couponStatus ?: 0
                                goodsId = orderRequestBean?.goodsId
                                buyCount = orderRequestBean?.buyCount
                                if (couponStatus != 0) {
                                    couponUserId = orderRequestBean?.couponUserId
                                }
                                userAddressId = orderRequestBean?.userAddressId ?: ""
                                anonymousStatus =
                                    if (orderRequestBean?.anonymous == true) 1 else 0
                                rubType = orderRequestBean?.rubType
                            }
                        )
                    }
                }
            } else {
                mViewModel.createOrderParams(orderNo, payType)
            }
        }
    }

    override fun initListener() {
        mBinding.ivClose.setOnClickListener {
            // Without an order nothing has been created, so the sheet just closes; with one, the
            // user must confirm through showCloseDialog first.
            if (orderNo == null) {
                dialog?.dismiss()
            } else {
                mViewModel.showCloseDialog(requireContext()) { success ->
                    if (success) {
                        // On confirm, a mall order opens its mall detail screen, a material order
                        // opens no screen, and every other type opens the box detail screen. The
                        // host activity then finishes.
                        if (orderType == MALL_ORDER) {
                            MallOrderDetailActivity.startActivity(requireContext(), orderNo)
                        } else if(orderType != MATERIAL_ORDER){
                            BoxOrderDetailActivity.startActivity(requireContext(), orderNo)
                        }
                        requireActivity().finish()
                        dialog?.dismiss()
                    }
                }
            }
        }
        mBinding.clAlipay.setOnClickListener {
            mBinding.ivAlipaySelect.isSelected = true
            mBinding.ivWechatSelect.isSelected = false
        }
        mBinding.clWechat.setOnClickListener {
            mBinding.ivAlipaySelect.isSelected = false
            mBinding.ivWechatSelect.isSelected = true
        }

        // A new order stores its orderNo, which later result checks and navigation use, and starts
        // the countdown. An orderNo passed in at construction does not start it here.
        mViewModel.onCreateOrderResult.observe(this) {
            orderNo = it.orderNo
            mViewModel.createOrderParams(orderNo, payType)
            CountdownManager.start()
        }

        // Each item overrides the previous selection, so the last item in the list decides which
        // channel starts selected. Codes "2", "9" and "10" count as Alipay, "1" maps to WeChat
        // type "3", and any other code is used as the WeChat type as is.
        mViewModel.findPayQuotaResult.observe(this) { data ->
            if (data.isNotEmpty()) {
                val isAliPay = data.any { it.channelType == "2" || it.channelType == "9" || it.channelType == "10" }
                val isWechatPay =
                    data.any { it.channelType == "1" || it.channelType == "11" }
                // A channel row is hidden when no item with its codes is present; an empty list
                // leaves rows, quotas and types unchanged.
                visibleOrGone(mBinding.clAlipay, isAliPay)
                visibleOrGone(mBinding.clWechat, isWechatPay)
                for (item in data) {
                    try {
                        if (item.channelType == "2" || item.channelType == "9" || item.channelType == "10") {
                            aliPayType = item.channelType
                            mBinding.ivAlipaySelect.isSelected = true
                            mBinding.ivWechatSelect.isSelected = false
                            alipayQuota = item.quota
                        } else if (item.channelType == "1") {
                            wechatPayType = "3"
                            mBinding.ivAlipaySelect.isSelected = false
                            mBinding.ivWechatSelect.isSelected = true
                            mBinding.tvWechatSy.text =
                                "单笔支付限额${SUtil.getAmountString(item.quota)}"
                            wechatQuota = item.quota
                        } else {
                            wechatPayType = item.channelType ?: "3"
                            mBinding.ivAlipaySelect.isSelected = false
                            mBinding.ivWechatSelect.isSelected = true
                            mBinding.tvWechatSy.text =
                                "单笔支付限额${SUtil.getAmountString(item.quota)}"
                            wechatQuota = item.quota
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        mViewModel.createOrderParamsResult.observe(this) { data ->
            dismissLoading()
            try {
                // A payStatus of 2 finishes without opening a payment app. Otherwise the selected
                // app is launched, with aliPayType for Alipay and payType for WeChat.
                if (data.payStatus == 2) {
                    callBack.invoke(orderNo)
                    dialog?.dismiss()
                } else {
                    if (mBinding.ivAlipaySelect.isSelected) {
                        PaymentUtil.payAlipay(requireContext(), data, aliPayType)
                    } else {
                        PaymentUtil.wxPay(requireContext(), data, payType)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mViewModel.createOrderResultError.observe(this) { error ->
            dismissLoading()
            // Status code 15023 is handed to onPayErrorListener and leaves isPaying set. Any other
            // error resets isPaying and shows a message whose button closes this sheet.
            if (error.statuCode == 15023) {
                onPayErrorListener?.invoke(error.statuCode)
            } else {
                isPaying = false
                SDialog(context, false, error.message, "确定") { dialog?.dismiss() }.show()
            }
        }

        // A PAY_TYPE event stores the Alipay outcome for onResume and turns on the countdown text.
        LiveEventBus.get<Boolean>(EventConstant.PAY_TYPE).observe(this) {
            alipayType = it
            isShowCancelTime = true
        }
        mViewModel.findPayResult.observe(this) {
            if (it) {
                toast("支付成功")
                callBack.invoke(orderNo)
                dialog?.dismiss()
            } else {
                // The result dialog appears only while pollingCount is 0 and no such dialog is
                // showing, so false results during polling do not reopen it.
                if (pollingCount == 0 && (payResultDialog == null || payResultDialog?.isShowing == false)) {
                    payResultDialog = SDialog(
                        requireContext(),
                        false,
                        R.string.mall_order_pay_state,
                        R.string.mall_order_pay_state,
                        R.string.mall_order_pay_cancel,
                        R.string.mall_order_pay_confirm
                    ) { isConfirm, _ ->
                        if (isConfirm) {
                            // Confirm opens an order list (mall or box, none for material orders),
                            // finishes the host activity and closes the sheet. Cancel starts
                            // polling behind a loading dialog.
                            if (orderType == MALL_ORDER) {
                                OrderGoodsListActivity.start(requireContext(), 0)
                            } else if(orderType != MATERIAL_ORDER){
                                OrderBoxListActivity.start(requireContext(), 0)
                            }
                            requireActivity().finish()
                            dismiss()
                        } else {
                            isPolling = true
                            isShowCancelTime = true
                            loadingDialog = LoadingDialog(requireContext())
                            loadingDialog?.show()
                        }
                    }.apply {
                        show()
                    }
                } else if (pollingCount >= maxPollingCount) {
                    toast("支付失败")
                    pollingCount = 0
                    isPaying = false
                    isPolling = false
                    loadingDialog?.dismiss()
                }
            }
        }
        // A failed query ends polling the same way as reaching the limit, and also closes the
        // sheet's loading indicator.
        mViewModel.findPayResultError.observe(this) {
            toast("支付失败")
            dismissLoading()
            isPaying = false
            isPolling = false
            pollingCount = 0
            loadingDialog?.dismiss()
        }
    }

    override fun onCountdownTick(currentTime: Long) {
        // The count rises on every polling tick, but queries stop at maxPollingCount. Ticks at
        // counts 0, 1 and 2 query, giving three queries in all.
        if (isPolling) {
            if (pollingCount < maxPollingCount) {
                mViewModel.findPayResult(orderNo)
            }
            pollingCount++
        }
        // The text shows whole minutes and the leftover seconds; for example, 125000 ms shows 02
        // and 05.
        timeout -= 1000
        if (isShowCancelTime) {
            mBinding.tvTime.visibility = View.VISIBLE
            mBinding.tvTime.buildSpannableString {
                addText("剩余付款时间")
                addText(String.format("%02d", timeout / (60 * 1000))) {
                    setColor("#FF4D4F")
                }
                addText("分")
                addText(String.format("%02d", (timeout / 1000) % 60)) {
                    setColor("#FF4D4F")
                }
                addText("秒")
                addText("后订单将自动关闭")
            }
        }
        // At zero, the sheet stops receiving ticks and closes with a cancel toast.
        if (timeout <= 0) {
            toast("订单已取消")
            CountdownManager.unregister(this)
            dismiss()
        }
    }

    /**
     * Lets the host set or reset isPaying, which decides whether onResume checks the result.
     */
    fun setIsPaying(boolean: Boolean) {
        this.isPaying = boolean
    }

    /**
     * Runs when the user comes back, e.g. from the payment app. It only acts after the pay button
     * has started a payment. On Alipay, a true PAY_TYPE event counts as success without asking the
     * server.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (isPaying) {
            if (mBinding.ivAlipaySelect.isSelected){
                if (alipayType != null && alipayType == true) {
                    callBack.invoke(orderNo)
                    dismiss()
                } else {
                    mViewModel.findPayResult(orderNo)
                }
            }else{
                mViewModel.findPayResult(orderNo)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing by any path also closes the polling loading dialog and stops countdown ticks for
        // this sheet.
        loadingDialog?.dismiss()
        CountdownManager.unregister(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    /**
     * Values for orderType. Each selects the order-creation call on pay and the screen opened
     * after close or confirm.
     */
    companion object {
        const val FORTUNE_ORDER = "fortune_order"
        const val NONE_FORTUNE_ORDER = "none_fortune_order"
        const val MALL_ORDER = "mallOrder"
        const val REMAIN_RANDOM_ORDER = "remain_random_order"
        const val MATERIAL_ORDER = "material_order"
    }
}
