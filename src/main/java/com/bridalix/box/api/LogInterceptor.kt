package com.bridalix.box.api

import com.bridalix.box.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request (method, URL, body) and its answer (code, time, body) under the tag "Http".
 * The answer body is peeked, so the caller still reads all of it.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        }
        LogUtil.i("--> ${request.method} ${request.url} $body", TAG)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        LogUtil.i("<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(MAX_BODY).string()}", TAG)
        return response
    }

    private companion object {
        const val TAG = "Http"
        const val MAX_BODY = 1024 * 1024L
    }
}
