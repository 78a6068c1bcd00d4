/*
 * Converts a Waist to and from a JSON object with six keys, each a nullable list of strings read
 * and written by one shared list adapter. fromJson keeps each recognised value in a local and
 * clears one bit of a mask per key seen. It then uses the plain constructor if all six keys
 * appeared, or else the Kotlin defaults constructor cached in constructorRef. toJson writes the
 * same keys in the same order, so its output reads back through fromJson.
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

class WaistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Waist>() {
    /**
     * Positions here are what selectName returns and must match the when branches in fromJson:
     * "INT" is 0 through "IT" is 5.
     */
    private val options: Options = Options.of("INT", "EU", "UK/AUS", "US",
        "FR/ES", "IT")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "INT")

    /**
     * Set on the first read that lacks a key; two threads racing here both look up the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Waist>? = null

    override fun toString(): String = ParcelUtils.buildCheckedString(27,
        "GeneratedJsonAdapter(Waist)", "toString(...)")

    override fun fromJson(reader: JsonReader): Waist {
        var int0: List<String>? = null
        var eu1: List<String>? = null
        var ukAus2: List<String>? = null
        var us3: List<String>? = null
        var frEs4: List<String>? = null
        var it5: List<String>? = null
        // All bits start set; a key clears its bit even when its value is JSON null, so an
        // explicit null replaces the default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    int0 = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    eu1 = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ukAus2 = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    us3 = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    frEs4 = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    it5 = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means all six low bits were cleared. For example, if only "EU" and "US"
        // appear, the mask is left at 0xfffffff5 and the else branch runs.
        if (_mask0 == 0xffffffc0.toInt()) {
            return Waist(
                int0,
                eu1,
                ukAus2,
                us3,
                frEs4,
                it5
            )
        } else {
            // The extra Int carries the mask, whose still-set bits make the constructor use
            // defaults for INT, UK/AUS, FR/ES and IT in that example; the marker argument is
            // passed as null.
            val localConstructor = this.constructorRef ?:
            Waist::class.java.getDeclaredConstructor(
                MutableList::class.java, MutableList::class.java,
                MutableList::class.java, MutableList::class.java,
                MutableList::class.java, MutableList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                int0,
                eu1,
                ukAus2,
                us3,
                frEs4,
                it5,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Waist?) {
        // A null Waist is rejected rather than written; wrapping this adapter with nullSafe()
        // allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("INT")
        nullableListOfStringAdapter.toJson(writer, value.INT)
        writer.name("EU")
        nullableListOfStringAdapter.toJson(writer, value.EU)
        writer.name("UK/AUS")
        nullableListOfStringAdapter.toJson(writer, value.ukAus)
        writer.name("US")
        nullableListOfStringAdapter.toJson(writer, value.us)
        writer.name("FR/ES")
        nullableListOfStringAdapter.toJson(writer, value.frEs)
        writer.name("IT")
        nullableListOfStringAdapter.toJson(writer, value.it)
        writer.endObject()
    }
}
