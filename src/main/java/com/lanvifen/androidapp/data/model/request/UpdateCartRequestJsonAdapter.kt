/*
 * Converts UpdateCartRequest to and from JSON objects with the keys quantity, secondHandCondition
 * and outfitIdentifier. fromJson reads the keys in any order into local variables. It builds the
 * request only after the object closes, so quantity must be present and non-null, while both
 * strings may be absent or null. toJson writes all three names in a fixed order. The two field
 * adapters are looked up once from the given Moshi instance and reused by every call.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCartRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCartRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "quantity",
            "secondHandCondition",
            "outfitIdentifier",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "quantity",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "secondHandCondition",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCartRequest)"

    override fun fromJson(reader: JsonReader): UpdateCartRequest {
        reader.beginObject()

        var quantity: Int? = null
        var secondHandCondition: String? = null
        var outfitIdentifier: String? = null

        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. An unknown key gives -1 and
            // is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    quantity =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                1 -> secondHandCondition = nullableStringAdapter.fromJson(reader)
                2 -> outfitIdentifier = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit null quantity has already failed inside the loop, so this throw covers only
        // a quantity key that never appeared.
        return UpdateCartRequest(
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            secondHandCondition = secondHandCondition,
            outfitIdentifier = outfitIdentifier,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateCartRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)

        writer.name("secondHandCondition")
        nullableStringAdapter.toJson(writer, value_.secondHandCondition)

        writer.name("outfitIdentifier")
        nullableStringAdapter.toJson(writer, value_.outfitIdentifier)

        writer.endObject()
    }
}
