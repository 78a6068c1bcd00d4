/*
 * Reads and writes ShippingAddress with Moshi; postalCode may be null, but country must be present
 * and non-null. fromJson collects keys through options, skipping unknown ones, and builds the
 * object only after the closing brace, so a missing country is detected then. toJson writes both
 * keys and rejects a null address.
 */
package com.lanvifen.androidapp.utils.widget.ingrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
internal class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
    private val options = JsonReader.Options.of("postalCode", "country")

    private val stringNullableAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "postalCode")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "country")

    override fun fromJson(reader: JsonReader): ShippingAddress {
        var postalCode: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null postal code is accepted and stored as null.
                0 -> postalCode = stringNullableAdapter.fromJson(reader)
                // An explicit null country fails at once with unexpectedNull, e.g.
                // {"country":null}.
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShippingAddress(
					postalCode = postalCode,
					country = country ?: throw Util.missingProperty("country", "country", reader)
				)
    }

    override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postalCode")
        stringNullableAdapter.toJson(writer, value_.postalCode)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ShippingAddress").append(')') }
}
