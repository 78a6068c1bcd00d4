/*
 * Converts Facet to and from JSON with Moshi, mapping facetValues, groupName, id and name. The
 * facet value list goes to the List<FacetItem> adapter that Moshi resolves, which parses each
 * element as a FacetItem. fromJson tracks in a bit mask which names appeared. It calls the Facet
 * constructor directly when all four were present and otherwise goes through a cached reflective
 * defaults constructor. toJson writes the same four names in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FacetJsonAdapter(moshi: Moshi) : JsonAdapter<Facet>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("facetValues", "groupName", "id", "name")

    private val nullableListOfFacetItemAdapter: JsonAdapter<List<FacetItem>?> =
        moshi.adapter<List<FacetItem>?>(
            Types.newParameterizedType(
                List::class.java, FacetItem::class.java
            ), emptySet<Annotation>(), "facetValues"
        )

    /**
     * Shared by groupName, id and name; the field name given here only labels Moshi's errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "groupName")

    @Volatile
    private var constructorRef: Constructor<Facet>? = null

    /**
     * Capacity 27 equals the length of the text that is built.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Facet").append(')')
    }

    override fun fromJson(reader: JsonReader): Facet {
        reader.beginObject()
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        var facetValues: List<FacetItem>? = null
        var groupName: String? = null
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // Only the four names in options are read; any other key is skipped along with its
            // value, and a repeated name overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    facetValues = nullableListOfFacetItemAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    groupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    id = (nullableStringAdapter.fromJson(reader))
                    mask0 = mask0 and -5
                }

                3 -> {
                    name = (nullableStringAdapter.fromJson(reader))
                    mask0 = mask0 and -9
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all four names appeared. JSON with only
        // facetValues and name leaves -1 and -2 and -9 = -10, so it takes the reflective branch,
        // where groupName and id get their declared defaults.
        if (mask0 == -16) {
            return Facet(
                facetValues = facetValues,
                groupName = groupName,
                id = id,
                name = name
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The Boolean is a fifth Facet constructor parameter that is never read from JSON.
                // Its mask bit 4 stays set, so it keeps its default, and the Int and
                // DefaultConstructorMarker slots carry mask0 and null.
                constructorRef = Facet::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                facetValues,
                groupName,
                id,
                name,
                false,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Facet?) {
        // Writing a null Facet throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("facetValues")
        nullableListOfFacetItemAdapter.toJson(writer, value_.facetValues)

        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
