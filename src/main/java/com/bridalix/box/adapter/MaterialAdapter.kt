/*
 * Shows Material rows with a picture, name, description, unit price and a quantity button. The
 * button opens MaterialDialog over the item's specDtoList. The chosen quantity is written back
 * into item.count, and each bind rebuilds the row's look from that field, so the state is kept
 * when views are recycled. Every choice in the dialog, including clearing it with a null spec, is
 * passed to onSpecSelectListener. When isOrderPage is true, rows become read-only: the button and
 * the header are hidden and a fixed purchase count is shown instead.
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
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.Material
import com.bridalix.box.bean.SpecDto
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.dialog.MaterialDialog
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

class MaterialAdapter : BaseQuickAdapter<Material, QuickViewHolder>() {
    /**
     * Read on every bind, so changing it only takes effect once rows are rebound.
     */
    var isOrderPage = false
    /**
     * Called with a null spec when the user clears the quantity, and with the picked SpecDto
     * otherwise.
     */
    var onSpecSelectListener: ((material: Material, spec: SpecDto?) -> Unit)? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Material?) {
        item ?: return
        // Only the first picture is shown; with no pictures the image view is cleared.
        if (item.productPicList.isNotEmpty()){
            ImageLoadUtil.loadImg(context, item.productPicList[0].addr, holder.getView(R.id.iv_avatar), scaleType = ImageView.ScaleType.FIT_CENTER)
        } else {
            holder.getView<ImageView>(R.id.iv_avatar).setImageDrawable(null)
        }
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_spec, item.goodsDescribe)
        holder.setText(R.id.tv_price, SUtil.getAmountString(item.unitPrice)+"元/"+item.unitType)
        val tvSelect = holder.getView<TextView>(R.id.tv_select)
        tvSelect.background = ShapeUtils.commonShape(context, Color.parseColor("#000000"), 3f)
        holder.getView<LinearLayout>(R.id.ll_parent).background = ShapeUtils.commonShape(context, Color.WHITE, 5f)
        // Replaces the row's layout params so the card spans the screen width minus 16dp, with
        // height wrapping its content.
        holder.getView<LinearLayout>(R.id.ll_parent).layoutParams =
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 16f), LinearLayout.LayoutParams.WRAP_CONTENT)
        // The chosen look, with the total for item.count: count times unit price, e.g. 3 × 250 =
        // 750 handed to getAmountString.
        fun showChosen() {
            tvSelect.background = ShapeUtils.commonShape(context, Color.WHITE, 3f, 1f, Color.BLACK)
            tvSelect.setTextColor(Color.BLACK)
            holder.getView<View>(R.id.v_point).visible()
            holder.getView<View>(R.id.cl_bot).visible()
            holder.getView<TextView>(R.id.tv_total_price).text = "总计："+SUtil.getAmountString(item.count * item.unitPrice)+"元"
        }
        // Each bind restores the look from item.count; the dialog callback below switches a row to
        // its chosen state.
        if (!isOrderPage && item.count > 0) {
            tvSelect.text = item.count.toString()
            showChosen()
        } else {
            tvSelect.text = "选择数量"
            tvSelect.setTextColor(Color.WHITE)
            holder.getView<View>(R.id.v_point).gone()
            holder.getView<View>(R.id.cl_bot).gone()
        }
        // Each tap creates and shows a new dialog and fills it with this item's specs.
        tvSelect.setOnClickListener {
            val materialDialog = MaterialDialog(context)
            materialDialog.show()
            materialDialog.setData(item.specDtoList)
            // The callback updates this holder's views and item.count directly instead of asking
            // the adapter to rebind.
            materialDialog.onItemSelectListener = {
                if (it == null){
                    holder.getView<View>(R.id.v_point).gone()
                    holder.getView<View>(R.id.cl_bot).gone()
                    tvSelect.background = ShapeUtils.commonShape(context, Color.BLACK, 3f)
                    tvSelect.setTextColor(Color.WHITE)
                    tvSelect.text = "选择数量"
                    // A count of 0 makes the next bind show the unchosen look again.
                    item.count = 0
                }else{
                    tvSelect.text = it.specName
                    // The spec name is read as the quantity; for example "5" gives a count of 5. A
                    // name that is not a whole number makes toInt throw.
                    item.count = it.specName.toInt()
                    showChosen()
                }
                onSpecSelectListener?.invoke(item, it)
            }
        }
        val llTop = holder.getView<LinearLayout>(R.id.ll_top)
        // The header is shown only on the first row.
        llTop.visibility = if (position == 0)View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tv_buy_count).visibleOrGone(isOrderPage)
        tvSelect.visibleOrGone(!isOrderPage)
        // On the order page the header is hidden even on row 0, and the count label shows
        // item.count.
        if (isOrderPage){
            holder.getView<TextView>(R.id.tv_buy_count).text = "购买数量:"+ item.count
            llTop.gone()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_material, null, false))
    }

}
