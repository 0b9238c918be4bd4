/*
 * Draws the image inside a clipped four-sided shape whose right edge leans left by slantOffset at
 * the bottom and whose bottom corners are curved. The image fades from fully transparent at the
 * top to mostly opaque lower down. Each of the three setters changes one value and invalidates,
 * and onDraw rebuilds the path from these values on every draw. The image is painted through a
 * BitmapShader scaled to 120% of the view and centred, then masked by a vertical gradient in a
 * separate layer.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class DiamondRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /**
     * Horizontal distance in pixels between the top-right corner and the bottom-right corner,
     * which sits further left.
     */
    private var slantOffset = 50f // 整体向左倾斜的量
    private var cornerRadius = 20f // 圆角半径
    private var gradientHeightRatio = 0.5f // 渐变高度占比，0.5表示图片一半高度

    fun setSlantOffset(offset: Float) {
        slantOffset = offset
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setGradientHeightRatio(ratio: Float) {
        // Kept within 0..1 so the gradient never runs past the view's height.
        gradientHeightRatio = ratio.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        val slant = slantOffset
        val radius = cornerRadius

        // 构建倾斜矩形路径
        path.reset()
        // The path starts past the top-left radius and runs along the full top edge. It then goes
        // down the slanted right side to a point slant pixels in, and the bottom corners curve
        // over radius pixels.
        path.moveTo(radius, 0f)
        path.lineTo(width - radius, 0f)
        path.quadTo(width, 0f, width, 0f)
        path.lineTo(width - slant, height - radius)
        path.quadTo(width - slant, height, width - slant - radius, height)
        path.lineTo(radius, height)
        path.quadTo(0f, height, 0f, height - radius)
        path.lineTo(0f, radius)
        path.quadTo(0f, 0f, 0f, 0f)
        path.close()

        canvas.save()
        // Everything drawn until the final restore is limited to the shape, and restore then drops
        // the clip.
        canvas.clipPath(path)

        // 绘制图片
        val drawable = drawable
        if (drawable != null) {
            val bmp = (drawable as BitmapDrawable).bitmap
            val shader = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val matrix = Matrix()
            // Centres the bitmap on the origin, scales it, then moves it to the view centre. For
            // example, a 200×100 bitmap in a 100×50 view gets scale 0.6 on both axes and becomes
            // 120×60, so it overhangs by 10 px at each side and 5 px at top and bottom.
            matrix.postTranslate(-(bmp.width / 2f), -(bmp.height / 2f))
            val scaleX = width * 1.2f / bmp.width
            val scaleY = height * 1.2f / bmp.height
            matrix.postScale(scaleX, scaleY)
            matrix.postTranslate(width / 2f, height / 2f)
            shader.setLocalMatrix(matrix)
            paint.shader = shader

            // 线性渐变
            val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The gradient ends at this height. With ratio 0.5 on a 400 px view, alpha ramps from
            // 0 at y=0 to 200 at y=200, and CLAMP holds 200 below that.
            val shaderHeight = height * gradientHeightRatio
            gradientPaint.shader = LinearGradient(
                0f, 0f, 0f, shaderHeight,
                intArrayOf(Color.argb(0, 0, 0, 0), Color.argb(200, 0, 0, 0)),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )

            // 绘制图片
            val count = canvas.saveLayer(0f, 0f, width, height, null)
            canvas.drawRect(0f, 0f, width, height, paint)
            gradientPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            canvas.drawRect(0f, 0f, width, height, gradientPaint)
            canvas.restoreToCount(count)
        } else {
            // 默认灰色
            paint.shader = null
            // Grey fill used when there is no drawable, still inside the clipped shape.
            paint.color = Color.GRAY
            canvas.drawRect(0f, 0f, width, height, paint)
        }

        canvas.restore()
    }
}
