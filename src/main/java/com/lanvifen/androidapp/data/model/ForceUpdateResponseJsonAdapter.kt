/*
 * Converts ForceUpdateResponse to and from a JSON object with "android" and "ios" keys, delegating
 * each nested object to an adapter from the same Moshi instance. fromJson skips unknown keys and
 * clears one mask bit per key read. If both keys appeared it builds the object directly; otherwise
 * it uses the cached reflective defaults constructor, so a missing section takes its default.
 * toJson writes both keys, passing nulls to the nested adapters.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ForceUpdateResponse].
 */
internal class ForceUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android", "ios")

    /**
     * Nested adapters come from Moshi at construction time, so Android and Ios must be adaptable
     * by the same Moshi instance.
     */
    private val nullableAndroidAdapter: JsonAdapter<Android?> = moshi.adapter(Android::class.java,
            emptySet(), "android")

    private val nullableIosAdapter: JsonAdapter<Ios?> = moshi.adapter(Ios::class.java, emptySet(),
            "ios")

    @Volatile
    private var constructorRef: Constructor<ForceUpdateResponse>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ForceUpdateResponse").append(')') }

    override fun fromJson(reader: JsonReader): ForceUpdateResponse {
        var android: Android? = null
        var ios: Ios? = null
        // Only bits 0 and 1 are used: bit 0 for android, bit 1 for ios.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    android = nullableAndroidAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    ios = nullableIosAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. A body with
        // only "android" leaves 0xfffffffd and goes to the reflective branch.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ForceUpdateResponse(
                android = android,
                ios = ios
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ForceUpdateResponse> = this.constructorRef ?:
                ForceUpdateResponse::class.java.getDeclaredConstructor(Android::class.java, Ios::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The mask makes the defaults constructor substitute the default for ios or android where
        // its bit is still set. The null fills the marker parameter.
        return localConstructor.newInstance(android, ios, mask, null)
        }
    }

    /**
     * A null response throws here instead of writing JSON null; wrap the adapter with nullSafe()
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ForceUpdateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("android")
        nullableAndroidAdapter.toJson(writer, value_.android)
        writer.name("ios")
        nullableIosAdapter.toJson(writer, value_.ios)
        writer.endObject()
    }
}
