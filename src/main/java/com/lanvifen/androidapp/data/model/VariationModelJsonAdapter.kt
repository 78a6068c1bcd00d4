/*
 * Converts VariationModel to and from a JSON object with four nullable string keys; the transient
 * fields are neither read nor written. fromJson matches each key against the precomputed options
 * and decodes its value with one shared nullable-string adapter. It then calls the model
 * constructor, which leaves the remaining fields at their defaults. toJson writes the same four
 * names in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class VariationModelJsonAdapter(moshi: Moshi) : JsonAdapter<VariationModel>() {
    /**
     * Each name's position is the index that selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotionImageUrl", "stockLevel", "identifier", "size")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "promotionImageUrl")

    @Volatile
    private var constructorRef: Constructor<VariationModel>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VariationModel").append(')')
    }

    override fun fromJson(reader: JsonReader): VariationModel {
        reader.beginObject()
        var promotionImageUrl: String? = null
        var stockLevel: String? = null
        var identifier: String? = null
        var size: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, which keeps the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value wins; an explicit JSON null leaves the field
                // null.
                0 -> promotionImageUrl = this.nullableStringAdapter.fromJson(reader)
                1 -> stockLevel = this.nullableStringAdapter.fromJson(reader)
                2 -> identifier = this.nullableStringAdapter.fromJson(reader)
                3 -> size = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Absent keys stay null here rather than causing an error.
        return VariationModel(promotionImageUrl, stockLevel, identifier, size)
    }

    override fun toJson(writer: JsonWriter, value_: VariationModel?) {
        // A null model is rejected; callers that need nullable output wrap the adapter with
        // nullSafe().
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("promotionImageUrl")
        this.nullableStringAdapter.toJson(writer, value_.promotionImageUrl)
        writer.name("stockLevel")
        this.nullableStringAdapter.toJson(writer, value_.stockLevel)
        writer.name("identifier")
        this.nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("size")
        this.nullableStringAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
