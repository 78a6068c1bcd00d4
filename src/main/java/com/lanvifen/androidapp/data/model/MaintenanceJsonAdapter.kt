/*
 * Converts Maintenance to and from JSON with Moshi. fromJson walks the object and stores each
 * recognised boolean. It clears one mask bit per key it finds and then builds the result. When
 * both keys were present it uses the plain constructor. Otherwise it uses a cached reflective
 * constructor that takes the mask and fills in the defaults. toJson writes both flags in a fixed
 * order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Maintenance>() {
    /**
     * Index 0 maps to bit 1 and index 1 maps to bit 2 in the mask built by fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showOnAndroid", "showOnIos")

    /**
     * The boxed Boolean type lets the adapter read and write JSON null, so both flags share this
     * one adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showOnAndroid")

    /**
     * The constructor is looked up once and cached. Volatile publishes the cached reference across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Maintenance>? = null

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Maintenance").append(')') }

    public override fun fromJson(reader: JsonReader): Maintenance {
        var showOnAndroid: Boolean? = null
        var showOnIos: Boolean? = null
        // All bits start set, meaning every parameter uses its default. Each key found clears its
        // own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                showOnAndroid = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 1.inv()
            }
            1 -> {
                showOnIos = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 2.inv()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For example, if only showOnIos was present, the mask is -1 and ~2 = -3, and
        // showOnAndroid falls back to its default.
        if (mask == -4) {
            return Maintenance(
                    showOnAndroid = showOnAndroid,
                    showOnIos = showOnIos
                )
        }
        // Fields missing from the JSON take their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<Maintenance> = this.constructorRef
                ?: Maintenance::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask is passed after the two flags, and null fills the trailing marker parameter.
        return localConstructor.newInstance(showOnAndroid, showOnIos, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value: Maintenance?) {
        // A null Maintenance is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showOnAndroid")
        nullableBooleanAdapter.toJson(writer, value.showOnAndroid)
        writer.name("showOnIos")
        nullableBooleanAdapter.toJson(writer, value.showOnIos)
        writer.endObject()
    }
}
