/*
 * Reads and writes AdyenBrowserInfo as JSON with Moshi, where both fields are optional. fromJson
 * records in a bit mask which keys appeared. When a key is absent, it calls the Kotlin constructor
 * that applies the declared defaults, which it looks up once by reflection and then caches.
 */
package com.lanvifen.androidapp.data.model.request

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AdyenBrowserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdyenBrowserInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("userAgent", "acceptHeader")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userAgent")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; two threads
     * doing the first lookup at once just repeat the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<AdyenBrowserInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AdyenBrowserInfo)"

    override fun fromJson(reader: JsonReader): AdyenBrowserInfo {
        var userAgent: String? = null
        var acceptHeader: String? = null
        // With every bit set, every property still counts as absent, and reading each key clears
        // that key's own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userAgent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    acceptHeader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so it matches only when both keys were read; a key
        // given an explicit null still counts as present.
        return if (mask0 == 0xfffffffc.toInt()) {
            AdyenBrowserInfo(
                userAgent = userAgent,
                acceptHeader = acceptHeader
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in the defaults.
            val localConstructor: Constructor<AdyenBrowserInfo> = constructorRef ?:
                AdyenBrowserInfo::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // The mask tells the constructor which parameters take their defaults: if only
            // userAgent was read, mask0 is -2, so acceptHeader gets its default. The trailing null
            // fills the marker slot.
            localConstructor.newInstance(userAgent, acceptHeader, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdyenBrowserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userAgent")
        nullableStringAdapter.toJson(writer, value_.userAgent)
        writer.name("acceptHeader")
        nullableStringAdapter.toJson(writer, value_.acceptHeader)
        writer.endObject()
    }
}
