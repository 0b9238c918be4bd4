/*
 * Binds order material goods rows. Each row shows an image with rounded corners and a light grey
 * outline, the name, the price with an optional unit, the purchase count and the description. A
 * null item still binds, with each field falling back through safe calls.
 */
package com.bridalix.box.view.business.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.OrderMaterialGoodsDto
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils

class OrderMaterialDetailAdapter : BaseQuickAdapter<OrderMaterialGoodsDto, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderMaterialGoodsDto?) {
        ImageLoadUtil.loadImg(context, item?.goodsImages, holder.getView(R.id.iv_goods), 6f)
        // Transparent fill with a 0.5f stroke in #E0E0E0, using the same 6f value passed to the
        // image load.
        holder.getView<ImageView>(R.id.iv_goods).background = ShapeUtils.commonShape(
            context,
            Color.parseColor("#00000000"),
            6f,
            0.5f,
            Color.parseColor("#E0E0E0")
        )
        holder.setText(R.id.tv_goods_name, item?.goodsName)
        holder.setText(
            R.id.tv_price,
            SUtil.getAmountString(item?.unitPrice ?: 0) + "元" + if(item?.unitType!=null) "/" +item?.unitType else ""
        )
        // A null item or count renders as the text "null" through the string template.
        holder.setText(R.id.tv_count, "购买数量：${item?.orderTotalBuyCount}")
        holder.setText(R.id.tv_sku, item?.goodsDescribe)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_child_order_detail_list, parent)
    }
}
