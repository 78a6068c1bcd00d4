/*
 * Converts MaintenanceCountries to and from JSON with Moshi. fromJson records in a bit mask which
 * keys it found. When both are present it calls the plain constructor. Otherwise it goes through a
 * cached reflective constructor that fills in the defaults. toJson always writes both keys in the
 * same order as the options table.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceCountriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceCountries>() {
    /**
     * The index of each key selects its branch in fromJson, and its bit in the mask is 1 shl
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("andoridMaintenanceCountries",
            "iosMaintenanceCountries")

    /**
     * A single list-of-string adapter handles both lists.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "androidMaintenanceCountries")

    /**
     * The constructor is found once and then reused. Volatile makes a stored reference visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MaintenanceCountries>? = null

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MaintenanceCountries").append(')') }

    public override fun fromJson(reader: JsonReader): MaintenanceCountries {
        var androidMaintenanceCountries: List<String>? = null
        var iosMaintenanceCountries: List<String>? = null
        // The mask starts at -1 with every bit set. A set bit tells the defaults constructor to
        // use that parameter's default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                androidMaintenanceCountries = nullableListOfStringAdapter.fromJson(reader)
                // A key that is present but holds JSON null still clears its bit, so the explicit
                // null is kept.
                mask = mask and 1.inv()
            }
            1 -> {
                iosMaintenanceCountries = nullableListOfStringAdapter.fromJson(reader)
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
        // If both keys were seen, the mask is -1 and ~1 and ~2 = -4. If only the Android key was
        // seen, the mask is -2, so iosMaintenanceCountries falls back to its default.
        if (mask == -4) {
            return MaintenanceCountries(
                    androidMaintenanceCountries = androidMaintenanceCountries,
                    iosMaintenanceCountries = iosMaintenanceCountries
                )
        }
        // Fields missing from the JSON take their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<MaintenanceCountries> = this.constructorRef
                ?: MaintenanceCountries::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The arguments follow the constructor's parameter order: both lists, then the mask, then
        // null for the marker parameter.
        return localConstructor.newInstance(androidMaintenanceCountries, iosMaintenanceCountries,
                mask, null)
    }

    public override fun toJson(writer: JsonWriter,
            value: MaintenanceCountries?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("andoridMaintenanceCountries")
        nullableListOfStringAdapter.toJson(writer, value.androidMaintenanceCountries)
        writer.name("iosMaintenanceCountries")
        nullableListOfStringAdapter.toJson(writer, value.iosMaintenanceCountries)
        writer.endObject()
    }
}
