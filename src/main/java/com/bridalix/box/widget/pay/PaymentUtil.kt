/*
 * Starts payment for a CreateOrderBean in one of three ways, chosen by the aliPayType string: it
 * opens a URL with ACTION_VIEW, launches a WeChat mini-program, or runs the Alipay SDK. Only the
 * SDK path reports a result. payAlipay runs payV2 on a new thread and sends the result map to
 * mHandler. handleMessage then shows a toast and posts true or false on the PAY_TYPE LiveEventBus
 * channel.
 */
package com.bridalix.box.widget.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bridalix.box.bean.HfAliPayResponse
import com.bridalix.box.bean.PayDataBean
import com.bridalix.box.bean.PaySchemeBean
import com.bridalix.box.bean.mall.CreateOrderBean
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.widget.WxApi
import com.bridalix.box.widget.expanend.toast

object PaymentUtil {

    private const val SDK_PAY_FLAG = 1
    /**
     * The no-argument Handler uses the Looper of the thread that first initializes PaymentUtil, so
     * the toast and event post run on that thread, not on the payment thread.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = PayResult(msg.obj as Map<String?, String?>)
                    result.result
                    val resultStatus: String? = result.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        LiveEventBus.get<Boolean>(EventConstant.PAY_TYPE).post(true)
                    } else {
                        // Any other status, including a null status, is posted as failure.
                        LiveEventBus.get<Boolean>(EventConstant.PAY_TYPE).post(false)
                        toast("支付失败")
                    }
                }
            }
        }
    }

    fun payAlipay(mContext: Context?, data: CreateOrderBean?, aliPayType: String?) {
        // For "9", formData is JSON for HfAliPayResponse and its jump_url is opened; with a null
        // mContext nothing is started.
        if ("9" == aliPayType){
            val hfBean = GsonUtils.fromJson(data?.formData, HfAliPayResponse::class.java)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = hfBean.jump_url?.let { Uri.parse(it) }
            mContext?.startActivity(intent)
        }else if ("10" == aliPayType){
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = data?.url?.let { Uri.parse(it) }
            mContext?.startActivity(intent)
        }else{
            // For other types, payV2 blocks until the Alipay flow ends, and then its result map
            // goes to mHandler tagged with SDK_PAY_FLAG.
            val runnable = Runnable {
                // 构造PayTask 对象
                val alipay = PayTask(mContext as Activity?)
                // 调用支付接口
                val result = alipay.payV2(data?.formData, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 必须异步调用
            val payThread = Thread(runnable)
            payThread.start()
        }
    }

    fun wxPay(mContext: Context,data: CreateOrderBean?, aliPayType: String?) {
        if (aliPayType == "3"){
            // The miniapp_data field of formData is itself a JSON string, so it is parsed twice to
            // reach scheme_code.
            val bean =  GsonUtils.fromJson(GsonUtils.fromJson(data?.formData,PayDataBean::class.java).miniapp_data, PaySchemeBean::class.java)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = bean.scheme_code?.let { Uri.parse(it) }
            mContext.startActivity(intent)
        }else{
            /**
             * 调用微信小程序
             */
            val api = WXAPIFactory.createWXAPI(mContext, WxApi.getWxAppId(mContext))
            // Types other than "3" launch the release build of the mini-program miniProgramOrgId
            // at the page given in url.
            val req = WXLaunchMiniProgram.Req()
            // 填小程序原始id
            req.userName = data?.miniProgramOrgId
            //拉起小程序页面的路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.path = data?.url
            // 可选打开 开发版，体验版和正式版 0 正式，1 测试，2体验
            req.miniprogramType =  WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req)
        }
    }
}
