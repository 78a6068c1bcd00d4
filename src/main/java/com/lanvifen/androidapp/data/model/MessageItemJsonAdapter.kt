/*
 * Converts MessageItem to and from a JSON object with keys title and message. A single nullable
 * string adapter serves both keys. fromJson leaves a missing key as null, skips unknown keys, and
 * calls the constructor directly.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MessageItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<MessageItem>() {
    /**
     * The indexes 0 and 1 used in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

    /**
     * Both fields are nullable strings, so this one adapter is reused for title and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The capacity 33 is the length of "GeneratedJsonAdapter(MessageItem)": 21 plus 11 plus 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MessageItem")
        append(')')
    }

    /**
     * Neither constructor parameter has a default, so no presence mask is kept. An absent key and
     * an explicit JSON null both leave the field null.
     */
    override fun fromJson(reader: JsonReader): MessageItem {
        var title: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Values under names not in options are skipped whole, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageItem(
            title = title,
            message = message
        )
    }

    /**
     * Both names are always written, and nulls are passed on to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: MessageItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
