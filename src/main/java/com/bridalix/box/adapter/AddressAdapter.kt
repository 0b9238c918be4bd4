/*
 * Binds address entries into list rows that show consignee, phone, region and detail, and marks
 * the default address with a filled-circle icon. Row actions go to a single OnItemEditListener
 * held in mListener, which is set directly or through setItemEditListener. Every bind attaches new
 * click handlers that capture that row's item. Until a listener is set, only the copy button and
 * the delete confirmation dialog do anything.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.response.AddressItem
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.dialog.SDialog

class AddressAdapter : BaseQuickAdapter<AddressItem, QuickViewHolder>() {
    /**
     * Nullable listener shared by all rows, so any action that reaches it before it is set is
     * silently dropped.
     */
    var mListener: OnItemEditListener? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AddressItem?) {
        if (item != null) {
            val ivSelect = holder.getView<ImageView>(R.id.iv_select)
            val tvDelete = holder.getView<TextView>(R.id.tv_delete)
            val tvCopy = holder.getView<TextView>(R.id.tv_copy)
            val tvModify = holder.getView<TextView>(R.id.tv_modify)
            val llDefault = holder.getView<LinearLayout>(R.id.ll_default)
            holder.setText(R.id.tv_address, item.addressSite)
            holder.setText(R.id.tv_address_detail, item.addressDetail)
            holder.setText(R.id.tv_name, item.consigneeName)
            holder.setText(R.id.tv_phone, item.mobile)
            // Only isDefault == 1 counts as default, and any other value shows the empty circle.
            ivSelect.setImageResource(if (item.isDefault == 1) R.mipmap.ic_circle_select else R.mipmap.ic_circle_unselect)
            val layoutParent = holder.getView<ConstraintLayout>(R.id.layout_parent)
            layoutParent.background = ShapeUtils.commonShape(context, Color.WHITE, 5f)
            // Enlarges the tap area of the small controls, giving the select icon twice the margin
            // of the text buttons.
            FunctionUtils.expandViewTouchDelegate(ivSelect, 40f)
            FunctionUtils.expandViewTouchDelegate(tvDelete, 20f)
            FunctionUtils.expandViewTouchDelegate(tvCopy, 20f)
            FunctionUtils.expandViewTouchDelegate(tvModify, 20f)
            tvDelete.setOnClickListener {
                // Shows a confirmation dialog first, and only a click that the dialog reports as
                // not the left one forwards the item's userAddressId for deletion.
                SDialog(context, R.string.ready_to_delete_address, true, context.getString(R.string.no_revert_address), object : SDialog.SDialog2Listener {
                    override fun onClick(isLeft: Boolean, view: View?) {
                        if (!isLeft) {
                            mListener?.onDelete(item.userAddressId)
                        }
                    }
                }, 2).show()
            }
            tvCopy.setOnClickListener {
                val sb = StringBuffer()
                // Joins name, phone, region and detail on four lines, in that order, as the
                // clipboard text.
                sb.append(item.consigneeName).append("\n").append(item.mobile).append("\n").append(item.addressSite).append("\n").append(item.addressDetail)
                SUtil.copyToClipboard(sb.toString())
            }
            tvModify.setOnClickListener {
                mListener?.onModify(item)
            }
            llDefault.setOnClickListener {
                // Sends the opposite of the current flag, so a default address (1) requests 0 and
                // any other value requests 1.
                mListener?.onSetDefault(item.userAddressId, if (item.isDefault == 1) 0 else 1)
            }
            // A tap anywhere else on the row hands the whole item back, for example to choose it
            // as a shipping address.
            holder.itemView.setOnClickListener {
                mListener?.onItemSelect(item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_address, null, false)
        return QuickViewHolder(view)
    }

    /**
     * Callbacks for the row actions, where delete and default changes pass only the address id and
     * select and modify pass the full item.
     */
    interface OnItemEditListener {
        fun onItemSelect(address: AddressItem)
        fun onModify(address: AddressItem)
        fun onDelete(addressId: String)
        fun onSetDefault(addressId: String, isDefault: Int)
    }

    fun setItemEditListener(listener: OnItemEditListener) {
        mListener = listener
    }
}
