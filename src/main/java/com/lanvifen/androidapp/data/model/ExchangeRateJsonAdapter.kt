/*
 * Reads and writes ExchangeRate JSON for Moshi through a nullable Double adapter and a nullable
 * String adapter. fromJson records in a bitmask which keys appeared. It uses the primary
 * constructor when both keys appeared, and otherwise a reflectively found, cached default-argument
 * constructor. toJson writes both keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExchangeRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExchangeRate>() {

    /**
     * selectName returns the position in this list, so the order must match the 0 and 1 branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("averageExchangeRate", "currencyCode")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageExchangeRate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * This is set on the first fromJson call that misses a key and reused afterwards. It is
     * volatile so a constructor stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ExchangeRate>? = null

    override fun fromJson(reader: JsonReader): ExchangeRate {
        // Every bit starts set, meaning "use the default". Reading a key clears its bit: bit 0 for
        // the rate and bit 1 for the code.
        var mask = -1

        var averageExchangeRate: Double? = null
        var currencyCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    averageExchangeRate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown key, skip
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()

        // Use primary constructor when possible
        if (mask == -4) {
            // Clearing both bits from -1 leaves -4. Every value then came from the JSON, so no
            // defaults or reflection are needed.
            return ExchangeRate(
                averageExchangeRate,
                currencyCode
            )
        }

        // Suppose only currencyCode was read. The mask is then -3, and the still-set bit 0 tells
        // Kotlin's synthetic constructor to use the default for averageExchangeRate.
        val constructor = constructorRef ?: ExchangeRate::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(
            averageExchangeRate,
            currencyCode,
            mask, // bitmask
            null // DefaultConstructorMarker
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeRate?) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("averageExchangeRate")
        nullableDoubleAdapter.toJson(writer, value_.averageExchangeRate)

        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExchangeRate)"
}
