// Stands in for the app's REST backend (the maker's servers, which can't be had), its OSS storage and
// its H5 pages: a small HTTP server on JDK com.sun.net.httpserver that answers the endpoints of
// api/ApiStores.kt from in-memory state. Runs on its own (main) or in-process (start/stop).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class BackendServer private constructor(val port: Int, val state: BackendState) {

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = HashMap<String, Handler>()
    private val oss = OssStore(state)

    init {
        state.baseUrl = "http://127.0.0.1:$port"
        registerAccount(routes)
        registerShopAndSearch(routes)
        registerGoods(routes)
        registerMall(routes)
        registerCoupons(routes)
        registerLive(routes)
        registerMerchant(routes)
        registerReports(routes)
        registerService(routes)
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Throwable) {
                e.printStackTrace()
                runCatching { send(ex, 500, "text/plain", (e.toString()).toByteArray()) }
            } finally {
                ex.close()
            }
        }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-$port").apply { isDaemon = true } }
    }

    /** Base URL of this server, as the OSS tokens and the pay stand-in page hand it out. */
    val baseUrl: String get() = state.baseUrl

    fun stop() {
        http.stop(0)
        synchronized(Companion) { if (running === this) running = null }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val method = ex.requestMethod.uppercase()
        when {
            path.startsWith("/file/") -> serveFile(ex, URLDecoder.decode(path.removePrefix("/file/"), "UTF-8"))
            // In this stub every H5 path gets the same bare page, which only names the path,
            // unlike the real pages, which carry their own content.
            path == "/h5" || path.startsWith("/h5/") || path == "/h5merchant" || path.startsWith("/h5merchant/") ->
                sendHtml(ex, "H5", "页面：$path")
            path.startsWith("/pay/") -> sendHtml(ex, "支付", "支付通道为替身，订单 ${path.removePrefix("/pay/")} 未支付。")
            path.startsWith("/${state.bucket}/") || path == "/${state.bucket}" -> oss.handle(ex, this)
            method == "GET" && path == "/config/server/time" ->
                send(ex, 200, "application/json", System.currentTimeMillis().toString().toByteArray())
            else -> api(ex, path)
        }
    }

    private fun api(ex: HttpExchange, path: String) {
        val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body: Map<String, Any?> = LinkedHashMap(try {
            if (raw.isBlank()) emptyMap() else (GSON_IN.fromJson<Map<String, Any?>>(raw, MAP_TYPE) ?: emptyMap())
        } catch (e: Exception) {
            formBody(raw)
        })
        val route = routes[path]
        val out: Map<String, Any?> = synchronized(state) {
            val call = Call(state, path, body, ex.requestHeaders.getFirst("sessionId"))
            try {
                if (route == null) throw ApiError(404, "接口不存在：$path")
                Trade.expire(state)
                rec("code" to 1, "message" to "成功", "data" to route(call), "rows" to 0)
            } catch (e: ApiError) {
                rec("code" to e.code, "message" to e.msg, "rows" to 0)
            } catch (e: RuntimeException) {
                // A fault of the stand-in still answers as the app expects, with the cause in the log.
                e.printStackTrace()
                rec("code" to 500, "message" to "服务器错误：$e", "rows" to 0)
            }
        }
        state.log("POST $path ${if (raw.length > 300) raw.take(300) + "…" else raw} -> code ${out["code"]}")
        send(ex, 200, "application/json;charset=UTF-8", GSON_OUT.toJson(out).toByteArray())
    }

    private fun formBody(raw: String): Map<String, Any?> = raw.split("&").filter { it.contains("=") }.associate {
        val (k, v) = it.split("=", limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun serveFile(ex: HttpExchange, key: String) {
        val data = synchronized(state) { state.files[key] } ?: Placeholder.imageFor(key)
        if (data == null) {
            send(ex, 404, "text/plain", "no such file".toByteArray())
            return
        }
        send(ex, 200, contentType(key), if (ex.requestMethod.equals("HEAD", true)) null else data, data.size.toLong())
    }

    private fun sendHtml(ex: HttpExchange, title: String, text: String) {
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h3>$title</h3><p>$text</p></body></html>"
        send(ex, 200, "text/html;charset=UTF-8", html.toByteArray())
    }

    companion object {
        const val DEFAULT_PORT = 18080

        private val MAP_TYPE = object : TypeToken<Map<String, Any?>>() {}.type
        /** Numbers in bodies stay integral where they are, so ids don't turn into "12.0". */
        val GSON_IN: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        private val GSON_OUT: Gson = GsonBuilder().disableHtmlEscaping().create()

        @Volatile
        private var running: BackendServer? = null

        /** Starts the server on the port, or returns the one already running there. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = DEFAULT_PORT): BackendServer = synchronized(this) {
            running?.let { if (it.port == port) return it else it.stop() }
            BackendServer(port, BackendState(Seed.load())).also {
                it.http.start()
                running = it
                it.state.log("backend stand-in listening on ${it.baseUrl}")
            }
        }

        /** Stops the running server; the next start begins again from the seed. (From Java: BackendServer.Companion.stop().) */
        fun stop() {
            running?.stop()
        }

        /** State of the running server, for the tests (SMS log, paying an order). */
        val state: BackendState
            get() = running?.state ?: error("backend not started")

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: DEFAULT_PORT
            start(port)
            Thread.currentThread().join()
        }

        internal fun send(ex: HttpExchange, status: Int, type: String, data: ByteArray?, length: Long = data?.size?.toLong() ?: -1) {
            ex.responseHeaders.set("Content-Type", type)
            ex.sendResponseHeaders(status, if (data == null || data.isEmpty()) -1 else length)
            if (data != null && data.isNotEmpty()) ex.responseBody.write(data)
        }

        internal fun contentType(key: String): String = when (key.substringAfterLast('.', "").lowercase()) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }
    }
}
