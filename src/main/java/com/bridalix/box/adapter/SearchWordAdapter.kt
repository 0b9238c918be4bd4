/*
 * Shows the SearchWord list as editable rows plus one trailing add row, and writes typed text
 * straight back into each SearchWord's content. The adapter never changes dataList itself: delete
 * taps pass the row index to onDeleteClickListener and add taps call onAddClickListener, so the
 * owner must change the list and notify the adapter. isPreview hides the delete icons and the add
 * row and skips the edit border, and it is only read when rows are bound or created, so it must be
 * set before that happens.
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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.SearchWord
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.visibleOrGone

class SearchWordAdapter(private val context: Context, private val dataList: List<SearchWord>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onDeleteClickListener: ((Int) -> Unit)? = null
    var onAddClickListener: (() -> Unit)? = null
    var isPreview = false  //是否为预览

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ADD = 1
    }

    /**
     * One row more than the list for the add row at the end; an empty list still shows one row,
     * the add row.
     */
    override fun getItemCount(): Int = dataList.size + 1

    override fun getItemViewType(position: Int): Int {
        // The index just past the last word is the add row; every index before it is a word row.
        return if (position == dataList.size) {
            TYPE_ADD
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_search_keyword, parent, false)
            ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_add_search_keyword, parent, false)
            AddViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Add rows need no per-position data, so only word rows are bound, and the size check
        // keeps dataList from being read past its end.
        if (holder is ItemViewHolder&&position<dataList.size) {
            holder.bind(dataList[position],position)
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llParent: LinearLayout = view.findViewById(R.id.ll_parent)
        val etKeyword: EditText = view.findViewById(R.id.et_keyword)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
        fun bind(item:SearchWord,position: Int) {
            // Each word row is the screen width less 32dp wide and 48dp tall, set again on every
            // bind.
            val layoutParams =
                LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 32f), DensityUtil.dip2px(context, 48f))
            llParent.layoutParams = layoutParams
            llParent.background = ShapeUtils.commonShape(context, Color.WHITE, 5f)
            // The index reported is the one captured at this bind; the check drops it if the list
            // has shrunk below it since.
            ivDelete.setOnClickListener {
                if(position<dataList.size){
                    onDeleteClickListener?.invoke(position)
                }
            }
            SUtil.setEditTextInhibitInputSpeChat(etKeyword)
            // Drop the watcher left over from a previous bind of this recycled view
            var textWatcher=etKeyword.tag
            if(textWatcher is TextWatcher){
                etKeyword.removeTextChangedListener(textWatcher)
            }
            // The text is set after the old watcher is removed and before the new one is added, so
            // filling in the row does not fire either watcher.
            etKeyword.setText(item.content)
            if(!isPreview){
                etKeyword.background= ShapeUtils.commonShape(context, Color.WHITE, 5f, 1f, Color.parseColor("#000000"))
            }
            textWatcher=object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Only edits made while the field has focus are written back, and they go
                    // straight into the shared SearchWord in dataList.
                    if(etKeyword.isFocused){
                        item.content=s.toString()
                    }
                }

            }
            etKeyword.addTextChangedListener(textWatcher)
            // The tag keeps this watcher so the next bind of this recycled view can find and
            // remove it.
            etKeyword.tag=textWatcher
            etKeyword.clearFocus()
            visibleOrGone(ivDelete,!isPreview)
        }
    }

    inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llAdd: LinearLayout = view.findViewById(R.id.ll_add)

        /**
         * This runs once when the holder is created, so a later change to isPreview does not show
         * or hide an existing add row until it is created again.
         */
        init {
            llAdd.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 5f, 1f, Color.parseColor("#1677FF"))
            // Only reports the tap; the owner is expected to add to the list and notify the
            // adapter.
            llAdd.setOnClickListener {
                onAddClickListener?.invoke()
            }
            visibleOrGone(llAdd,!isPreview)
        }
    }
}
