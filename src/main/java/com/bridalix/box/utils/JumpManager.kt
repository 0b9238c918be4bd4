/*
 * Turns server messages and deep-link URIs into screen navigation. Message JSON goes through
 * parseMsg into a MsgGsonBean, whose scene code MsgBusinessScene.fromCode resolves. switchToJump
 * then starts the target screen at once or shows a toast, while createIntent only builds an Intent
 * for the caller to start later. The two methods send the same scene to different screens in some
 * cases. URIs go through switchToJumpUrl or switchToJumpUri, which route on the jumpType query
 * parameter. The only shared state is the lazily built Gson instance.
 */
package com.bridalix.box.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.Gson
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.MsgGsonBean
import com.bridalix.box.view.business.MaterialOrderDetailActivity
import com.bridalix.box.view.goods.BoxOrderDetailActivity
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.main.LiveActivity
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.mall.MallGoodsDetailActivity
import com.bridalix.box.view.mall.orderdetail.MallGiftDetailActivity
import com.bridalix.box.view.mall.orderdetail.MallOrderDetailActivity

object JumpManager {
    /**
     * Built on the first parseMsg call and reused after that; the object holds no other state.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Any exception from Gson, such as malformed JSON or a field of the wrong type, is printed and
     * becomes null. Callers can pass the result straight on, because switchToJump and createIntent
     * both accept null.
     */
    fun parseMsg(json: String): MsgGsonBean? {
        return try {
            gson.fromJson(json, MsgGsonBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()

            null
        }
    }

    /**
     * Starts the target screen right away. A null item or an unknown scene code does nothing. The
     * account, risk and system scenes only show a toast naming the destination and do not
     * navigate.
     */
    fun switchToJump(context: Context, item: MsgGsonBean?) {
        item?.let {
            // fromCode compares the nullable code with each enum code. For example, 200101 gives
            // ORDER_CREATE_SUCCESS, while null or a module code such as 100100 gives null and
            // skips the whole when.
            val type = MsgBusinessScene.fromCode(it.msgBusinessScene)
            type?.let { scene ->
                when (scene) {
                    MsgBusinessScene.USER_REGISTER_PHONE -> {
                        Toast.makeText(context, "跳转：注册成功页", Toast.LENGTH_SHORT).show()
                    }

                    MsgBusinessScene.USER_LOGIN_PHONE -> {
                        Toast.makeText(context, "跳转：首页", Toast.LENGTH_SHORT).show()
                    }

                    MsgBusinessScene.ACCOUNT_CHANGE_PHONE -> {
                        Toast.makeText(context, "跳转：账号安全设置", Toast.LENGTH_SHORT).show()
                    }

                    MsgBusinessScene.ACCOUNT_CHANGE_PASSWORD -> {
                        Toast.makeText(context, "跳转：修改密码页", Toast.LENGTH_SHORT).show()
                    }

                    // All five order scenes share one routing by orderType, so a new order scene
                    // only needs to be listed here and in createIntent.
                    MsgBusinessScene.ORDER_CREATE_SUCCESS,
                    MsgBusinessScene.ORDER_SHIPMENT_BACKEND,
                    MsgBusinessScene.ORDER_REFUND_CANCEL,
                    MsgBusinessScene.ORDER_CANCEL,
                    MsgBusinessScene.PAYMENT_ORDER_TIMEOUT -> {
                        // This when is a statement, not an expression. An orderType that is
                        // non-null but matches none of the three codes starts nothing and shows no
                        // toast; only null reaches the toast branch.
                        when(it.orderType) {
                            OrderType.MALL.code-> {
                                val intent = Intent(context, MallOrderDetailActivity::class.java)
                                // NEW_TASK is needed because context may be an application or
                                // service context. Android throws when an activity is started from
                                // a non-Activity context without this flag.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("orderNo", it.orderNo)
                                context.startActivity(intent)
                            }
                            OrderType.MATERIAL.code -> {
                                val intent = Intent(context, MaterialOrderDetailActivity::class.java)
                                intent.putExtra("orderNo", it.orderNo)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }
                            OrderType.MERCHANT.code -> {
                                // Merchant orders split on logisticsOrderType. The GIFT code (4)
                                // opens gift detail, and any other value, including null, opens
                                // the box order screen. createIntent has no such split, so a
                                // merchant gift order opened through it lands on the box order
                                // screen.
                                when(it.logisticsOrderType) {
                                    LogisticsOrderType.GIFT.code ->{
                                        val intent = Intent(context, MallGiftDetailActivity::class.java)
                                        // The id is passed as a String through toString(), next to
                                        // orderNo.
                                        intent.putExtra("logisticsOrderId", it.logisticsOrderId.toString())
                                        intent.putExtra("orderNo", it.orderNo)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        context.startActivity(intent)
                                    }
                                    else -> {
                                        val intent = Intent(context, BoxOrderDetailActivity::class.java)
                                        // This screen uses the extra key "orderNumber", not
                                        // "orderNo". Each key has to match what its target
                                        // activity reads.
                                        intent.putExtra("orderNumber", it.orderNo)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        context.startActivity(intent)
                                    }
                                }
                            }
                            null -> {
                                // The toast shows orderId, not the orderNo the other branches
                                // pass.
                                Toast.makeText(context, "跳转：未知订单 ${it.orderId}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    MsgBusinessScene.PRODUCT_PUBLISH_NEW,
                    MsgBusinessScene.PRODUCT_PUBLIC_DONE -> {
                        // The new-product and public-done scenes both open goods detail, with
                        // goodsId passed as a String extra.
                        val intent = Intent(context, GoodsDetailActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("goodsId", it.goodsId.toString())
                        context.startActivity(intent)
                    }

                    MsgBusinessScene.SERVICE_REPLY_USER -> {
                    }

                    MsgBusinessScene.RISK_REPORT_PRODUCT_REMOVE -> {
                        Toast.makeText(context, "跳转：商品违规提示 ${it.goodsId}", Toast.LENGTH_SHORT)
                            .show()
                    }

                    MsgBusinessScene.SYSTEM_UPGRADE_NOTICE -> {
                        Toast.makeText(context, "跳转：系统公告", Toast.LENGTH_SHORT).show()
                    }


                    MsgBusinessScene.APP_FORCE_UPDATE -> {
                        Toast.makeText(context, "跳转：强制更新页", Toast.LENGTH_SHORT).show()
                    }

                    MsgBusinessScene.PRODUCT_PUBLIC_START -> {
                        val intent = Intent(context, LiveActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // roomId is stored in programDoneCode, and each missing id defaults to 0.
                        // For example, programId=12, roomId=null and goodsId=5 give a bean with
                        // 12, 0 and 5.
                        val bean = LiveAllBean()
                        bean.programId = it.programId ?: 0
                        bean.programDoneCode = it.roomId ?: 0
                        bean.goodsId = it.goodsId ?: 0
                        intent.putExtra("item", bean)
                        intent.putExtra("type", "user")
                        context.startActivity(intent)
                    }

                    MsgBusinessScene.PRODUCT_PLAY_BACK -> {
                        val intent = Intent(context, LiveReplayActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // goodsId is passed as it is, not turned into a String as in the
                        // goods-detail branch. The extra type has to match how LiveReplayActivity
                        // reads it.
                        intent.putExtra("goodsId", it.goodsId)
                        context.startActivity(intent)
                    }

                    // Same target as createIntent: the app's main screen.
                    MsgBusinessScene.UPDATE_FORCE -> {
                        val intent = Intent(context, MainActivity::class.java)
                        // CLEAR_TOP finishes any activities above an existing MainActivity in the
                        // task, so none of them stay stacked on top of it.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(intent)
                    }
                }
            }
        }

    }

    /**
     * Builds an Intent but does not start it. For a null msg or an unknown scene, the result has
     * no component and carries only the flags set at the end. Every known scene gets a target:
     * scenes without their own screen go to MainActivity.
     */
    fun createIntent(context: Context, msg: MsgGsonBean?): Intent {
        val intent = Intent()
        msg?.apply {
            MsgBusinessScene.fromCode(msgBusinessScene)?.let {
                when (it) {
                    MsgBusinessScene.PRODUCT_PUBLISH_NEW,
                    MsgBusinessScene.PRODUCT_PUBLIC_DONE -> {
                        // Uses the same class and extra as the matching branch of switchToJump.
                        intent.setClass(context, GoodsDetailActivity::class.java)
                            .putExtra("goodsId", this.goodsId.toString())
                    }

                    MsgBusinessScene.PRODUCT_PUBLIC_START -> {
                        intent.setClass(context, LiveActivity::class.java)
                        val bean = LiveAllBean()
                        bean.programId = this.programId ?: 0
                        bean.programDoneCode = this.roomId ?: 0
                        bean.goodsId = this.goodsId ?: 0
                        intent.putExtra("item", bean)
                        intent.putExtra("type", "user")
                    }

                    MsgBusinessScene.PRODUCT_PLAY_BACK -> {
                        intent.setClass(context, LiveReplayActivity::class.java)
                            .putExtra("goodsId", this.goodsId)
                    }

                    MsgBusinessScene.ORDER_CREATE_SUCCESS,
                    MsgBusinessScene.ORDER_SHIPMENT_BACKEND,
                    MsgBusinessScene.ORDER_REFUND_CANCEL,
                    MsgBusinessScene.ORDER_CANCEL,
                    MsgBusinessScene.PAYMENT_ORDER_TIMEOUT -> {
                        // The else branch catches null and any unknown orderType and falls back to
                        // mall order detail. switchToJump instead shows a toast for null and does
                        // nothing for unknown codes.
                        when(this.orderType) {
                            OrderType.MALL.code -> {
                                intent.setClass(context, MallOrderDetailActivity::class.java)
                                    .putExtra("orderNo", this.orderNo)
                            }
                            OrderType.MATERIAL.code -> {
                                intent.setClass(context, MaterialOrderDetailActivity::class.java)
                                    .putExtra("orderNo",  this.orderNo)
                            }
                            // Merchant orders always open the box order screen with "orderNumber",
                            // whatever the logisticsOrderType.
                            OrderType.MERCHANT.code -> {
                                intent.setClass(context, BoxOrderDetailActivity::class.java)
                                    .putExtra("orderNumber", this.orderNo)
                            }
                            else -> {
                                intent.setClass(context, MallOrderDetailActivity::class.java)
                                    .putExtra("orderNo", this.orderNo)
                            }
                        }
                    }
                    // 注册
                    MsgBusinessScene.USER_REGISTER_PHONE,
                    // 登录
                    MsgBusinessScene.USER_LOGIN_PHONE,
                    // 修改手机号
                    MsgBusinessScene.ACCOUNT_CHANGE_PHONE,
                    // 修改密码
                    MsgBusinessScene.ACCOUNT_CHANGE_PASSWORD,
                    // 服务回复
                    MsgBusinessScene.SERVICE_REPLY_USER,
                    // 商品违规
                    MsgBusinessScene.RISK_REPORT_PRODUCT_REMOVE,
                    // 更新公告
                    MsgBusinessScene.SYSTEM_UPGRADE_NOTICE,
                    MsgBusinessScene.APP_FORCE_UPDATE,
                    MsgBusinessScene.UPDATE_FORCE -> {
                        intent.setClass(context, MainActivity::class.java)
                    }
                }
            }
        }
        // setFlags replaces any earlier flags. Because it runs last, every branch, including the
        // empty intent, carries NEW_TASK plus CLEAR_TOP.
        return intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

    /**
     * A null or empty url returns silently. Otherwise the url is parsed, and the Boolean from
     * switchToJumpUri is discarded.
     */
    fun switchToJumpUrl(context: Context, url: String?) {
        if (!url.isNullOrEmpty()) {
            val uri = Uri.parse(url)
            switchToJumpUri(context, uri)
        }
    }

    /**
     * Returns false for a null uri or when any step throws. It returns true otherwise, including
     * for an unrecognised jumpType or goodsType where no screen is started.
     */
    fun switchToJumpUri(context: Context, uri: Uri?): Boolean {
        LogUtil.i("switchToJumpUri: $uri")
        if (uri == null) {
            return false
        }
        // getQueryParameter throws UnsupportedOperationException on opaque URIs such as mailto:x,
        // and toInt throws NumberFormatException on non-numeric ids. The catch handles both and
        // returns false.
        try {
            // Read up front but used only by the "product" branch.
            val goodsType = uri.getQueryParameter("goodsType")

            when (uri.getQueryParameter("jumpType")) {
                "live" -> {
                    LogUtil.i("live: programId=${uri.getQueryParameter("programId")}, roomId=${uri.getQueryParameter("roomId")} ,goodsId=${uri.getQueryParameter("goodsId")}")
                    val bean = LiveAllBean()
                    // For the query ?jumpType=live&programId=12&roomId=7, the bean gets programId
                    // 12, programDoneCode 7 and goodsId 0. A value like programId=12a throws, and
                    // the method returns false.
                    bean.programId = uri.getQueryParameter("programId")?.toInt() ?: 0
                    bean.programDoneCode = uri.getQueryParameter("roomId")?.toInt() ?: 0
                    bean.goodsId = uri.getQueryParameter("goodsId")?.toInt() ?: 0

                    LiveActivity.startActivity(context, null, bean, "user", true)
                }
                "playBlank" -> {
                    // A missing goodsId defaults to 0.
                    LiveReplayActivity.start(context, uri.getQueryParameter("goodsId")?.toInt() ?: 0, true)
                }
                "product" -> {
                    // A missing goodsId becomes an empty string. goodsType "1" opens mall goods
                    // detail and "4" opens goods detail; any other value starts nothing.
                    val goodsId = uri.getQueryParameter("goodsId") ?: ""
                    when(goodsType) {
                        "1" -> {
                            MallGoodsDetailActivity.startActivity(context, goodsId, true)
                        }
                        "4" -> {
                            GoodsDetailActivity.startActivity(context, goodsId, true)
                        }
                    }
                }
                else -> {
                }
            }
            // Reached only when the branch ran without throwing.
            LogUtil.i("打开了原生页面\nid=${uri.getQueryParameter("jumpType")}")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
