/*
 * Reads and writes SearchAutoCompleteResponse as a JSON object with "identifier", "text" and
 * "type" keys through Moshi. All three fields share one nullable string adapter. fromJson starts
 * each field at null and fills only the keys it finds, and toJson writes all three keys in a fixed
 * order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchAutoCompleteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchAutoCompleteResponse>() {
  /**
   * Option order fixes the indexes selectName returns below: 0 is identifier, 1 is text and 2 is
   * type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "text", "type")

  /**
   * Used for all three fields, even though it is requested under the "identifier" name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "identifier")

  public override fun toString(): String = "GeneratedJsonAdapter(SearchAutoCompleteResponse)"

  public override fun fromJson(reader: JsonReader): SearchAutoCompleteResponse {
    var identifier: String? = null
    var text: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a missing key leaves its field null.
      when (reader.selectName(options)) {
        0 -> identifier = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchAutoCompleteResponse(
        identifier = identifier,
        text = text,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchAutoCompleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
