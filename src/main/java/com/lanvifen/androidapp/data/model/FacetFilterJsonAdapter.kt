/*
 * Reads and writes FacetFilter JSON for Moshi, with a list-of-strings adapter for the selected
 * values and a string adapter for the id. Both fields are required. fromJson rejects an explicit
 * null as soon as it is read, and a missing key once the object closes. toJson writes both keys in
 * a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FacetFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacetFilter>() {

    /**
     * Keys match exactly, so lowercase "selectedFacetValues" or "id" in the JSON count as unknown
     * and are skipped.
     */
    private val options =
        JsonReader.Options.of("SelectedFacetValues", "Id")

    private val listOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "selectedFacetValues"
        )

    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FacetFilter {
        // Null here means the key has not been seen yet. A repeated key overwrites the earlier
        // value.
        var selectedFacetValues: List<String>? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    selectedFacetValues =
                        listOfStringAdapter.fromJson(reader)

                    // A JSON null for a non-null property fails at once instead of falling through
                    // to the missing-key check.
                    if (selectedFacetValues == null) {
                        throw Util.unexpectedNull(
                            "selectedFacetValues",
                            "SelectedFacetValues",
                            reader
                        )
                    }
                }

                1 -> {
                    id = stringAdapter.fromJson(reader)

                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "Id",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown key: skip name + value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key never seen leaves its variable null. For example, {"Id":"a"} fails here with a
        // missing-property error for selectedFacetValues.
        return FacetFilter(
            selectedFacetValues
                ?: throw Util.missingProperty(
                    "selectedFacetValues",
                    "SelectedFacetValues",
                    reader
                ),
            id
                ?: throw Util.missingProperty(
                    "id",
                    "Id",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: FacetFilter?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("SelectedFacetValues")
        listOfStringAdapter.toJson(writer, value_.selectedFacetValues)

        writer.name("Id")
        stringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FacetFilter)"
}
