// Stands in for Alibaba Cloud OSS, where the app's uploads go (the real OSS Android SDK talks to it):
// path-style object requests on this server — PutObject, the multipart calls of resumable uploads
// (InitiateMultipartUpload, UploadPart, ListParts, CompleteMultipartUpload, Abort), Get/Head/Delete.
// Stored objects are served back under /file/<object>. Signatures are not checked.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.TreeMap

class OssStore(private val state: BackendState) {

    private class Upload(val key: String) {
        val parts = TreeMap<Int, ByteArray>()
    }

    private val uploads = HashMap<String, Upload>()

    fun handle(ex: HttpExchange, server: BackendServer) {
        val bucket = state.bucket
        val key = URLDecoder.decode(ex.requestURI.rawPath.removePrefix("/$bucket").removePrefix("/"), "UTF-8")
        val q = query(ex.requestURI.rawQuery)
        val method = ex.requestMethod.uppercase()
        ex.responseHeaders.set("x-oss-request-id", state.newId())
        val uploadId = q["uploadId"]
        synchronized(state) {
            when {
                method == "PUT" && uploadId != null -> {
                    val up = uploads[uploadId] ?: return error(ex, 404, "NoSuchUpload")
                    val data = ex.requestBody.readBytes()
                    up.parts[q["partNumber"]?.toIntOrNull() ?: 1] = data
                    ex.responseHeaders.set("ETag", "\"${md5(data)}\"")
                    BackendServer.send(ex, 200, "application/xml", null)
                }
                method == "PUT" -> {
                    val data = ex.requestBody.readBytes()
                    state.files[key] = data
                    state.log("OSS put $key (${data.size} bytes)")
                    ex.responseHeaders.set("ETag", "\"${md5(data)}\"")
                    BackendServer.send(ex, 200, "application/xml", null)
                }
                method == "POST" && q.containsKey("uploads") -> {
                    ex.requestBody.readBytes()
                    val id = "up" + state.newId()
                    uploads[id] = Upload(key)
                    xml(ex, "<InitiateMultipartUploadResult><Bucket>$bucket</Bucket><Key>${esc(key)}</Key><UploadId>$id</UploadId></InitiateMultipartUploadResult>")
                }
                method == "POST" && uploadId != null -> {
                    ex.requestBody.readBytes()
                    val up = uploads.remove(uploadId) ?: return error(ex, 404, "NoSuchUpload")
                    // Parts are joined in part-number order from every part that was uploaded, and
                    // the part list in the request body is read and dropped. OSS itself builds the
                    // object only from the parts listed in that body and checks their ETags.
                    val data = up.parts.values.fold(ByteArray(0)) { acc, b -> acc + b }
                    state.files[up.key] = data
                    state.log("OSS multipart ${up.key} (${data.size} bytes, ${up.parts.size} parts)")
                    exactContentType(ex)
                    xml(ex, "<CompleteMultipartUploadResult><Location>${server.baseUrl}/file/${esc(up.key)}</Location><Bucket>$bucket</Bucket>" +
                        "<Key>${esc(up.key)}</Key><ETag>\"${md5(data)}\"</ETag></CompleteMultipartUploadResult>")
                }
                method == "GET" && uploadId != null -> {
                    val up = uploads[uploadId] ?: return error(ex, 404, "NoSuchUpload")
                    val parts = up.parts.entries.joinToString("") { (n, b) ->
                        "<Part><PartNumber>$n</PartNumber><LastModified>${iso()}</LastModified><ETag>\"${md5(b)}\"</ETag><Size>${b.size}</Size></Part>"
                    }
                    // Every part comes back in one answer with IsTruncated false, whatever
                    // max-parts or part-number-marker the query gives. OSS pages this list
                    // instead.
                    xml(ex, "<ListPartsResult><Bucket>$bucket</Bucket><Key>${esc(up.key)}</Key><UploadId>$uploadId</UploadId>" +
                        "<PartNumberMarker>0</PartNumberMarker><NextPartNumberMarker>${up.parts.lastKey() ?: 0}</NextPartNumberMarker>" +
                        "<MaxParts>1000</MaxParts><IsTruncated>false</IsTruncated>$parts</ListPartsResult>")
                }
                method == "DELETE" && uploadId != null -> {
                    // An unknown uploadId still gets 204 here, where OSS answers 404 NoSuchUpload.
                    uploads.remove(uploadId)
                    BackendServer.send(ex, 204, "application/xml", null)
                }
                method == "DELETE" -> {
                    state.files.remove(key)
                    BackendServer.send(ex, 204, "application/xml", null)
                }
                method == "GET" || method == "HEAD" -> {
                    val data = state.files[key] ?: return error(ex, 404, "NoSuchKey")
                    ex.responseHeaders.set("ETag", "\"${md5(data)}\"")
                    BackendServer.send(ex, 200, BackendServer.contentType(key), if (method == "HEAD") null else data)
                }
                else -> error(ex, 400, "InvalidRequest")
            }
        }
    }

    private fun query(raw: String?): Map<String, String> = raw?.split("&")?.filter { it.isNotEmpty() }?.associate {
        val kv = it.split("=", limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    } ?: emptyMap()

    private fun xml(ex: HttpExchange, body: String) =
        BackendServer.send(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n$body").toByteArray())

    private fun error(ex: HttpExchange, status: Int, code: String) = BackendServer.send(ex, status, "application/xml",
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$code</Message><RequestId>${state.newId()}</RequestId></Error>".toByteArray())

    /**
     * The JDK server writes header names as "Content-type", but the OSS SDK reads the completion's type
     * under "Content-Type" exactly (or in lower case), as OSS sends it; the name is put in as written.
     */
    @Suppress("UNCHECKED_CAST")
    private fun exactContentType(ex: HttpExchange) {
        val f = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = f.get(null) as sun.misc.Unsafe
        val map = unsafe.getObject(ex.responseHeaders, unsafe.objectFieldOffset(com.sun.net.httpserver.Headers::class.java.getDeclaredField("map")))
        (map as MutableMap<String, List<String>>)["Content-Type"] = listOf("application/xml")
    }

    private fun iso(): String = java.time.Instant.now().toString()

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun md5(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02X".format(it) }
}
