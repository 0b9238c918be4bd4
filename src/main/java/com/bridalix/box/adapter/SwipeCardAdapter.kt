/*
 * Binds CommonCardCorp entries to swipe cards that show the corp name, a circular logo and a
 * blurred, translucent copy of the logo as a backdrop. Card size comes from the height of the
 * RecyclerView recorded in onAttachedToRecyclerView, which then forces a full rebind. Tapping the
 * card or its logo opens ShopDetailActivity for the item's corpId. onCreateViewHolder creates a
 * CardViewHolder that caches its child views once, and onBindViewHolder casts the holder back to
 * that type.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonCardCorp
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.shop.ShopDetailActivity

class SwipeCardAdapter : BaseQuickAdapter<CommonCardCorp, QuickViewHolder>() {
    /**
     * Set in onAttachedToRecyclerView, and its height drives the card size in onBindViewHolder.
     */
    var mRecyclerView: RecyclerView? = null
    var height = 0

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonCardCorp?) {
        if (item != null) {
            // The cast holds because onCreateViewHolder only ever creates CardViewHolder.
            val vh = holder as CardViewHolder

            vh.tvName?.text = item.corpName
            ImageLoadUtil.loadCircleImg(context, item.corpLogo, vh.avatar)
            ImageLoadUtil.loadBlurImg(context, item.corpLogo, holder.getView(R.id.iv_mask), 25, 2)

            holder.getView<ImageView>(R.id.iv_mask).alpha = 0.8f

            // Sizing is skipped while the list reports a height of 0, leaving the sizes from the
            // layout file.
            if (mRecyclerView?.height != 0) {
                // Height is the list height less 20dp, and width is a fixed fraction of that
                // height. A 1000px list with a 60px dip2px result gives a card 940px tall and (940
                // × 0.814433).toInt() = 765px wide, and the same size goes to all four stacked
                // layers.
                val itemHeight = mRecyclerView?.height?.minus(DensityUtil.dip2px(context, 20f))!!
                val itemWidth = (itemHeight * 0.814433f).toInt()
                val params = FrameLayout.LayoutParams(itemWidth, itemHeight)
                vh.ivBg?.layoutParams = params
                vh.llContent?.layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight)
                vh.ivBack?.layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight)
                holder.getView<ImageView>(R.id.iv_mask).layoutParams =
                    FrameLayout.LayoutParams(itemWidth, itemHeight)
            }

            vh.itemView.setOnClickListener {
                ShopDetailActivity.startActivity(context, item.corpId)
            }

            vh.avatar?.setOnClickListener {
                ShopDetailActivity.startActivity(context, item.corpId)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Inflated without a parent, so the root's XML layout params are not applied, and the bind
        // step sets explicit sizes instead.
        val view = LayoutInflater.from(context).inflate(R.layout.item_swipe_card, null, false)
        return CardViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
        // Rebinds every item now that the list reference is available for sizing.
        notifyDataSetChanged()
    }

    class CardViewHolder(itemView: View) : QuickViewHolder(itemView) {
        var avatar: ImageView? = null
        var ivBg: ImageView? = null
        var ivBack: View? = null
        var llContent: LinearLayout? = null
        var tvName: TextView? = null

        init {
            avatar = itemView.findViewById(R.id.avatar)
            ivBg = itemView.findViewById(R.id.iv_bg)
            ivBack = itemView.findViewById(R.id.view_back)
            llContent = itemView.findViewById(R.id.ll_content)
            tvName = itemView.findViewById(R.id.tv_name)
        }
    }
}
