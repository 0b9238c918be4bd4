/*
 * Lists plain strings in a popup menu. It highlights the row whose position equals mIndex, hides
 * the divider under the last row, and shows a sort icon on every row while isShowSort is set.
 * setSelectIndex moves the highlight and rebinds all rows, while showSort only stores the flag, so
 * its effect appears on the next bind.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R

class PopupwindowAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    /**
     * Position of the highlighted row. The starting -1 matches no position, so nothing is
     * highlighted until setSelectIndex is called.
     */
    var mIndex = -1
    var isShowSort = false
    
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_title, item)
        val preClose = holder.getView<LinearLayout>(R.id.ll_parent)
        if (position == mIndex) {
            preClose.setBackgroundColor(Color.parseColor("#3b30FDFF"))
        } else {
            preClose.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        val lineView = holder.getView<View>(R.id.view_line)
        if(position == items.size - 1) {
            lineView.visibility = View.GONE
        }else {
            lineView.visibility = View.VISIBLE
        }
        
        val sort = holder.getView<View>(R.id.iv_sort)
        sort.visibility = if(isShowSort) {
            View.VISIBLE
        }else {
            View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popupwindow, null, false))
    }
    
    fun showSort(isShow: Boolean) {
        this.isShowSort = isShow
    }

    fun setSelectIndex(index: Int) {
        mIndex = index
        notifyDataSetChanged()
    }
}
