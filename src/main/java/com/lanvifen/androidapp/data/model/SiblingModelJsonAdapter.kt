/*
 * Maps SiblingModel to and from a JSON object with the keys identifier and color, each handled by
 * a nullable adapter from Moshi. No mask is needed: both fields are always passed, as null when
 * missing, while isSelected and amount take their defaults, false and null.
 */
package com.lanvifen.androidapp.data.model

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SiblingModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SiblingModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "identifier")

    private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
        moshi.adapter<ColorModel?>(ColorModel::class.java, emptySet(), "color")

    /**
     * 34 matches the result length: a 21-character prefix, 12 for the name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SiblingModel").append(')')
        }

    override fun fromJson(reader: JsonReader): SiblingModel {
        var identifier: String? = null
        var color: ColorModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = nullableStringAdapter.fromJson(reader)
                1 -> color = nullableColorModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves identifier or color null; a repeated key keeps its last value.
        return SiblingModel(
            identifier = identifier,
            color = color
        )
    }

    override fun toJson(writer: JsonWriter, value_: SiblingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written on every call, with the nested adapters handling null values.
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("color")
        nullableColorModelAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
