/*
 * Converts Filter to and from JSON objects whose keys are capitalized (SelectedFilterValues,
 * FilterValueType, Id, MinValue, MaxValue, Value), while the Kotlin properties are camel-cased.
 * fromJson collects the six known keys, skips unknown ones and tracks in a bit mask which keys
 * appeared. When all six are present it calls Filter's constructor directly. Otherwise it
 * reflectively calls the defaults constructor, cached in constructorRef, with the mask so Filter
 * fills in defaults for absent keys. toJson writes all six keys back under the same capitalized
 * names.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Filter].
 */
internal class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
    /**
     * Names are matched case-sensitively, so for example "id" is unknown here and skipped. The
     * index order drives the when branches 0–5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SelectedFilterValues",
            "FilterValueType", "Id", "MinValue", "MaxValue", "Value")

    /**
     * The parameterized type List<String> gives an adapter that reads a JSON array of strings; a
     * JSON null yields a null list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            setOf(), "selectedFilterValues")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "filterValueType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "minValue")

    /**
     * The boxed Boolean type allows the Value key to be absent or null without failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Filter>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Filter").append(')') }

    override fun fromJson(reader: JsonReader): Filter {
        var selectedFilterValues: List<String>? = null
        var filterValueType: String? = null
        var id: String? = null
        var minValue: Int? = null
        var maxValue: Int? = null
        var value: Boolean? = null
        // One bit per field, covering bits 0–5; each key read clears its bit, including a key
        // whose value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options, and such keys are skipped along
            // with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    selectedFilterValues = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    filterValueType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    minValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    maxValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    value = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so the direct path needs every key
        // present. For example, missing only "Value" leaves bit 5 set, giving 0xffffffe0, and the
        // reflective constructor is used.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Filter(
                selectedFilterValues = selectedFilterValues,
                filterValueType = filterValueType,
                id = id,
                minValue = minValue,
                maxValue = maxValue,
                value = value
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Filter> = this.constructorRef ?:
                Filter::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The constructor parameter types must match Filter's defaults-constructor signature: six
        // fields, the Int mask, then the marker, which receives null.
        return localConstructor.newInstance(selectedFilterValues, filterValueType, id,
                minValue, maxValue, value, mask, null)
        }
    }

    /**
     * Throws for a null value. Key names must stay in step with options, or written JSON will not
     * read back.
     */
    override fun toJson(writer: JsonWriter, value_: Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("SelectedFilterValues")
        nullableListOfStringAdapter.toJson(writer, value_.selectedFilterValues)
        writer.name("FilterValueType")
        nullableStringAdapter.toJson(writer, value_.filterValueType)
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("MinValue")
        nullableIntAdapter.toJson(writer, value_.minValue)
        writer.name("MaxValue")
        nullableIntAdapter.toJson(writer, value_.maxValue)
        writer.name("Value")
        nullableBooleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
