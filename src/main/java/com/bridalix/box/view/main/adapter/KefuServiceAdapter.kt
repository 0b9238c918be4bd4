/*
 * Lists common help questions as numbered rows, prefixing each name with its 1-based position, so
 * the item at position 0 reads "1." followed by its name.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonProblem

class KefuServiceAdapter :BaseQuickAdapter<CommonProblem,QuickViewHolder>(){


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kefu_service, parent, false))
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonProblem?) {
        holder.getView<TextView>(R.id.tv_name).text =  (position+1).toString()+"."+item?.name
        // The divider under the row is hidden only on the final row. Both branches set visibility
        // because a recycled view may still carry the other state.
        if(position==itemCount-1){
            holder.getView<View>(R.id.v_line).visibility=View.GONE
        }else{
            holder.getView<View>(R.id.v_line).visibility=View.VISIBLE
        }
    }

}
