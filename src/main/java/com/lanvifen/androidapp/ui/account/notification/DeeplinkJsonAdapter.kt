/*
 * Converts Deeplink to and from JSON for Moshi, matching the keys link and pageTitle. While
 * reading, a bit mask records which keys were seen. The object is then built either through the
 * plain constructor or, by reflection, through the constructor that applies Kotlin defaults for
 * missing keys. Writing emits both keys in a fixed order.
 */
package com.lanvifen.androidapp.ui.account.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeeplinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Deeplink>() {
    /**
     * Index 0 is link and index 1 is pageTitle. selectName returns these indexes, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link", "pageTitle")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "link")

    /**
     * The reflected constructor is looked up once and cached. Volatile makes the cached value
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Deeplink>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Deeplink)"

    override fun fromJson(reader: JsonReader): Deeplink {
        var link: String? = null
        var pageTitle: String? = null
        // All bits start set; reading link clears bit 0 and reading pageTitle clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    link = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    pageTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys were read, only the two lowest bits are cleared, giving 0xfffffffc, so
        // the plain constructor is used. JSON with only link leaves 0xfffffffe and takes the
        // default path below.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Deeplink(
                link = link,
                pageTitle = pageTitle
            )
        } else {
            // The synthetic constructor receives the mask, and each parameter whose bit is still
            // set gets its declared default (null here) instead of the passed value. The trailing
            // null fills the marker parameter.
            val localConstructor: Constructor<Deeplink> = this.constructorRef ?:
                Deeplink::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                link,
                pageTitle,
                mask0,
                null
            )
        }
    }

    /**
     * A null Deeplink throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Deeplink?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("pageTitle")
        stringAdapter.toJson(writer, value_.pageTitle)
        writer.endObject()
    }
}
