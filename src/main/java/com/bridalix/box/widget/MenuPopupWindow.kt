/*
 * Shows a list of strings in a popup that marks one selected row and reports taps by index. The
 * constructor inflates the layout, sizes the window to its content, and makes the window focusable
 * and closable by an outside touch. It then calls initView, which attaches a vertical RecyclerView
 * and a PopupwindowAdapter. A tap goes through setIndex, then onItemClickListener, then dismiss.
 */
package com.bridalix.box.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.PopupwindowAdapter

class MenuPopupWindow : PopupWindow {

    var mContext: Context? = null
    lateinit var adapter: PopupwindowAdapter

    var mList: ArrayList<String>

    constructor(context: Context?, list: ArrayList<String>) : this(context, -1, list)
    constructor(context: Context?, index: Int, list: ArrayList<String>) {
        mContext = context
        mList = list
        selectIndex = index

        contentView = View.inflate(context, R.layout.layout_popupwindow, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = true
        isFocusable = true

        // Must come last, because initView reads contentView, mList and selectIndex, and those are
        // only set by the lines above.
        initView()
    }

    var onItemClickListener: ((index: Int) -> Unit)? = null
        private set
    fun setOnItemClickListener(value: (index: Int) -> Unit) { onItemClickListener = value }

    var selectIndex: Int = 0

    fun initView() {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = manager
        adapter = PopupwindowAdapter()
        adapter.items = mList
        adapter.setSelectIndex(selectIndex)
        recyclerView.adapter = adapter
        // setIndex runs before the caller's callback, so selectIndex already equals the tapped
        // index when the callback sees it.
        adapter.setOnItemClickListener { _, _, index ->
            setIndex(index)
            onItemClickListener?.invoke(index)
            dismiss()
        }
        // Elevation is 10dp converted to pixels, for example 30px at density 3. A null context
        // throws at this line.
        elevation = 10 * mContext!!.resources.displayMetrics.density
    }

    fun showSort(isShow: Boolean) {
        adapter.showSort(isShow)
        adapter.notifyDataSetChanged()
    }

    fun setIndex(index: Int) {
        selectIndex = index
        adapter.setSelectIndex(selectIndex)
    }
}
