/*
 * Gson adapter for lists that reads a JSON null as an empty list and hands each element to
 * elementAdapter in both directions. Reading and writing are not symmetric: writing a null list
 * emits JSON null, which reads back as an empty list.
 */
package com.bridalix.box.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * @Description: 处理列表类型中的null值
 */
class ListNullSafeAdapter<E>
/**
 * 构造函数，传入集合中元素的类型适配器
 */
(private val elementAdapter: TypeAdapter<E>) :
    TypeAdapter<List<E?>?>() {
    override fun write(out: JsonWriter, value: List<E?>?) {
        if (value == null) {
            out.nullValue() // 写入 null 值
        } else {
            out.beginArray() // 开始写入数组
            // 循环写入列表中的每个元素
            for (element in value) {
                elementAdapter.write(out, element) // 使用元素的类型适配器写入元素
            }
            out.endArray() // 结束写入数组
        }
    }

    /**
     * list is assigned in both branches, so the result is never null even though the type allows
     * it. Example: [1,null] yields two entries, the second being whatever elementAdapter returns
     * for null.
     */
    @Throws(IOException::class)
    override fun read(reader: JsonReader): List<E?>? {
        var list: MutableList<E?>? = null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull() // 如果读取到的是 null 值，则跳过
            list = ArrayList() // 返回一个空列表
        } else {
            list = ArrayList() // 创建一个新的列表
            reader.beginArray() // 开始读取数组
            // 循环读取数组中的每个元素
            while (reader.hasNext()) {
                val element = elementAdapter.read(reader) // 使用元素的类型适配器读取元素
                list!!.add(element) // 将元素添加到列表中
            }
            reader.endArray() // 结束读取数组
        }
        return list
    }
}
