/*
 * Converts IngridMessageResponse to and from JSON with Moshi, using the single Type passed at
 * construction to read and write the data payload. fromJson walks the object's keys through
 * options, keeps the last value seen for name or data, and skips any other key; a missing key
 * leaves that field null. toJson always writes both keys and rejects a null response.
 */
package com.lanvifen.androidapp.utils.widget.ingrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

@Suppress("unused")
internal class IngridMessageResponseJsonAdapter<T : Any>(moshi: Moshi, vararg types: Type) : JsonAdapter<IngridMessageResponse<T>>() {
    init {
        // Exactly one Type must be passed for T; passing none fails here with size 0.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options = JsonReader.Options.of("name", "data")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val anyAdapter = moshi.adapter<T?>(types[0], emptySet(), "data")

    override fun fromJson(reader: JsonReader): IngridMessageResponse<T> {
        var name: String? = null
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for name, 1 for data and -1 for any other key, which is skipped
            // along with its value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> data = anyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IngridMessageResponse(name = name, data = data)
    }

    override fun toJson(writer: JsonWriter, value_: IngridMessageResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("data")
        anyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("IngridMessageResponse").append(')') }
}
