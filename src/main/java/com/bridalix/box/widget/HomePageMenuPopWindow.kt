package com.bridalix.box.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.HomePagePopAdapter
import com.bridalix.box.bean.SortMenu

/**
 * Sort popup of the home goods tabs. Rows are the sort fields (type = row index); tapping a row
 * steps its mode none → ascending → descending → none and clears the other rows, then reports
 * (type, mode) and closes.
 */
class HomePageMenuPopWindow(context: Context?) : PopupWindow() {

    private val adapter = HomePagePopAdapter()
    private var onItemClickListener: ((type: Int, mode: Int) -> Unit)? = null

    init {
        contentView = View.inflate(context, R.layout.layout_popupwindow, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With focusable and outside-touchable both on, a tap outside the popup dismisses it.
        isOutsideTouchable = true
        isFocusable = true

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.items = listOf("上架时间", "价格", "剩余数量").map {
            SortMenu(name = it, isSelect = false, mode = 0)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val mode = (adapter.items[position].mode + 1) % 3
            adapter.items.forEachIndexed { i, menu ->
                menu.mode = if (i == position) mode else 0
                menu.isSelect = i == position && mode != 0
            }
            adapter.notifyDataSetChanged()
            onItemClickListener?.invoke(position, mode)
            dismiss()
        }
        elevation = 10 * (context?.resources?.displayMetrics?.density ?: 1f)
    }

    fun setOnItemClickListener(listener: (type: Int, mode: Int) -> Unit) {
        onItemClickListener = listener
    }

    /** Back to no sort, as when the goods tab changes. */
    fun refreshData() {
        adapter.items.forEach {
            it.mode = 0
            it.isSelect = false
        }
        adapter.notifyDataSetChanged()
    }
}
