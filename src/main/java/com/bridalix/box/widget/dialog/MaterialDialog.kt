/*
 * Shows a bottom sheet grid of specs where the user picks one and confirms it with the buy button;
 * closing any other way rolls the pick back. setData loads the list, remembers which spec was
 * selected and shows its name. While the user taps, the adapter's select callback keeps that label
 * up to date. Buying sets isConfirm, reports the first selected spec through onItemSelectListener
 * and dismisses. Every close runs through dismiss(), which restores the remembered selection
 * unless isConfirm is set, and then clears the flag.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.MaterialTagAdapter
import com.bridalix.box.bean.SpecDto
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class MaterialDialog(mContext: Context) : Dialog(mContext, R.style.BottomDialog) {
    // 初始化adapter
    private val materialAdapter = MaterialTagAdapter()

    private var recyclerView: RecyclerView? = null

    /**
     * Gets the first selected spec when the user buys, or null if nothing is selected at that
     * moment.
     */
    var onItemSelectListener: ((SpecDto?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_material)

        initView()
    }


    private fun initView() {
        window?.also {
            it.setGravity(Gravity.BOTTOM)
            // Width is the full screen width from SystemUtils and height wraps the content. The
            // changed params are assigned back to the window so they take effect.
            it.attributes?.apply {
                width = SystemUtils.getScreenWidth(it.context)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }.also { layoutParams ->
                it.attributes = layoutParams
            }
        }

        findViewById<LinearLayout>(R.id.ll_parent).background = ShapeUtils.commonTopRadius(context, Color.WHITE, 8f)

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView!!.addItemDecoration(
            GridSpaceItemDecoration2(
                this.recyclerView!!.context,
                4,
                13,
                13
            )
        )
        // A four-column grid. setData and restoreSelectState share this adapter, changing its
        // items and then refreshing it.
        recyclerView!!.layoutManager = GridLayoutManager(recyclerView!!.context, 4)
        recyclerView!!.adapter = materialAdapter

        val mTvAmount = findViewById<TextView>(R.id.tv_amount)
        val mTvBuy = findViewById<TextView>(R.id.tv_buy)
        mTvBuy.background = ShapeUtils.commonShape(context, Color.parseColor("#2A2D3A"), 5f)

        // Selecting a spec shows its name in tv_amount; deselecting it shows "0".
        materialAdapter.onItemSelectListener = {
            LogUtil.i("select: ${it.specName}")
            mTvAmount.text = if (it.isSelect) it.specName else "0"
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        mTvBuy.setOnClickListener {
            // This must be set before dismiss(), or dismiss() would restore the old selection over
            // the one just reported. dismiss() clears it again, so later closes without buying
            // restore the selection as usual.
            isConfirm = true
            onItemSelectListener?.invoke(materialAdapter.items.firstOrNull { it.isSelect })
            dismiss()
        }

    }

    // 记录原始选择的规格
    private var originSelectSpecId: String? = null

    // 初始化 setData 时记录原始选择
    fun setData(list: List<SpecDto>) {
        materialAdapter.items = list
        // dismiss() restores the selection to this id when the user closes without buying. Calling
        // setData again replaces it.
        originSelectSpecId = list.firstOrNull { it.isSelect }?.specificationId
        findViewById<TextView>(R.id.tv_amount).text = list.firstOrNull { it.isSelect }?.specName ?: "0"
        materialAdapter.notifyDataSetChanged()
    }

    override fun dismiss() {
        if (!isConfirm) {
            // 未确认直接关闭弹窗，恢复原始选择
            restoreSelectState()
        }
        // Resetting the flag here means each confirmation covers only the close that directly
        // follows it.
        isConfirm = false
        super.dismiss()
    }

    // 恢复选择状态
    private fun restoreSelectState() {
        // Marks every item selected exactly when its specificationId equals the saved one, so
        // picks made since setData are dropped.
        materialAdapter.items.forEach { spec ->
            spec.isSelect = (spec.specificationId == originSelectSpecId)
        }
        materialAdapter.notifyDataSetChanged()
    }

    // 标志位控制是否确认
    private var isConfirm = false

}
