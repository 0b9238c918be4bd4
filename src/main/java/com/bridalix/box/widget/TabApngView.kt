/*
 * Tab icon that shows a static drawable and, when the tab is selected, loads a second resource
 * through Glide and starts it if it is Animatable. When the tab is deselected, the pending load is
 * cleared and the static image returns. hasPlayed stops repeated selection calls from loading
 * again until the tab has been deselected.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TabApngView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var defaultRes: Int = 0
    /**
     * Holds the resource id that is passed to Glide's load when the tab is selected.
     */
    private var apngPath: Int = 0
    private var hasPlayed = false
    private var loadTarget: CustomTarget<Drawable>? = null

    /**
     * Must be called before setTabSelected; otherwise both ids are still 0.
     */
    fun setup(defaultRes: Int, apngPath: Int) {
        this.defaultRes = defaultRes
        this.apngPath = apngPath
        hasPlayed = false
        this.setImageResource(defaultRes)
    }

    fun setTabSelected(isSelected: Boolean) {
        // Further selected calls do nothing until a deselect resets hasPlayed.
        if (isSelected && !hasPlayed) {
            hasPlayed = true
            loadTarget = Glide.with(context)
                .asDrawable()
                .load(apngPath)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        this@TabApngView.setImageDrawable(resource)
                        // The animation is started only for Animatable drawables; any other
                        // drawable is just shown.
                        if (resource is Animatable) {
                            resource.start()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else if (!isSelected) {
            hasPlayed = false
            // Clearing the target cancels a load still in progress, so a late result cannot
            // replace the static image.
            loadTarget?.let { Glide.with(context).clear(it) }
            loadTarget = null
            this.setImageResource(defaultRes)
        }
    }
}
