/*
 * Converts MainMenuResponse objects to and from JSON with Moshi. Reading walks the object once and
 * matches each key against a prebuilt options table. Values go to a list-of-MainMenu adapter or a
 * nullable-string adapter, and unknown keys are skipped. Writing emits the same three keys in a
 * fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MainMenuResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainMenuResponse>() {
    /**
     * The position of each key here is the index that selectName returns, so the order must match
     * the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "contentType",
            "identifier")

    private val nullableListOfMainMenuAdapter: JsonAdapter<List<MainMenu>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MainMenu::class.java),
            emptySet(), "items")

    /**
     * A single nullable-string adapter serves both contentType and identifier, because the two
     * fields share a type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentType")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MainMenuResponse").append(')') }

    public override fun fromJson(reader: JsonReader): MainMenuResponse {
        var items: List<MainMenu>? = null
        var contentType: String? = null
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A key that appears more than once is read each time, so the last value wins.
            0 -> items = nullableListOfMainMenuAdapter.fromJson(reader)
            1 -> contentType = nullableStringAdapter.fromJson(reader)
            2 -> identifier = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its local at null, and that null is passed to the
        // constructor as is.
        return MainMenuResponse(
                items = items,
                contentType = contentType,
                identifier = identifier
            )
    }

    public override fun toJson(writer: JsonWriter,
            value: MainMenuResponse?) {
        // Only a non-null value can be written here; a null value fails straight away.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfMainMenuAdapter.toJson(writer, value.items)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.endObject()
    }
}
