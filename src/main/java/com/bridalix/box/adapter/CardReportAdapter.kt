/*
 * Shows a list of gift report entries, one image row each, bound through data binding.
 * onCreateViewHolder inflates the item layout with the adapter's context. onBindViewHolder loads
 * the first resource address of the entry at that position and wires a tap that opens the image
 * preview for that entry.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.bean.GiftReportPageBean
import com.bridalix.box.databinding.ItemCardReportBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.MyCardImagePreviewActivity

class CardReportAdapter(context: Context, val cardReport: List<GiftReportPageBean>) : RecyclerView.Adapter<CardReportAdapter.ItemViewHolder>() {
   var mContext : Context = context;
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemCardReportBinding>(LayoutInflater.from(mContext),
            R.layout.item_card_report,
            parent,
            false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = cardReport[position];
        // Only the first address is shown, and entries with a null or empty address list fall to
        // the else branch.
        if(!item.getResAddrList().isNullOrEmpty()){
            ImageLoadUtil.loadImg(mContext,item.getResAddrList()!![0],holder.mBinding.ivAvatar, scaleType = ImageView.ScaleType.FIT_CENTER)
            holder.mBinding.ivAvatar.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MyCardImagePreviewActivity.start(holder.itemView.context,cardReport[position])
                }

            })
        } else {
            // Holders are reused, so both the image and the listener are cleared; otherwise a row
            // with no addresses would keep the previous row's picture and open its preview.
            holder.mBinding.ivAvatar.setImageDrawable(null)
            holder.mBinding.ivAvatar.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return cardReport.size
    }

    inner class ItemViewHolder(binding: ItemCardReportBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding = binding;
    }
}
