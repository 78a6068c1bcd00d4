/*
 * Converts BestPriceModel to and from a JSON object. fromJson matches each key by its position in
 * a fixed options list and reads the value with one shared nullable Float adapter. toJson writes
 * the three keys in the same order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BestPriceModelJsonAdapter(moshi: Moshi) : JsonAdapter<BestPriceModel>() {

    /**
     * Order matters: selectName returns 0, 1 or 2 by position in this list, and the when branches
     * in fromJson depend on that.
     */
    private val options = JsonReader.Options.of("current", "original", "discountPercentage")

    /**
     * The boxed Float type lets a JSON null become a Kotlin null; this one adapter serves all
     * three fields.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "current")

    override fun fromJson(reader: JsonReader): BestPriceModel {
        // A key missing from the JSON leaves its value null; a key that repeats keeps its last
        // value.
        var current: Float? = null
        var original: Float? = null
        var discountPercentage: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `current` is present within the JSON body.
                    current = nullableFloatAdapter.fromJson(reader)
                }
                1 -> {
                    // `original` is present within the JSON body.
                    original = nullableFloatAdapter.fromJson(reader)
                }

                2 -> {
                    // `discountPercentage` is present within the JSON body.
                    discountPercentage = nullableFloatAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BestPriceModel(
            current = current,
            original = original,
            discountPercentage = discountPercentage
        )
    }

    override fun toJson(writer: JsonWriter, value: BestPriceModel?) {
        if (value == null) {
            // A null model is rejected here; a nullSafe() wrapper handles null before this method
            // is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        nullableFloatAdapter.toJson(writer, value.current)
        writer.name("original")
        nullableFloatAdapter.toJson(writer, value.original)
        writer.name("discountPercentage")
        nullableFloatAdapter.toJson(writer, value.discountPercentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BestPriceModel)"
}
