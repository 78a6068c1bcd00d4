/*
 * Converts between JSON objects keyed average_rating, properties and rating_count and
 * PowerReviewsResultRollup instances, using Moshi. fromJson reads keys in any order and hands each
 * value to a delegate adapter obtained once from the Moshi instance. It also records in a bit mask
 * which keys appeared. When all three appeared it calls the primary constructor; otherwise it
 * calls the Kotlin default-argument constructor through reflection, cached in constructorRef, so
 * missing keys take their declared defaults. toJson writes the three keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerReviewsResultRollupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerReviewsResultRollup>() {
    /**
     * The index of each name here is the selectName result that fromJson switches on, so this
     * order must stay in step with the bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("average_rating", "properties", "rating_count")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageRating")

    private val nullableListOfPowerReviewsResultRollupPropertyAdapter:
        JsonAdapter<List<PowerReviewsResultRollupProperty>?> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, PowerReviewsResultRollupProperty::class.java),
                emptySet(),
                "properties"
            )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ratingCount")

    @Volatile
    private var constructorRef: Constructor<PowerReviewsResultRollup>? = null

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(PowerReviewsResultRollup)") }

    override fun fromJson(reader: JsonReader): PowerReviewsResultRollup {
        reader.beginObject()
        var averageRating: Double? = null
        var properties: List<PowerReviewsResultRollupProperty>? = null
        var ratingCount: Int? = null
        // Starts with all bits set, and each key that is read clears its bit. A bit still set
        // later tells the default constructor to use that parameter's default. Example: only
        // average_rating and rating_count present gives -1 and ~1 and ~4 = -6.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    averageRating = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    properties = nullableListOfPowerReviewsResultRollupPropertyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    ratingCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Names that are not in options are skipped together with their values, so
                    // extra fields in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, meaning all three low bits were cleared, so every key was read. A repeated key
        // just keeps its last value.
        return if (mask == -8) {
            PowerReviewsResultRollup(averageRating, properties, ratingCount)
        } else {
            var ctr: Constructor<PowerReviewsResultRollup>? = this.constructorRef
            if (ctr == null) {
                ctr = PowerReviewsResultRollup::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The trailing Int is the mask, and null fills the marker parameter, matching the
            // signature looked up above.
            ctr.newInstance(averageRating, properties, ratingCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PowerReviewsResultRollup?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("average_rating")
        nullableDoubleAdapter.toJson(writer, value.averageRating)
        writer.name("properties")
        nullableListOfPowerReviewsResultRollupPropertyAdapter.toJson(writer, value.properties)
        writer.name("rating_count")
        nullableIntAdapter.toJson(writer, value.ratingCount)
        writer.endObject()
    }
}
