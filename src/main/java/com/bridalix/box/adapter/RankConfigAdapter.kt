/*
 * Shows the caller's RankConfig list followed by one add row; the position equal to rankList.size
 * is the add row. Each item row writes edits straight back into its RankConfig: reward text
 * through a TextWatcher, reward type through a wheel dialog. Delete and add clicks only reach the
 * caller's listeners, and the adapter never changes the list itself, so list changes show only
 * after the caller notifies. setPreView makes every row read-only, drops the add row and redraws
 * the whole list.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.bean.RankConfig
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.dialog.CommonWheelDialog
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * Rank reward rows (rank, reward type, reward text) of the caller's list, written back as the
 * user edits, plus a trailing add row. In preview nothing can be edited, deleted or added.
 */
class RankConfigAdapter(private val context: Context, private val rankList: ArrayList<RankConfig>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at bind time, so it reaches rows only once they are bound again, which setPreView
     * forces with notifyDataSetChanged.
     */
    private var isPreView = false
    private var onAddClickListener: (() -> Unit)? = null
    private var onDeleteClickListener: ((RankConfig) -> Unit)? = null

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ADD = 1

        /** Reward type names; rewardType is the index + 1 (0 means not chosen). */
        private val REWARD_TYPES = listOf("实物奖励", "虚拟奖励")
    }

    fun setPreView(preView: Boolean) {
        isPreView = preView
        notifyDataSetChanged()
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClickListener = listener
    }

    fun setOnDeleteClickListener(listener: (RankConfig) -> Unit) {
        onDeleteClickListener = listener
    }

    // The add row is always last; preview has none.
    override fun getItemCount(): Int = rankList.size + if (isPreView) 0 else 1

    /**
     * Only the position just past the last rank is the add row; in preview getItemCount stops
     * before it, so that position is never asked for. With three ranks, positions 0 to 2 are items
     * and 3 is the add row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == rankList.size) TYPE_ADD else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_ITEM) {
            ItemViewHolder(inflater.inflate(R.layout.item_rank_config, parent, false))
        } else {
            AddViewHolder(inflater.inflate(R.layout.item_add_rank_config, parent, false))
        }
    }

    /**
     * Both checks must pass; the add row falls through with nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder && position < rankList.size) {
            holder.bind(rankList[position])
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llParent: LinearLayout = view.findViewById(R.id.ll_parent)
        private val tvRank: TextView = view.findViewById(R.id.tv_rank)
        private val tvDelete: TextView = view.findViewById(R.id.tv_delete)
        private val tvType: TextView = view.findViewById(R.id.tv_select_type)
        private val editReward: EditText = view.findViewById(R.id.edit_content)

        fun bind(item: RankConfig) {
            llParent.background = ShapeUtils.commonShape(context, Color.WHITE, 5f)
            // A rewardRank of 3 shows as 第3名.
            tvRank.text = "第${item.rewardRank}名"
            showType(item)
            // The recycled view's watcher belongs to the row bound before, so it goes first.
            (editReward.tag as? TextWatcher)?.let { editReward.removeTextChangedListener(it) }
            // The text is set before the new watcher is attached, so filling the field does not
            // write back into item.reward.
            editReward.setText(item.reward)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A cleared or null text is stored as an empty string, never null.
                    item.reward = s?.toString().orEmpty()
                }
            }
            editReward.addTextChangedListener(watcher)
            editReward.tag = watcher
            editReward.isEnabled = !isPreView
            tvType.isEnabled = !isPreView
            tvDelete.visibleOrGone(!isPreView)
            // The listener gets the RankConfig itself, not a position, so the caller has to find
            // it in its own list.
            tvDelete.setOnClickListener { onDeleteClickListener?.invoke(item) }
            tvType.setOnClickListener {
                val dialog = CommonWheelDialog(context)
                // The wheel index starts at 0 and the stored type at 1, keeping 0 for not chosen:
                // picking the second entry (index 1) stores 2.
                dialog.setOnItemPick { index ->
                    item.rewardType = index + 1
                    showType(item)
                }
                dialog.show()
                dialog.setTitle("奖励类型")
                // The wheel opens on the saved type, or on the first entry when none is chosen:
                // rewardType 2 opens at index 1, rewardType 0 at index 0.
                dialog.setWheelData(if (item.rewardType > 0) item.rewardType - 1 else 0, REWARD_TYPES)
            }
        }

        private fun showType(item: RankConfig) {
            // getOrNull turns 0 or any type outside the list into null: rewardType 0 looks up
            // index -1, so the row shows the grey 请选择 prompt, while rewardType 1 shows the first
            // type name in black.
            val name = REWARD_TYPES.getOrNull(item.rewardType - 1)
            tvType.text = name ?: "请选择"
            tvType.setTextColor(Color.parseColor(if (name == null) "#999999" else "#000000"))
        }
    }

    inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val llAdd: LinearLayout = view.findViewById(R.id.ll_add)
            // Background and click are set once here, since the add row has no data to rebind.
            llAdd.background = ShapeUtils.commonShape(context, Color.WHITE, 5f, 1f, Color.parseColor("#1677FF"))
            llAdd.setOnClickListener { onAddClickListener?.invoke() }
        }
    }
}
