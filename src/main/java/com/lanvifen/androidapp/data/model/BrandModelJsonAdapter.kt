/*
 * Reads and writes BrandModel as a JSON object with the keys identifier, name and logoUrl.
 * fromJson loops over the object's keys and maps each name to an index in the options table. It
 * stores the matching value, skips unknown keys, and builds BrandModel after the closing brace.
 * toJson writes the three keys in the same order. One nullable String adapter from Moshi handles
 * all three values.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandModelJsonAdapter(moshi: Moshi) : JsonAdapter<BrandModel>() {
    /**
     * The position of each name here is the number matched by the branches in fromJson, so the two
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "name",
        "logoUrl"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    override fun toJson(writer: JsonWriter, value_: BrandModel?) {
        // A null BrandModel is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }

    /**
     * Capacity 32 is exactly the length of the text: 21 characters for "GeneratedJsonAdapter(", 10
     * for "BrandModel" and 1 for ")".
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(BrandModel)") }

    /**
     * Keys that never appear stay null, so the primary constructor is called directly with
     * whatever was found. If a key is repeated, its last value wins.
     */
    override fun fromJson(reader: JsonReader): BrandModel {
        reader.beginObject()
        var identifier: String? = null
        var name: String? = null
        var logoUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unrecognised key has both its name and its entire value skipped, so
                    // additional server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandModel(
            identifier = identifier,
            name = name,
            logoUrl = logoUrl
        )
    }
}
