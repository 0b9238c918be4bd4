/*
 * Shows a bottom dialog with two linked wheels for picking one BlockType from a two-level list.
 * setData fills the left wheel with each team's itemName and the right wheel with the first team's
 * itemList. Selecting a team stores its index, resets the item index and refills the right wheel.
 * Selecting an item stores its index. Complete passes the item at both stored indices to
 * onItemPick. The wheels exist only after onCreate, so setData must be called once the dialog is
 * shown.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.bridalix.box.R
import com.bridalix.box.response.BlockType
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class SelectRandomTeamDialog(context: Context) : Dialog(context, R.style.BottomDialog) {

    /**
     * Kept for the ShapeUtils and DensityUtil calls; the dialog's own context is used elsewhere.
     */
    var mContext = context
    var tvClose: TextView? = null
    var teamWheelView: WheelView? = null
    var itemWheelView: WheelView? = null
    var tvComplete: TextView? = null

    var mData = mutableListOf<BlockType>()
    /**
     * Index into mData for the selected team; it starts at 0 to match the first team that setData
     * shows.
     */
    var mTeamIndex: Int = 0
    /**
     * Index into the selected team's itemList; it goes back to 0 whenever the team changes.
     */
    var mItemIndex: Int = 0

    /**
     * Receives the chosen item when Complete is tapped; if it is null, Complete only dismisses.
     */
    var onItemPick: ((BlockType) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_random_team)
        initView()
    }

    private fun initView() {
        findViewById<ConstraintLayout>(R.id.layout_parent).background =
            ShapeUtils.commonTopRadius(mContext, Color.WHITE, 5f)
        // Full width, a third of the screen high, anchored to the bottom
        val attributes = window?.attributes
        attributes?.width = SystemUtils.getScreenWidth(context)
        attributes?.height = SystemUtils.getScreenHeight(context) / 3
        window?.attributes = attributes
        window?.setGravity(Gravity.BOTTOM)

        tvClose = findViewById(R.id.tv_cancel)
        teamWheelView = findViewById(R.id.wheelView_team)
        itemWheelView = findViewById(R.id.wheelView_item)

        findViewById<TextView>(R.id.tv_title)?.text =
            context.getString(R.string.select_random_type)

        // Enlarges the close button's touch area by 20 on each side so the small text is easier to
        // hit.
        tvClose?.let { FunctionUtils.expandViewTouchDelegate(it, 20f) }
        tvComplete = findViewById(R.id.tv_complete)

        setOnClickListeners()
        teamWheelView?.selectedTextSize = DensityUtil.getFloatDip(mContext, 14f)
        teamWheelView?.textSize = DensityUtil.getFloatDip(mContext, 14f)
        teamWheelView?.setSelectedTextColor(Color.BLACK)
        teamWheelView?.setItemSpace(DensityUtil.getFloatDip(mContext, 8f).toInt())
        itemWheelView?.selectedTextSize = DensityUtil.getFloatDip(mContext, 14f)
        itemWheelView?.textSize = DensityUtil.getFloatDip(mContext, 14f)
        itemWheelView?.setSelectedTextColor(Color.BLACK)
        itemWheelView?.setItemSpace(DensityUtil.getFloatDip(mContext, 8f).toInt())
    }

    /**
     * Relies on mData and the two indices, which setData and the wheel listeners keep in step.
     */
    fun setOnClickListeners() {
        tvComplete?.setOnClickListener {
            onItemPick?.let {
                // The item index goes through getOrNull, so an empty itemList gives no callback;
                // the team index is used directly.
                mData[mTeamIndex].itemList.getOrNull(mItemIndex)?.let { item -> it(item) }
            }
            dismiss()
        }
        tvClose?.setOnClickListener { dismiss() }
        teamWheelView?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {}

            override fun onWheelSelected(view: WheelView, position: Int) {
                mTeamIndex = position
                // The wheel is refilled from its first entry, so index 0 matches what it shows.
                mItemIndex = 0
                // Refill the item wheel with the selected team's items
                setItemData(mData[mTeamIndex].itemList)
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}
            override fun onWheelLoopFinished(view: WheelView?) {}
        })
        itemWheelView?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {}

            override fun onWheelSelected(view: WheelView, position: Int) {
                mItemIndex = position
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}
            override fun onWheelLoopFinished(view: WheelView?) {}
        })
    }

    /**
     * Needs a non-empty list: get(0) throws on an empty one. The stored indices are not reset
     * here.
     */
    fun setData(block: List<BlockType>) {
        mData.clear()
        mData.addAll(block)
        val teamList = mutableListOf<String>()
        block.forEach {
            teamList.add(it.itemName)
        }
        teamWheelView?.setData(teamList)
        setItemData(block.get(0).itemList)
    }

    /**
     * An empty list leaves the wheel showing the previous items; with mItemIndex at 0, Complete
     * then finds nothing in the empty itemList and only dismisses.
     */
    fun setItemData(block: List<BlockType>) {
        if (block.isNotEmpty()) {
            val itemList = mutableListOf<String>()
            block.forEach {
                itemList.add(it.itemName)
            }
            itemWheelView?.setData(itemList)
        }
    }
}
