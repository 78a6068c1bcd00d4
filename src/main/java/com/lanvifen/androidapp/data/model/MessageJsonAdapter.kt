/*
 * Reads and writes Message as a JSON object with the keys "title" and "message", both through one
 * shared nullable String adapter. fromJson records in a bitmask which keys were present. When both
 * were seen it calls the plain constructor; otherwise it calls Message's default-argument
 * constructor through reflection, passing the mask, and caches that constructor. toJson writes
 * both keys in a fixed order and rejects a null Message.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "unused")
class MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Message>() {

  private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<Message>? = null

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Message").append(')')
  }

  override fun fromJson(reader: JsonReader): Message {
    reader.beginObject()
    var title: String? = null
    var message: String? = null
    // Each cleared bit marks a property read from the JSON; set bits fall back to defaults
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null gives null rather than the
          // default, and a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. For {"title":"Hi"} the mask stays
    // 0xfffffffe, so the reflective path below runs and message takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Message(
        title = title,
        message = message
      )
    }
    val constructorRef =
        this.constructorRef ?:
            (Message::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)).also { this.constructorRef = it }
    return constructorRef.newInstance(
      title,
      message,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Message?) {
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
