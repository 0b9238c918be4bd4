/*
 * Binds mall orders to cards that show the order's first goods entry, a status worked out from
 * orderStatus and logisticsOrderStatus, and two buttons whose labels and clicks follow that
 * status. A footer row is marked by orderStatus -10000. getItemViewType and onCreateViewHolder
 * both compare against viewTypeLast to give it its own layout. Actions that need outside work go
 * back through the public callback properties; detail screens are opened directly. An unpaid
 * order's leftCancelTime drops by one second on each bind, so the shown time only moves when the
 * row is rebound. endedOrders keeps the end callback to one call per order until time shows again.
 */
package com.bridalix.box.view.mall.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.MallOrderListBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.mall.MallGoodsDetailActivity
import com.bridalix.box.view.mall.orderdetail.MallOrderDetailActivity
import com.bridalix.box.widget.MultiStateProgressView
import com.bridalix.box.widget.expanend.formatTime

/**
 * 订单列表
 */
class OrderGoodsListAdapter : BaseQuickAdapter<MallOrderListBean, QuickViewHolder>() {
    /**
     * Footer view type, read by both getItemViewType and onCreateViewHolder so that footer rows
     * get and skip the same layout.
     */
    private val viewTypeLast = -1
    /**
     * Each callback defaults to a no-op, so an unset one makes its button do nothing; the Int
     * passed last is the position captured when the row was bound.
     */
    var onPay: (String, Int) -> Unit = { orderNo, position -> }
    var onCancel: (String, Int) -> Unit = { orderNo, position -> }
    /**
     * onUrge gets the order number and logisticsOrderId, while onConfirm below gets only the
     * logisticsOrderId.
     */
    var onUrge: (String, Int, Int) -> Unit = { orderNo, id, position -> }
    var onConfirm: (Int, Int) -> Unit = { id, position -> }
    var onCountdownEnd: (String, Int) -> Unit = { orderNo, position -> }
    // Orders whose countdown end has already been reported.
    private val endedOrders = mutableSetOf<String>()

    // orderStatus 为 -10000 的条目使用列表尾部布局
    override fun getItemViewType(position: Int, list: List<MallOrderListBean>): Int {
        return when (list[position].orderStatus) {
            -10000 -> viewTypeLast
            else -> super.getItemViewType(position, list)
        }
    }

