/*
 * Shows followed shops as fixed-width cards, then one trailing "more" entry, in a RecyclerView.
 * getItemCount reports one more row than there are shops, and getItemViewType marks that last
 * position as the more type. onCreateViewHolder and onBindViewHolder pick the holder by that type.
 * A shop card opens the detail screen for its id. The more entry is shown only once five or more
 * shops are loaded, and it opens the followed-shops screen.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.main.MyAttentionShopActivity
import com.bridalix.box.view.shop.ShopDetailActivity

class AttentionShopAdapter(context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_MORE = 2
    }

    private var mContext = context
    private val corpList = mutableListOf<CommonShop>()

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list are
     * not seen until this is called again; an empty list leaves only the more entry.
     */
    fun setCorpList(list: List<CommonShop>){
        corpList.clear()
        corpList.addAll(list)
        notifyDataSetChanged()
    }
    override fun getItemViewType(position: Int): Int {
        // Only the extra last slot has a position equal to the list size: with 3 shops, positions
        // 0 to 2 are shop cards and position 3 is the more entry.
        return if (position == corpList.size){
            TYPE_MORE
        }else{
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType==TYPE_MORE){
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_more, parent, false)
            return MoreViewHolder(view)
        }else{
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_attention_customer, parent, false)
            return ShopViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopViewHolder){
            val shop = corpList[position]
            holder.tvName?.text = shop.corpInfoName
            holder.tvFans?.text = "粉丝：${shop.number}"
            holder.tvEnter?.background = ShapeUtils.commonShape(mContext, Color.parseColor("#2A2D3A"), 4f)
            ImageLoadUtil.loadCircleImg(mContext, shop.corpLogo, holder.ivLogo)
            val layoutParams: ViewGroup.LayoutParams? = holder.llParent?.layoutParams
            // Four cards share the screen width minus 62dp; on a 1080-pixel screen where dip2px
            // returns 186 for 62f, each is (1080 - 186) / 4 = 223 pixels, the integer division
            // dropping the remainder.
            layoutParams?.width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mContext,62f)) / 4
            holder.llParent?.layoutParams = layoutParams
            holder.llParent?.setOnClickListener {
                ShopDetailActivity.startActivity(mContext, shop.corpInfoId)
            }
        }else if (holder is MoreViewHolder){
            // The more entry still takes a slot below five shops but is hidden, so a list of 0 to
            // 4 shops shows no link to the full list.
            if (corpList.size<5) {
                holder.rlParent?.visibility = View.GONE
            }else{
                holder.rlParent?.visibility = View.VISIBLE
            }
            holder.rlParent?.setOnClickListener {
                mContext?.startActivity(Intent(mContext, MyAttentionShopActivity::class.java))
            }
        }
    }

    // One extra slot at the end for the "more" entry
    override fun getItemCount(): Int {
        return corpList.size + 1
    }

    class ShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivLogo: ImageView? = itemView.findViewById(R.id.shop_logo)
        var tvName: TextView? = itemView.findViewById(R.id.shop_name)
        var tvFans: TextView? = itemView.findViewById(R.id.shop_fans)
        var tvEnter: TextView? = itemView.findViewById(R.id.tv_enter_shop)
        var llParent : LinearLayout? = itemView.findViewById(R.id.ll_parent)
    }

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlParent: RelativeLayout? = itemView.findViewById(R.id.rl_parent)
    }
}
