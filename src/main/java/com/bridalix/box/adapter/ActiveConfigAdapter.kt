/*
 * Shows an editable list of ActiveConfig entries followed by one trailing add row, and writes
 * edits straight back into the shared dataList. The add row calls addData, which appends a blank
 * entry. Each item row's delete icon calls removeItem, which renumbers promotionSequence for the
 * rows after it. Binding sets each entry's sequence from its position and attaches text watchers
 * that store the typed title and content into the entry at the holder's current position.
 * isPreView hides the delete and add controls and makes the fields read-only.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.bean.ActiveConfig
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.visibleOrGone

class ActiveConfigAdapter(
    private val context: Context,
    private val dataList: MutableList<ActiveConfig>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called after removeItem has dropped an entry, with that entry.
     */
    var onDeleteClickListener: ((ActiveConfig) -> Unit)? = null
    /**
     * Called after addData has appended and announced a blank entry.
     */
    var onAddClickListener: (() -> Unit)? = null
    /**
     * Read when an item row binds and when the add row's holder is created, so a change shows only
     * on rows bound or created after it.
     */
    var isPreView: Boolean = false

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ADD = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The add row sits one past the last entry: with three entries, positions 0 to 2 are items
        // and 3 is the add row.
        return if (position == dataList.size) TYPE_ADD else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // The extra one is the add row, so an empty list still shows the add row alone.
        return dataList.size + 1
    }

    /**
     * The new entry takes the add row's old position, old size, so the add row moves down by one.
     */
    fun addData() {
        dataList.add(ActiveConfig())
        notifyItemInserted(dataList.size - 1)
        onAddClickListener?.invoke()
    }

    fun removeItem(item:ActiveConfig){
        // Removes the first entry equal to item; if there is none, nothing changes and no listener
        // fires.
        val indexOf = dataList.indexOf(item)
        if (indexOf != -1){
            dataList.removeAt(indexOf)
            // Example: removing index 1 of four entries leaves three, and the entries at indexes 1
            // and 2 get sequences 2 and 3.
            for (i in indexOf until dataList.size) dataList[i].promotionSequence = i + 1
            notifyItemRemoved(indexOf)
            // Later rows shift up. Their promotionSequence is renumbered above, also for rows off
            // screen, and rebinding the shown ones renumbers tvIndex.
            notifyItemRangeChanged(indexOf,dataList.size-indexOf)
            onDeleteClickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_active_config, parent, false)
            )
        } else {
            AddViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_active, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add row is set up once in its init block, so only item rows bind here.
        if (holder is ItemViewHolder && position < dataList.size) {
            holder.bind(dataList[position])
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvIndex: TextView = view.findViewById(R.id.tv_index)
        private val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
        private val llContent: LinearLayout = view.findViewById(R.id.ll_content)
        private val editTitle: EditText = view.findViewById(R.id.edit_title)
        private val editContent: EditText = view.findViewById(R.id.edit_content)

        fun bind(item: ActiveConfig){
            val position = bindingAdapterPosition
            // The holder has no current position, so nothing is bound.
            if (position == RecyclerView.NO_POSITION){
                return
            }
            // The sequence is one-based: the row at position 0 shows the active string followed by
            // 1.
            item.promotionSequence = position+1
            tvIndex.text = context.getString(R.string.active)+(item.promotionSequence)
            llContent.background = ShapeUtils.commonShape(context, Color.WHITE, 5f)
            // Drop the watchers left over from a previous bind before setting new text
            (editTitle.tag as? TextWatcher)?.let {
                editTitle.removeTextChangedListener(it)
            }
            (editContent.tag as? TextWatcher)?.let {
                editContent.removeTextChangedListener(it)
            }
            // The fields are filled while no watcher is attached, so this does not write back into
            // dataList.
            editTitle.setText(item.promotionTitle ?: "")
            editContent.setText(item.promotionContent ?: "")
            ivDelete.setOnClickListener {
                editTitle.clearFocus()
                editContent.clearFocus()
                removeItem(item)
            }

           // The watcher reads the holder's position when the text changes rather than using the
           // item captured here, so it writes to whichever entry the row shows at that moment.
           editTitle.bindTextWatcher { text ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION){
                    return@bindTextWatcher
                }
                if (bindingAdapterPosition < dataList.size){
                    dataList[bindingAdapterPosition].promotionTitle = text
                }
            }
            editContent.bindTextWatcher { text ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION){
                    return@bindTextWatcher
                }
                if (bindingAdapterPosition < dataList.size){
                    dataList[bindingAdapterPosition].promotionContent = text
                }
            }
            // In preview the delete icon is gone and both fields are disabled.
            ivDelete.visibleOrGone(!isPreView)
            editTitle.isEnabled = !isPreView
            editContent.isEnabled = !isPreView
        }

        /**
         * The watcher is kept in the view's tag so the next bind can find and remove it, and any
         * other tag on these fields is overwritten.
         */
        private fun EditText.bindTextWatcher(onChanged: (String) -> Unit){
            val watcher = object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is passed on as an empty string.
                    onChanged(s?.toString() ?: "")
                }
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }

    inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llAdd: LinearLayout = view.findViewById(R.id.ll_add)

        /**
         * Background, click and visibility are set once, when the holder is created.
         */
        init {
            llAdd.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 5f,1f,Color.parseColor("#1677FF"))
            llAdd.setOnClickListener { addData() }
            llAdd.visibleOrGone(!isPreView)
        }
    }
}
