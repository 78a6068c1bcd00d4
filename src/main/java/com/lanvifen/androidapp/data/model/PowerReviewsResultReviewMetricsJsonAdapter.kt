/*
 * Reads and writes PowerReviewsResultReviewMetrics through a nullable boxed Int adapter for its
 * single "rating" key. A one-bit mask records whether the key appeared: if present the direct
 * constructor runs, and if absent the reflected synthetic constructor applies the declared default
 * null. An object containing only unrelated keys still parses and yields a defaulted rating.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PowerReviewsResultReviewMetricsJsonAdapter(moshi: Moshi) : JsonAdapter<PowerReviewsResultReviewMetrics>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rating")

    /**
     * The boxed Integer type lets a JSON null come back as null rather than raise an error.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "rating"
    )

    @Volatile
    private var constructorRef: Constructor<PowerReviewsResultReviewMetrics>? = null

    override fun toString() = "GeneratedJsonAdapter(PowerReviewsResultReviewMetrics)"

    override fun fromJson(reader: JsonReader): PowerReviewsResultReviewMetrics {
        var rating: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0 cleared, meaning "rating" was present, even with a null value. For
        // {}, mask0 stays -1 and the defaults path runs.
        return if (mask0 == -2) {
            PowerReviewsResultReviewMetrics(rating)
        } else {
            val localConstructor: Constructor<PowerReviewsResultReviewMetrics> = constructorRef ?: PowerReviewsResultReviewMetrics::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask is passed as the int parameter and null fills the DefaultConstructorMarker
            // slot, which the synthetic constructor's signature requires.
            localConstructor.newInstance(rating, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PowerReviewsResultReviewMetrics?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.endObject()
    }
}
