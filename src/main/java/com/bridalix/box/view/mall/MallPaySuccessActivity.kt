/*
 * Shows the payment-success screen for either a mall order or a material order, depending on the
 * "type" extra set by start. When type equals MALL, the button goes to the mall order detail. Any
 * other value, including MATERIAL or a missing extra, goes to the material order list. Both
 * buttons close this screen.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityPaySuccessBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.view.business.OrderMaterialsListActivity
import com.bridalix.box.view.mall.orderdetail.MallOrderDetailActivity
import com.bridalix.box.widget.expanend.clickDelay

class MallPaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>() {
    companion object {
        const val MALL: String = "mall"
        const val MATERIAL: String = "material"

        /**
         * orderId may be null; it is only forwarded, to MallOrderDetailActivity, when type is
         * MALL.
         */
        fun start(
            context: Context,
            orderId: String?,
            type: String,
        ) {
            val intent = Intent(context, MallPaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int = R.layout.activity_pay_success

    override fun initView() {
        val orderId = intent.getStringExtra("orderId")
        val type = intent.getStringExtra("type")
        binding.tvGoGoodsDetail.text = if (type == MALL) "前往商城订单" else "前往物料订单"

        // The material branch ignores orderId and opens the list with 0. The screen finishes after
        // navigating, so Back skips it.
        binding.tvGoGoodsDetail.clickDelay {
            if (type == MALL) {
                MallOrderDetailActivity.startActivity(this, orderId)
            } else {
                OrderMaterialsListActivity.start(this, 0)
            }
            finish()
        }

        binding.tvBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }
}
