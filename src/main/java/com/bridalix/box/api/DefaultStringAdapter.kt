/*
 * Gson adapter for String that reads JSON null as the empty string.
 */
package com.bridalix.box.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DefaultStringAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    /**
     * nextString also accepts numbers and returns their literal text, so 12 reads as "12";
     * objects, arrays and booleans throw.
     */
    override fun read(reader: JsonReader): String {
        var result = ""
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            result = reader.nextString()
        }
        return result
    }
}
