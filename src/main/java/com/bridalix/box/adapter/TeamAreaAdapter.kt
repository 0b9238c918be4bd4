/*
 * Shows PickCategoryBean entries as images, drawn in full colour when isSelected and greyed
 * otherwise. A tap clears isSelected on every item, sets it on the tapped one, rebinds the whole
 * list so the images switch, and then passes the item to onItemClickListener. The attached
 * RecyclerView is recorded and cleared on detach.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.PickCategoryBean
import com.bridalix.box.utils.ImageLoadUtil

class TeamAreaAdapter : BaseQuickAdapter<PickCategoryBean, QuickViewHolder>() {

    var onItemClickListener: ((PickCategoryBean) -> Unit)? = null
    
    private var recyclerViewRef: RecyclerView? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PickCategoryBean?) {
        item?.let { item ->
            val imgView = holder.getView<ImageView>(R.id.iv_img)
            
            holder.itemView.setOnClickListener { v ->
                onItemClickListener?.invoke(item)
            }
            
            // The image is reloaded on every bind with FIT_CENTER either way, and only the grey
            // variant takes the extra 6f argument.
            if (item.isSelected) {
                ImageLoadUtil.loadImg(context, item.parentAddr, imgView, scaleType = ImageView.ScaleType.FIT_CENTER)
            } else {
                ImageLoadUtil.loadGrayImage(context, item.parentAddr, imgView, 6f, ImageView.ScaleType.FIT_CENTER)
            }
            
            // 设置点击监听，修改选中状态
            holder.itemView.setOnClickListener { v ->
                // 修改选中状态
                for (bean in items) {
                    // Selection state lives in the beans themselves, so clearing every bean before
                    // setting the tapped one leaves exactly one selected.
                    bean.isSelected = false
                }
                item.isSelected = true
                // A full rebind is needed because the previously selected row, wherever it sits,
                // must redraw in grey.
                notifyDataSetChanged()
                
                // 通知回调
                onItemClickListener?.invoke(item)
            }
        }
    }
    
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewRef = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared only when the detaching list is the one recorded.
        if (recyclerViewRef == recyclerView) {
            recyclerViewRef = null
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_team_area, parent, false)
        return QuickViewHolder(view)
    }
}
