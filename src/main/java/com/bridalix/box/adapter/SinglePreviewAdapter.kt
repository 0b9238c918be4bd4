/*
 * Binds CategoryGroup items into item_winning_release cards. Each card shows a display name, a
 * label shown only for isGood items, the first picture as a rounded avatar, and a white rounded
 * background. Tapping the avatar opens ImagePreviewActivity with every picture path of the item,
 * starting at index 0.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.setting.ImagePreviewActivity

class SinglePreviewAdapter : BaseQuickAdapter<CategoryGroup, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategoryGroup?) {
        item ?: return
        // Newlines become spaces so a multi-line name fits on one line. An empty name falls back
        // to memberCnName.
        if (item.name.isNotEmpty()) {
            holder.setText(R.id.tv_name, item.name.replace("\n", " "))
        } else {
            holder.setText(R.id.tv_name, item.memberCnName)
        }
        holder.getView<TextView>(R.id.tv_good).visibility = if (item.isGood) View.VISIBLE else View.GONE
        // An empty picList clears the avatar, so a recycled holder cannot keep showing another
        // row's picture.
        if (item.picList.isNotEmpty()) {
            ImageLoadUtil.loadImg(context, item.picList[0].remotePath, holder.getView(R.id.iv_avatar), radius = 5f)
        } else {
            holder.getView<ImageView>(R.id.iv_avatar).setImageDrawable(null)
        }
        holder.getView<ConstraintLayout>(R.id.constraint).background =
            ShapeUtils.commonShape(context, Color.WHITE, 6f)
        // The path list is built at click time from the item captured at bind time. An item with
        // no pictures opens the preview with an empty list.
        holder.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
            val remotePathList = ArrayList<String>()
            item.picList.forEach { remotePathList.add(it.remotePath) }
            ImagePreviewActivity.start(context, remotePathList, 0)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_winning_release, parent)
    }
}
