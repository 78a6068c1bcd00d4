/*
 * Reads and writes ForceUpdateVersionsResponse as JSON with Moshi, mapping the keys "android" and
 * "iOS" to the two lists through one shared list adapter. fromJson records which keys appeared in
 * a bit mask. When both keys appear it calls the normal constructor. Otherwise it calls the Kotlin
 * defaults constructor, which it finds by reflection once and then caches, so any missing key
 * takes its declared default.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForceUpdateVersionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForceUpdateVersionsResponse>() {
    /**
     * Index order matters: selectName returns 0 for "android" and 1 for "iOS" to match the when
     * branches, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android", "iOS")

    /**
     * One adapter serves both fields; "android" is only the field name Moshi reports in errors.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "android",
        )

    @Volatile
    private var constructorRef: Constructor<ForceUpdateVersionsResponse>? = null

    override fun fromJson(reader: JsonReader): ForceUpdateVersionsResponse {
        reader.beginObject()
        var android: List<String>? = null
        var ios: List<String>? = null
        // A set bit i means parameter i was not read and should take its default; -1 starts with
        // every bit set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    android = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ios = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1, leaving 0xfffffffc. For example, if only
        // "android" is present the mask is 0xfffffffe, so bit 1 stays set and ios falls back to
        // its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ForceUpdateVersionsResponse(android = android, ios = ios)
        } else {
            // Missing fields fall back to the defaults through the synthetic constructor.
            val localConstructor = this.constructorRef
                ?: ForceUpdateVersionsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot that the defaults
            // constructor requires.
            localConstructor.newInstance(android, ios, mask0, null as Any?)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ForceUpdateVersionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        nullableListOfStringAdapter.toJson(writer, value_.android)
        writer.name("iOS")
        nullableListOfStringAdapter.toJson(writer, value_.ios)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ForceUpdateVersionsResponse)"
}
