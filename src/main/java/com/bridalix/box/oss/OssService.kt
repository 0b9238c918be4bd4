package com.bridalix.box.oss

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.model.PutObjectRequest

/**
 * Uploads files to the token's bucket with one blocking put each; callers run it off the main
 * thread (an rx io scheduler).
 */
class OssService(private val oss: OSS, private val bucket: String) {

    /**
     * A file on its way up: the local path before the put, the object key after it. tag tells the
     * caller which kind of file it is.
     */
    class OssUnit(val path: String, val tag: String)

    /**
     * Puts the local file at path under the object key remotePath and returns that key. A failed
     * put throws the OSS client or service exception.
     */
    fun synchronizePutImage(remotePath: String, path: String, tag: String): OssUnit {
        oss.putObject(PutObjectRequest(bucket, remotePath, path))
        return OssUnit(remotePath, tag)
    }
}
