/*
 * Maps a review JSON object with "details", "metrics" and "review_id" onto
 * PowerReviewsResultReview. The nested objects go to adapters obtained from the Moshi instance,
 * and the id goes to a nullable Long adapter. Parsing clears one mask bit per key found: a
 * complete object uses the three-argument constructor, and anything less uses the cached synthetic
 * defaults constructor. Serialization writes all three keys in a fixed order, recursing into the
 * nested adapters.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PowerReviewsResultReviewJsonAdapter(moshi: Moshi) : JsonAdapter<PowerReviewsResultReview>() {

    private val options: JsonReader.Options = JsonReader.Options.of("details", "metrics", "review_id")

    /**
     * Resolved through moshi, so the nested objects are handled by whatever adapter that Moshi
     * instance supplies for these types.
     */
    private val nullablePowerReviewsResultReviewDetailAdapter: JsonAdapter<PowerReviewsResultReviewDetail?> =
        moshi.adapter(PowerReviewsResultReviewDetail::class.java, emptySet(), "details")

    private val nullablePowerReviewsResultReviewMetricsAdapter: JsonAdapter<PowerReviewsResultReviewMetrics?> =
        moshi.adapter(PowerReviewsResultReviewMetrics::class.java, emptySet(), "metrics")

    /**
     * The boxed Long type lets a JSON null id come back as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "reviewId"
    )

    /**
     * Filled the first time an object arrives with a key missing; later incomplete objects reuse
     * it without reflection.
     */
    @Volatile
    private var constructorRef: Constructor<PowerReviewsResultReview>? = null

    override fun toString() = "GeneratedJsonAdapter(PowerReviewsResultReview)"

    override fun fromJson(reader: JsonReader): PowerReviewsResultReview {
        var details: PowerReviewsResultReviewDetail? = null
        var metrics: PowerReviewsResultReviewMetrics? = null
        var reviewId: Long? = null

        // Bit 0 tracks details, bit 1 metrics and bit 2 review_id; each is cleared when its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    details = nullablePowerReviewsResultReviewDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    metrics = nullablePowerReviewsResultReviewMetricsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    reviewId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 means bits 0 to 2 were all cleared. For example, an object holding only "review_id"
        // leaves mask0 at -4, so details and metrics take their declared defaults.
        return if (mask0 == -8) {
            PowerReviewsResultReview(details, metrics, reviewId)
        } else {
            // This constructor has a fourth, Boolean parameter before the mask, and it is passed
            // false. Because bit 3 of mask0 is never cleared, the synthetic constructor uses that
            // parameter's declared default instead of the false.
            val localConstructor: Constructor<PowerReviewsResultReview> = constructorRef ?: PowerReviewsResultReview::class.java.getDeclaredConstructor(
                PowerReviewsResultReviewDetail::class.java, PowerReviewsResultReviewMetrics::class.java, Long::class.javaObjectType,
                java.lang.Boolean.TYPE, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(details, metrics, reviewId, false, mask0, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PowerReviewsResultReview?) {
        // A null value throws rather than writing JSON null; wrapping the adapter with nullSafe()
        // handles that case.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("details")
        nullablePowerReviewsResultReviewDetailAdapter.toJson(writer, value.details)
        writer.name("metrics")
        nullablePowerReviewsResultReviewMetricsAdapter.toJson(writer, value.metrics)
        writer.name("review_id")
        nullableLongAdapter.toJson(writer, value.reviewId)
        writer.endObject()
    }
}
