/*
 * Converts FilterItem to and from JSON objects with the five keys the model declares. fromJson
 * reads known keys into locals, skips unknown ones and clears one bit in a mask for each key it
 * sees. If every key appeared, it calls the constructor directly. Otherwise it calls the Kotlin
 * defaults constructor through reflection, passing the mask so absent fields get their defaults.
 * That constructor is looked up once and cached in constructorRef. toJson hands every field, null
 * or not, to its adapter.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [FilterItem].
 */
internal class FilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterItem>() {
    /**
     * Indexes follow this order, so the when branches 0–4 in fromJson depend on it. Reordering the
     * names would send values to the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filterType", "id",
            "maxRangeValue", "minRangeValue", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "filterType")

    /**
     * javaObjectType gives the boxed Integer adapter, so a JSON null can be read into an Int?
     * rather than failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxRangeValue")

    /**
     * Volatile makes a constructor cached by one thread visible to others. If two threads race,
     * the lookup only runs twice and gives the same result.
     */
    @Volatile
    private var constructorRef: Constructor<FilterItem>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("FilterItem").append(')') }

    override fun fromJson(reader: JsonReader): FilterItem {
        var filterType: String? = null
        var id: String? = null
        var maxRangeValue: Int? = null
        var minRangeValue: Int? = null
        var name: String? = null
        // All bits start set, and each key read clears bit n for field n. A key that is present
        // with a JSON null still clears its bit and keeps the null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that key and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filterType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    maxRangeValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    minRangeValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were seen. For
        // example, JSON with only "id" and "name" clears bits 1 and 4, giving 0xffffffed, which
        // takes the reflective path.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FilterItem(
                filterType = filterType,
                id = id,
                maxRangeValue = maxRangeValue,
                minRangeValue = minRangeValue,
                name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FilterItem> = this.constructorRef ?:
                    FilterItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults.
            // The trailing null fills the marker parameter that only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(filterType, id, maxRangeValue, minRangeValue, name,
                    mask, null)
        }
    }

    /**
     * A null value is rejected rather than written. Callers that may pass null need the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: FilterItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filterType")
        nullableStringAdapter.toJson(writer, value_.filterType)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("maxRangeValue")
        nullableIntAdapter.toJson(writer, value_.maxRangeValue)
        writer.name("minRangeValue")
        nullableIntAdapter.toJson(writer, value_.minRangeValue)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
