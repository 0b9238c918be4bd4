/*
 * Supplies drawables for image tags when HTML is turned into text, by returning a
 * LevelListDrawable at once and filling it in later from Glide. Until the bitmap arrives the
 * drawable is an empty square half as wide as the TextView. When it arrives, the bitmap is scaled
 * to the TextView's full width with its aspect ratio kept and becomes level 1. The text is then
 * set again so the layout re-reads the new size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        // This same instance is returned to the caller and later changed by the Glide callback, so
        // the text keeps pointing at it.
        val urlDrawable = LevelListDrawable()

        // A TextView that has not been laid out yet reports width 0, which makes this placeholder
        // empty.
        urlDrawable.setBounds(
            0,
            0,
            textView.width / 2,
            textView.width / 2
        ) // 初始尺寸

        Glide.with(textView.context)
            .asBitmap()
            .load(source)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val containerWidth = textView.width
                    val aspectRatio = resource.width.toFloat() / resource.height.toFloat()
                    // For example, an 800x400 bitmap in a 600 px wide TextView has ratio 2.0,
                    // giving height 300.
                    val newHeight = (containerWidth / aspectRatio).toInt()

                    val drawable =
                        BitmapDrawable(textView.resources, resource)
                    drawable.setBounds(
                        0,
                        0,
                        containerWidth,
                        newHeight
                    )

                    // Level range 1..1 maps only the loaded bitmap, and setting the level selects
                    // it.
                    urlDrawable.addLevel(1, 1, drawable)
                    urlDrawable.level = 1
                    // The outer bounds must match the child's, because the layout sizes the image
                    // from the drawable it was given.
                    urlDrawable.setBounds(
                        0,
                        0,
                        containerWidth,
                        newHeight
                    )

                    // Setting the same text rebuilds the layout so the new height is picked up.
                    textView.post {
                        textView.setText(textView.getText())
                        textView.invalidate()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        return urlDrawable
    }
}
