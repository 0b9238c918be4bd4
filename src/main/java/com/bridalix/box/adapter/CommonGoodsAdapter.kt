/*
 * Shows goods cards with a picture, a name and price text built by SUtil.getAmountString. Each
 * bind also sets the card's margins from the parity of its position, so neighbouring cards leave a
 * gap between them.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil

class CommonGoodsAdapter : BaseQuickAdapter<CommonGoods, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
        if(item != null){
            ImageLoadUtil.loadImg(context, item.productPic,holder.getView(R.id.iv_goods),scaleType = ImageView.ScaleType.FIT_CENTER)
            holder.setText(R.id.tv_goods_name,item.goodsName)
            holder.setText(R.id.tv_price,SUtil.getAmountString(item.amount).toString())
            val cardView: CardView = holder.getView(R.id.cardView);
            val layoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
            // Even positions get a 2dp right margin and odd ones a 2dp left margin, each with 4dp
            // below. An even item placed beside the following odd item therefore sits 4dp away
            // from it. The params are assigned back to the card so that the change takes effect.
            if (position % 2 == 0) {
                layoutParams.setMargins(0, 0, DensityUtil.dip2px(context,2f), DensityUtil.dip2px(context,4f))
            } else {
                layoutParams.setMargins(DensityUtil.dip2px(context,2f), 0, 0, DensityUtil.dip2px(context,4f))
            }
            cardView.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_common_goods,parent)
    }
}
