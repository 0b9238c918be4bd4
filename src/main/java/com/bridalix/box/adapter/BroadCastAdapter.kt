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
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.opencard.GiftReportActivity
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class BroadCastAdapter : BaseQuickAdapter<CreateProductParams, QuickViewHolder>() {


    /**
     * Applies to every row at once. 0 shows the start block, any other value shows the end block.
     */
    var mPublicityStatus = 0

    /**
     * Only stores the value. Rows already bound keep their old layout until they are bound again.
     */
    fun setStatus(status: Int) {
        this.mPublicityStatus = status
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        data: CreateProductParams?
    ) {

        data?.let {
            holder.setText(R.id.tv_title, it.goodsName)
            holder.setText(
                R.id.tv_date,
                context.getString(R.string.sale_out_date) + "：" + data.groupTime
            )
            ImageLoadUtil.loadImg(
                context, data.productPicList?.firstOrNull()?.addr, holder.getView(R.id.iv_avatar),
                scaleType = ImageView.ScaleType.FIT_CENTER
            )


            holder.getView<LinearLayout>(R.id.ll_avatar).background =
                ShapeUtils.commonShape(context, Color.WHITE, 4f, 0.5f, Color.parseColor("#E0E0E0"))
            holder.getView<TextView>(R.id.tv_start_public).background =
                ShapeUtils.commonShape(context, Color.parseColor("#2A2D3A"), 4f)


            holder.getView<ConstraintLayout>(R.id.constraint).also {
                // The layout params are replaced on every bind, so the XML width is overridden.
                // Width is the screen width minus 56dp. For example, if dip2px gives 168 for 56f,
                // a 1080px screen yields 912px.
                it.layoutParams = ViewGroup.LayoutParams(
                    ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 56f),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Parsed as #AARRGGBB. Alpha 0x1A is 26/255, about 10% opacity.
                it.background =
                    ShapeUtils.commonShape(context, Color.parseColor("#1A1677FF"), 6f)
            }

            holder.getView<TextView>(R.id.tv_start_public).setOnClickListener {
                mOnItemClickListener?.onStartBroadCast(data)
            }
            // Both branches set both views because holders are recycled, so a row must not keep
            // the previous item's visibility.
            if (mPublicityStatus == 0) {
                // 未开播
                holder.getView<LinearLayout>(R.id.ll_start_public).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_end_public).visibility = View.GONE
            } else {
                holder.getView<LinearLayout>(R.id.ll_start_public).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.ll_end_public).visibility = View.VISIBLE
            }


            val tvStartPublic = holder.getView<TextView>(R.id.tv_start_public)
            val txtPlayBack = holder.getView<TextView>(R.id.tv_playback)
            val txtReport = holder.getView<TextView>(R.id.tv_report)
            val txtResult = holder.getView<TextView>(R.id.tv_result)
            val ivMore = holder.getView<ImageView>(R.id.iv_more)

            tvStartPublic.background =
                ShapeUtils.commonShape(context, Color.parseColor("#2A2D3A"), 4f)
            txtPlayBack.background = ShapeUtils.commonShape(
                context,
                0,
                4f,
                1f,
                Color.parseColor("#2A2D3A")
            )
            txtPlayBack.setTextColor(Color.parseColor("#2A2D3A"))
            txtReport.background = ShapeUtils.commonShape(
                context,
                0,
                4f,
                1f,
                Color.parseColor("#2A2D3A")
            )
            txtReport.setTextColor(Color.parseColor("#2A2D3A"))
            txtResult.background =
                ShapeUtils.commonShape(context, Color.parseColor("#2A2D3A"), 4f)
            // 是否已经录入结果 0是没录入
            if (data.reportStatus != 0){
                txtResult.visibility = View.GONE
                ivMore.visibility = View.VISIBLE
                txtReport.visible()
            }else{
                txtResult.visibility = View.VISIBLE
                ivMore.visibility = View.GONE
                txtReport.gone()
            }


            txtReport.setOnClickListener {
                // A click does nothing when goodsId is null.
                data.goodsId?.also { goodsId ->
                    GiftReportActivity.startActivity(
                        context, goodsId
                    )
                }
            }

            txtPlayBack.setOnClickListener {
                // A null goodsId opens the replay with id 0.
                LiveReplayActivity.start(context, data.goodsId?.toInt() ?: 0)
            }
            txtResult.setOnClickListener {

                mOnItemClickListener?.enterResult(data)

            }


            ivMore.setOnClickListener {
                // The callback fires only when goodsId is non-null, although goodsId itself is not
                // passed.
                data.goodsId?.also {
                    mOnItemClickListener?.onClickMore(data)
                }


            }

        }


    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Inflating with no parent ignores the root's layout_* attributes from XML.
        val view = LayoutInflater.from(context).inflate(R.layout.item_broadcast, null, false)
        return QuickViewHolder(view)
    }

    /**
     * Stays null until set. All three callbacks are skipped while it is null.
     */
    var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    /**
     * Each callback receives the bound row's item. onClickMore is only reached for items with a
     * goodsId.
     */
    interface OnItemClickListener {
        fun enterResult(listData: CreateProductParams?)
        fun onStartBroadCast(listData: CreateProductParams?)

        fun onClickMore(listData: CreateProductParams)
    }
}
