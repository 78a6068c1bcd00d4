/*
 * Converts between JSON objects and Category values using the capitalized keys "Id" and "Name",
 * which must match the @Json names on Category. fromJson reads both keys into nullable locals and
 * skips any other key, and toJson writes them back in the same order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi-generated adapter for the [Category] class.
 */
class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    /**
     * Index 0 is "Id" and index 1 is "Name", and fromJson's branches rely on these positions.
     * Matching is case-sensitive, so a lowercase "id" key would be skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "Name",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Category)"

    /**
     * A missing key leaves its property null, so {"Name":"Shoes"} yields a Category with a null
     * id.
     */
    override fun fromJson(reader: JsonReader): Category {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return Category(
            id = id,
            name = name,
        )
    }

    /**
     * Throws for a null Category; the nullSafe() wrapper handles values that may be null.
     */
    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
