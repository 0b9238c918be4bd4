package com.bridalix.box.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

/**
 * Reads JSON null as "" for strings, 0/false for primitive numbers and flags, and an empty list
 * for lists, so the beans' non-null Kotlin fields never hold null.
 */
class NullSafeTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        return when {
            rawType == String::class.java -> DefaultStringAdapter()
            rawType == Int::class.javaPrimitiveType -> DefaultIntAdapter()
            rawType == Double::class.javaPrimitiveType -> DefaultDoubleAdapter()
            rawType == Boolean::class.javaPrimitiveType -> DefaultBooleanAdapter()
            rawType == List::class.java || rawType == ArrayList::class.java -> {
                val elementType = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                ListNullSafeAdapter(gson.getAdapter(TypeToken.get(elementType)))
            }
            else -> null
        } as TypeAdapter<T>?
    }
}
