/*
 * Reads and writes OrderDetailRequest as a JSON object through Moshi's streaming API. fromJson
 * matches each key against a fixed options table, parses its value with one shared String adapter
 * and holds it in a nullable local until the object ends. toJson writes all four keys in a fixed
 * order. A JSON null or an absent key throws rather than producing a request.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [OrderDetailRequest].
 */
public class OrderDetailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailRequest>() {
  /**
   * Position in this list is the index that fromJson's when branches 0 to 3 expect, so reordering
   * these names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "orderNumber",
      "countryCode", "languageCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  public override fun fromJson(reader: JsonReader): OrderDetailRequest {
    reader.beginObject()
    var customerId: String? = null
    var orderNumber: String? = null
    var countryCode: String? = null
    var languageCode: String? = null
    while (reader.hasNext()) {
      // selectName returns the matching index, or -1 without consuming the key, which is why that
      // branch calls both skipName and skipValue; a repeated key simply overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)
        1 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
            "orderNumber", reader)
        2 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        3 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode",
            "languageCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the object closes, so keys may arrive in any order; a missing
    // key throws missingProperty, naming that key.
    return OrderDetailRequest(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
        languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderDetailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrderDetailRequest").append(')')
    }
}
