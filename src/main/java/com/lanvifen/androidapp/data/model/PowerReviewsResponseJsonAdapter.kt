/*
 * Converts PowerReviewsResponse to and from JSON, delegating each property to a Moshi adapter for
 * its type: String, the nested paging object, and a list of results. fromJson tracks the keys it
 * saw in a three-bit mask, skips any others, and builds the object directly when all are present.
 * Otherwise it uses the reflective defaults constructor, cached in constructorRef. toJson writes
 * name, paging and results in that order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerReviewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PowerReviewsResponse>() {

    private val options = JsonReader.Options.of("name", "paging", "results")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Moshi resolves this adapter by type, so the paging object is read and written by whatever
     * adapter is registered for PowerReviewsPaging.
     */
    private val nullablePowerReviewsPagingAdapter = moshi.adapter<PowerReviewsPaging?>(PowerReviewsPaging::class.java, emptySet(), "paging")

    /**
     * The parameterized type List<PowerReviewsResult> keeps the element type, so Moshi builds a
     * list adapter that delegates each element to the PowerReviewsResult adapter.
     */
    private val nullableListOfPowerReviewsResultAdapter = moshi.adapter<List<PowerReviewsResult>?>(Types.newParameterizedType(List::class.java, PowerReviewsResult::class.java), emptySet(), "results")

    @Volatile private var constructorRef: Constructor<PowerReviewsResponse>? = null

    override fun fromJson(reader: JsonReader): PowerReviewsResponse {
        reader.beginObject()
        var name: String? = null
        var paging: PowerReviewsPaging? = null
        var results: List<PowerReviewsResult>? = null
        // Bits 0x1, 0x2 and 0x4 stand for name, paging and results; each stays set while that key
        // is missing.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { paging = nullablePowerReviewsPagingAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { results = nullableListOfPowerReviewsResultAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the defaults constructor fill the rest
        if (mask == -(0x1 shl 3) and -1) return PowerReviewsResponse(name, paging, results)

        // The lookup uses the erased List class because the JVM constructor signature carries no
        // type argument; mask and marker follow the three property types.
        val constructor = constructorRef ?: PowerReviewsResponse::class.java.getDeclaredConstructor(
            String::class.java, PowerReviewsPaging::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // With mask -5, bits 0 and 1 are set, so name and paging take their declared defaults
        // while results keeps the parsed value.
        return constructor.newInstance(name, paging, results, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PowerReviewsResponse?) {
        // Null input is refused here; nullSafe() is the wrapper that lets callers write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("paging"); nullablePowerReviewsPagingAdapter.toJson(writer, value_.paging)
        writer.name("results"); nullableListOfPowerReviewsResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(PowerReviewsResponse)")
    }
}
