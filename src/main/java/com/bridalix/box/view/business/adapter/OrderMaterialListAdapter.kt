/*
 * Shows material orders as cards, each with a nested list of its goods, a status icon and text, an
 * unpaid countdown and two action buttons; rows whose orderStatus is -10000 use a separate footer
 * layout. For each order row, onBindViewHolder derives one ProgressState from orderStatus and
 * logisticsOrderStatus. That state then picks the icon, the status text, the button labels and the
 * callback each button fires. The host screen acts on orders through the function properties,
 * which do nothing until it assigns them. The unpaid countdown is stored in the bean and in
 * endedOrders and only moves when the host rebinds rows.
 */
package com.bridalix.box.view.business.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.OrderMaterialBean
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.business.MaterialActivity
import com.bridalix.box.view.business.MaterialOrderDetailActivity
import com.bridalix.box.widget.MultiStateProgressView
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.formatTime

class OrderMaterialListAdapter :
    BaseQuickAdapter<OrderMaterialBean, QuickViewHolder>() {
    /**
     * Rows whose orderStatus is -10000 are footer rows and get viewTypeLast; all others use the
     * base type.
     */
    override fun getItemViewType(position: Int, list: List<OrderMaterialBean>): Int {
        return when (list[position].orderStatus) {
            -10000 -> viewTypeLast
            else -> super.getItemViewType(position, list)
        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: OrderMaterialBean?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderMaterialBean?) {
        // Footer rows return before any view lookup, so their layout needs none of the order
        // views.
        when (getItemViewType(position)) {
            viewTypeLast -> return
            else -> {
                val rvItem = holder.getView<RecyclerView>(R.id.rv_item)
                // A fresh layout manager and inner adapter are built on every bind, so the inner
                // click listener always closes over the item of this bind rather than a recycled
                // one.
                rvItem.layoutManager = LinearLayoutManager(rvItem.context)
                val adapter = OrderMaterialItemAdapter()
                // Null goods entries are dropped; if the bean or its list is null, null is
                // submitted.
                adapter.submitList(item?.goodsMaterialList?.filterNotNull())
                // Tapping any goods line opens the detail of the whole order, not of that line.
                adapter.setOnItemClickListener { adapter, view, position ->
                    // 给item添加点击事件,跳转物料订单详情
                    try {
                        MaterialOrderDetailActivity.startActivity(
                            adapter.context,
                            item?.orderNo.toString()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                rvItem.adapter = adapter
                // Both branches set a background because holders are recycled. Row 0 gets white
                // with only the bottom corners rounded at radius 6, and every other row gets the
                // common white shape at radius 6.
                if (position == 0) {
                    holder.getView<View>(R.id.cl_content)
                        .setBackground(
                            ShapeUtils.commonBottomRadius(
                                context,
                                Color.parseColor("#ffffff"),
                                6f
                            )
                        )
                } else {
                    holder.getView<View>(R.id.cl_content)
                        .setBackground(
                            ShapeUtils.commonShape(
                                context,
                                Color.parseColor("#ffffff"),
                                6f
                            )
                        )
                }
                if (item != null) {
                    // The time group is hidden first and shown again only for orderStatus 1, so a
                    // recycled holder never keeps a countdown from an earlier unpaid order.
                    holder.getView<View>(R.id.group_time)
                        .visibility = View.GONE
                    // 订单状态 1:待付款；4:已付款；6:已取消;
                    // 物流信息 1:待发货；2:已发货；3:已收货；4:取消;
                    var progressState = MultiStateProgressView.ProgressState.UNPAID
                    when (item.orderStatus) {
                        1 -> {
                            holder.getView<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_order_pay)
                            progressState = MultiStateProgressView.ProgressState.UNPAID
                            holder.getView<View>(R.id.group_time)
                                .visibility = View.VISIBLE
                        }
                        4 -> {
                            // Logistics status 1 maps to TO_SHIP and 2 to SHIPPED; anything else,
                            // including 3, 4 or null, falls to COMPLETED. For example, orderStatus
                            // 4 with logistics 3 shows ic_order_finish and COMPLETED.
                            when (item.logisticsOrderStatus) {
                                1 -> {
                                    holder.getView<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_order_fahuo)
                                    progressState = MultiStateProgressView.ProgressState.TO_SHIP
                                }
                                2 -> {
                                    holder.getView<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_order_shouhuo)
                                    progressState = MultiStateProgressView.ProgressState.SHIPPED
                                }
                                else -> {
                                    holder.getView<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_order_finish)
                                    progressState = MultiStateProgressView.ProgressState.COMPLETED
                                }
                            }
                        }
                        6 -> {
                            holder.getView<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_order_cancel)
                            // Both cancelled cases share the cancel icon. Logistics status 4 gives
                            // PAY_CANCELLED and any other value gives CANCELLED, which differ in
                            // the status text from progressState.value.
                            progressState = when (item.logisticsOrderStatus) {
                                4 -> {
                                    MultiStateProgressView.ProgressState.PAY_CANCELLED
                                }
                                else -> {
                                    MultiStateProgressView.ProgressState.CANCELLED
                                }
                            }
                        }

                    }
                    holder.setText(R.id.tv_status, progressState.value)

                    if (progressState == MultiStateProgressView.ProgressState.UNPAID) {
                        // The countdown lives in the bean and loses 1000 per bind, so it only
                        // advances when the row is rebound. For example, 3000 shows 3000, 2000 and
                        // 1000 on three binds, and the fourth bind calls onCountdownEnd. Later
                        // binds at zero or below skip it until the order shows time left again.
                        if (item.leftCancelTime > 0) {
                            endedOrders.remove(item.orderNo)
                            holder.setText(R.id.tv_time, formatTime(item.leftCancelTime))
                            item.leftCancelTime -= 1000
                        } else if (endedOrders.add(item.orderNo!!)) {
                            onCountdownEnd(item.orderNo!!, position)
                        }
                    }

                    // CANCELLED and PAY_CANCELLED fall to the else branch and get the same labels
                    // as COMPLETED.
                    when (progressState) {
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
                    // The listener is replaced on each bind and captures that bind's progressState
                    // and position. An unpaid order passes its orderNo and position to onPay;
                    // every other state opens the order detail screen.
                    holder.getView<TextView>(R.id.tv_right_btn).setOnClickListener {
                        if (progressState == MultiStateProgressView.ProgressState.UNPAID) {
                            onPay(item.orderNo!!, position)
                        } else {
                            MaterialOrderDetailActivity.startActivity(context, item.orderNo.toString())
                        }

                    }
                    // Each state maps to its own callback: UNPAID cancels, TO_SHIP urges, SHIPPED
                    // confirms, and COMPLETED, CANCELLED or PAY_CANCELLED reopens the material page.
                    holder.getView<View>(R.id.tv_left_btn).clickDelay {
                        if (progressState == MultiStateProgressView.ProgressState.UNPAID) {
                            onCancel(item.orderNo!!, position)
                        } else if (progressState == MultiStateProgressView.ProgressState.TO_SHIP) {
                            onUrge(item.orderNo!!, item.logisticsOrderId!!, position)
                        } else if (progressState == MultiStateProgressView.ProgressState.SHIPPED) {
                            onConfirm(item.logisticsOrderId!!, position)
                        } else if (progressState == MultiStateProgressView.ProgressState.COMPLETED || progressState == MultiStateProgressView.ProgressState.CANCELLED || progressState == MultiStateProgressView.ProgressState.PAY_CANCELLED) {
                            //再来一单
                            try {
                                MaterialActivity.startActivity(context)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * 去支付事件
     */
    var onPay: (String, Int) -> Unit = { _, _ -> }

    /**
     * 取消订单事件
     */
    var onCancel: (String, Int) -> Unit = { _, _ -> }

    /**
     * 催发货事件
     */
    var onUrge: (String, Int, Int) -> Unit = { _, _, _ -> }
    /**
     * Fired by the left button in the SHIPPED state with the logisticsOrderId and row position;
     * the default does nothing.
     */
    var onConfirm: (Int, Int) -> Unit = { _, _ -> }

    /**
     * 倒计时结束
     */
    var onCountdownEnd: (String, Int) -> Unit = { _, _ -> }

    /**
     * Orders whose countdown end has already been reported.
     */
    private val endedOrders = mutableSetOf<String>()

    /**
     * Serves as the footer view type in both getItemViewType and onCreateViewHolder, so the two
     * stay in step. It must differ from the type the base class returns for ordinary rows.
     */
    private var viewTypeLast = -1
    /**
     * The footer type inflates item_order_list_last; any other type inflates the order card layout
     * that onBindViewHolder fills.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return when (viewType) {
            viewTypeLast -> {
                QuickViewHolder(R.layout.item_order_list_last, parent)
            }
            else -> {
                QuickViewHolder(R.layout.item_order_materual_list, parent)
            }
        }

    }
}
