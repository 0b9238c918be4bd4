/*
 * Renders an order's progress as a row of steps inside an inflated layout on a white rounded
 * background. setState first restores step 2 and the first connector, then writes the status label
 * and time. Depending on the state it relabels step 1, hides or marks step 2 for the two cancelled
 * states, or colours the three later steps by the state's index. The class keeps no fields: every
 * call reads and writes the view tree directly, so whatever one call sets stays until another call
 * changes it.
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

class MultiStateProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflate the XML layout
        LayoutInflater.from(context).inflate(R.layout.widget_multi_state_progress_view, this, true)
        // Set the content background
        findViewById<ConstraintLayout>(R.id.cl_content).background = ShapeUtils.commonShape(context,Color.parseColor("#FFFFFF"), 6f)
    }

    /**
     * Hides the first step's icon, label and connector and shows the cancel group; setState never
     * re-shows iv_1 or tvStatus1, so this survives later setState calls.
     */
    fun setGiftState() {
        findViewById<View>(R.id.group_cancel).visibility = View.VISIBLE

        findViewById<View>(R.id.line1).visibility = View.GONE
        findViewById<View>(R.id.tvStatus1).visibility = View.GONE
        findViewById<View>(R.id.iv_1).visibility = View.GONE
    }


    /**
     * A null time leaves the TextView showing empty text.
     */
    fun setTime(time: String?) {
        findViewById<TextView>(R.id.tv_order_time).text = time
    }



    /**
     * Both the tv_status label and any step label it sets show state.value, and time always
     * overwrites tv_order_time.
     */
    fun setState(state: ProgressState, time: String) {

        // 设置取消文案
        val cancelGroup = findViewById<View>(R.id.group_cancel)
        cancelGroup.visibility = View.VISIBLE
        findViewById<View>(R.id.iv_2).visibility = View.VISIBLE
        findViewById<View>(R.id.tvStatus2).visibility = View.VISIBLE
        // The connector before step 2 is re-shown only while step 1 is still present, so after
        // setGiftState it stays hidden.
        if (findViewById<View>(R.id.iv_1).visibility != View.GONE) {
            findViewById<View>(R.id.line1).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tv_status).text = state.value
        findViewById<TextView>(R.id.tv_order_time).text = time
        // Define the steps list for easy reuse
        val lineList = listOf(
            Triple(
                findViewById<View>(R.id.line1),
                findViewById<ImageView>(R.id.iv_2),
                findViewById<TextView>(R.id.tvStatus2)
            ),
            Triple(
                findViewById<View>(R.id.line2),
                findViewById<ImageView>(R.id.iv_3),
                findViewById<TextView>(R.id.tvStatus3)
            ),
            Triple(
                findViewById<View>(R.id.line3),
                findViewById<ImageView>(R.id.iv_4),
                findViewById<TextView>(R.id.tvStatus4)
            ),
        )

        // Entries 0..2 of lineList are steps 2..4; an entry is marked done when its index is at
        // most state.index, e.g. SHIPPED (1) darkens entries 0 and 1 and greys entry 2, TO_SHIP
        // (0) darkens only the first, COMPLETED (2) darkens all three.
        when (state) {
            // UNPAID and PAID only relabel step 1; icons and colours on later steps stay as a
            // previous call left them.
            ProgressState.UNPAID -> {
                findViewById<TextView>(R.id.tvStatus1).text = state.value
            }

            ProgressState.PAID -> {
                findViewById<TextView>(R.id.tvStatus1).text = state.value
            }

            // Step 2 gets the complete icon and the cancelled label in black, and step 1 is given
            // the same text as PAID.value.
            ProgressState.PAY_CANCELLED -> {
                findViewById<View>(R.id.group_cancel).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_2).setImageResource(R.mipmap.ic_circle_complete)
                findViewById<TextView>(R.id.tvStatus1).text = "已付款"
                findViewById<TextView>(R.id.tvStatus2).apply {
                    text = state.value
                    setTextColor(Color.parseColor("#000000"))
                }
            }

            // INVISIBLE rather than GONE keeps step 2, its label and connector taking space in the
            // layout while hidden.
            ProgressState.CANCELLED->{
                findViewById<View>(R.id.group_cancel).visibility = View.INVISIBLE
                findViewById<View>(R.id.iv_2).visibility = View.INVISIBLE
                findViewById<View>(R.id.tvStatus2).visibility = View.INVISIBLE
                findViewById<View>(R.id.line1).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvStatus1).text = state.value
            }


            ProgressState.TO_SHIP, ProgressState.SHIPPED, ProgressState.COMPLETED -> {
                lineList.forEachIndexed { index, (line, icon, text) ->
                    if (index <= state.index) {
                        line.setBackgroundColor(Color.parseColor("#333333")) // Highlight line
                        icon.setImageResource(R.mipmap.ic_circle_complete) // Completed icon
                        text.setTextColor(Color.parseColor("#000000")) // Dark text for completed state
                    } else {
                        line.setBackgroundColor(Color.parseColor("#B3B3B3")) // Disabled line
                        icon.setImageResource(R.mipmap.ic_circle_incomplete) // Incomplete icon
                        text.setTextColor(Color.parseColor("#B3B3B3")) // Dimmed text for incomplete state
                    }
                }
            }
        }
    }

    /**
     * value is the label text (CANCELLED and PAY_CANCELLED share the same text); index is read
     * only for TO_SHIP, SHIPPED and COMPLETED, whose 0..2 match lineList positions.
     */
    enum class ProgressState(val value: String, val index: Int) {
        PAID("已付款", -1),
        UNPAID("待付款", -2),
        CANCELLED("已取消", -3),
        PAY_CANCELLED("已取消", -4),
        TO_SHIP("待发货", 0),
        SHIPPED("待收货", 1),
        COMPLETED("已完成", 2)
    }
}
