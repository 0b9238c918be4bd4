package com.bridalix.box.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.bean.BatchNameDto
import com.bridalix.box.databinding.ItemBatchCopyBinding
import com.bridalix.box.utils.ShapeUtils

/**
 * Rows of a batch copy: one editable goods name per copy, numbered, each with a delete button.
 * The list is the caller's own, so its adds and removes show after notifyDataSetChanged; typed
 * names are written back into its items.
 */
class BatchCopyAdapter : RecyclerView.Adapter<BatchCopyAdapter.BatchViewHolder>() {

    private var items: List<BatchNameDto> = emptyList()
    private var onDeleteClickListener: ((Int) -> Unit)? = null

    fun setItems(list: List<BatchNameDto>) {
        items = list
    }

    fun setOnDeleteClickListener(listener: (Int) -> Unit) {
        onDeleteClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        return BatchViewHolder(ItemBatchCopyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val context = binding.root.context
        binding.llParent.background = ShapeUtils.commonShape(context, Color.WHITE, 5f)
        binding.tvIndex.text = "${position + 1}"
        // The recycled view's watcher belongs to the item bound before, so it goes first.
        (binding.editContent.tag as? TextWatcher)?.let { binding.editContent.removeTextChangedListener(it) }
        binding.editContent.setText(item.goodsName)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                item.goodsName = s?.toString()
            }
        }
        binding.editContent.addTextChangedListener(watcher)
        binding.editContent.tag = watcher
        binding.ivDelete.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onDeleteClickListener?.invoke(index)
        }
    }

    class BatchViewHolder(val binding: ItemBatchCopyBinding) : RecyclerView.ViewHolder(binding.root)
}
