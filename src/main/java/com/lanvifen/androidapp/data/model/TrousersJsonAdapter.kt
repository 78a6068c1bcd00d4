/*
 * Converts JSON objects to and from Trousers with Moshi, using one string-list adapter for all six
 * size-chart keys. fromJson records in a bitmask which keys it read. When all six appear it calls
 * the primary constructor. Otherwise it calls the defaults constructor, which it finds by
 * reflection once and caches in constructorRef. toJson writes the same six keys in the same order.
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

class TrousersJsonAdapter(moshi: Moshi): JsonAdapter<Trousers>() {

    /**
     * This order sets the indices that selectName returns, so the when branches in fromJson must
     * stay aligned with it: index 0 is "INT" and index 5 is "IT".
     */
    private val options = Options.of("INT", "EU", "UK/AUS", "US", "FR/ES", "IT")
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "INT")

    @Volatile
    private var constructorRef: Constructor<Trousers>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Trousers)"

    override fun fromJson(reader: JsonReader): Trousers {
        reader.beginObject()
        // The mask starts with every bit set, and reading key i clears bit i, so a bit still set
        // means that key never appeared. A key given a JSON null still clears its bit, and a
        // repeated key overwrites the earlier value.
        var mask0 = -1
        var int: List<String>? = null
        var eu: List<String>? = null
        var ukAus: List<String>? = null
        var us: List<String>? = null
        var frEs: List<String>? = null
        var it: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    int = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eu = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ukAus = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    us = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    frEs = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    it = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 5 of -1 gives -64. If only "EU" was read, the mask is -3 and this
        // test fails.
        if (mask0 == -64) {
            return Trousers(int, eu, ukAus, us, frEs, it)
        }

        // Some fields were absent: let the defaults constructor fill them in according to the mask
        val localConstructor: Constructor<Trousers> = constructorRef ?:
        Trousers::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Volatile lets a constructor cached by one thread be seen by other threads, though
            // threads that race may each do the lookup.
            constructorRef = it
        }

        // Each bit still set in the mask makes the constructor use that parameter's declared
        // default, and the trailing null fills the marker slot.
        return localConstructor.newInstance(int, eu, ukAus, us, frEs, it, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Trousers?) {
        if (value != null) {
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
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

}
