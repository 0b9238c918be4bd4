// Stands in for the app's REST backend (the maker's servers, which can't be had): value helpers for the
// JSON maps the stand-in keeps its state in and reads request bodies from.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One stored object (a user, a goods, an order …), kept as the JSON map the app's beans read. */
typealias Rec = MutableMap<String, Any?>

fun rec(vararg pairs: Pair<String, Any?>): Rec = linkedMapOf(*pairs)

/** An answer the app reads as a BaseResp error: code and message as ApiCallback expects them. */
class ApiError(val code: Int, val msg: Any) : RuntimeException(msg.toString())

fun fail(message: String, code: Int = 1001): Nothing = throw ApiError(code, message)

/** Field errors (code 1202): MainActivity toasts every value of the message map. */
fun fieldError(field: String, message: String): Nothing = throw ApiError(1202, mapOf(field to message))

/** Bodies come as Map<String,String> or as beans, so a value may be a string, a number or a list. */
fun Map<String, Any?>.str(key: String): String? = when (val v = this[key]) {
    null -> null
    is Double -> if (v % 1.0 == 0.0 && !v.isInfinite()) v.toLong().toString() else v.toString()
    is Map<*, *>, is List<*> -> null
    else -> v.toString().takeIf { it != "null" }
}

/** Like [str], but blank counts as absent (the app sends "" for unset fields). */
fun Map<String, Any?>.opt(key: String): String? = str(key)?.trim()?.takeIf { it.isNotEmpty() }

fun Map<String, Any?>.text(key: String): String = str(key) ?: ""

fun Map<String, Any?>.long(key: String): Long? = when (val v = this[key]) {
    is Number -> v.toLong()
    is String -> v.trim().toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong()
    is Boolean -> if (v) 1 else 0
    else -> null
}

fun Map<String, Any?>.int(key: String): Int? = long(key)?.toInt()

fun Map<String, Any?>.dbl(key: String): Double? = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.trim().toDoubleOrNull()
    else -> null
}

fun Map<String, Any?>.bool(key: String): Boolean = when (val v = this[key]) {
    is Boolean -> v
    is Number -> v.toInt() != 0
    is String -> v == "true" || v == "1"
    else -> false
}

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.recs(key: String): MutableList<Rec> {
    val v = this[key]
    if (v is MutableList<*>) return v as MutableList<Rec>
    val list = (v as? List<Rec>)?.toMutableList() ?: ArrayList()
    (this as MutableMap<String, Any?>)[key] = list
    return list
}

/** A list of ids; the app sends lists as JSON arrays or, through string maps, as "a,b". */
fun Map<String, Any?>.strs(key: String): List<String> = when (val v = this[key]) {
    is List<*> -> v.mapNotNull { e -> if (e is Double && e % 1.0 == 0.0) e.toLong().toString() else e?.toString() }
    is String -> v.split(",").map { it.trim().removePrefix("[").removeSuffix("]").trim() }.filter { it.isNotEmpty() }
    null -> emptyList()
    else -> listOf(v.toString())
}

@Suppress("UNCHECKED_CAST")
fun Any?.asRec(): Rec? = this as? Rec

@Suppress("UNCHECKED_CAST")
fun deepCopy(v: Any?): Any? = when (v) {
    is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, e) -> m[k.toString()] = deepCopy(e) } }
    is List<*> -> v.mapTo(ArrayList()) { deepCopy(it) }
    else -> v
}

fun Rec.copyRec(): Rec = deepCopy(this) as Rec

/** Copies the given fields of a body into a record, where the body has them. */
fun Rec.putFrom(body: Map<String, Any?>, vararg keys: String) {
    for (k in keys) if (body.containsKey(k) && body[k] != null) this[k] = body[k]
}

private val TIME = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA) }

fun now(): String = TIME.get().format(Date())
fun timeText(ms: Long): String = TIME.get().format(Date(ms))
fun parseTime(s: String?): Long? = try { s?.let { TIME.get().parse(it)?.time } } catch (e: Exception) { null }

/** Money is kept as the app sends it: millionths of a yuan (9.9 yuan = 9900000). */
const val YUAN = 1_000_000L
