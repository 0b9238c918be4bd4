/*
 * Binds GoodsMaterial rows in an order's material list with the same outlined image and price
 * format as the detail adapter. The image is fit-centred, and the separate name label is hidden
 * when the name is missing or blank.
 */
package com.bridalix.box.view.business.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.GoodsMaterial
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.visibleOrGone

class OrderMaterialItemAdapter : BaseQuickAdapter<GoodsMaterial, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsMaterial?) {
        with(holder.getView<TextView>(R.id.tv_goods_name)){
            text = item?.goodsName
            // Hidden for a null or blank name, while tv_title below shows the same name
            // regardless.
            visibleOrGone(this, !item?.goodsName.isNullOrBlank())
        }

        ImageLoadUtil.loadImg(context, item?.goodsImages, holder.getView(R.id.iv_icon), scaleType = ImageView.ScaleType.FIT_CENTER)
        holder.getView<ImageView>(R.id.iv_icon).background = ShapeUtils.commonShape(context, Color.parseColor("#00000000"), 6f, 0.5f, Color.parseColor("#E0E0E0"))

        holder.setText(R.id.tv_title, item?.goodsName)
        // The price falls back to 0L when unitPrice is missing, and "/unitType" is appended only
        // when unitType is non-null, so a non-null unit such as "kg" yields "…元/kg".
        holder.setText(R.id.tv_price, SUtil.getAmountString(item?.unitPrice ?: 0L) + "元" + if(item?.unitType!=null) "/" +item?.unitType else "")
        // A null item or goodsNum renders as the text "null" through the template.
        holder.setText(R.id.tv_num, "购买数量：${item?.goodsNum}")

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_child_order_materual_list, parent)
    }
}
