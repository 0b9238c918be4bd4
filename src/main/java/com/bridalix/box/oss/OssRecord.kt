package com.bridalix.box.oss

/**
 * All four values are needed together to resume one interrupted upload.
 */
data class OssRecord(
    val uploadId: String, //断点续传的 upload ID，遇网络错误或 App 崩溃后，通过它恢复上传。
    val objectKey: String, //OSS 存储桶中的对象路径，如 "images/avatar.jpg"。
    val bucketName: String,// 存储桶名称
    val filePath: String        // 本地文件路径（断点续传时需要再次读取）
)
