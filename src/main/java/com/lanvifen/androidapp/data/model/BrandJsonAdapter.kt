/*
 * Converts Brand objects to and from six-key JSON objects using adapters taken from the Moshi
 * instance passed at construction. Reading walks the object key by key and matches each name to
 * its index in a fixed options table. It stores each value in a local, skips any key it does not
 * know, and calls the Brand constructor once the closing brace is consumed. Writing emits the six
 * keys in the same fixed order, handing each value to its adapter whether it is null or not.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    /**
     * selectName returns a name's position in this list, or -1 when the name is not in it, so the
     * branch numbers in fromJson depend on this exact order. Reordering or inserting a key means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "productCount",
            "tileImageUrl",
            "identifier",
            "name",
            "logoUrl"
        )

    /**
     * One String adapter serves all five string keys, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType selects the boxed Integer rather than the primitive int, so a JSON null can
     * be read into the nullable productCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productCount")

    @Volatile
    private var constructorRef: Constructor<Brand>? = null

    override fun toJson(writer: JsonWriter, value_: Brand?) {
        // A null Brand is rejected here rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.getDescription())
        writer.name("productCount")
        nullableIntAdapter.toJson(writer, value_.getProductCount())
        writer.name("tileImageUrl")
        nullableStringAdapter.toJson(writer, value_.getTileImageUrl())
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.getIdentifier())
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.getName())
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.getLogoUrl())
        writer.endObject()
    }

    /**
     * Capacity 27 equals the length of the text: "GeneratedJsonAdapter(" is 21 characters, "Brand"
     * is 5 and ")" is 1.
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Brand)") }

    /**
     * Each local starts as null, so a missing key and an explicit JSON null both yield null. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Brand {
        reader.beginObject()
        var description: String? = null
        var productCount: Int? = null
        var tileImageUrl: String? = null
        var identifier: String? = null
        var name: String? = null
        var logoUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    productCount = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    tileImageUrl = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // For an unknown name, skipName drops the name and skipValue drops its whole
                    // value, including nested objects and arrays, so extra fields never reach
                    // Brand.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed so that an enclosing reader, such as a list adapter,
        // resumes after this object.
        reader.endObject()
        return Brand(
            description = description,
            productCount = productCount,
            tileImageUrl = tileImageUrl,
            identifier = identifier,
            name = name,
            logoUrl = logoUrl
        )
    }
}
