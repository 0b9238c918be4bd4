package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class BuyRankAdapter : BaseQuickAdapter<GoodsDetail.BuyerInfo, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        data: GoodsDetail.BuyerInfo?
    ) {
        data?.also {
            // A null or empty userId marks an empty rank slot. It shows the placeholder name "一"
            // and hides the avatar and score. The other branch makes them visible again for
            // recycled holders.
            if (data.userId.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_name).visible()
                holder.getView<TextView>(R.id.tv_name).text = "一"
                holder.getView<View>(R.id.iv_user_avatar).gone()
                holder.getView<View>(R.id.tv_score).gone()
            } else {
                holder.setText(R.id.tv_name, data.nickname)
                ImageLoadUtil.loadCircleImg(
                    context, data.picId, holder.getView(R.id.iv_user_avatar)
                )
                holder.setText(R.id.tv_score, "积分：" + data.point)
                holder.getView<View>(R.id.tv_score).visible()
                holder.getView<View>(R.id.tv_name).visible()
                holder.getView<View>(R.id.iv_user_avatar).visible()
            }

            holder.setText(R.id.tv_rank, data.rewardRank.toString())
            holder.getView<View>(R.id.tv_rank).visible()
            // Rank and reward are joined with no separator. For example, rank 3 and reward "100"
            // give "榜3100".
            holder.setText(R.id.tv_right, "榜" + data.rewardRank + data.reward)
            holder.getView<ConstraintLayout>(R.id.constraint).also {
                // Replaced on every bind with the full screen width and wrap-content height.
                it.layoutParams = ViewGroup.LayoutParams(
                    ScreenUtils.getScreenWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_buy_rank, parent, false)
        return QuickViewHolder(view)
    }
}
