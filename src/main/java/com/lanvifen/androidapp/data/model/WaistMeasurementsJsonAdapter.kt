/*
 * Converts WaistMeasurements to and from JSON under the keys "Waist (cm)" and "Hip (cm)", with one
 * list adapter shared by both. fromJson records which keys appeared in a two-bit mask. From that
 * mask it picks the plain constructor or the cached Kotlin defaults constructor. toJson writes
 * both keys every time.
 */
package com.lanvifen.androidapp.data.model

import util.ParcelUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaistMeasurementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WaistMeasurements>() {
    /**
     * Index 0 is waist and index 1 is hip, matching the branches in fromJson.
     */
    private val options: Options = Options.of("Waist (cm)", "Hip (cm)")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "waistCm")

    @Volatile
    private var constructorRef: Constructor<WaistMeasurements>? = null

    override fun toString(): String = ParcelUtils.buildCheckedString(39,
        "GeneratedJsonAdapter(WaistMeasurements)", "toString(...)")

    override fun fromJson(reader: JsonReader): WaistMeasurements {
        var waistCm0: List<String>? = null
        var hipCm1: List<String>? = null
        // Bit 0 stands for waist and bit 1 for hip; each bit clears when its key is read, null
        // values included.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    waistCm0 = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hipCm1 = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys came. For example, if only "Hip (cm)" appears, the mask is -1
        // & ~2 = 0xfffffffd. That leaves bit 0 set, so the defaults constructor supplies waistCm's
        // default of null.
        if (_mask0 == 0xfffffffc.toInt()) {
            return WaistMeasurements(
                waistCm0,
                hipCm1
            )
        } else {
            // Looked up once and kept in the volatile field; a race only repeats the lookup.
            val localConstructor = this.constructorRef ?:
            WaistMeasurements::class.java.getDeclaredConstructor(
                MutableList::class.java, MutableList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                waistCm0,
                hipCm1,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WaistMeasurements?) {
        // Writing null needs the nullSafe() wrapper; this adapter on its own throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Waist (cm)")
        nullableListOfStringAdapter.toJson(writer, value.waistCm)
        writer.name("Hip (cm)")
        nullableListOfStringAdapter.toJson(writer, value.hipCm)
        writer.endObject()
    }
}
