/*
 * Holds a single ExoPlayer built on first request from the application context, so no Activity is
 * kept alive. release() frees it and clears the field, so the next getPlayer builds a fresh one.
 */
package com.bridalix.box.utils

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

@OptIn(UnstableApi::class)
// ✅ 自己实现单例
object PlayerManager {
    private var player: ExoPlayer? = null

    fun getPlayer(context: Context): ExoPlayer {
        // 避免重复创建
        if (player == null) {
            player = ExoPlayer.Builder(context.applicationContext)
                .build()
        }
        return player!!
    }

    fun release() {
        player?.release()
        player = null
    }
}
