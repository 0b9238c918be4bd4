/*
 * Shows a bottom dialog that lists TagItem values in a vertical RecyclerView using
 * SeriesSelectTagAdapter. setTags attaches a new adapter holding the given list. Complete reads
 * the adapter's selected tags, passes a copy to onTagSelect and dismisses. The RecyclerView is
 * found only in onCreate, so setTags must run after the dialog is shown.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.SeriesSelectTagAdapter
import com.bridalix.box.bean.TagItem
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class SelectTagDialog(mContext: Context) : Dialog(mContext, R.style.BottomDialog) {

    var recyclerView: RecyclerView? = null
    var layoutParent: LinearLayout? = null
    var tvComplete: TextView? = null

    var onTagSelect: ((MutableList<TagItem>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_tag)
        initView()
    }

    private fun initView() {
        // Full width, half the screen high, anchored to the bottom
        val attributes = window?.attributes
        attributes?.width = SystemUtils.getScreenWidth(context)
        attributes?.height = ScreenUtils.getScreenHeight() / 2
        window?.attributes = attributes
        window?.setGravity(Gravity.BOTTOM)
        recyclerView = findViewById(R.id.recyclerView)
        layoutParent = findViewById(R.id.layout_parent)
        tvComplete = findViewById(R.id.tv_complete)
        layoutParent?.background = ShapeUtils.commonShape(context, Color.WHITE, 5f)
        tvComplete?.background = ShapeUtils.commonShape(context, Color.BLACK, 5f)
        tvComplete?.setOnClickListener {
            // The cast fails if no adapter is attached, so setTags must have run before Complete
            // is tapped.
            val adapter = recyclerView?.adapter as SeriesSelectTagAdapter
            // toMutableList hands the callback a new list, so changing it does not touch the
            // adapter's selection.
            onTagSelect?.invoke(adapter.getSelectedTags().toMutableList())
            dismiss()
        }
    }

    fun setTags(list: MutableList<TagItem>) {
        // A new adapter on each call means any earlier selection is dropped.
        val adapter = SeriesSelectTagAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        adapter.items = list
    }
}
