/*
 * Presents a bottom-anchored payment sheet where the user picks Alipay or WeChat, checks that the
 * app is installed and the amount fits the channel quota, then gets payment parameters from
 * PayViewModel and hands them to PaymentUtil. When no order number exists, a mall order is created
 * first and its number feeds the parameter request. On resume after paying, the result is queried.
 * Shared countdown ticks drive a 180-second order timeout display and up to three polling queries.
 * The flags isPaying, isPolling and isShowCancelTime are set by the pay click, the result dialog
 * and the event bus, and they decide what resume and each tick do.
 */
package com.bridalix.box.widget.pay

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.DialogPayBinding
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.viewmodel.PayViewModel
import com.bridalix.box.widget.LoadingDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.base.BaseVMDialogFragment
import com.bridalix.box.widget.expanend.buildSpannableString
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * callBack receives the order number when payment is confirmed, either by a successful result
 * query or by the Alipay event on resume; orderNo stays null until an order is created or passed
 * in.
 */
class PayDetailDialogFragment(
    private val orderRequestBean: OrderRequestBean?,
    private val orderType: String,
    private var orderNo: String? = null,
    private val callBack: (String?) -> Unit
) : BaseVMDialogFragment<DialogPayBinding, PayViewModel>(), DefaultLifecycleObserver,
    CountdownManager.CountdownListener {
    companion object {
        const val MALL_ORDER = "mallOrder"
        const val MALL_MAIN_ORDER = "mall_main_order"
    }

    /**
     * Fragment recreation requires a no-arg constructor; this one supplies no order data, an empty
     * type and a no-op callback.
     */
    constructor() : this(null, "", null, {})

    private var payResultDialog: SDialog? = null
    /**
     * Channel code sent with the parameter request; each pay click overwrites it from aliPayType
     * or wechatPayType.
     */
    private var payType: String? = "2" //默认支付宝
    private var aliPayType: String? = "2"
    /**
     * WeChat channel code; a quota entry of "1" maps to "3", and any other non-Alipay code is kept
     * as is.
     */
    private var wechatPayType: String? = "3"
    /**
     * Alipay outcome from the event bus; only true lets onResume finish without querying the
     * server.
     */
    private var alipayType: Boolean? = null
    private var alipayQuota: String? = null
    private var wechatQuota: String? = null
    private var isPolling = false
    private var pollingCount = 0
    /**
     * Ticks stop sending queries once pollingCount reaches this, and a failed result at or beyond
     * it ends the sheet.
     */
    private val maxPollingCount = 3
    private var loadingDialog: LoadingDialog? = null
    private var isPaying = false
    private var isShowCancelTime = false //是否显示倒计时

    override fun initView() {
        mBinding.tvPayAmount.text =
            "¥" + SUtil.getAmountString(orderRequestBean?.payAmount)
        mBinding.ivAlipaySelect.isSelected = true
        CountdownManager.register(this)
        setCancelable(false)
        //设置弹窗宽高
        val window = dialog?.window
        val attributes = window?.attributes
        // Width is the screen width less 48dp; height is fixed at 287dp.
        attributes?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48F)
        attributes?.height = DensityUtil.dip2px(context, 287F)
        dialog?.window?.attributes = attributes
        //弹窗居底
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {
        mBinding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        mBinding.clAlipay.setOnClickListener {
            mBinding.ivAlipaySelect.isSelected = true
            mBinding.ivWechatSelect.isSelected = false
        }

        mBinding.clWechat.setOnClickListener {
            mBinding.ivAlipaySelect.isSelected = false
            mBinding.ivWechatSelect.isSelected = true
        }

        mViewModel.onCreateOrderResult.observe(this) {
            orderNo = it.orderNo
            mViewModel.createOrderParams(orderNo, payType)
            CountdownManager.start()
        }

        mViewModel.findPayQuotaResult.observe(this) {
            if (it.isEmpty()) {
                return@observe
            }

            // Codes 2, 9 and 10 count as Alipay channels and 1 and 11 as WeChat; a group with no
            // entry hides its row.
            val isAlipay =
                it.any { bean -> bean.channelType == "2" || bean.channelType == "9" || bean.channelType == "10" }
            val isWxpay = it.any { bean -> bean.channelType == "1" || bean.channelType == "11" }
            mBinding.clAlipay.visibleOrGone(isAlipay)
            mBinding.clWechat.visibleOrGone(isWxpay)

            // Entries are applied in order, so the last one decides which row is selected; for
            // example, [2, 1] stores aliPayType 2 and its quota, then sets wechatPayType 3 and
            // selects WeChat. Any code outside the Alipay group is handled as WeChat.
            it.forEach { bean ->
                if (bean.channelType == "2" || bean.channelType == "9" || bean.channelType == "10") {
                    aliPayType = bean.channelType
                    mBinding.ivAlipaySelect.isSelected = true
                    mBinding.ivWechatSelect.isSelected = false
                    alipayQuota = bean.quota
                } else {
                    if (bean.channelType == "1") {
                        wechatPayType = "3"
                    } else {
                        wechatPayType = bean.channelType ?: "3"
                    }
                    mBinding.ivAlipaySelect.isSelected = false
                    mBinding.ivWechatSelect.isSelected = true
                    mBinding.tvWechatSy.text =
                        "单笔支付限额" + SUtil.getAmountString(bean.quota)
                    wechatQuota = bean.quota
                }
            }
        }

        // The selected row, not payType, picks the SDK call; the loading indicator is cleared
        // first either way.
        mViewModel.createOrderParamsResult.observe(this) {
            dismissLoading()
            try {
                if (mBinding.ivAlipaySelect.isSelected) {
                    PaymentUtil.payAlipay(
                        requireContext(),
                        it,
                        aliPayType
                    )
                } else {
                    PaymentUtil.wxPay(
                        requireContext(),
                        it, payType
                    )
                }
            } catch (e: Exception) {
                // Failures from the payment call are only logged, and the sheet stays open.
                e.printStackTrace()
            }
        }

        // Clearing isPaying stops onResume from querying a result for a request that failed.
        mViewModel.createOrderResultError.observe(this) {
            dismissLoading()
            isPaying = false
        }

        // 支付宝支付结果
        LiveEventBus.get<Boolean>(EventConstant.PAY_TYPE).observe(this) {
            // Setting isShowCancelTime makes the next tick show the remaining-time text.
            alipayType = it as Boolean
            isShowCancelTime = true
        }

        mViewModel.findPayResult.observe(this) {
            if (it) {
                toast("支付成功")
                callBack(orderNo)
                dialog?.dismiss()
            } else {
                val activity = activity
                if (activity != null) {
                    // Only the first failed result asks the user; later failures are just counted
                    // against maxPollingCount.
                    if (pollingCount == 0) {
                        if (payResultDialog != null && payResultDialog!!.isShowing()) {
                            return@observe
                        }
                        //构造点击事件
                        payResultDialog = SDialog(
                            activity,
                            false,
                            R.string.mall_order_pay_state,
                            R.string.mall_order_pay_state,
                            R.string.mall_order_pay_cancel,
                            R.string.mall_order_pay_confirm
                        ) { confirm, _ ->
                            if (confirm) {
                                // Confirm closes the sheet without polling.
                                dismiss()
                            } else {
                                // The other button starts tick-driven polling, with a loading
                                // dialog shown until success or the limit.
                                isPolling = true
                                isShowCancelTime = true
                                loadingDialog = LoadingDialog(activity)
                                loadingDialog!!.show() //开始轮训
                            }

                        }
                        payResultDialog!!.show()
                    } else {
                        // Example: ticks with pollingCount 0, 1 and 2 send three queries and raise
                        // it to 3; a false answer seen at 3 or more reports failure and resets the
                        // state.
                        if (pollingCount >= maxPollingCount) {
                            toast("支付失败")
                            pollingCount = 0
                            isPaying = false
                            isPolling = false
                            loadingDialog?.dismiss()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.findPayQuota()

        // Checks run in order (app installed, then quota) before any request is sent.
        mBinding.tvPay.clickDelay {
            if (activity == null) return@clickDelay
            if (mBinding.ivAlipaySelect.isSelected) {
                payType = aliPayType
                if (!mViewModel.isInstalled(activity!!, "com.eg.android.AlipayGphone")) {
                    toast("请先安装支付宝")
                    return@clickDelay
                }
            } else {
                payType = wechatPayType
                if (!mViewModel.isInstalled(activity!!, "com.tencent.mm")) {
                    toast("请先安装微信")
                    return@clickDelay
                }
            }
            // The quota is chosen by the channel code's group, matching the grouping used when
            // quotas were loaded.
            val quota =
                if (payType == "2" || payType == "9" || payType == "10") alipayQuota else wechatQuota
            // A missing amount or quota compares as "0"; a positive comparison means the amount is
            // above the quota and the click stops.
            if (mViewModel.compareNumberStrings(orderRequestBean?.payAmount ?: "0", quota ?: "0") > 0) {
                toast("支付超过限额" + SUtil.getAmountString(quota))
                return@clickDelay
            }
            isPaying = true
            showLoading()

            // Without an order number, only MALL_ORDER creates one, and its observer then requests
            // parameters; other order types send nothing here.
            if (orderNo == null) {
                if (orderType == MALL_ORDER) {
                    mViewModel.createOrder(
                        orderRequestBean?.specificationId,
                        orderRequestBean?.buyCount,
                        orderRequestBean?.userAddressId,
                        orderRequestBean?.payAmount
                    )
                }
            } else {
                mViewModel.createOrderParams(orderNo, payType)
            }
        }
    }

    /**
     * Milliseconds left: 180 * 1000 = 180000, and each tick subtracts 1000.
     */
    private var timeout = 180 * 1000
    override fun onCountdownTick(currentTime: Long) {
        // pollingCount rises on every polling tick, even after queries stop, so later failed
        // results stay at or above the limit.
        if (isPolling) {
            if (pollingCount < maxPollingCount) {
                mViewModel.findPayResult(orderNo)
            }

            pollingCount++
        }

        timeout -= 1000

        if (isShowCancelTime) {
            mBinding.tvTime.visibility = View.VISIBLE
            mBinding.tvTime.buildSpannableString {
                addText("剩余付款时间")
                // Example: 179000 ms shows minutes 179 / 60 = 02 and seconds 179 % 60 = 59.
                addText(String.format("%02d", timeout / 1000 / 60)) {
                    setColor("#FF4D4F")
                }
                addText("分")
                addText(String.format("%02d", timeout / 1000 % 60)) {
                    setColor("#FF4D4F")
                }
                addText("秒")
                addText("后订单将自动关闭")
            }
        }
        // After 180 ticks, timeout reaches 0 and the order is reported as cancelled.
        if (timeout <= 0) {
            toast("订单已取消")
            CountdownManager.unregister(this)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unregistering here stops ticks on every dismissal path, including close, success and
        // timeout.
        CountdownManager.unregister(this)
        isPolling = false
        loadingDialog?.dismiss()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Only a pay click sets isPaying; the content is hidden while the outcome is resolved.
        if (isPaying) {
            mBinding.clContent.gone()
            if (mBinding.ivAlipaySelect.isSelected) {
                if (alipayType != null && alipayType == true) {
                    callBack(orderNo)
                    dismiss()
                } else {
                    mViewModel.findPayResult(orderNo)
                }
            } else {
                mViewModel.findPayResult(orderNo)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    fun show(manager: FragmentManager) {
        super.show(manager, javaClass.simpleName)
        // Running pending transactions makes the fragment attached when show returns.
        manager.executePendingTransactions()
    }

}
