/*
 * Converts between JSON objects with optional "count" and "label" keys and
 * PowerReviewsResultRollupPropertyValue for Moshi. fromJson reads keys by their position in the
 * options list and records which ones appeared in a bit mask. That mask then picks either the
 * primary constructor or a reflective defaults constructor that is cached on the adapter. toJson
 * writes both keys back through the same nullable adapters that reading uses.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PowerReviewsResultRollupPropertyValueJsonAdapter(moshi: Moshi) : JsonAdapter<PowerReviewsResultRollupPropertyValue>() {
    /**
     * The index of each name here is what selectName returns in fromJson, so this order must match
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<PowerReviewsResultRollupPropertyValue>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("PowerReviewsResultRollupPropertyValue")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PowerReviewsResultRollupPropertyValue {
        var count: Int? = null
        var label: String? = null
        // Starts with every bit set, and each key that is read clears its own bit: bit 0 for count
        // and bit 1 for label. A repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits were cleared, so both keys were present and no defaults are
        // needed.
        if (mask0 == -4) {
            return PowerReviewsResultRollupPropertyValue(
                count,
            label
            )
        }
        // Otherwise the synthetic constructor gets the mask, and a bit that is still set makes
        // that parameter take its default. For input with only "count", mask0 is -1 and ~1 = -2,
        // so label is defaulted.
        val localConstructor = constructorRef ?: PowerReviewsResultRollupPropertyValue::class.java.getDeclaredConstructor(
            java.lang.Integer::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            count,
            label,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PowerReviewsResultRollupPropertyValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
