/*
 * Gson adapter for Double that reads JSON null as 0.0 instead of null.
 */
package com.bridalix.box.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DefaultDoubleAdapter : TypeAdapter<Double>() {
    override fun write(out: JsonWriter, value: Double?) {
        out.value(value)
    }

    /**
     * nextDouble also parses numeric strings, so "2.5" reads as 2.5, while non-numeric strings
     * throw.
     */
    override fun read(reader: JsonReader): Double {
        var result = 0.0
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            result = reader.nextDouble()
        }
        return result
    }
}
