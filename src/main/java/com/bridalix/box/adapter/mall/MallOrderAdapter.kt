/*
 * Supplies list rows for AddressItem data by inflating item_mall_order_list into a QuickViewHolder
 * for each position, and keeps one optional OnItemEditListener that callers install through
 * setItemEditListener or by assigning mListener directly.
 */
package com.bridalix.box.adapter.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.response.AddressItem

class MallOrderAdapter : BaseQuickAdapter<AddressItem, QuickViewHolder>() {
    var mListener: OnItemEditListener? = null
    /**
     * Callbacks for address edit actions: setting the default flag by id, modifying a whole item,
     * and deleting by id.
     */
    interface OnItemEditListener {
        fun onSetDefault(addressId: String, isDefault: Int)
        fun onModify(address:AddressItem)
        fun onDelete(addressId: String)
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mall_order_list, null, false)
        return QuickViewHolder(view)
    }
    fun setItemEditListener(listener: OnItemEditListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AddressItem?) {

    }

}
