/*
 * Converts GiftCardItem to and from JSON with Moshi, reusing one nullable adapter per value type:
 * string for code, double for both amounts and boolean for the circle flag. fromJson starts every
 * field at null and overwrites it when its key appears. Missing keys therefore stay null, and a
 * repeated key keeps its last value. No default mask is needed because the constructor declares no
 * defaults.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftCardItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftCardItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "amount", "availableAmount", "isCircleGiftCard")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * javaObjectType requests the boxed Double, so a JSON null is accepted; amount and
     * availableAmount share this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCircleGiftCard")

    override fun fromJson(reader: JsonReader): GiftCardItem {
        reader.beginObject()
        var code: String? = null
        var amount: Double? = null
        var availableAmount: Double? = null
        var isCircleGiftCard: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> amount = nullableDoubleAdapter.fromJson(reader)
                2 -> availableAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> isCircleGiftCard = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GiftCardItem(code, amount, availableAmount, isCircleGiftCard)
    }

    override fun toJson(writer: JsonWriter, value_: GiftCardItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written; whether a null value is emitted depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("availableAmount")
        nullableDoubleAdapter.toJson(writer, value_.availableAmount)
        writer.name("isCircleGiftCard")
        nullableBooleanAdapter.toJson(writer, value_.isCircleGiftCard)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftCardItem)"
}
