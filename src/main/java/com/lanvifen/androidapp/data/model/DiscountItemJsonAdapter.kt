/*
 * Converts DiscountItem to and from JSON objects keyed code and savedAmount. DiscountItem declares
 * no default values, so fromJson needs no presence mask or reflection. Absent keys simply leave
 * their field null, and the constructor is called directly.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscountItemJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "savedAmount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "code"
    )

    /**
     * javaObjectType requests the boxed Double, so a JSON null can be held in savedAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "savedAmount"
    )

    /**
     * Writes both keys in a fixed order; whether a null property reaches the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("savedAmount")
        nullableDoubleAdapter.toJson(writer, value_.savedAmount)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(").append("DiscountItem").append(')') }

    override fun fromJson(reader: JsonReader): DiscountItem {
        var code: String? = null
        var savedAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; a repeated key overwrites the
            // earlier read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    savedAmount = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DiscountItem(
            code = code,
            savedAmount = savedAmount
        )
    }
}
