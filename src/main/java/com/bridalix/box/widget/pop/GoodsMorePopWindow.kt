/*
 * Shows a fixed 108 by 93 dp popup with share and report entries. A tap reports index 0 for share
 * or 1 for report to onItemClickListener and then dismisses the popup; with a null listener it
 * only dismisses. The listener is read at click time, so it can be set after construction.
 */
package com.bridalix.box.widget.pop

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.bridalix.box.R
import com.bridalix.box.adapter.HomePagePopAdapter
import com.bridalix.box.widget.expanend.dip2px

/**
 * @Description: 商品详情更多弹窗（分享、举报）
 */
class GoodsMorePopWindow : PopupWindow {

    lateinit var adapter: HomePagePopAdapter
    var onItemClickListener: ((item: Int) -> Unit)? = null
    var mContext: Context? = null

    constructor(context: Context) {
        mContext = context
        contentView = View.inflate(context, R.layout.pop_goods_detail, null)
        width = dip2px(108f)
        height = dip2px(93f)
        // Together with isFocusable, this lets a touch outside the popup close it.
        isOutsideTouchable = true
        isFocusable = true
        initView()
    }

    fun initView() {
        val tvReport = contentView.findViewById<TextView>(R.id.tv_report)
        contentView.findViewById<TextView>(R.id.tv_share).setOnClickListener {
            onItemClickListener?.invoke(0)
            dismiss()
        }
        tvReport.setOnClickListener {
            onItemClickListener?.invoke(1)
            dismiss()
        }
    }

}
