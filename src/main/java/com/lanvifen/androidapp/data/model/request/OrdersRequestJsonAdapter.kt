/*
 * Reads and writes OrdersRequest as a JSON object, using a String adapter for countryCode and one
 * Int adapter shared by start and count. fromJson collects each known key into a nullable local,
 * skips unknown keys, and builds the request only once the object is closed. toJson writes the
 * three keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [OrdersRequest].
 */
public class OrdersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersRequest>() {
  /**
   * Indexes 0, 1 and 2 map to countryCode, start and count in fromJson, so this list and the when
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "start", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "start")

  public override fun fromJson(reader: JsonReader): OrdersRequest {
    reader.beginObject()
    var countryCode: String? = null
    var start: Int? = null
    var count: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        1 -> start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
        2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults apply to the Int fields. For example, {"countryCode":"x","start":0} with no
    // count key throws missingProperty for count, and the order of keys in the input does not
    // matter.
    return OrdersRequest(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
        start = start ?: throw Util.missingProperty("start", "start", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrdersRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("start")
    intAdapter.toJson(writer, value_.start)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrdersRequest").append(')')
    }
}
