/*
 * Draws a random four-character image code and keeps the characters of the most recent drawing.
 * There is one shared instance, so every caller of createBitmap overwrites the same code. A check
 * through getCode must therefore compare against the last bitmap drawn anywhere. Colours,
 * boldness, vertical jitter and noise lines are random on each call.
 */
package com.bridalix.box.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.random.Random

/**
 * Draws an image code (four letters or digits over noise lines) and remembers the last one drawn,
 * which getCode returns for checking the user's input.
 */
class CodeUtils private constructor() {

    /**
     * Empty until the first createBitmap; each call replaces it.
     */
    private var code = ""

    fun createBitmap(width: Int, height: Int): Bitmap {
        // Each character is drawn on its own from CHARS, so a code can repeat a character.
        code = (1..CODE_LENGTH).map { CHARS[Random.nextInt(CHARS.length)] }.joinToString("")
        // Bitmap.createBitmap throws for a width or height of 0 or less; coercing to 1 keeps a
        // zero-sized view from crashing.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(0xF5, 0xF4, 0xF8))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = height * 0.6f
        // The width is split into five steps for four characters, and each character starts at the
        // middle of its step. With width 200, step is 40 and x is 20, 60, 100 and 140.
        val step = width / (CODE_LENGTH + 1f)
        code.forEachIndexed { i, c ->
            paint.color = randomColor()
            paint.isFakeBoldText = Random.nextBoolean()
            // The baseline sits at 70% of the height and moves by up to an eighth either way; the
            // upper bound is exclusive, hence the +1. With height 80, y ranges from 46 to 66.
            val y = height * 0.7f + Random.nextInt(-height / 8, height / 8 + 1)
            canvas.drawText(c.toString(), step * (i + 0.5f), y, paint)
        }
        paint.strokeWidth = 2f
        // The lines are drawn after the text, so they cross over the glyphs.
        repeat(LINE_COUNT) {
            paint.color = randomColor()
            canvas.drawLine(
                Random.nextInt(width + 1).toFloat(), Random.nextInt(height + 1).toFloat(),
                Random.nextInt(width + 1).toFloat(), Random.nextInt(height + 1).toFloat(), paint
            )
        }
        return bitmap
    }

    fun getCode(): String = code

    /**
     * Keeping each channel below 200 keeps text and lines darker than the light background (245,
     * 244, 248).
     */
    private fun randomColor() = Color.rgb(Random.nextInt(200), Random.nextInt(200), Random.nextInt(200))

    companion object {
        private const val CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ"
        private const val CODE_LENGTH = 4
        private const val LINE_COUNT = 4

        @JvmStatic
        val instance = CodeUtils()
    }
}
