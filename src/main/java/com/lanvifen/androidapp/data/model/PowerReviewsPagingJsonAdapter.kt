/*
 * Converts PowerReviewsPaging to and from JSON using snake_case keys mapped onto four nullable Int
 * properties. fromJson clears one mask bit per key it reads, skips unknown keys, and then chooses
 * between the primary constructor and Kotlin's synthetic defaults constructor. That constructor is
 * found by reflection once and cached in constructorRef. toJson writes all four keys in
 * declaration order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerReviewsPagingJsonAdapter(moshi: Moshi) : JsonAdapter<PowerReviewsPaging>() {

    /**
     * Position in this list is the index selectName returns, matching branches 0 to 3 and mask
     * bits 0x1 to 0x8.
     */
    private val options = JsonReader.Options.of("current_page_number", "page_size", "pages_total", "total_results")

    /**
     * The boxed Int type lets a JSON null come through as null instead of failing as a primitive
     * would.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "currentPageNumber")

    @Volatile private var constructorRef: Constructor<PowerReviewsPaging>? = null

    override fun fromJson(reader: JsonReader): PowerReviewsPaging {
        reader.beginObject()
        var currentPageNumber: Int? = null
        var pageSize: Int? = null
        var pagesTotal: Int? = null
        var totalResults: Int? = null
        // A set bit marks a property the JSON did not contain, which the defaults constructor then
        // fills from its declared default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { currentPageNumber = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { pageSize = nullableIntAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { pagesTotal = nullableIntAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { totalResults = nullableIntAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the defaults constructor fill the rest
        if (mask == -(0x1 shl 4) and -1) return PowerReviewsPaging(currentPageNumber, pageSize, pagesTotal, totalResults)

        // The signature must match the synthetic constructor: the four boxed Ints, the mask as a
        // primitive int, then the marker; adding a property changes both this list and the mask
        // width.
        val constructor = constructorRef ?: PowerReviewsPaging::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // With only "page_size" and "total_results" present, mask is -1 & ~2 & ~8 = -11, so bits 0
        // and 2 remain set and currentPageNumber and pagesTotal take their defaults.
        return constructor.newInstance(currentPageNumber, pageSize, pagesTotal, totalResults, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PowerReviewsPaging?) {
        // Null input is refused; callers needing null support wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("current_page_number"); nullableIntAdapter.toJson(writer, value_.currentPageNumber)
        writer.name("page_size"); nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("pages_total"); nullableIntAdapter.toJson(writer, value_.pagesTotal)
        writer.name("total_results"); nullableIntAdapter.toJson(writer, value_.totalResults)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the length of the appended text.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(PowerReviewsPaging)")
    }
}
