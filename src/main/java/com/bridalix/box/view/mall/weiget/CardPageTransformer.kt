/*
 * Makes neighbouring ViewPager2 pages look like smaller cards tucked behind the centred one, by
 * setting each page's scale, alpha, horizontal shift and Z order from its offset to the centre.
 */
package com.bridalix.box.view.mall.weiget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CardPageTransformer : ViewPager2.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.6f      // 最小缩放比例
        private const val MIN_ALPHA = 0.8f      // 最小透明度
        private const val TRANSLATION_FACTOR = 0.4f // 平移系数
    }

    override fun transformPage(page: View, position: Float) {
        val absPos = abs(position)

        when {
            position < 0 -> { // 左侧页面
                // Size shrinks in a straight line with distance. For example, position -0.5 gives
                // 0.6 + 0.5 × 0.4 = 0.8 and alpha 0.9. Nothing clamps the values, so a page two
                // steps away gets scale 0.2.
                val scaleFactor = MIN_SCALE + (1 - absPos) * (1 - MIN_SCALE)
                page.apply {
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    // 向右平移，靠近当前页
                    translationX = width * TRANSLATION_FACTOR * absPos
                    // 透明度渐变
                    alpha = MIN_ALPHA + (1 - absPos) * (1 - MIN_ALPHA)
                }
            }
            position > 0 -> { // 右侧页面
                val scaleFactor = MIN_SCALE + (1 - absPos) * (1 - MIN_SCALE)
                page.apply {
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    // 向左平移，靠近当前页
                    translationX = -width * TRANSLATION_FACTOR * absPos
                    alpha = MIN_ALPHA + (1 - absPos) * (1 - MIN_ALPHA)
                }
            }
            else -> { // 当前页面
                page.apply {
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                }
            }
        }

        // 层级控制（当前页在最上层）
        page.translationZ = if (absPos > 0.5f) 0f else 1f - absPos
    }
}
