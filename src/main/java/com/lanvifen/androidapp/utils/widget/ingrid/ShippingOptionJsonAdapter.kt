/*
 * Reads and writes ShippingOption with Moshi; both price and currency may be null or missing.
 * fromJson matches keys through options, skips the rest and lets a repeated key overwrite the
 * earlier value. toJson writes both keys and rejects a null option.
 */
package com.lanvifen.androidapp.utils.widget.ingrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class ShippingOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingOption>() {
    private val options = JsonReader.Options.of("price", "currency")

    /**
     * javaObjectType requests the boxed Double adapter, which accepts a JSON null price; the
     * adapter for the primitive double would not.
     */
    private val doubleNullableAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "price")
    private val stringNullableAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): ShippingOption {
        var price: Double? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = doubleNullableAdapter.fromJson(reader)
                1 -> currency = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} gives ShippingOption(null, null); {"price":4.5,"extra":1} gives price 4.5
        // and currency null.
        return ShippingOption(
					price = price,
					currency = currency
				)
    }

    override fun toJson(writer: JsonWriter, value_: ShippingOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        doubleNullableAdapter.toJson(writer, value_.price)
        writer.name("currency")
        stringNullableAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ShippingOption").append(')') }
}
