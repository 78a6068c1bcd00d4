/*
 * Reads and writes CodeRequest as a JSON object whose single property, code, must be a non-null
 * string. Unknown names are skipped on reading, and toJson emits only that one property.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodeRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * A capacity of 33 is the exact length: a 21-character prefix, an 11-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CodeRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CodeRequest {
    reader.beginObject()
    // Stays null until the name is read. An explicit JSON null fails immediately through
    // unexpectedNull, while an absent name fails after endObject through missingProperty.
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated code name overwrites the earlier value.
          code = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CodeRequest(code ?: throw Util.missingProperty("code", "code", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
