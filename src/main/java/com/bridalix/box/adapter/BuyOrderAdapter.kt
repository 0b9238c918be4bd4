package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.databinding.ItemBuyListBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import kotlin.math.abs

class BuyOrderAdapter : BaseQuickAdapter<GoodsDetail.BuyRecord, BuyOrderAdapter.BuyOrderViewHolder>() {


    override fun onBindViewHolder(
        holder: BuyOrderViewHolder,
        position: Int,
        data: GoodsDetail.BuyRecord?
    ) {

        val mBinding = holder.mBinding
        ImageLoadUtil.loadCircleImg(context, data?.picId, mBinding.ivAvatar)
        mBinding.tvName.text = data?.nickName
        mBinding.tvCount.text = "x" + data?.count
        data?.also {
            // Uses the magnitude of purchaseTime, so -1700 and 1700 format the same.
            mBinding.tvDate.text = SUtil.formatTimeAgoByDateString(abs(data.purchaseTime))
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BuyOrderViewHolder {
        // Passing the parent with attach false keeps the root's XML layout params. The
        // RecyclerView attaches the view itself.
        val binding = ItemBuyListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return BuyOrderViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder gets typed views without findViewById.
     */
    class BuyOrderViewHolder(view: ItemBuyListBinding) : QuickViewHolder(view.root) {

        var mBinding: ItemBuyListBinding

        init {
            mBinding = view
        }
    }
}
