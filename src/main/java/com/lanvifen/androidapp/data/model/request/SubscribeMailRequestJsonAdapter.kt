/*
 * Converts SubscribeMailRequest to and from a JSON object whose one required property is the
 * string "email". fromJson matches each name against the options table and builds the request only
 * after endObject. The string adapter is resolved once from Moshi and shared by both directions.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeMailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeMailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
                String::class.java,
                emptySet(),
                "email")

    /**
     * Capacity 42 is the exact length of "GeneratedJsonAdapter(SubscribeMailRequest)": 21 + 20 +
     * 1.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SubscribeMailRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): SubscribeMailRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for email throws here instead of being stored; a repeated key
                    // overwrites the earlier value.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
            }
        }
        reader.endObject()
        // With no email key at all the local is still null, so missingProperty throws and an empty
        // object {} is rejected.
        return SubscribeMailRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeMailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