    protected override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MallOrderListBean?,
    ) {
        // Footer rows use item_order_list_last, so none of the views below are looked up for them.
        if (getItemViewType(position) == viewTypeLast) return
        // Orders without goods are left unbound, so a recycled holder keeps whatever it showed
        // before.
        if (item == null || item.goodsEntityDtoList.isNullOrEmpty()) return
        // Only the first goods entry is shown, even when the order holds several.
        item.goodsEntityDtoList?.firstOrNull()?.let { dto ->
            holder.getView<View>(R.id.cl_content).background =
                ShapeUtils.commonShape(context, "#ffffff".toColorInt(), 6f)
            ImageLoadUtil.loadImg(
                context,
                dto.goodsImages,
                holder.getView<View>(R.id.iv_goods) as ImageView,
                scaleType = ImageView.ScaleType.FIT_CENTER
            )
            holder.setText(R.id.tv_title, dto.goodsName)
            // Reads as SUtil's amount string plus 元, with "/" and unitType added when unitType is
            // non-null; a null amount is shown as 0.
            holder.setText(
                R.id.tv_price,
                SUtil.getAmountString(dto.amount ?: 0L) + "元" + if (dto.unitType != null) "/" + dto.unitType else ""
            )
            holder.setText(R.id.tv_num, "购买数量：" + dto.goodsNum)
            holder.getView<ConstraintLayout>(R.id.ll_avatar).background =
                ShapeUtils.commonShape(context, "#FFFFFF".toColorInt(), 4f, 0.5f, "#E0E0E0".toColorInt())

            // Hidden first so a holder reused from an unpaid row does not keep the timer; only
            // status 1 shows it again.
            holder.getView<View>(R.id.group_time).visibility = View.GONE
            // Status 1 maps to UNPAID. Status 6 maps to PAY_CANCELLED when the first goods entry's
            // logisticsOrderStatus is 4, else to CANCELLED. Status 4 splits on the order's
            // logisticsOrderStatus: 1 maps to TO_SHIP, 2 to SHIPPED, and anything else to
            // COMPLETED. Any other status falls back to UNPAID without setting iv_status.
            val state: MultiStateProgressView.ProgressState = when (item.orderStatus) {
                1 -> {
                    (holder.getView<View>(R.id.iv_status) as ImageView)
                        .setImageResource(R.mipmap.ic_order_pay)
                    holder.getView<View>(R.id.group_time).visibility = View.VISIBLE
                    MultiStateProgressView.ProgressState.UNPAID
                }

                6 -> {
                    (holder.getView<View>(R.id.iv_status) as ImageView)
                        .setImageResource(R.mipmap.ic_order_cancel)
                    if (dto.logisticsOrderStatus == 4)
                        MultiStateProgressView.ProgressState.PAY_CANCELLED else MultiStateProgressView.ProgressState.CANCELLED
                }

                4 -> when (item.logisticsOrderStatus) {
                    1 -> (holder.getView<View>(R.id.iv_status) as ImageView)
                        .setImageResource(R.mipmap.ic_order_fahuo).let { MultiStateProgressView.ProgressState.TO_SHIP }

                    2 -> (holder.getView<View>(R.id.iv_status) as ImageView)
                        .setImageResource(R.mipmap.ic_order_shouhuo).let { MultiStateProgressView.ProgressState.SHIPPED }

                    else -> (holder.getView<View>(R.id.iv_status) as ImageView)
                        .setImageResource(R.mipmap.ic_order_finish)
                            .let{MultiStateProgressView.ProgressState.COMPLETED}
                }

                else -> MultiStateProgressView.ProgressState.UNPAID
            }
            // The status label is the chosen state's value, so the text always matches the state
            // that drives the buttons.
            holder.setText(R.id.tv_status, state.value)
            // 待支付时显示剩余时间，每次绑定减少一秒，归零后通知外部
            if (state == MultiStateProgressView.ProgressState.UNPAID) {
                // Example: 3000 shows formatTime(3000) and stores 2000; after three binds it is 0
                // and the next bind takes the end branch. Removing the order number re-arms the
                // end callback whenever time is positive again.
                if (item.leftCancelTime > 0) {
                    endedOrders.remove(item.orderNo)
                    holder.setText(
                        R.id.tv_time,
                        formatTime(item.leftCancelTime)
                    )
                    // Written back into the bean itself, so the smaller value is what the next
                    // bind reads.
                    item.leftCancelTime -= 1000
                } else if (endedOrders.add(item.orderNo!!)) {
                    // This fires once per order when no time is left, including the first bind
                    // when the time is already zero; later binds skip it until time shows again.
                    onCountdownEnd(item.orderNo!!, position)
                }
            }
            // CANCELLED and PAY_CANCELLED fall into the else branch and get the same labels as
            // COMPLETED.
            when (state) {
                MultiStateProgressView.ProgressState.UNPAID -> {
                    holder.setText(R.id.tv_right_btn, "去支付")
                    holder.setText(R.id.tv_left_btn, "取消订单")
                }

                MultiStateProgressView.ProgressState.TO_SHIP -> {
                    holder.setText(R.id.tv_right_btn, "查看详情")
                    holder.setText(R.id.tv_left_btn, "催发货")
                }

                MultiStateProgressView.ProgressState.SHIPPED -> {
                    holder.setText(R.id.tv_right_btn, "查看详情")
                    holder.setText(R.id.tv_left_btn, "确认收货")
                }

                MultiStateProgressView.ProgressState.COMPLETED -> {
                    holder.setText(R.id.tv_right_btn, "查看详情")
                    holder.setText(R.id.tv_left_btn, "再来一单")
                }

                else -> {
                    holder.setText(R.id.tv_right_btn, "查看详情")
                    holder.setText(R.id.tv_left_btn, "再来一单")
                }
            }
            // The state, item and position used here are those of this bind; the next bind
            // replaces the listener.
            holder.getView<TextView>(R.id.tv_right_btn).setOnClickListener {
                if (state == MultiStateProgressView.ProgressState.UNPAID) {
                    onPay(item.orderNo!!, position)
                } else {
                    // For every state other than UNPAID this opens the same order detail as
                    // tapping the card.
                    MallOrderDetailActivity.startActivity(context, item.orderNo.toString())
                }
            }
            // Each state maps to its own callback; COMPLETED, CANCELLED and PAY_CANCELLED, which show
            // "再来一单", open the goods again.
            holder.getView<TextView>(R.id.tv_left_btn).setOnClickListener {
                if (state == MultiStateProgressView.ProgressState.UNPAID) {
                    onCancel(item.orderNo!!, position)
                } else if (state == MultiStateProgressView.ProgressState.TO_SHIP) {
                    // Needs non-null orderNo and logisticsOrderId, since !! throws on null.
                    onUrge(item.orderNo!!, item.logisticsOrderId!!, position)
                } else if (state == MultiStateProgressView.ProgressState.SHIPPED) {
                    onConfirm(item.logisticsOrderId!!, position)
                } else if (state == MultiStateProgressView.ProgressState.COMPLETED
                    || state == MultiStateProgressView.ProgressState.CANCELLED
                    || state == MultiStateProgressView.ProgressState.PAY_CANCELLED
                ) {
                    MallGoodsDetailActivity.startActivity(context, dto.goodsId.toString())
                }
            }

            // Tapping the card body opens the order detail in every state.
            holder.getView<View>(R.id.cl_content).setOnClickListener {
                MallOrderDetailActivity.startActivity(context, item.orderNo.toString())
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        // Footer rows inflate item_order_list_last; all other rows use item_order_list.
        return if (viewType == viewTypeLast) QuickViewHolder(R.layout.item_order_list_last, parent)
        else QuickViewHolder(R.layout.item_order_list, parent)
    }
}
