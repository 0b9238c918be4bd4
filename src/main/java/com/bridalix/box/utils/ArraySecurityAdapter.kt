/*
 * Deserializes list fields leniently: a JSON array is parsed into the requested type, and any
 * other element, such as an object or string, becomes an empty list.
 */
package com.bridalix.box.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Collections

class ArraySecurityAdapter : JsonDeserializer<List<*>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<*> {
        if (json!!.isJsonArray) {
            // A new Gson does not have this adapter registered, so parsing here does not call back
            // into it.
            return Gson().fromJson(json, typeOfT)
        } else {
            // 返回一个空的 List
            return Collections.EMPTY_LIST
        }
    }
}
