/*
 * Binds gift orders to cards and picks a separate trailing layout for rows whose logisticsOrderId
 * is -10000; those rows get no binding. For other rows only the first goods detail is shown.
 * logisticsOrderStatus is mapped to a ProgressState, and that one value sets the status icon, the
 * status text, the left button label and what the left button does. The host supplies onUrge and
 * onConfirm. Opening the order detail screen happens directly in this adapter, from both the right
 * button and the card.
 */
package com.bridalix.box.view.mall.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.SearchGiftBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.mall.orderdetail.MallGiftDetailActivity
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.widget.MultiStateProgressView
import com.bridalix.box.widget.expanend.clickDelay

class OrderGiftListAdapter : BaseQuickAdapter<SearchGiftBean, QuickViewHolder>() {

    /**
     * Both callbacks default to no-op lambdas, so they can be invoked without a null check when
     * the host never assigns them.
     */
    var onUrge: ((orderNo: String?, logisticsOrderId: Int?, position: Int) -> Unit) =
        { orderNo, logisticsOrderId, position -> }
    var onConfirm: ((logisticsOrderId: Int?, position: Int) -> Unit) =
        { logisticsOrderId, position -> }


    private val viewTypeLast = -1

    override fun getItemViewType(position: Int, list: List<SearchGiftBean>): Int {
        // Only the exact id -10000 selects the trailing layout; a null id or any other value keeps
        // the base type.
        return if (list[position].logisticsOrderId != null && list[position].logisticsOrderId == -10000) {
            viewTypeLast
        } else {
            super.getItemViewType(position, list)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SearchGiftBean?) {
        // The trailing layout has no views to fill, so binding stops here.
        if (getItemViewType(position) == viewTypeLast) {
            return
        }
        item?.let {
            // With null or empty goodsDetails nothing is set, and the holder's views keep whatever
            // they showed before.
            if (!it.goodsDetails.isNullOrEmpty()) {
                // Only the first detail is displayed, even when the order holds several.
                val index = 0
                val detail = it.goodsDetails?.get(index)
                // The inner it shadows the outer one, so the order is referred to as item from
                // here on.
                detail?.let {
                    holder.getView<View>(R.id.cl_content).background =
                        ShapeUtils.commonShape(context, Color.parseColor("#ffffff"), 6f)
                    ImageLoadUtil.loadImg(
                        context, item.corpLogo,
                        holder.getView(R.id.iv_head),
                    )
                    holder.setText(R.id.tv_name, item.corpName)
                    holder.getView<View>(R.id.view_avatar).background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#FFFFFF"),
                        6f,
                        0.5f,
                        Color.parseColor("#FFE0E0E0")
                    )

                    // The first image is shown; otherwise the drawable is cleared so a reused view
                    // does not keep an earlier row's picture.
                    if (!detail.goodsImages.isNullOrEmpty()) {
                        ImageLoadUtil.loadImg(
                            context,
                            detail.goodsImages!![0],
                            holder.getView<ImageView>(R.id.iv_icon),
                            6f,
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        )
                    } else {
                        holder.getView<ImageView>(R.id.iv_icon).setImageDrawable(null)
                    }
                    holder.setText(R.id.tv_title, detail.goodsName)


                    // Preview opens at index 0 over the whole image list, and the list is checked
                    // again when the click happens.
                    holder.getView<ImageView>(R.id.iv_icon).setOnClickListener {

                        if (!detail.goodsImages.isNullOrEmpty()) {
                            ImagePreviewActivity.start(
                                context,
                                detail.goodsImages as ArrayList<String>,
                                0
                            )
                        }


                    }

                    var ProgressState = MultiStateProgressView.ProgressState.TO_SHIP
                    // Status 1 maps to TO_SHIP, 2 to SHIPPED, and anything else, including null,
                    // to COMPLETED. For example, status 2 sets the receipt icon and SHIPPED's
                    // text.
                    ProgressState = when (item.logisticsOrderStatus) {
                        1 -> {
                            holder.getView<ImageView>(R.id.iv_status)
                                .setImageResource(R.mipmap.ic_order_fahuo)
                            MultiStateProgressView.ProgressState.TO_SHIP
                        }

                        2 -> {
                            holder.getView<ImageView>(R.id.iv_status)
                                .setImageResource(R.mipmap.ic_order_shouhuo)
                            MultiStateProgressView.ProgressState.SHIPPED
                        }

                        else -> {
                            holder.getView<ImageView>(R.id.iv_status)
                                .setImageResource(R.mipmap.ic_order_finish)
                            MultiStateProgressView.ProgressState.COMPLETED
                        }

                    }
                    holder.setText(R.id.tv_status, ProgressState.value)

                    // Made visible first because the COMPLETED case hides it and the holder may be
                    // reused.
                    holder.getView<TextView>(R.id.tv_left_btn).isVisible = true
                    // The right label is the same in all three states; only the left button's
                    // label and visibility change.
                    when (ProgressState) {
                        MultiStateProgressView.ProgressState.TO_SHIP -> {
                            holder.setText(R.id.tv_right_btn, "查看详情")
                            holder.setText(R.id.tv_left_btn, "催发货")
                        }

                        MultiStateProgressView.ProgressState.SHIPPED -> {
                            holder.setText(R.id.tv_right_btn, "查看详情")
                            holder.setText(R.id.tv_left_btn, "确认收货")
                        }

                        else -> {
                            holder.setText(R.id.tv_right_btn, "查看详情")
                            holder.getView<TextView>(R.id.tv_left_btn).isVisible = false
                        }
                    }

                    holder.getView<TextView>(R.id.tv_right_btn).setOnClickListener {
                        // A null logisticsOrderId becomes the string "null" through toString.
                        MallGiftDetailActivity.startActivity(
                            context,
                            item.logisticsOrderId.toString(),
                            item.orderNo
                        )
                    }

                    holder.getView<View>(R.id.tv_left_btn).clickDelay {
                        // Dispatch uses the state and position captured at bind time; COMPLETED
                        // does nothing, and its button is hidden anyway.
                        when (ProgressState) {
                            MultiStateProgressView.ProgressState.TO_SHIP -> {
                                //催发货
                                onUrge.invoke(item.orderNo, item.logisticsOrderId, position)
                            }

                            MultiStateProgressView.ProgressState.SHIPPED -> {
                                //确认收货
                                onConfirm.invoke(item.logisticsOrderId, position)
                            }

                            else -> {

                            }
                        }


                    }

                    // Tapping anywhere on the card opens the same detail screen as the right
                    // button.
                    holder.getView<View>(R.id.cl_content).setOnClickListener {
                        MallGiftDetailActivity.startActivity(
                            context,
                            item.logisticsOrderId.toString(),
                            item.orderNo
                        )
                    }

                }

            }
        }


    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        // viewTypeLast rows get the trailing layout; all others share the gift list item layout.
        return if (viewType == viewTypeLast) {
            QuickViewHolder(R.layout.item_order_list_last, parent)
        } else {
            QuickViewHolder(R.layout.item_order_gift_list, parent)
        }
    }


}
