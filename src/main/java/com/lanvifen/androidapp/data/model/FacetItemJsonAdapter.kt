/*
 * Converts FacetItem to and from JSON with Moshi. Each field is matched by its position in a fixed
 * name table, and each value is handed to an adapter for its type, taken from the Moshi instance
 * at construction. fromJson records in a bit mask which properties appeared. It then either calls
 * the constructor directly or makes a cached reflective call to the Kotlin defaults constructor.
 * toJson writes the seven JSON properties in a fixed order and never writes isSelected.
 */
package com.lanvifen.androidapp.data.model

import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FacetItemJsonAdapter(moshi: Moshi) : JsonAdapter<FacetItem>() {
    /**
     * selectName returns positions in this table, and the fromJson branches switch on them, so
     * reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("color", "count", "facetValueType", "name", "value",
            "SelectedFacetValues", "Id")

    private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
        moshi.adapter<ColorModel?>(ColorModel::class.java, emptySet<Annotation>(), "color")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "count")

    /**
     * This single adapter serves all four String properties; the field name passed here only
     * labels Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "facetValueType")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet<Annotation>(), "selectedFacetValues")

    /**
     * Filled by the first fromJson call that needs default values and reused after that;
     * concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FacetItem>? = null

    /**
     * Capacity 31 matches the length of the text that is built.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FacetItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FacetItem {
        reader.beginObject()
        var color: ColorModel? = null
        var count: Int? = null
        var facetValueType: String? = null
        var name: String? = null
        var value: String? = null
        var selectedFacetValues: List<String>? = null
        var id: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // An unknown name yields -1 and is skipped together with its value; a known name that
            // appears twice overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableColorModelAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    facetValueType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    value = (nullableStringAdapter.fromJson(reader))
                    mask0 = mask0 and -17
                }
                5 -> {
                    selectedFacetValues = (nullableListOfStringAdapter.fromJson(reader))
                    mask0 = mask0 and -33
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, so all seven JSON properties were present while bit
        // 7 for isSelected is still set. JSON holding only name and Id gives -1 and -9 and -65 =
        // -73, which takes the reflective branch instead.
        if (mask0 == -128) {
            return FacetItem(
                color = color,
                count = count,
                facetValueType = facetValueType,
                name = name,
                value = value,
                selectedFacetValues = selectedFacetValues,
                id = id,
                isSelected = false
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list is the eight properties followed by an Int mask and a
                // DefaultConstructorMarker, which is the shape of the synthetic constructor Kotlin
                // generates for default arguments.
                constructorRef = FacetItem::class.java.getDeclaredConstructor(
                    ColorModel::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                )
                this.constructorRef = constructorRef
            }

            // Properties whose bit is still set in mask0 take their declared defaults, so
            // isSelected ends up false whatever Boolean is passed; the trailing null fills the
            // marker slot.
            return constructorRef.newInstance(
                color,
                count,
                facetValueType,
                name,
                value,
                selectedFacetValues,
                id,
                false,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FacetItem?) {
        // A null FacetItem is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("color")
        // Null properties still pass through their adapters, and Moshi's JsonWriter either writes
        // them as null or drops them along with their names, depending on its serializeNulls
        // setting.
        nullableColorModelAdapter.toJson(writer, value_.color)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)

        writer.name("facetValueType")
        nullableStringAdapter.toJson(writer, value_.facetValueType)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("SelectedFacetValues")
        nullableListOfStringAdapter.toJson(writer, value_.selectedFacetValues)

        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }
}
