/*
 * Lists the goods already placed in a recommend slot. Each row shows the first picture, the name,
 * a single price or a price range, sold over total stock, the publish time, and a remove button.
 * The remove button reports only goodsId through onRemoveClick; the row is not dropped here, so
 * the owner has to update the list.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils

/**
 * 商家推荐位下商品
 */
class CorpCommendGoodsAdapter : BaseQuickAdapter<CommonGoods, QuickViewHolder>() {

    /**
     * Receives the goodsId of the row whose remove button was tapped.
     */
    var onRemoveClick: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
        // The backgrounds are styled on every bind, before the null check, so every row looks the
        // same whatever its item.
        val tv_remove = holder.getView<TextView>(R.id.tv_remove)
        val view_avatar = holder.getView<View>(R.id.view_avatar)
        holder.getView<ConstraintLayout>(R.id.constraint).background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6F)
        tv_remove.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 4F, 1F, Color.parseColor("#FFF5222D"))
        view_avatar.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6F, 0.5F, Color.parseColor("#FFE0E0E0"))
        if (item != null) {
            // An empty productPicList loads an empty address. Only the first
            // picture is shown.
            ImageLoadUtil.loadImg(context, item.productPicList.firstOrNull()?.addr ?: "", holder.getView(R.id.iv_avatar), scaleType = ImageView.ScaleType.FIT_CENTER,)
            holder.setText(R.id.tv_name, item.goodsName)
            // A range is shown only when both prices are non-empty and differ. Example: lowest
            // "10" and highest "20" give the formatted 10, a dash, then the formatted 20. Equal
            // prices, or an empty one, format lowestPrice alone, even when lowestPrice is the
            // empty one.
            if (item.highestPrice.isNotEmpty() && item.lowestPrice.isNotEmpty() && item.highestPrice != item.lowestPrice) {
                holder.setText(R.id.tv_price, "价格：${SUtil.getAmountString(item.lowestPrice)}-${SUtil.getAmountString(item.highestPrice)}元")
            }else {
                holder.setText(R.id.tv_price, "价格：${SUtil.getAmountString(item.lowestPrice)}元")
            }
            // Shows saleNum over totalStock exactly as the item holds them.
            holder.setText(R.id.tv_sales, "已售：${item.saleNum}/${item.totalStock}")
            holder.setText(R.id.tv_publish, "发布时间：${item.actualUpTime}")
            // Set again on each bind, so the click always reports the goodsId of the item now in
            // the row.
            tv_remove.setOnClickListener {
                onRemoveClick?.invoke(item.goodsId)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.item_recommend_goods_select, parent, false)
        return QuickViewHolder(inflate)
    }
}
