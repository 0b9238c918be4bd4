/*
 * Lists local live recordings with an edit mode for multi-select deletion. Toggling isEditMode
 * swaps each row's checkbox against its play and delete buttons, and leaving edit mode clears
 * every isChecked flag. The checked state lives on the LocalLiveBean items themselves, so
 * getSelectedItems and deleteSelected read it straight from items rather than from the views.
 */
package com.bridalix.box.view.business.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.bean.LocalLiveBean
import com.bridalix.box.databinding.ItemLiveLocalBinding
import com.bridalix.box.utils.ImageLoadUtil

class LocalFileManageAdapter : BaseQuickAdapter<LocalLiveBean, LocalFileManageAdapter.LocalFileManageViewHolder>() {

    /**
     * 是否处于编辑模式
     */
    var isEditMode: Boolean = false
        set(value) {
            field = value
            // 退出编辑模式时清除所有勾选状态
            if (!value) {
                for (item in items) {
                    item.isChecked = false
                }
            }
            // A full refresh is needed because the visibility of every bound row depends on the
            // mode.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: LocalFileManageViewHolder, position: Int, item: LocalLiveBean?) {
        // For a null item binding is skipped and the row keeps whatever it showed before.
        item ?: return
        val bind = holder.binding
        // 控制 CheckBox 可见性
        bind.cbSelect.visibility = if (isEditMode) View.VISIBLE else View.GONE
        // 仅非编辑模式显示播放按钮
        bind.tvPlay.visibility = if (isEditMode) View.GONE else View.VISIBLE
        // 进入编辑模式时隐藏删除按钮
        bind.tvDelete.visibility = if (isEditMode) View.GONE else View.VISIBLE

        // 同步选中状态到 checkbox
        bind.cbSelect.isChecked = item.isChecked

        ImageLoadUtil.loadFitXYImage(context, item.addr, bind.ivIcon)
        bind.tvName.text = item.goodsName
        bind.tvStartTime.text = "开始时间：" + item.showTime
        bind.tvEndTime.text = "结束时间：" + item.endTime
        // isSelected drives the highlight and is separate from isChecked, which only marks items
        // for deletion.
        bind.clContent.isSelected = item.isSelected
        bind.tvSize.text = "文件占用：" + item.size
    }

    /**
     * 删除所有勾选的项
     */
    fun deleteSelected() {
        // 倒序遍历删除
        var i = items.size - 1
        // Walking backwards keeps unvisited indices valid after removeAt. For example, with items
        // [a✓, b, c✓], i=2 removes c, i=1 keeps b, and i=0 removes a.
        while (i >= 0) {
            if (items[i].isChecked) {
                removeAt(i)
            }
            i--
        }
        // Rebinds all rows after the removals.
        notifyDataSetChanged()
    }

    /**
     * 返回当前被勾选的 item 列表
     */
    fun getSelectedItems(): List<LocalLiveBean> {
        // Returns a new list holding the same item objects, so later removals from the adapter do
        // not shrink it.
        val list = ArrayList<LocalLiveBean>()
        for (item in items) {
            if (item.isChecked) list.add(item)
        }
        return list
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LocalFileManageViewHolder {
        val binding = ItemLiveLocalBinding.inflate(LayoutInflater.from(context), parent, false)
        return LocalFileManageViewHolder(binding)
    }

    class LocalFileManageViewHolder(val binding: ItemLiveLocalBinding) : RecyclerView.ViewHolder(binding.root)
}
