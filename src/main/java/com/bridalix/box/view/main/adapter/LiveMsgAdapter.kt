/*
 * Shows live-room chat with two row kinds: items whose msgType equals HEAD become hint rows, and
 * all others become user message rows. getItemViewType maps each item to a view type,
 * onCreateViewHolder picks the layout from that type, and onBindViewHolder asks for the type again
 * to decide which views to fill.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.im.TextMsgBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

/**
 * LiveMsgAdapter：直播间消息列表适配器
 * 功能：多类型（用户消息/系统提示）适配，这里如果是普通姓名+消息，那么就是一个item布局，有多类型的话就需要用住getItemViewType来写
 * 关键点：
 *     通过getItemViewType实现类型判断
 *     不同类型使用不同布局（item_live_msg_head.xml/item_live_msg.xml）
 *      item_live_msg_head.xml： 直播间提示消息
 *      item_live_msg.xml：直播间普通布局
 */
class LiveMsgAdapter:BaseQuickAdapter<TextMsgBean,QuickViewHolder>() {
    /**
     * HEAD is compared against an item's string msgType. TYPE is the integer view type returned
     * for such items and checked again when rows are created and bound.
     */
    companion object{
        const val HEAD ="-1"
        const val TYPE =-1
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        if(viewType== TYPE){
            return QuickViewHolder(R.layout.item_live_msg_head, parent)
        }else{
            return QuickViewHolder(R.layout.item_live_msg, parent)
        }
    }

    override fun getItemViewType(position: Int, list: List<TextMsgBean>): Int {
        if (list[position].msgType== HEAD){
            return TYPE
        }
        return super.getItemViewType(position, list)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TextMsgBean?) {
        val itemViewType = getItemViewType(position)
        if (itemViewType== TYPE){
            holder.setText(R.id.tv_hint,item?.content)
        }else if (item != null){
            holder.setText(R.id.tv_name,item.user?.name)
            holder.setText(R.id.tv_msg,item.content)
                ImageLoadUtil.loadCircleImg(context,item.user?.head,holder.getView(R.id.iv_head))
            // A null or empty levelPic hides the level icon. Otherwise the icon is made visible
            // before loading, because a recycled row may have been hidden by an earlier bind.
            if(item.contextMap?.levelPic.isNullOrEmpty()){
                holder.getView<View>(R.id.iv_level).gone()
            }else{
                holder.getView<View>(R.id.iv_level).visible()
                ImageLoadUtil.loadImg(context,item.contextMap?.levelPic,holder.getView(R.id.iv_level))
            }

        }
    }



}
