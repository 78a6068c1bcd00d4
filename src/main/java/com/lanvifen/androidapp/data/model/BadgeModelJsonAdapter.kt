/*
 * Converts BadgeModel to and from a JSON object holding one title key. Because title has no
 * default, no bit mask or reflective constructor is involved, and a missing key simply passes null
 * to the constructor.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BadgeModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BadgeModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BadgeModel)"

    override fun fromJson(reader: JsonReader): BadgeModel {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated title key overwrites the earlier value, and a JSON null leaves title
                // null.
                0 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BadgeModel(
            title = title,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BadgeModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The title key is always named, and a null value is kept or dropped according to the
        // writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
