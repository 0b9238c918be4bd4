/*
 * Lists search results of goods that can be picked for a recommend slot. Each CreateProductParams
 * row shows a picture, name, price, stock, publish time, and a selection circle. Tapping the
 * circle hands the item to onItemSelectListener. The icon is drawn from item.isSelect only on
 * bind, so the owner must change isSelect and refresh the row before the selection shows.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils

/**
 * 商家推荐位下商品搜索列表
 */
class CorpCommendSearchGoodsAdapter : BaseQuickAdapter<CreateProductParams, QuickViewHolder>() {
    var onItemSelectListener: ((CreateProductParams) -> Unit)? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CreateProductParams?) {
        if (item != null) {
            holder.getView<ConstraintLayout>(R.id.constraint).background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6F)
            holder.setText(R.id.tv_name, item.goodsName)
            holder.getView<View>(R.id.view_avatar).background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6F, 0.5F, Color.parseColor("#FFE0E0E0"))
            // These prices are nullable, so the check is for null and not for empty text. Both
            // present and different give a range; otherwise only lowestPrice is formatted.
            if (item.highestPrice != null && item.lowestPrice != null && item.highestPrice != item.lowestPrice) {
                holder.setText(R.id.tv_price, "价格：${SUtil.getAmountString(item.lowestPrice)}-${SUtil.getAmountString(item.highestPrice)}元")
            }else {
                holder.setText(R.id.tv_price, "价格：${SUtil.getAmountString(item.lowestPrice)}元")
            }
            // The sold count is always written as 0; only totalStock comes from the item.
            holder.setText(R.id.tv_sales, "已售：0/${item.totalStock}")
            holder.setText(R.id.tv_publish, "发布时间：${item.actualUpTime}")
            // Clears the old picture first, so a recycled row with no matching picture does not
            // keep the previous item's image.
            holder.getView<ImageView>(R.id.iv_avatar).setImageDrawable(null)
            item.productPicList?.forEach {
                // Only pictures with businessResType 4 are loaded. If several match, each starts a
                // load into the same view.
                if (it.businessResType != null && it.businessResType == 4) {
                    ImageLoadUtil.loadImg(context, it.addr, holder.getView(R.id.iv_avatar), scaleType = ImageView.ScaleType.FIT_CENTER,)
                }
            }
            val ivSelect = holder.getView<ImageView>(R.id.iv_select)
            // A null isSelect counts as unselected, the same as false.
            if (item.isSelect == null || item.isSelect == false) {
                ivSelect.setImageResource(R.drawable.select_circle_5ba0ff)
            }else if (item.isSelect == true) {
                ivSelect.setImageResource(R.mipmap.icon_select_blue)
            }
            // Enlarges the tappable area around the small select icon through FunctionUtils, with
            // 50f as the size argument.
            FunctionUtils.expandViewTouchDelegate(ivSelect, 50f)
            ivSelect.setOnClickListener {
                onItemSelectListener?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_recommend_select_goods, parent, false)
        return QuickViewHolder(inflate)
    }
}
