/*
 * Binds each Menu entry to an icon and a title in the card layout. It keeps no state of its own
 * and sets no click handling.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.Menu

class MenuAdapter : BaseQuickAdapter<Menu, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Menu?) {
        item ?: return
        val ivTop = holder.getView<ImageView>(R.id.iv_top)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val llRoot = holder.getView<LinearLayout>(R.id.ll_root)
        // menuRes is passed to setImageResource, so it must be a drawable resource id.
        ivTop.setImageResource(item.menuRes)
        tvTitle.text = item.menuName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_card_center, null, false)
        return QuickViewHolder(inflate)
    }
}
