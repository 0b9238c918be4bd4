/*
 * Draws a three-stage progress bar inside a white rounded card and colors each stage by the
 * current state. Each stage is a line, an icon and a label; every stage up to and including the
 * state's index is marked done, and the rest are marked not done.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridalix.box.R
import com.bridalix.box.utils.ShapeUtils

/**
 * 三阶段进度指示器（简化版）
 * 1. 待发货
 * 2. 待收货
 * 3. 已完成
 */
class LogisticsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with attach set to true makes the layout's views children of this view, so the
        // lookups in setState find them.
        LayoutInflater.from(context).inflate(R.layout.layout_logistics_progress, this, true)
        findViewById<ConstraintLayout>(R.id.cl_content).background = ShapeUtils.commonShape(
            context, Color.parseColor("#FFFFFF"), 6f
        )
    }

    /**
     * index is the position of the last finished stage, from 0 to 2; value is a label that this
     * view does not read.
     */
    enum class ProgressState(val value: String, val index: Int){
        TO_SHIP("待发货", 0),
        SHIPPED("待收货", 1),
        COMPLETED("已完成", 2)
    }


    /**
     * 设置当前进度状态（支持三状态联动变化）
     * @param state 进度状态
     */
    fun setState(state: ProgressState) {
        // 三阶段元素集合
        val stageElements = listOf(
            // 第一阶段
            Triple(View(context), findViewById<ImageView>(R.id.iv_1), findViewById<TextView>(R.id.tvStatus1)),
            // 第二阶段
            Triple(findViewById<View>(R.id.line1), findViewById<ImageView>(R.id.iv_2), findViewById<TextView>(R.id.tvStatus2)),
            // 第三阶段
            Triple(findViewById<View>(R.id.line2), findViewById<ImageView>(R.id.iv_3), findViewById<TextView>(R.id.tvStatus3))
        )

        // All three states share one branch, so the only thing that changes with the state is
        // state.index.
        when (state) {
            ProgressState.TO_SHIP ,  ProgressState.SHIPPED,  ProgressState.COMPLETED-> {
               // The first stage has no line before it, so a detached View stands in for that slot
               // and its color is never visible. For SHIPPED (index 1), stages 0 and 1 get the
               // dark line, complete icon and black text, and stage 2 gets gray.
               stageElements.forEachIndexed { index, (progress, icon, status) ->
                   if (index <= state.index) {
                       // 当前阶段及之前阶段为完成状态
                       progress.setBackgroundColor(Color.parseColor("#333333"))
                       icon.setImageResource(R.mipmap.ic_circle_complete)
                       status.setTextColor(Color.parseColor("#000000"))
                   } else {
                       // 其他阶段为未完成状态
                       progress.setBackgroundColor(Color.parseColor("#B3B3B3"))
                       icon.setImageResource(R.mipmap.ic_circle_incomplete)
                       status.setTextColor(Color.parseColor("#B3B3B3"))
                   }
               }
            }
        }
    }
}
