/*
 * Receives WeChat SDK callbacks. The incoming intent goes to the shared WxApi.api, which calls
 * back onReq or onResp on this activity. onReq turns a message opened from WeChat into navigation:
 * it parses the message's messageExt JSON as a VxShareBean and opens a goods detail page or a live
 * room. onResp sends login, binding and share results to the listeners held on WxApi and to
 * ShareCallbackManager. The activity finishes after a ShowMessageFromWX request and after every
 * response.
 */
package com.renratix.xk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.VxShareBean
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.main.LiveActivity
import com.bridalix.box.view.mall.MallGoodsDetailActivity
import com.bridalix.box.widget.WxApi
import com.bridalix.box.widget.expanend.toast

/**
 * 微信登录/分享回调入口
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK reads the WeChat extras in the intent and calls onReq or onResp on this handler.
        WxApi.api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this callback instead of the intent that
        // first created the activity.
        setIntent(intent)
        WxApi.api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        if (req is ShowMessageFromWX.Req) {
            try {
                val messageExt = req.message.messageExt
                // A null messageExt makes fromJson return null, so reading jumpType throws and the
                // catch below swallows it.
                val vxShareBean = Gson().fromJson(messageExt, VxShareBean::class.java)
                // A jumpType other than "product" or "live" opens nothing, but the activity still
                // finishes.
                when (vxShareBean.jumpType) {
                    "product" -> {
                        // goodsType 1 opens MallGoodsDetailActivity and 4 opens
                        // GoodsDetailActivity; any other value opens nothing.
                        when (vxShareBean.goodsType) {
                            1 -> {
                                val intent = Intent(this, MallGoodsDetailActivity::class.java)
                                // Assigning flags, rather than or-ing them, leaves
                                // FLAG_ACTIVITY_NEW_TASK as the only flag on this intent.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("goodsId", vxShareBean.goodsId)
                                intent.putExtra("fromH5", true)
                                startActivity(intent)
                            }

                            4 -> {
                                val intent = Intent(this, GoodsDetailActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("goodsId", vxShareBean.goodsId)
                                intent.putExtra("fromH5", true)
                                startActivity(intent)
                            }
                        }
                    }

                    "live" -> {
                        // A viewer's room goes under "item" as a LiveAllBean, as LiveActivity reads
                        // it for type "user"; roomId is stored as programDoneCode.
                        val liveAllBean = LiveAllBean()
                        liveAllBean.programId = vxShareBean.programId
                        liveAllBean.programDoneCode = vxShareBean.roomId
                        liveAllBean.goodsId = vxShareBean.goodsId.toInt()
                        val intent = Intent(this, LiveActivity::class.java)
                        intent.putExtra("item", liveAllBean)
                        intent.putExtra("fromH5", true)
                        intent.putExtra("type", "user")
                        startActivity(intent)
                    }
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
            // This runs whether or not a screen was opened, because the catch does not return.
            finish()
        }
    }

    override fun onResp(resp: BaseResp?) {
        // The toast appears before any handling, including for a null response, where the text
        // becomes "WXEntryActivity onRespnull".
        toast("WXEntryActivity onResp" + resp?.toString())

        if (resp == null) {
            finish()
            return
        }
        when (resp) {
            is SendAuth.Resp -> {
                // The SDK returns in resp.state the state string sent with the SendAuth request,
                // which tells a login apart from a binding.
                when (resp.state) {
                    "login_wechat" -> handleLoginResp(resp)
                    "bind_wechat" -> {
                        // bindingListener is optional; when it is null, the code is dropped.
                        WxApi.bindingListener?.onBindSuccess(
                            resp.code
                        )
                    }

                    else -> {
                        com.bridalix.box.utils.LogUtil.i("未知state: ${resp.state}")
                    }
                }
            }

            is SendMessageToWX.Resp -> handleShareResp(resp)
            else -> {
                // Responses of any other type are reported to ShareCallbackManager as errors,
                // using 未知错误 when errStr is null.
                com.bridalix.box.utils.LogUtils.i("未知回调 errCode=${resp.errCode}")
                com.bridalix.box.widget.share.ShareCallbackManager.notifyError(
                    resp.errStr ?: "未知错误"
                )
            }
        }
        finish()
    }

    private fun handleLoginResp(resp: SendAuth.Resp) {
        // Only ERR_OK reaches WxApi.listener. Cancel, denial and other codes are just logged, so
        // the caller gets no callback for them.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // A null code is passed to onLoginSuccess as an empty string.
                val code = resp.code
                com.bridalix.box.utils.LogUtils.i("微信登录成功")
                // 将 code 回调给上层
                com.bridalix.box.widget.WxApi.listener?.onLoginSuccess(code ?: "")
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                com.bridalix.box.utils.LogUtils.i("用户取消登录")
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                com.bridalix.box.utils.LogUtils.i("用户拒绝登录")
            }

            else -> {
                com.bridalix.box.utils.LogUtils.i("登录失败 errCode=${resp.errCode}")
            }
        }
    }

    private fun handleShareResp(resp: SendMessageToWX.Resp) {
        // ERR_OK maps to notifySuccess and ERR_USER_CANCEL to notifyCancel. Every other code maps
        // to notifyError with errStr, or 未知错误 when errStr is null.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                com.bridalix.box.utils.LogUtils.i("分享成功")
                com.bridalix.box.widget.share.ShareCallbackManager.notifySuccess()
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                com.bridalix.box.utils.LogUtils.i("用户取消分享")
                com.bridalix.box.widget.share.ShareCallbackManager.notifyCancel()
            }

            else -> {
                com.bridalix.box.utils.LogUtils.i("分享失败 errCode=${resp.errCode}")
                com.bridalix.box.widget.share.ShareCallbackManager.notifyError(
                    resp.errStr ?: "未知错误"
                )
            }
        }
    }
}
