/*
 * Reads and writes PaymentMethodItem JSON objects with Moshi, matching each key through the
 * options table and handing its value to one of three delegate adapters. Every property is
 * nullable and has no default, so fromJson needs no bit mask or reflection: keys that are missing
 * or null simply stay null, and the public constructor is always called.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentMethodItemJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodItem>() {
    /**
     * This order sets the indexes handled in fromJson: "price" is option 4, so it goes to the
     * Double adapter, and keys outside the list give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "identifier",
            "logoItemNames",
            "name",
            "price",
        )

    /**
     * Shared by description, identifier and name; the "description" label only appears in Moshi's
     * lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation>(),
            "description",
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet<Annotation>(),
            "logoItemNames",
        )
    /**
     * Boxed Double so a null price stays null; a JSON integer such as 5 still reads as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(
            Double::class.javaObjectType,
            emptySet<Annotation>(),
            "price",
        )

    /**
     * Capacity 39 is the exact length of "GeneratedJsonAdapter(PaymentMethodItem)".
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("PaymentMethodItem").append(')') }

    override fun fromJson(reader: JsonReader): PaymentMethodItem {
        var description: String? = null
        var identifier: String? = null
        var logoItemNames: List<String>? = null
        var name: String? = null
        var price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> identifier = nullableStringAdapter.fromJson(reader)
                2 -> logoItemNames = nullableListOfStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> price = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value keeps the reader aligned on the
                    // next key, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethodItem(
            description = description,
            identifier = identifier,
            logoItemNames = logoItemNames,
            name = name,
            price = price,
        )
    }

    /**
     * A null item cannot be written by this adapter directly; callers holding a possibly null
     * value need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethodItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes the five keys in table order; null values go to the writer, whose serializeNulls
        // setting decides whether they appear.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("logoItemNames")
        nullableListOfStringAdapter.toJson(writer, value_.logoItemNames)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
