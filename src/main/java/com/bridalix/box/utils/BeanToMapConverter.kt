package com.bridalix.box.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Turns a request bean or map into the all-string body map the API takes (see ApiStores), and adds
 * the stored sessionId when the caller did not put one in.
 */
object BeanToMapConverter {
    private val gson = Gson()

    /**
     * Numbers and flags become their text, lists and nested objects their JSON text; null fields
     * are left out.
     */
    @JvmStatic
    fun convert(bean: Any?): HashMap<String, String> {
        val map = convert(gson.toJson(bean ?: Any()), false)
        if (map["sessionId"].isNullOrEmpty()) {
            val sessionId = MySharedPreferences.getSessionId()
            if (sessionId.isNotEmpty()) map["sessionId"] = sessionId
        }
        return map
    }

    /**
     * Reads a JSON object text into a string map; text that is no JSON object gives an empty map.
     * keepNull keeps null fields as empty strings.
     */
    @JvmStatic
    fun convert(json: String?, keepNull: Boolean): HashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        val obj = try {
            JsonParser.parseString(json ?: return map).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        } ?: return map
        for ((key, value) in obj.entrySet()) {
            toText(value, keepNull)?.let { map[key] = it }
        }
        return map
    }

    private fun toText(value: JsonElement, keepNull: Boolean): String? = when {
        value.isJsonNull -> if (keepNull) "" else null
        value.isJsonPrimitive -> value.asString
        else -> value.toString()
    }
}
