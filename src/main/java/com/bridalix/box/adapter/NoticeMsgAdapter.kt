/*
 * Binds notice messages to rows inflated through view binding, showing content, update time and
 * title. Tapping a row parses the item's messageParams with JumpManager at click time and passes
 * the result to JumpManager.switchToJump with the adapter's context.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.bean.NoticeMsg
import com.bridalix.box.databinding.ItemNoticeMsgBinding
import com.bridalix.box.utils.JumpManager

class NoticeMsgAdapter :
    BaseQuickAdapter<NoticeMsg, NoticeMsgAdapter.NoticeMsgViewHolder>() {

    override fun onBindViewHolder(holder: NoticeMsgViewHolder, position: Int, item: NoticeMsg?) {
        // A null item leaves the recycled row with the texts and click listener from its earlier
        // binding.
        item?.run {
            holder.mBinding.tvContent.text = content
            holder.mBinding.tvTime.text = updateTime
            holder.mBinding.tvStatus.text = title

            holder.mBinding.root.setOnClickListener {
                val msgGsonBean = JumpManager.parseMsg(messageParams)
                JumpManager.switchToJump(context, msgGsonBean)
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): NoticeMsgViewHolder {
        val binding = ItemNoticeMsgBinding.inflate(LayoutInflater.from(context), parent, false)
        return NoticeMsgViewHolder(binding)
    }

    class NoticeMsgViewHolder(binding: ItemNoticeMsgBinding) : QuickViewHolder(binding.root) {
        var mBinding: ItemNoticeMsgBinding = binding
    }

}
