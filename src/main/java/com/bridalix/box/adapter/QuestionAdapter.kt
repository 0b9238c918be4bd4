/*
 * Renders a yes/no questionnaire in which each QuestionBean row shows its text and two radio
 * options. isAnswer is 1 for yes, 0 for no, and any other value means unanswered. Tapping an
 * option writes the answer straight into the bean and redraws only that row's icons and
 * background. While isCheck is true, unanswered rows get a warning gradient and a visible strip
 * through setCheckBackGround; answered rows always get the normal gradient.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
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
import com.bridalix.box.bean.QuestionBean
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils

class QuestionAdapter: BaseQuickAdapter<QuestionBean, QuickViewHolder>() {
    /**
     * Read on each bind to decide whether unanswered rows are flagged; setting it does not rebind
     * rows by itself.
     */
    var isCheck = false
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: QuestionBean?) {
        item?.apply {
            val lineView = holder.getView<View>(R.id.view_line)
            val titleTv = holder.getView<TextView>(R.id.tv_title)
            val yes = holder.getView<LinearLayout>(R.id.ll_yes)
            val no = holder.getView<LinearLayout>(R.id.ll_no)
            val ivYes = holder.getView<ImageView>(R.id.iv_yes)
            val ivNo = holder.getView<ImageView>(R.id.iv_no)
            val back = holder.getView<View>(R.id.view_back)
            val constraint = holder.getView<ConstraintLayout>(R.id.constraint)
            // Inside apply, a plain context resolves to the bean's own property, so the adapter's
            // context is named explicitly with this@QuestionAdapter.
            lineView.background = ShapeUtils.commonShadeShape(this@QuestionAdapter.context, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#32EEFD"), Color.parseColor("#96FF84")), 2f)

            // Here this.context is the QuestionBean's own field, shown as the row title, not an
            // Android Context.
            titleTv.text = this.context.toString()
            if (this.isAnswer == 1) {
                ivYes.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.mipmap.icon_radio_group_blue))
                ivNo.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.drawable.radio_default))
                setCheckBackGround(false, constraint, back)
            } else if (this.isAnswer == 0) {
                ivYes.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.drawable.radio_default))
                ivNo.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.mipmap.icon_radio_group_blue))
                setCheckBackGround(false, constraint, back)
            } else {
                ivYes.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.drawable.radio_default))
                ivNo.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.drawable.radio_default))
                // A row is flagged only when it is unanswered and isCheck is set.
                if (isCheck) {
                    setCheckBackGround(true, constraint, back)
                } else {
                    setCheckBackGround(false, constraint, back)
                }
            }


            // Listeners are reattached on every bind, so a recycled row always updates the bean it
            // currently shows. The change is applied to the views directly, without notifying the
            // adapter.
            yes.setOnClickListener {
                ivYes.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.mipmap.icon_radio_group_blue))
                ivNo.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.drawable.radio_default))
                this.isAnswer = 1
                setCheckBackGround(false, constraint, back)
            }

            no.setOnClickListener {
                ivYes.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.drawable.radio_default))
                ivNo.setImageDrawable(this@QuestionAdapter.context.getDrawable(R.mipmap.icon_radio_group_blue))
                this.isAnswer = 0
                setCheckBackGround(false, constraint, back)
            }

            // The strip's shape is set here on every bind; setCheckBackGround only controls its
            // visibility.
            back.background = ShapeUtils.commonLTRadius(this@QuestionAdapter.context, Color.parseColor("#B3FF0000"), 12f)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question, parent, false))
    }

    /**
     * isEmpty true draws the warning gradient and shows viewBack. False draws the normal gradient
     * and makes viewBack INVISIBLE, so it still takes up its space in the layout.
     */
    fun setCheckBackGround(isEmpty: Boolean, constraint: ConstraintLayout,  viewBack: View) {
        if (isEmpty) {
            constraint.background = commonShadeShape(
                context,
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#FFE1E1"),
                    Color.parseColor("#FFE8E8")
                ), 12f
            )
            viewBack.visibility = View.VISIBLE
        } else {
            constraint.background = commonShadeShape(
                context,
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#FFFCFDFF"),
                    Color.parseColor("#FFD4EBFF")
                ), 12f
            )
            viewBack.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a gradient from the given colours. cornerRadii takes x/y pairs for top-left,
     * top-right, bottom-right and bottom-left, so the zeros keep the top-left corner square while
     * the other three use r, the radius converted by DensityUtil.dip2px.
     */
    fun commonShadeShape(
        context: Context?,
        orientation: GradientDrawable.Orientation,
        colorsint: IntArray,
        radius: Float
    ): GradientDrawable? {
        val gradientDrawable = GradientDrawable(orientation, colorsint)
        val r: Float = DensityUtil.dip2px(context, radius).toFloat()
        gradientDrawable.cornerRadii = floatArrayOf(
            0f, 0f, r, r,
            r, r, r, r
        )
        return gradientDrawable
    }
}
