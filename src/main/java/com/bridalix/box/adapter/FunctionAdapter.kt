/*
 * Binds a grid of function entries, each with a name and an icon whose drawable resource id is the
 * bean's functionId. Each cell's width is one fifth of the screen after 32 dp is taken off.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.FunctionBean
import com.bridalix.box.utils.DensityUtil

class FunctionAdapter : BaseQuickAdapter<FunctionBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: FunctionBean?) {
        bean?.apply {
            holder.setText(R.id.tv_name, functionName)
            holder.setImageResource(R.id.iv_icon, functionId)
            // The cast requires the row to sit in a RecyclerView using GridLayoutManager. For
            // example, a 1080 px screen with 32 dp at 96 px gives (1080 - 96) / 5 = 196 px per
            // cell.
            val layoutParams = holder.getView<ConstraintLayout>(R.id.ll_parent).layoutParams as GridLayoutManager.LayoutParams
            layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 32f)) / 5
            holder.getView<ConstraintLayout>(R.id.ll_parent).layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_function, parent)
    }

}
