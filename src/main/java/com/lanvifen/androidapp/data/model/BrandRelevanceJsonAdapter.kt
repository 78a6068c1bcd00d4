/*
 * Reads and writes BrandRelevance as a JSON object with the keys identifier, logoUrl and name.
 * While reading, fromJson clears one bit of a mask for each key it sees. When all three keys are
 * present it calls the primary constructor. Otherwise it calls, through reflection, the Kotlin
 * constructor that takes a defaults mask, and caches that constructor in constructorRef so later
 * reads skip the lookup. toJson writes the three keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandRelevanceJsonAdapter(moshi: Moshi) : JsonAdapter<BrandRelevance>() {
    /**
     * A name's index here also selects its mask bit in fromJson: index 0 clears 0x1, index 1
     * clears 0x2 and index 2 clears 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "logoUrl",
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    /**
     * Volatile makes a constructor found on one thread visible to the others. Two threads racing
     * may each look it up once, and both get an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BrandRelevance>? = null

    override fun toJson(writer: JsonWriter, value_: BrandRelevance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Capacity 36 covers the 21 characters of "GeneratedJsonAdapter(", the 14 of "BrandRelevance"
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(BrandRelevance)") }

    override fun fromJson(reader: JsonReader): BrandRelevance {
        reader.beginObject()
        var identifier: String? = null
        var logoUrl: String? = null
        var name: String? = null
        // A bit still set means that parameter was absent and takes its default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is a JSON null, because an explicit
                    // null counts as present.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the low three bits are all cleared, so every key was seen. For example,
        // if only identifier and name arrive, the mask is -1 with bits 0x1 and 0x4 cleared, giving
        // 0xfffffffa. That value does not match, so the reflective path runs with bit 0x2 still
        // set.
        if (mask0 == 0xfffffff8.toInt()) {
            return BrandRelevance(
                identifier = identifier,
                logoUrl = logoUrl,
                name = name
            )
        } else {
            // The parameter list is three Strings, an int mask and the default-constructor marker
            // class, which together form the signature of the synthetic constructor Kotlin
            // generates for default arguments.
            val localConstructor = constructorRef ?: BrandRelevance::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The marker argument is passed as null. The constructor uses the mask to replace each
            // parameter whose bit is still set with its default, here null.
            return localConstructor.newInstance(
                identifier,
                logoUrl,
                name,
                mask0,
                null
            )
        }
    }
}
