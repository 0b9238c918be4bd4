/*
 * Screen for reordering a list of moments and saving the new order through ShopViewModel. initData
 * asks the view model for page 1 with isTop = 1, and the onMomentManagerResult observer submits
 * those records to the adapter. Rows are reordered either with per-row up/down clicks or by
 * dragging, and both paths set isChange. Save sends the ids in their current order. Back and the
 * header back button ask for confirmation while isChange is set and mMode is 2.
 */
package com.bridalix.box.view.shop

import android.graphics.Color
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.MomentManagerAdapter
import com.bridalix.box.databinding.ActivitySortMomentBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.ShopViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.toast
import java.util.Collections

class SortMomentActivity: BaseActivity<ActivitySortMomentBinding>() {

    /**
     * Set by any reorder and cleared only after a successful save; it decides whether leaving
     * needs the confirmation dialog.
     */
    var isChange = false
    lateinit var mAdapter: MomentManagerAdapter

    override fun initContentView(): Int {
        return R.layout.activity_sort_moment
    }

    override fun initView() {
        setStatusColor(R.color.transparent)

        binding.llContent.background = ShapeUtils.commonTopRadius(this, Color.parseColor("#FFFFFF"), 5f)
        binding.tvSave.background = ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 4f)

        mAdapter = MomentManagerAdapter()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter
        // The back-handling checks compare against this mode value.
        mAdapter.mMode = 2

        mAdapter.onUpClick = { bean ->
            val index = mAdapter.items.indexOf(bean)
            if (index > 0) {
                // Moves the row one place up, e.g. index 3 swaps with 2; the first row (index 0)
                // and rows not found (-1) are ignored.
                Collections.swap(mAdapter.items, index, index - 1)
                mAdapter.notifyItemMoved(index, index - 1)
                // Rebinds both swapped rows, 2 and 3 in that example, with a partial payload so
                // their contents refresh after the move.
                mAdapter.notifyItemRangeChanged(index - 1, 2, "payload_update_ui")
                isChange = true
            }
        }
        mAdapter.onDownClick = { bean ->
            val index = mAdapter.items.indexOf(bean)
            if (index != -1 && index < mAdapter.items.size - 1) {
                Collections.swap(mAdapter.items, index, index + 1)
                mAdapter.notifyItemMoved(index, index + 1)
                mAdapter.notifyItemRangeChanged(index, 2, "payload_update_ui")
                isChange = true
            }
        }

        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Drag is allowed vertically only; swipe flags are 0, so onSwiped is never
                // triggered.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                // Move the dragged item one step at a time until it reaches the target position
                if (fromPosition < toPosition) {
                    // Bubbling keeps the order of the rows in between: moving from 1 to 4 swaps
                    // (1,2), (2,3), (3,4), so the dragged item lands at 4 and rows 2–4 shift up by
                    // one.
                    for (i in fromPosition until toPosition) {
                        Collections.swap(mAdapter.items, i, i + 1)
                    }
                } else {
                    // The mirror case, e.g. 4 to 1 swaps (4,3), (3,2), (2,1).
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(mAdapter.items, i, i - 1)
                    }
                }
                mAdapter.notifyItemMoved(fromPosition, toPosition)

                isChange = true
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            // Highlights the row being dragged; clearView undoes these values when the drag ends.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder?.itemView?.alpha = 0.7f
                    viewHolder?.itemView?.scaleX = 1.05f
                    viewHolder?.itemView?.scaleY = 1.05f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                viewHolder.itemView.scaleX = 1.0f
                viewHolder.itemView.scaleY = 1.0f
                // A drag can shift many rows, so every row is rebound with the payload once the
                // drag finishes.
                mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, "payload_update_ui")
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun initData() {
        binding.viewModel?.queryMomentManager(page = 1, isTop = 1)
    }

    override fun initListener() {
        binding.headView.llBack?.setOnClickListener {
            if (mAdapter.mMode == 2 && isChange) {
                showQDialog()
            } else {
                finish()
            }
        }
        binding.tvSave.clickDelay {
            // Null ids become empty strings so the list still has one entry per row, in display
            // order.
            binding.viewModel?.momentSort(mAdapter.items.map { it.giftReportId ?: "" }.toMutableList())
        }
    }

    override fun initViewModel(): ViewModel {
        return ShopViewModel()
    }

    override fun initObserver() {
        binding.viewModel?.onMomentManagerResult?.observe(this) {
            mAdapter.submitList(it.records)
        }
        binding.viewModel?.onUpdateSortResult?.observe(this) {
            toast("保存成功")
            // Cleared before the delayed finish so a back press during the delay exits without the
            // dialog.
            isChange = false
            binding.root.postDelayed({
                finish()
            }, 500)
        }
    }

    fun showQDialog() {
        // The dialog finishes the screen only when the non-left button is clicked; the other
        // choice leaves the screen open.
        var dialog = SDialog(this, R.string.prompt, false, "排序尚未保存，确认退出吗？", object : SDialog.SDialog2Listener {
            override fun onClick(left: Boolean, view: View) {
                if (!left) {
                    finish()
                }
            }
        }, 2)
        dialog.show()
        dialog.content.setTypeface(null, Typeface.BOLD)
        dialog.content.textSize = 16f
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key while the order is unsaved, so the dialog appears instead of
            // the default exit.
            if (mAdapter.mMode == 2 && isChange) {
                showQDialog()
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

}
