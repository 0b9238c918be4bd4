/*
 * Binds a grid of image URL items in which the string "add_image" is a placeholder tile that fires
 * onAddListener instead of showing a picture. Each real URL loads its image. Once canDelete has
 * set isDelete, each URL also shows a delete icon that reports its position through
 * onDeleteClickListener. isSelect switches the placeholder between a plain grey tile and a
 * red-outlined, red-tinted one. setUnSelect changes the flag and rebinds, while setNormal and
 * canDelete only change the flag, so their effect shows on the next bind.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils

class SelectImageAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    var isDelete = false
    var isSelect = true
    var onAddListener: (() -> Unit)? = null
    var onDeleteClickListener: ((pos: Int) -> Unit)? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val frameLayout = holder.getView<View>(R.id.frame_add)
        if (item != null) {
            val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
            FunctionUtils.expandViewTouchDelegate(ivDelete, 10F)
            if ("add_image" == item) {
                (frameLayout as FrameLayout).visibility = View.VISIBLE
                // When isSelect is false the tile keeps the same grey fill and radius but gains a
                // 1F red stroke.
                frameLayout.background =
                    if (isSelect) ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#F4F6F7"),
                        8F
                    ) else ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#F4F6F7"),
                        8F,
                        1F,
                        Color.parseColor("#FF4D4F")
                    )
                val ivAdd = holder.getView<ImageView>(R.id.iv_add)
                // Colour 0 is transparent, and SRC_ATOP with a transparent source leaves the icon
                // as drawn, so only the unselected state is tinted red.
                ivAdd.setColorFilter(
                    if (!isSelect) android.graphics.Color.parseColor("#FF4D4F") else 0,
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
                holder.getView<ImageView>(R.id.iv_image).visibility = View.GONE
                ivDelete.visibility = View.GONE
            } else {
                (frameLayout as FrameLayout).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_image).visibility = View.VISIBLE
                ImageLoadUtil.loadImg(
                    context,
                    item,
                    holder.getView<ImageView>(R.id.iv_image),
                    8F
                )
                if (isDelete) {
                    ivDelete.visibility = View.VISIBLE
                    ivDelete.setOnClickListener {
                        // Only the bound position is reported; this adapter does not remove the
                        // item itself.
                        onDeleteClickListener?.invoke(position)
                    }
                } else {
                    ivDelete.visibility = View.GONE
                }
            }
            // This listener is set on every row, but image rows hide the frame, so only the
            // placeholder can trigger onAddListener.
            frameLayout.setOnClickListener {
                onAddListener?.invoke()
            }
        }
    }

    fun setUnSelect() {
        isSelect = false
        notifyDataSetChanged()
    }

    fun setNormal() {
        isSelect = true
    }

    fun canDelete() {
        isDelete = true
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_image, null, false))
    }
}
