/*
 * Gson adapter for Boolean that reads JSON null as false, so such fields are not left null.
 */
package com.bridalix.box.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DefaultBooleanAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        out.value(value)
    }

    /**
     * Any token other than null or a boolean makes nextBoolean throw, including the quoted string
     * "true".
     */
    override fun read(reader: JsonReader): Boolean {
        var result = false
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            result = reader.nextBoolean()
        }
        return result
    }
}
