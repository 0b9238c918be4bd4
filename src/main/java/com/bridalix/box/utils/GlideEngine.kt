package com.bridalix.box.utils

import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image engine handed to EasyPhotos albums; one shared instance (Glide keeps its own caches).
 */
object GlideEngine : ImageEngine {

    @JvmStatic
    fun getInstance(): GlideEngine = this
}
