/*
 * Gson adapter for Int that reads JSON null as 0 instead of null.
 */
package com.bridalix.box.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DefaultIntAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        out.value(value)
    }

    /**
     * nextInt accepts numbers and numeric strings that are exact ints: 3 or "3" give 3, while 3.5
     * throws NumberFormatException.
     */
    override fun read(reader: JsonReader): Int {
        var result = 0
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            result = reader.nextInt()
        }
        return result
    }
}
