/*
 * Reads and writes ProductImages as a JSON object for Moshi. fromJson walks the object's keys,
 * matching each against options by index and passing the value to one shared nullable-string
 * adapter, while toJson writes all four keys. Keys not in options are skipped, and a missing key
 * leaves its property null.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductImagesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductImages>() {
  /**
   * The order here fixes the indexes used in fromJson, so 0 is url and 3 is modelUseSize;
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "modelKey", "modelHeight",
      "modelUseSize")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(${"ProductImages"})"

  override fun fromJson(reader: JsonReader): ProductImages {
    var name: String? = null
    var modelKey: String? = null
    var modelHeight: String? = null
    var modelUseSize: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The url value is stored in name, so only this field has different JSON and Kotlin names.
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> modelKey = nullableStringAdapter.fromJson(reader)
        2 -> modelHeight = nullableStringAdapter.fromJson(reader)
        3 -> modelUseSize = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductImages(
        name = name,
        modelKey = modelKey,
        modelHeight = modelHeight,
        modelUseSize = modelUseSize
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductImages?) {
    // A null field is allowed and goes out as JSON null, but a null object is rejected here, so
    // callers that need one must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("modelKey")
    nullableStringAdapter.toJson(writer, value_.modelKey)
    writer.name("modelHeight")
    nullableStringAdapter.toJson(writer, value_.modelHeight)
    writer.name("modelUseSize")
    nullableStringAdapter.toJson(writer, value_.modelUseSize)
    writer.endObject()
  }
}
