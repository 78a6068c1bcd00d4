/*
 * Reads and writes Adyen3dsReturnResponse as a JSON object with the keys redirectUrl and error.
 * fromJson tracks in mask0 which keys appeared. When both appeared it uses the plain constructor;
 * otherwise it uses a defaults constructor fetched by reflection and cached in constructorRef.
 * toJson always emits both keys.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class Adyen3dsReturnResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Adyen3dsReturnResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("redirectUrl", "error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "redirectUrl",
        )

    @Volatile
    private var constructorRef: Constructor<Adyen3dsReturnResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Adyen3dsReturnResponse)"

    override fun fromJson(reader: JsonReader): Adyen3dsReturnResponse {
        var redirectUrl: String? = null
        var error: String? = null
        // Bit 0 stands for redirectUrl and bit 1 for error, and reading a key clears its bit. For
        // example, JSON with only error yields 0xfffffffd, so bit 0 stays set and redirectUrl
        // takes its default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys in the object are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    redirectUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared, so both values came from the JSON. Because both
        // constructor defaults are null, a missing key ends up null on the other path as well.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Adyen3dsReturnResponse(
                redirectUrl,
                error,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: Adyen3dsReturnResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The arguments are the two strings, the mask and a null marker. The constructor
            // behind localConstructor is fetched once and then kept in constructorRef.
            return localConstructor.newInstance(
                redirectUrl,
                error,
                mask0,
                /* unused */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Adyen3dsReturnResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always named; whether a null value appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("redirectUrl")
        nullableStringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
