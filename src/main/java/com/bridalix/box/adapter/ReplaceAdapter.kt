/*
 * Shows a list of CommonGoods as product cards with an image, names, price, stock progress, tags
 * and an order count, plus a separate trailing layout for a marker item. getItemViewType picks the
 * trailing layout for that marker, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills only the ordinary cards and uses getGamePlayType to choose the play-type
 * icon. viewTypeLast is the value those three methods compare against.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.ItemReplaceCardBinding
import com.bridalix.box.databinding.ItemReplaceCardLastBinding
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import kotlin.math.roundToInt

class ReplaceAdapter : BaseQuickAdapter<CommonGoods, ReplaceAdapter.ViewHolder>() {

    /**
     * getItemViewType, onCreateViewHolder and onBindViewHolder all compare against this value, so
     * it alone decides which binding a row gets and whether the row receives data.
     */
    var viewTypeLast = -1;
    override fun getItemViewType(position: Int, list: List<CommonGoods>): Int {
        val yourData = list[position]
        // An item whose totalNum is exactly -10000 is treated as the marker row; every other item
        // keeps the base adapter's view type.
        return if (yourData.totalNum == -10000) {
            viewTypeLast
        } else {
            super.getItemViewType(position, list)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommonGoods?) {
        // Marker rows hold an ItemReplaceCardLastBinding and receive no data, so returning here
        // also restricts the cast below to holders built with ItemReplaceCardBinding.
        if (getItemViewType(position) == viewTypeLast) {
            return
        }
        val binding = holder.mBinding as ItemReplaceCardBinding
        item?.let {
            binding.llReplace.background = ShapeUtils.commonShadeShape(
                context,
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#000000"), Color.parseColor("#8F8F8F")), 2f
            )
            binding.tvReplaceCount.background =
                ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 2f)
            // Only the first comma-separated picture is shown, e.g. "a.jpg,b.jpg" loads a.jpg.
            // Null or empty productPic loads nothing and clears the image.
            if (!it.productPic.isNullOrEmpty()) {
                val list = it.productPic?.split(",")
                ImageLoadUtil.loadImg(
                    context,
                    list?.get(0),
                    binding.ivGoods,
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            } else {
                binding.ivGoods.setImageDrawable(null)
            }
            binding.tvGoodsName.text = it.collectibleCardName
            binding.tvGiftName.text = it.goodsName
            binding.tvPrice.text = SUtil.getAmountString(it.amount)
            binding.tvStock.text = "${it.residueStockAmount}"
            binding.tvTotalStock.text = "${it.stockAmount}"
            val ivFirstDiscount = binding.ivFirstDiscount
            // Shown only when firstBuyDiscountStatus is 1; any other value hides it with GONE.
            ivFirstDiscount.visibleOrGone(it.firstBuyDiscountStatus == 1)
            val ivGoodsType = binding.ivGoodsType
            binding.llTag.visibility = View.VISIBLE
            val ivTag = binding.ivTag
            // productType values outside 1 to 5 set no image, so the tag keeps whatever a recycled
            // view last showed.
            when (it.productType) {
                1 -> ivTag.setImageResource(R.mipmap.icon_tag_fu)
                2 -> ivTag.setImageResource(R.mipmap.icon_tag_bian)
                3 -> ivTag.setImageResource(R.mipmap.icon_tag_card)
                4 -> ivTag.setImageResource(R.mipmap.icon_tag_original)
                5 -> ivTag.setImageResource(R.mipmap.icon_chun_tag_original)
            }
            // unknown clears the icon, yet ivGoodsType is still made visible below.
            when (getGamePlayType(it)) {
                GamePlayerType.team -> ivGoodsType.setImageResource(R.mipmap.icon_fu_team_circle)
                GamePlayerType.selectTeam -> ivGoodsType.setImageResource(R.mipmap.icon_select_team)
                GamePlayerType.randomCard -> ivGoodsType.setImageResource(R.mipmap.icon_random_card)
                GamePlayerType.randomTeam -> ivGoodsType.setImageResource(R.mipmap.icon_random_team)
                GamePlayerType.randomPlayer -> ivGoodsType.setImageResource(R.mipmap.icon_random_member)
                GamePlayerType.remainRandom -> ivGoodsType.setImageResource(R.mipmap.icon_remaining_random)
                else -> ivGoodsType.setImageDrawable(null)
            }
            ivGoodsType.visibility = View.VISIBLE
            val progressBar = binding.progressBar
            // This is the sold share in percent. With stockAmount 200 and residueStockAmount 50,
            // (200 - 50) / 200 * 100 gives 75.0, so the bar shows 75.
            val progress =
                ((it.stockAmount - it.residueStockAmount).toDouble()) / it.stockAmount * 100
            // When both amounts are 0 the division yields NaN, which is mapped to 0 here instead
            // of being rounded.
            progressBar.progress = if (progress.isNaN()) 0 else progress.roundToInt()
            // The drawable is chosen from the truncated percent, so 74.9 passes 74 here while the
            // bar itself rounds to 75.
            progressBar.progressDrawable = SUtil.getProgress(context, progress.toInt())
            // INVISIBLE rather than GONE keeps the button's space in the layout when the card name
            // is empty.
            if (it.collectibleCardName.isNotEmpty()) {
                binding.tvBuy.visible()
            } else {
                binding.tvBuy.invisible()
            }
            // Appends the "单" suffix to the count, so corpRubOrderNum 3 shows "3单".
            binding.tvReplaceCount.text = "${it.corpRubOrderNum}单"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == viewTypeLast) {
            val binding =
                ItemReplaceCardLastBinding.inflate(LayoutInflater.from(context), parent, false)
            ViewHolder(binding)
        } else {
            val binding =
                ItemReplaceCardBinding.inflate(LayoutInflater.from(context), parent, false)
            ViewHolder(binding)
        }
    }

    /**
     * One holder class serves both layouts by storing the generic ViewBinding, and callers cast it
     * to the concrete binding for the row type.
     */
    class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: ViewBinding

        init {
            mBinding = binding
        }
    }

    /**
     * The checks run in a fixed priority: productType 1 comes first, then remainRandomStatus 1,
     * then the randomType groups. For example, productType 2 with remainRandomStatus 1 and
     * randomType 10 returns remainRandom, not randomCard. A null goods, or one that matches none
     * of the checks, returns unknown.
     */
    fun getGamePlayType(goods: CommonGoods?): GamePlayerType {
        goods?.let {
            if (it.productType == 1) {
                return GamePlayerType.team
            } else if (it.remainRandomStatus == 1) {
                return GamePlayerType.remainRandom
            } else if (it.randomType == 1 || it.randomType == 2) {
                return GamePlayerType.selectTeam
            } else if (it.randomType == 10 || it.randomType == 11) {
                return GamePlayerType.randomCard
            } else if (it.randomType == 12) {
                return GamePlayerType.randomTeam
            } else if (it.randomType == 13) {
                return GamePlayerType.randomPlayer
            }
        }
        return GamePlayerType.unknown
    }
}
