/*
 * Binds a list of selectable tags, where each TagItem's own isSelected flag holds the selection. A
 * selected tag shows a checked square icon with a solid blue outline and text, and an unselected
 * one shows a translucent version of that blue. Tapping a row toggles the flag and restyles that
 * row in place without rebinding. getSelectedTags collects the items whose flag is set. A new
 * selection is refused with a toast once five are already selected.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.TagItem
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil

class SeriesSelectTagAdapter : BaseQuickAdapter<TagItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TagItem?) {
        if (item != null) {
            val tvTag = holder.getView<TextView>(R.id.tv_tag)
            tvTag.text = item.tagName
            // Both states share the same faint blue fill, 2F radius and 1F stroke; only the icon,
            // stroke colour and text colour change.
            if (item.isSelected) {
                holder.getView<ImageView>(R.id.iv_select)
                    .setImageResource(R.mipmap.ic_selected_square)
                tvTag.background = ShapeUtils.commonShape(
                    context,
                    Color.parseColor("#1A1D6FE9"),
                    2F,
                    1F,
                    Color.parseColor("#1D6FE9")
                )
                tvTag.setTextColor(Color.parseColor("#1D6FE9"))
            } else {
                holder.getView<ImageView>(R.id.iv_select)
                    .setImageResource(R.mipmap.ic_unselect_square)
                tvTag.background = ShapeUtils.commonShape(
                    context,
                    Color.parseColor("#1A1D6FE9"),
                    2F,
                    1F,
                    Color.parseColor("#661D6FE9")
                )
                tvTag.setTextColor(Color.parseColor("#661D6FE9"))
            }
            holder.itemView.setOnClickListener {
                // The item is read and written through the position captured at bind time, and the
                // same views are restyled directly instead of calling notify.
                if (items[position].isSelected) {
                    // Deselecting is never limited, so the count can always drop.
                    items[position].isSelected = false
                    holder.getView<ImageView>(R.id.iv_select)
                        .setImageResource(R.mipmap.ic_unselect_square)
                    tvTag.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#1A1D6FE9"),
                        2F,
                        1F,
                        Color.parseColor("#661D6FE9")
                    )
                    tvTag.setTextColor(Color.parseColor("#661D6FE9"))
                } else {
                    // The count is taken before this item is flagged: with four selected, size 4
                    // passes and the tap makes five; with five selected, size 5 hits the limit and
                    // the tap only shows the toast.
                    if (getSelectedTags().size >= 5) {
                        ToastUtil.showCustomToast(
                            context, context.getString(
                                R.string.max_select_five
                            )
                        )
                        return@setOnClickListener
                    }
                    items[position].isSelected = true
                    holder.getView<ImageView>(R.id.iv_select)
                        .setImageResource(R.mipmap.ic_selected_square)
                    tvTag.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#1A1D6FE9"),
                        2F,
                        1F,
                        Color.parseColor("#1D6FE9")
                    )
                    tvTag.setTextColor(Color.parseColor("#1D6FE9"))
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag_select, null, false))
    }

    /**
     * Each call scans every item, so the cost grows with the list; an empty list gives an empty
     * result.
     */
    fun getSelectedTags(): List<TagItem> {
        val list = mutableListOf<TagItem>()
        for (item in items) {
            if (item.isSelected) {
                list.add(item)
            }
        }
        return list
    }
}
