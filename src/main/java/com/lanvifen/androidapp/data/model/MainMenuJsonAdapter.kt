/*
 * Reads and writes MainMenu as a JSON object with seven keys, using one shared adapter for strings
 * and one for booleans. Every MainMenu parameter is nullable and is passed explicitly, so fromJson
 * needs no presence mask: a key that is absent and a key that holds null both leave its local at
 * null.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MainMenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainMenu>() {
    /**
     * The order of these names gives the indices matched in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "iconUrl", "link",
        "isSaleLink", "newBadge", "contentType", "identifier")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * A boxed Boolean through javaObjectType lets a JSON null decode to null for isSaleLink and
     * newBadge.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSaleLink")

    /**
     * 30 is the exact length of GeneratedJsonAdapter(MainMenu): 21 + 8 + 1.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MainMenu").append(')')
    }

    public override fun fromJson(reader: JsonReader): MainMenu {
        var name: String? = null
        var iconUrl: String? = null
        var link: String? = null
        var isSaleLink: Boolean? = null
        var newBadge: Boolean? = null
        var contentType: String? = null
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> iconUrl = nullableStringAdapter.fromJson(reader)
                2 -> link = nullableStringAdapter.fromJson(reader)
                3 -> isSaleLink = nullableBooleanAdapter.fromJson(reader)
                4 -> newBadge = nullableBooleanAdapter.fromJson(reader)
                5 -> contentType = nullableStringAdapter.fromJson(reader)
                6 -> identifier = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MainMenu(
            name = name,
            iconUrl = iconUrl,
            link = link,
            isSaleLink = isSaleLink,
            newBadge = newBadge,
            contentType = contentType,
            identifier = identifier,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MainMenu?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written in table order; null values are emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("isSaleLink")
        nullableBooleanAdapter.toJson(writer, value_.isSaleLink)
        writer.name("newBadge")
        nullableBooleanAdapter.toJson(writer, value_.newBadge)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.endObject()
    }
}
