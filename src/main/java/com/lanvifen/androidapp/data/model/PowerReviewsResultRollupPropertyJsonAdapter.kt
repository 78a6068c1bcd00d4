/*
 * Converts between JSON objects keyed display_values, key, name and values and
 * PowerReviewsResultRollupProperty instances, using Moshi. fromJson matches each name against
 * options, passes the value to a delegate adapter created once in the constructor, and clears one
 * bit of a mask per key seen. Complete objects go through the primary constructor. Partial objects
 * go through the reflected default-argument constructor, cached in constructorRef, which fills
 * missing fields with the class's null defaults. toJson writes all four keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerReviewsResultRollupPropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerReviewsResultRollupProperty>() {
    /**
     * Positions 0 to 3 map to bits 1, 2, 4 and 8 in fromJson. Reordering the names without
     * changing those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("display_values", "key", "name", "values")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "displayValues"
        )

    /**
     * Shared by key and name, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val nullableListOfPowerReviewsResultRollupPropertyValueAdapter:
        JsonAdapter<List<PowerReviewsResultRollupPropertyValue>?> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, PowerReviewsResultRollupPropertyValue::class.java),
                emptySet(),
                "values"
            )

    @Volatile
    private var constructorRef: Constructor<PowerReviewsResultRollupProperty>? = null

    override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(PowerReviewsResultRollupProperty)") }

    override fun fromJson(reader: JsonReader): PowerReviewsResultRollupProperty {
        reader.beginObject()
        // Bits still set after the loop mark the parameters the default constructor should fill.
        // Example: only key and values present gives -1 and ~2 and ~8 = -11, so displayValues and
        // name default to null.
        var mask: Int = -1
        var displayValues: List<String>? = null
        var key: String? = null
        var name: String? = null
        var values: List<PowerReviewsResultRollupPropertyValue>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayValues = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    values = nullableListOfPowerReviewsResultRollupPropertyValueAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is ~15, meaning all four low bits were cleared.
        return if (mask == -16) {
            PowerReviewsResultRollupProperty(displayValues, key, name, values)
        } else {
            var ctr: Constructor<PowerReviewsResultRollupProperty>? = this.constructorRef
            if (ctr == null) {
                // The signature is the four fields, then the mask Int and the marker type Kotlin
                // appends to default-argument constructors. A mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                ctr = PowerReviewsResultRollupProperty::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            ctr.newInstance(displayValues, key, name, values, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PowerReviewsResultRollupProperty?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Names are written even for null fields; whether a null pair reaches the output depends
        // on the writer's serializeNulls setting.
        writer.name("display_values")
        nullableListOfStringAdapter.toJson(writer, value.displayValues)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("values")
        nullableListOfPowerReviewsResultRollupPropertyValueAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
