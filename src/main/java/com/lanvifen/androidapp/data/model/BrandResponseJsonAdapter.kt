/*
 * Reads and writes BrandResponse as a JSON object with two list-valued keys. A single List<Brand>
 * adapter, built from a parameterized type, serves both keys and delegates each element to the
 * Brand adapter that Moshi resolves. fromJson matches keys by index, skips unknown ones and leaves
 * missing lists null. toJson writes both keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrandResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrandResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("popularBrands", "brands")

    /**
     * newParameterizedType builds the List<Brand> type at runtime, because Kotlin generic
     * arguments are erased. Moshi uses that type to find an element adapter for Brand.
     */
    private val nullableListOfBrandAdapter: JsonAdapter<List<Brand>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Brand::class.java),
            emptySet(),
            "popularBrands"
        )

    override fun toJson(writer: JsonWriter, value_: BrandResponse?) {
        // A null BrandResponse is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("popularBrands")
        nullableListOfBrandAdapter.toJson(writer, value_.popularBrands)
        writer.name("brands")
        nullableListOfBrandAdapter.toJson(writer, value_.brands)
        writer.endObject()
    }

    /**
     * Capacity 35 is the text's length: 21 characters for "GeneratedJsonAdapter(", 13 for
     * "BrandResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(BrandResponse)") }

    /**
     * A missing key, or one whose value is JSON null, leaves that list null. If a key is repeated,
     * the last list read replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): BrandResponse {
        reader.beginObject()
        var popularBrands: List<Brand>? = null
        var brands: List<Brand>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    popularBrands = nullableListOfBrandAdapter.fromJson(reader)
                }

                1 -> {
                    brands = nullableListOfBrandAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys have both their name and their whole value consumed, so the
                    // loop can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandResponse(
            popularBrands = popularBrands,
            brands = brands
        )
    }
}
