/*
 * Bottom sheet that lists ActiveConfig entries under an optional title. The constructors only
 * store the title and list; onCreate sets the layout, and initView sizes the window to full width
 * and half the screen height, rounds the top corners, wires the close icon and fills a vertical
 * RecyclerView through GoodsActiveAdapter.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.GoodsActiveAdapter
import com.bridalix.box.bean.ActiveConfig
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.utils.SystemUtils

class GoodsActiveDialog : Dialog {
    /**
     * Assigned only in initView, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: GoodsActiveAdapter
    /**
     * Given to the adapter once in initView; assigning a new list later does not change the rows
     * shown.
     */
    var mList: List<ActiveConfig>
    var mTitle :String = ""
    constructor(mContext: Context, title:String, list: List<ActiveConfig>) : super(mContext, R.style.BottomDialog) {
        mList = list
        mTitle = title
    }
    /**
     * Passes an empty title, so initView keeps the layout's own title text.
     */
    constructor(mContext: Context, list: List<ActiveConfig>) : this(mContext, "",list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_goods_active)
        initView()
    }

    private fun initView() {
        val mWindowLayout = window?.attributes
        mWindowLayout?.width = SystemUtils.getScreenWidth(context)
        // Integer division: a 2001px-tall screen gives a 1000px sheet.
        mWindowLayout?.height = SystemUtils.getScreenHeight(context)/2
        window?.attributes = mWindowLayout
        window?.setGravity(Gravity.BOTTOM)

        val constraint = findViewById<ConstraintLayout>(R.id.constraint)
        constraint.background =
            ShapeUtils.commonTopRadius(context, Color.WHITE, 8f)

        val imgClose = findViewById<ImageView>(R.id.iv_close)
        imgClose.setOnClickListener { dismiss() }

        var recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        var titleText = findViewById<TextView>(R.id.tv_title)
        if(mTitle.isNotEmpty()){
            titleText.setText(mTitle)
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        // Added on each initView call, which here happens once per onCreate.
        recyclerView.addItemDecoration(SpaceItemDecoration(20, true, true))
        recyclerView.layoutManager = manager
        mAdapter = GoodsActiveAdapter()
        mAdapter.items = mList
        recyclerView.adapter = mAdapter
    }
}
