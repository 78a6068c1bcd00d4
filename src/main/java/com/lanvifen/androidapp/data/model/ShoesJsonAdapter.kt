/*
 * Reads and writes Shoes as a JSON object with the keys EU, UK, US and cm, using one shared
 * list-of-strings adapter for every key. fromJson records in a bit mask which keys were present
 * and picks a constructor from it. toJson writes all four keys in a fixed order.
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

class ShoesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Shoes>() {
    /**
     * Option indexes 0 to 3 must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EU", "UK", "US", "cm")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "EU")

    /**
     * Holds the constructor that takes a mask, cached after its first reflective lookup; Volatile
     * makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Shoes>? = null

    /**
     * 27 is the exact result length: a 21-character prefix, 5 for the name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Shoes").append(')')
        }

    override fun fromJson(reader: JsonReader): Shoes {
        var EU: List<String>? = null
        var UK: List<String>? = null
        var US: List<String>? = null
        var cm: List<String>? = null
        // Starts with all bits set; each key read clears its own bit: EU bit 0, UK bit 1, US bit
        // 2, cm bit 3. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    EU = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    UK = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    US = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cm = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means all four low bits are clear, so every field came from the JSON. With only EU
        // and cm present the mask is -10, and the constructor receiving it applies the declared
        // defaults to UK and US.
        if (mask0 == -16) {
            return Shoes(EU, UK, US, cm)
        } else {
            val localConstructor: Constructor<Shoes> = this.constructorRef ?:
            Shoes::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(EU, UK, US, cm, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Shoes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EU")
        nullableListOfStringAdapter.toJson(writer, value_.EU)
        writer.name("UK")
        nullableListOfStringAdapter.toJson(writer, value_.UK)
        writer.name("US")
        nullableListOfStringAdapter.toJson(writer, value_.US)
        writer.name("cm")
        nullableListOfStringAdapter.toJson(writer, value_.cm)
        writer.endObject()
    }
}
