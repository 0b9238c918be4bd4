/*
 * Builds a three-group order filter as a nested list of FilterEntity items, shows it in a
 * full-width dialog anchored to the top, and reports the user's choice. Each group is a parent
 * entity whose childList holds its options, and the adapter tracks selection through each child's
 * isSelect flag. Confirming collects the chosen childId of each group into a map keyed by group
 * index and closes the dialog. Resetting clears every flag, reports an empty map and leaves the
 * dialog open.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bridalix.box.R
import com.bridalix.box.adapter.ItemFilterAdapter
import com.bridalix.box.bean.FilterEntity
import com.bridalix.box.databinding.DialogOrderFilterBinding
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.widget.dialog.base.BaseDialog

class OrderFilterDialog(context: Context) :
    BaseDialog<DialogOrderFilterBinding>(context, R.style.BaseDialogDefaultStyle) {
    /**
     * Group positions 0 to 2 choose the option list each group gets in initView and become the
     * keys of the result map.
     */
    private val filterTagList = arrayListOf("板块", "类型", "随机方式")
    private val sectorList = arrayListOf("全部", "球星", "动漫")
    private val typeList = arrayListOf(
        "全部", "趣味原盒", "搓卡密", "边锋盒子", "福盒", "纯净原箱"
    )

    /**
     * Maps a type title to the id sent as the filter value.
     */
    private val typeIdMap: Map<String, Int> = mapOf(
        Pair(typeList[0], 0),
        Pair(typeList[5], 5),
        Pair(typeList[1], 4),
        Pair(typeList[2], 3),
        Pair(typeList[3], 2),
        Pair(typeList[4], 1),
    )
    private val randomList = arrayListOf(
        "随机卡种", "随机球队", "随机球员", "选队模式", "剩余随机"
    )
    lateinit var mAdapter: ItemFilterAdapter
    /**
     * Receives a map from group index to chosen childId; a group with nothing selected has no
     * entry, and reset sends an empty map.
     */
    var onSelectComplete: ((HashMap<Int, Int>) -> Unit)? = null

    override fun initView() {
        window?.attributes?.width = FrameLayout.LayoutParams.MATCH_PARENT
        window?.attributes?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.TOP)
        val list = ArrayList<FilterEntity>().apply {
            filterTagList.forEachIndexed { index, title ->
                add(FilterEntity().apply {
                    childId = index
                    this.title = title
                    childList = ArrayList(
                        when (index) {
                            0 -> {
                                // Sector options use their list position as childId, so the first
                                // option is 0.
                                sectorList.mapIndexed { sectorIndex, sectorName ->
                                    FilterEntity().apply {
                                        childId = sectorIndex
                                        this.title = sectorName
                                        this.parentId = index
                                    }
                                }
                            }
                            1 -> {
                                typeList.map {
                                    FilterEntity().apply {
                                        this.title = it
                                        // Type ids are not list positions: the option at index 1
                                        // maps to 4, the one at index 5 keeps 5. A title missing
                                        // from the map would fall back to 0, the same id as the
                                        // first option.
                                        childId = typeIdMap[it] ?: 0
                                        this.parentId = index
                                    }
                                }
                            }
                            2 -> {
                                // Random-mode options, like sectors, use their list position as
                                // childId.
                                randomList.mapIndexed { randomIndex, randomName ->
                                    FilterEntity().apply {
                                        childId = randomIndex
                                        this.title = randomName
                                        this.parentId = index
                                    }
                                }
                            }
                            else -> {
                                listOf()
                            }
                        }
                    )
                })
            }
        }
        mAdapter = ItemFilterAdapter(context)
        with(mBinding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(SpaceItemDecoration(6))
            recyclerView.adapter = mAdapter
            mAdapter.items = list
            llRoot.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFFFF"), 4f)
            llReset.setOnClickListener {
                // The flags are cleared on the adapter's own items, so a later confirm sees no
                // stale selection.
                mAdapter.items.forEach {
                    it.childList.forEach {
                        it.isSelect = false
                    }
                }
                onSelectComplete?.invoke(HashMap())
                // The whole list is redrawn because every group's options may have changed.
                mAdapter.notifyDataSetChanged()
            }
            llComplete.setOnClickListener {
                val resultMap = kotlin.collections.HashMap<Int, Int>()
                mAdapter.items.forEachIndexed { index, filterEntity ->
                    filterEntity.childList.find {
                        it.isSelect
                    }?.let {
                        // For example, choosing the third type option, id 3, in group 1 and
                        // nothing else gives {1=3}.
                        resultMap[index] = it.childId
                    }
                }
                onSelectComplete?.invoke(resultMap)
                dismiss()
            }
        }
    }

    override fun initData() {

    }
}
