/*
 * Shows each VoucherBean as one text label on a fixed mipmap background. A positive
 * thresholdAmount gives text joining the threshold and discount amounts, both formatted by
 * SUtil.getAmountString. Otherwise the text is the ¥-prefixed discount with a coupon suffix.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.databinding.ItemShopVoucherBinding
import com.bridalix.box.utils.SUtil

class ShopVoucherAdapter : BaseQuickAdapter<VoucherBean, ShopVoucherAdapter.VoucherViewHolder>() {

    /**
     * The holder keeps the view binding, so binding reads tvContent directly without a view
     * lookup.
     */
    class VoucherViewHolder(binding: ItemShopVoucherBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding = binding
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int, item: VoucherBean?) {
        item ?: return
        holder.mBinding.tvContent.background = context.resources.getDrawable(R.mipmap.icon_full_plus_bg)
        // A threshold of zero or below uses the plain-discount form.
        if (item.thresholdAmount > 0) {
            holder.mBinding.tvContent.text =
                "满" + SUtil.getAmountString(item.thresholdAmount) + "减" + SUtil.getAmountString(item.discountAmount)
        } else {
            holder.mBinding.tvContent.text = "¥" + SUtil.getAmountString(item.discountAmount) + "优惠券"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VoucherViewHolder {
        return VoucherViewHolder(ItemShopVoucherBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
