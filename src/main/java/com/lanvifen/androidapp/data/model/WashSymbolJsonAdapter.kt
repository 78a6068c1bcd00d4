/*
 * Converts WashSymbol to and from a JSON object with "id" and "text" keys through one shared
 * string adapter. Because WashSymbol declares no defaults, fromJson needs no mask or reflection
 * and calls the constructor directly.
 */
package com.lanvifen.androidapp.data.model

import util.ParcelUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WashSymbolJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WashSymbol>() {
    private val options: Options = Options.of("id", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = ParcelUtils.buildCheckedString(32,
        "GeneratedJsonAdapter(WashSymbol)", "toString(...)")

    override fun fromJson(reader: JsonReader): WashSymbol {
        // A key that is absent leaves its field null; a repeated key keeps its last value.
        var id0: String? = null
        var text1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a name not in options; it is skipped with its value so parsing continues
            // past unknown keys.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id0 = nullableStringAdapter.fromJson(reader)
                1 -> text1 = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WashSymbol(
            id0,
            text1
        )
    }

    override fun toJson(writer: JsonWriter, value: WashSymbol?) {
        // A null value throws here unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
