/*
 * Converts PowerReviewsResult to and from JSON by handing each of the three keys to a nested Moshi
 * adapter. fromJson records in a bitmask which keys were seen. When all three appear it calls the
 * normal constructor; otherwise it calls Kotlin's defaults constructor through reflection, caching
 * that lookup in constructorRef for later calls.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PowerReviewsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerReviewsResult>() {
    /**
     * The order here sets the numbers selectName returns in fromJson: 0 for page_id, 1 for
     * reviews, 2 for rollup.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_id", "reviews", "rollup")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pageId")

    private val nullableListOfPowerReviewsResultReviewAdapter:
        JsonAdapter<List<PowerReviewsResultReview>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        PowerReviewsResultReview::class.java), emptySet(), "reviews")

    private val nullablePowerReviewsResultRollupAdapter: JsonAdapter<PowerReviewsResultRollup?> =
        moshi.adapter(PowerReviewsResultRollup::class.java, emptySet(), "rollup")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<PowerReviewsResult>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PowerReviewsResult").append(')') }

    override fun fromJson(reader: JsonReader): PowerReviewsResult {
        var pageId: String? = null
        var reviews: List<PowerReviewsResultReview>? = null
        var rollup: PowerReviewsResultRollup? = null
        // A cleared bit marks a field that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    reviews = nullableListOfPowerReviewsResultReviewAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rollup = nullablePowerReviewsResultRollupAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // selectName gives -1 for keys not in options; skipping both name and value
                    // keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8, so this branch means all three keys appeared.
        // For example, if only page_id is present the mask is -2, and the else branch lets the
        // constructor apply defaults for reviews and rollup.
        if (mask0 == -8) {
            return PowerReviewsResult(
                pageId = pageId,
                reviews = reviews,
                rollup = rollup
            )
        } else {
            val localConstructor: Constructor<PowerReviewsResult> = this.constructorRef ?:
            PowerReviewsResult::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, PowerReviewsResultRollup::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // The trailing int is the mask whose set bits select default values, and the null
            // fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                pageId,
                reviews,
                rollup,
                mask0,
                null
            )
        }
    }

    /**
     * Every key name is written, and null fields are passed to the nested adapters as null.
     */
    override fun toJson(writer: JsonWriter, value_: PowerReviewsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_id")
        nullableStringAdapter.toJson(writer, value_.pageId)

        writer.name("reviews")
        nullableListOfPowerReviewsResultReviewAdapter.toJson(writer, value_.reviews)

        writer.name("rollup")
        nullablePowerReviewsResultRollupAdapter.toJson(writer, value_.rollup)

        writer.endObject()
    }
}
