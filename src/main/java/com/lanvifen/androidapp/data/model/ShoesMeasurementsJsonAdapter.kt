/*
 * Converts ShoesMeasurements to and from a JSON object with one key, cm, passing the list to a
 * nested adapter and skipping any other key. fromJson records in a one-bit mask whether cm was
 * seen. It uses that mask to choose between the plain constructor and the one that applies
 * defaults.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShoesMeasurementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoesMeasurements>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cm")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "cm")

    /**
     * Filled on the first fromJson call that lacks cm, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ShoesMeasurements>? = null

    /**
     * 39 is the result length: a 21-character prefix, a 17-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ShoesMeasurements").append(')')
        }

    override fun fromJson(reader: JsonReader): ShoesMeasurements {
        var cm: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cm = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means reading cm cleared bit 0. If cm was absent, the mask stays -1 and the
        // constructor receiving it uses the declared default.
        if (mask0 == -2) {
            return ShoesMeasurements(cm)
        } else {
            val localConstructor: Constructor<ShoesMeasurements> = this.constructorRef ?:
            ShoesMeasurements::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(cm, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShoesMeasurements?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cm")
        nullableListOfStringAdapter.toJson(writer, value_.cm)
        writer.endObject()
    }
}
