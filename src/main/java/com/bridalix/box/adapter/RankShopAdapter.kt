/*
 * Binds CommonShop entries into fixed-size rank rows showing the logo, name, fan count and on-sale
 * count. Tapping a row opens ShopDetailActivity with the shop's corpId. Each of the first three
 * positions gets its own gradient, and every later row shares a white one.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.shop.ShopDetailActivity

class RankShopAdapter: BaseQuickAdapter<CommonShop, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonShop?) {
        item?.apply {
            holder.setText(R.id.shop_name, this.corpName)
            val userHeader = holder.itemView.findViewById<ImageView>(R.id.shop_logo)
            val constraint = holder.itemView.findViewById<ConstraintLayout>(R.id.constraint_root)
            // The row is inflated without a parent, so its size is set on every bind: screen width
            // minus 32dp, and 64dp tall. If dip2px(32f) gives 96px on a 1080px-wide screen, the
            // row is 984px wide.
            constraint.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 32f), DensityUtil.dip2px(context, 64f))

            // Each case fades from a colour on the left to the same colour with zero alpha, so
            // ranks one to three differ only by tint.
            when(position) {
                0 -> {
                    constraint.background = ShapeUtils.commonLRShadeShape(context, intArrayOf(Color.parseColor("#FFF5D2"), Color.parseColor("#00FFF5D2")), 6f)
                }
                1 -> {
                    constraint.background = ShapeUtils.commonLRShadeShape(context, intArrayOf(Color.parseColor("#EDF9FF"), Color.parseColor("#00EDF9FF")), 6f)
                }
                2 -> {
                    constraint.background = ShapeUtils.commonLRShadeShape(context, intArrayOf(Color.parseColor("#FFEFE9"), Color.parseColor("#00FFEFE9")), 6f)
                }
                else -> {
                    constraint.background = ShapeUtils.commonLRShadeShape(context, intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#00FFFFFF")), 6f)
                }
            }

            ImageLoadUtil.loadCircleImg(context, this.corpLogo, userHeader)
            // Each line is a localized label, then a full-width colon, then the raw number.
            holder.setText(R.id.shop_fans, context.getString(R.string.fans) + "：" + this.fansNum)
            holder.setText(R.id.shop_sales, context.getString(R.string.sales) + "：" + this.onSaleNum)

            // The listener is reattached on each bind, so a recycled row opens the shop it
            // currently shows.
            holder.itemView.setOnClickListener {
                ShopDetailActivity.startActivity(context, this.corpId)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rank_customer, null, false))
    }
}
