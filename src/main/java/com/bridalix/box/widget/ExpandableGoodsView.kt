/*
 * Shows an icon and a text block that the arrow collapses and expands. Clicking the arrow calls
 * toggleState, which starts an animated layout change, flips the text visibility and rotates the
 * arrow. setContentText and setIcon only fill the views.
 */
package com.bridalix.box.widget

import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridalix.box.R

class ExpandableGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts true, so the text is visible and the arrow unrotated until the first click.
     */
    private var isExpanded: Boolean = true
    private val ivIcon: ImageView
    private val tvContent: TextView
    private val ivArrow: ImageView

    init {
        // Attached to this view, so the lookups below find the inflated children and must come
        // after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_expandable_goods, this, true)
        ivIcon = findViewById(R.id.iv_icon)
        tvContent = findViewById(R.id.tv_content)
        ivArrow = findViewById(R.id.iv_arrow)

        ivArrow.setOnClickListener { toggleState() }
    }

    private fun toggleState() {
        // 尝试获取父布局作为动画作用域
        val animationRoot = parent as? ViewGroup ?: this
        
        val transition = AutoTransition().apply {
            duration = 100
        }
        // Must run before the visibility change so the transition records the starting layout.
        TransitionManager.beginDelayedTransition(animationRoot, transition)

        isExpanded = !isExpanded
        if (isExpanded) {
            tvContent.visibility = View.VISIBLE
            ivArrow.animate().rotation(0f).setDuration(100).start()
        } else {
            tvContent.visibility = View.GONE
            ivArrow.animate().rotation(-180f).setDuration(100).start()
        }
    }

    fun setContentText(text: String) {
        tvContent.text = text
    }

    fun setIcon(resId: Int) {
        ivIcon.setImageResource(resId)
    }
}
