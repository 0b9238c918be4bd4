/*
 * Lists Moments on a management screen whose controls depend on mMode. Mode 0 shows pin, hide and
 * a pinned marker, mode 1 shows a single show/hide toggle, and mode 2 shows move-up and move-down
 * buttons. The adapter changes no data itself: each button hands its Moment to one of the four
 * nullable callbacks. mMode is read only while binding, so a new mode takes effect once rows are
 * bound again.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.Moment
import com.bridalix.box.databinding.ItemMomentManagerBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.visibleOrGone

class MomentManagerAdapter :BaseQuickAdapter<Moment,MomentManagerAdapter.MomentManagerViewHolder>(){
    var onTopClick:((Moment)->Unit)? = null
    var onDismissClick:((Moment)->Unit)? = null
    var onUpClick:((Moment)->Unit)? = null
    var onDownClick:((Moment)->Unit)? = null
    var mMode:Int = 0  //模式   0 编辑 1 隐藏管理 2 排序管理

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MomentManagerViewHolder {
        // The inflated binding is cast to ItemMomentManagerBinding, so item_moment_manager must
        // generate that binding type or the cast throws.
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_moment_manager, parent, false) as ItemMomentManagerBinding
        return MomentManagerViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: MomentManagerViewHolder, position: Int, item: Moment?) {
        item?.let {
            if (it.picUrls != null) {
                if (it.picUrls!!.isNotEmpty()){
                    ImageLoadUtil.loadImg(context,it.picUrls!![0],holder.mBinding.ivAvatar,0f,placeholder = R.mipmap.icon_default_moment,scaleType = ImageView.ScaleType.CENTER_CROP)
                }else{
                    ImageLoadUtil.loadImg(context, "", holder.mBinding.ivAvatar, R.mipmap.icon_default_moment, ImageView.ScaleType.FIT_CENTER)
                }
            }

            holder.mBinding.tvTop.background = ShapeUtils.commonShape(context,Color.parseColor("#FF2A2D3A"),4f)
            holder.mBinding.tvShowOrDismiss.background = ShapeUtils.commonShape(context,Color.parseColor("#FF2A2D3A"),4f)
            holder.mBinding.tvDismiss.background = ShapeUtils.commonShape(context,Color.parseColor("#FFFFFF"),4f,1F,Color.parseColor("#FF2A2D3A"))
            // Up and down depend on position. The first row greys out and disables up, and the
            // last row greys out and disables down. With three items, row 0 cannot move up and row
            // 2 cannot move down; a single row has both disabled. Because these states come from
            // position and items.size, neighbouring rows must be bound again after a move for them
            // to stay correct.
            holder.mBinding.tvUp.background = ShapeUtils.commonShape(context,if (position == 0)Color.parseColor("#FFB6B6B6") else Color.parseColor("#FF2A2D3A"),4f)
            holder.mBinding.tvDown.background = ShapeUtils.commonShape(context,if (position == items.size - 1)Color.parseColor("#FFB6B6B6") else Color.parseColor("#FF2A2D3A"),4f)
            holder.mBinding.tvUp.isEnabled = position != 0
            holder.mBinding.tvDown.isEnabled = position != items.size - 1
            // Only the value 1 counts as set for both labels. Null or any other value shows the
            // plain pin or hide wording.
            holder.mBinding.tvTop.text=if (it.isTop != null && it.isTop==1)"取消置顶"else "置顶"
            holder.mBinding.tvDismiss.text=if (it.isHidden != null && it.isHidden==1)"取消隐藏"else "隐藏"
            holder.mBinding.tvShowOrDismiss.visibleOrGone(mMode == 1)
            // Pin is offered only in mode 0 and only for a Moment whose isHidden is exactly 0, so
            // a hidden Moment, or one with a null isHidden, gets no pin button.
            holder.mBinding.tvTop.visibleOrGone(mMode==0&& it.isHidden != null && it.isHidden==0)
            holder.mBinding.ivTop.visibleOrGone(mMode==0 && it.isTop != null && it.isTop==1)
            holder.mBinding.tvDismiss.visibleOrGone(mMode==0)
            holder.mBinding.tvName.text = it.name
            holder.mBinding.tvDate.text = it.createTime

            holder.mBinding.tvTop.clickDelay{ _ ->
                onTopClick?.invoke(it)
            }
            // The mode 0 hide button and the mode 1 toggle both report to onDismissClick with the
            // same Moment.
            holder.mBinding.tvDismiss.clickDelay{ _ ->
                onDismissClick?.invoke(it)
            }
            holder.mBinding.tvShowOrDismiss.clickDelay{ _ ->
                onDismissClick?.invoke(it)
            }
            holder.mBinding.tvUp.clickDelay{ _ ->
                onUpClick?.invoke(it)
            }
            holder.mBinding.tvDown.clickDelay{ _ ->
                onDownClick?.invoke(it)
            }
            holder.mBinding.tvUp.visibleOrGone(mMode==2)
            holder.mBinding.tvDown.visibleOrGone(mMode==2)
        }
    }
    class MomentManagerViewHolder(var mBinding: ItemMomentManagerBinding) : QuickViewHolder(mBinding.root)
}
