/*
 * Converts Android values to and from a JSON object with a string version key and a boolean
 * isForced key. fromJson reads each matched key through its typed adapter and marks it in mask0.
 * It then builds the object directly when both keys were seen, or otherwise through the cached
 * reflective defaults constructor. toJson writes both keys in the same order as options.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AndroidJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Android>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "isForced")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "version",
        )

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be held as null in the
     * Boolean? field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isForced",
        )

    @Volatile
    private var constructorRef: Constructor<Android>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Android)"

    override fun fromJson(reader: JsonReader): Android {
        var `version`: String? = null
        var `isForced`: Boolean? = null
        // Bit 0 tracks version and bit 1 tracks isForced, both cleared from the starting value of
        // -1 when read. For example, {"isForced":true} leaves mask0 = 0xfffffffe, so version falls
        // back to its default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys other than version and isForced are skipped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    `version` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `isForced` = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, which means every argument came from the JSON.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Android(
                `version`,
                `isForced`,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: Android::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // mask0 goes after the two fields so that the defaults constructor knows which
            // parameters to replace. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                `version`,
                `isForced`,
                mask0,
                /* unused */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Android?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("isForced")
        // Writes the flag through the boxed adapter, so a null isForced stays null instead of
        // being turned into false.
        nullableBooleanAdapter.toJson(writer, value_.isForced)
        writer.endObject()
    }
}
