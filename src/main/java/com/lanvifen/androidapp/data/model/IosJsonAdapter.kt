/*
 * Reads and writes Ios as a JSON object keyed minOSversion, version and isForced, using a nullable
 * String adapter for the first two and a nullable Boolean adapter for the flag. fromJson records
 * which keys it saw in a bit mask. If all three appear it calls the plain constructor; otherwise
 * it uses a cached reflective constructor that takes the mask and fills the missing fields from
 * their defaults. toJson always emits the three names in that order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IosJsonAdapter(moshi: Moshi) : JsonAdapter<Ios>() {
    /**
     * selectName maps minOSversion to 0, version to 1 and isForced to 2, matching the when
     * branches; unknown names return -1 and are skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("minOSversion", "version", "isForced")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "minOSversion")
    /**
     * Boolean's object type is requested so a JSON null decodes to null instead of failing as a
     * primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isForced")

    @Volatile
    private var constructorRef: Constructor<Ios>? = null

    override fun toString(): String {
        return buildString(25) { append("GeneratedJsonAdapter(Ios)") }
    }

    override fun fromJson(reader: JsonReader): Ios {
        var minOSversion: String? = null
        var version: String? = null
        var isForced: Boolean? = null
        // A bit is cleared for each property read from the JSON; properties with a set bit keep their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minOSversion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isForced = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits cleared, meaning all three keys were read. Example: if
        // isForced is missing, mask0 is 0xfffffffc and the reflective path keeps isForced at its
        // default of null.
        if (mask0 == 0xfffffff8.toInt()) {
            return Ios(
                minOSversion,
                version,
                isForced
            )
        }
        // The parameter list mirrors the three properties followed by the int mask and the marker
        // type, in the same order as the newInstance arguments below.
        val localConstructor: Constructor<Ios> = constructorRef
            ?: Ios::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            minOSversion,
            version,
            isForced,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ios?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minOSversion")
        nullableStringAdapter.toJson(writer, value_.minOSversion)

        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)

        writer.name("isForced")
        nullableBooleanAdapter.toJson(writer, value_.isForced)

        writer.endObject()
    }
}
