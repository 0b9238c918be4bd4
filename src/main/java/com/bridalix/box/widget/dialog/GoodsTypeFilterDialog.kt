/*
 * Top-anchored filter panel that shows six goods-type tags in a four-column grid and reports one
 * type id through onSelectComplete. initView builds a FilterEntity per label, taking each id from
 * typeIdMap and selecting the first tag, then wires the reset and complete buttons.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.ItemTagAdapter
import com.bridalix.box.bean.FilterEntity
import com.bridalix.box.databinding.DialogGoodsTypeFilterBinding
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.dialog.base.BaseDialog

class GoodsTypeFilterDialog(context: Context) : BaseDialog<DialogGoodsTypeFilterBinding>(context,R.style.BaseDialogDefaultStyle) {

    /**
     * 列表数据
     */
    lateinit var mAdapter: ItemTagAdapter
    /**
     * Receives 0 on reset; on complete, the id of the first selected tag, or 0 if none.
     */
    var onSelectComplete: ((Int) -> Unit)? = null

    /**
     * Sets display order; each label must also be a key in typeIdMap, else its id falls back to 0.
     */
    private val typeList: ArrayList<String> = arrayListOf(
        "全部", "趣味原盒", "搓卡密","边锋盒子" ,"福盒","纯净原箱"
    )

    /**
     * Ids do not follow list order: 福盒, fifth in typeList, maps to 1.
     */
    private val typeIdMap = mapOf(
        "全部" to 0,
        "纯净原箱" to 5,
        "趣味原盒" to 4,
        "搓卡密" to 3,
        "边锋盒子" to 2,
        "福盒" to 1,
    )

    override fun initData() {

    }

    override fun initView() {
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.setGravity(Gravity.TOP)


        val list: MutableList<FilterEntity> = ArrayList()
        // parentId is 0 for every tag; childId comes from typeIdMap, so 纯净原箱 gets 5.
        typeList.forEachIndexed { _, it ->
            val filterEntity = FilterEntity().apply {
                title = it
                parentId = 0
                isSelect = false
                childId =  typeIdMap[it] ?: 0
            }
            list.add(filterEntity)
        }
        //默认选中第一个
        list[0].isSelect = true
        mAdapter = ItemTagAdapter().apply {
            items = list
        }


        mBinding.apply {
            recyclerView.layoutManager = GridLayoutManager(context,4)
            recyclerView.addItemDecoration(GridSpaceItemDecoration2(context, 4, 7, 7))
            recyclerView.adapter = mAdapter
            //容器
            llRoot.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FFFFFFFF"),
                4f,
            )
            //重置
            llReset.setOnClickListener {
                // Clears every flag, including 全部, reports 0 and leaves the dialog open;
                // notifyDataSetChanged redraws all tags.
                mAdapter.items.forEach {
                    it.isSelect = false
                }
                this@GoodsTypeFilterDialog.onSelectComplete?.invoke(0)
                mAdapter.notifyDataSetChanged()
            }
            //完成
            llComplete.setOnClickListener {
                // With several flags set, list order decides; with none, 0 is sent, the same id as
                // 全部.
                val checkedItem = mAdapter.items.firstOrNull { it.isSelect }

                // The callback runs before the dialog is dismissed.
                this@GoodsTypeFilterDialog.onSelectComplete?.invoke(checkedItem?.childId ?: 0)
                dismiss()
            }

        }

    }
}
