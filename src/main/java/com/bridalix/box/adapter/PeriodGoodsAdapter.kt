/*
 * Shows a row of image tiles from a list of image address strings, each with a grey rounded
 * background and a count label. Tile sizes are set in code on every bind: a height of 90 dp, a 65
 * dp tall image area, and a width of one fifth of the screen width after 70 dp is taken off.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils

class PeriodGoodsAdapter : BaseQuickAdapter<String, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val ll_parent = holder.getView<LinearLayout>(R.id.ll_parent)

        ll_parent.background =
            ShapeUtils.commonShape(context, Color.parseColor("#D8D8D8"), 4f)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Five tiles plus 70 dp of total spacing fill the screen width; integer division drops any
        // remainder pixels.
        layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 70f)) / 5
        layoutParams.height = DensityUtil.dip2px(context, 90f)
        ll_parent.setLayoutParams(layoutParams)

        iv_avatar.setLayoutParams(
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 65f)
            )
        )

        holder.getView<CardView>(R.id.frameLayout)
            .setLayoutParams(
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context, 65f)
                )
            )

        // The label always starts with 1, followed by the total from setCount. setCount does not
        // notify, so the label changes only on rebind.
        holder.getView<TextView>(R.id.tv_count).text = "1/${maxCount}"
        ImageLoadUtil.loadImg(context, item, iv_avatar, scaleType = ImageView.ScaleType.FIT_CENTER)


    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Inflated without a parent, so the root view's layout_ attributes from XML are not
        // applied.
        val view = LayoutInflater.from(context).inflate(R.layout.item_period_goods, null, false)
        return QuickViewHolder(view)
    }

    var maxCount: Long = 0

    fun setCount(count: Long) {
        this.maxCount = count
    }
}
