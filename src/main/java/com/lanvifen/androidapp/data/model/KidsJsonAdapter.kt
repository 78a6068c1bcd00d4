/*
 * Converts Kids to and from a JSON object whose EU and cm keys each hold a string list, and both
 * lists go through one List<String> adapter. fromJson marks each key it reads in a bit mask. It
 * calls the plain constructor when both keys were present, and otherwise a cached reflective
 * constructor that applies the defaults. toJson writes EU, then cm.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KidsJsonAdapter(moshi: Moshi) : JsonAdapter<Kids>() {
    private val options: JsonReader.Options = JsonReader.Options.of("EU", "cm")

    /**
     * The adapter is built from a parameterized List<String> type so that elements are read as
     * strings; the property name eu is passed along, while the JSON key is EU.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "eu"
    )

    @Volatile
    private var constructorRef: Constructor<Kids>? = null

    override fun toString(): String {
        return buildString(26) { append("GeneratedJsonAdapter(Kids)") }
    }

    override fun fromJson(reader: JsonReader): Kids {
        var eu: List<String>? = null
        var cm: List<String>? = null
        // A bit is cleared for each property read from the JSON; properties with a set bit keep their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eu = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    cm = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. Example: JSON with only cm gives
        // 0xfffffffd, so bit 1 makes the constructor keep eu at its default of null.
        if (mask0 == 0xfffffffc.toInt()) {
            return Kids(
                eu,
                cm
            )
        }
        // The constructor takes two List parameters, then the int mask and the marker;
        // getDeclaredConstructor matches on erased types, so List::class.java covers List<String>.
        val localConstructor: Constructor<Kids> = constructorRef
            ?: Kids::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            eu,
            cm,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Kids?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EU")
        nullableListOfStringAdapter.toJson(writer, value_.eu)

        writer.name("cm")
        nullableListOfStringAdapter.toJson(writer, value_.cm)

        writer.endObject()
    }
}
