/*
 * Converts JSON objects to and from TrousersMeasurements with Moshi. fromJson reads the waist and
 * hip keys, recording each one it finds in a bitmask. It builds the result directly when both
 * appear, or otherwise through the reflective defaults constructor, which it caches. toJson writes
 * both keys back under the same names.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrousersMeasurementsJsonAdapter(moshi: Moshi): JsonAdapter<TrousersMeasurements>() {

    /**
     * Index 0 is the waist key and index 1 is the hip key, which is the order the when branches in
     * fromJson expect.
     */
    private val options = Options.of("Waist (cm)", "Hip (cm)")
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "waistCm")

    @Volatile
    private var constructorRef: Constructor<TrousersMeasurements>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrousersMeasurements)"

    override fun fromJson(reader: JsonReader): TrousersMeasurements {
        reader.beginObject()
        // Bit 0 tracks the waist key and bit 1 tracks the hip key, and a key that appears clears
        // its bit. Keys with other names reach the -1 branch and are skipped with their values.
        var mask0 = -1
        var waistCm: List<String>? = null
        var hipCm: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    waistCm = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hipCm = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present.
        if (mask0 == -4) {
            return TrousersMeasurements(waistCm, hipCm)
        } else {
            // Some fields were absent: let the defaults constructor fill them in according to the mask
            val localConstructor: Constructor<TrousersMeasurements> = constructorRef ?:
            TrousersMeasurements::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // For example, if only "Hip (cm)" appeared, the mask is -3 with bit 0 still set, so
            // waistCm takes its declared default of null.
            return localConstructor.newInstance(waistCm, hipCm, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TrousersMeasurements?) {
        if (value != null) {
            writer.beginObject()
            writer.name("Waist (cm)")
            nullableListOfStringAdapter.toJson(writer, value.waistCm)
            writer.name("Hip (cm)")
            nullableListOfStringAdapter.toJson(writer, value.hipCm)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

}
