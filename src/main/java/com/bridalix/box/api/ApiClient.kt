/*
 * Builds the single ApiStores implementation the app uses, created lazily on the first getInstance
 * call and reused afterwards. The OkHttp client has 15 s connect, 15 s read and 20 s write
 * timeouts, a disk cache under the app cache directory, and logging, counting and Chucker
 * interceptors; Gson gets NullSafeTypeAdapterFactory and calls return RxJava2 types. Because the
 * instance is cached, the base URL from EnvironmentManager is read only once.
 */
package com.bridalix.box.api

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bridalix.box.MyApplication
import com.bridalix.box.utils.RequestCounter
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.EnvironmentManager

object ApiClient{
    private const val CONNECT_TIMEOUT: Int = 15
    private const val WRITE_TIMEOUT: Int = 20
    private const val READ_TIMEOUT: Int = 15
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of HTTP cache.
     */
    private const val CACHE_SIZE: Int = 10 * 1024 * 1024

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance published by
     * another thread.
     */
    @Volatile
    private var mInstance: ApiStores? = null

    // Property form of getInstance(), which most callers use.
    @get:JvmName("instanceProperty") val instance: ApiStores get() = getInstance()



    private fun retrofit(): ApiStores {
        val cacheDir: File = MyApplication.instance.cacheDir
        val cache = Cache(cacheDir, CACHE_SIZE.toLong())
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .cache(cache)
            // Application interceptors run in the order added, so logging is outermost, the
            // counter wraps Chucker, and Chucker sits closest to the network.
            builder.addInterceptor(LogInterceptor())
            builder.addInterceptor(CountingInterceptor()) // 将计数器拦截器添加到 OkHttpClient 中
            builder.addInterceptor(ChuckerInterceptor(MyApplication.instance.baseContext))
        val client: OkHttpClient = builder.build()

        val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(NullSafeTypeAdapterFactory())
            .create()

        return Retrofit.Builder()
            .baseUrl(EnvironmentManager.instance.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(ApiStores::class.java)
    }

    fun getInstance(): ApiStores {
        if (mInstance == null)
            synchronized(this) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two clients.
                if (mInstance == null)
                    mInstance = retrofit()
            }
        return mInstance as ApiStores
    }

    // 在 ApiClient 类中添加一个计数器拦截器
    class CountingInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The counter rises only after proceed returns a response of any status; if proceed
            // throws, nothing is counted.
            val response = chain.proceed(chain.request())
            RequestCounter.increase() // 收到响应后计数器加一
            return response
        }
    }
}
