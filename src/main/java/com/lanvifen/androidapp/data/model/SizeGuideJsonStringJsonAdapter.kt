/*
 * Converts SizeGuideJsonString to and from a JSON object whose single key is sizeGuideJson,
 * handing the value to Moshi's String adapter. Reading uses a one-bit mask to choose between the
 * plain constructor and a defaults constructor found by reflection and cached for later calls.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SizeGuideJsonStringJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SizeGuideJsonString>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sizeGuideJson")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sizeGuideJson")

  @Volatile
  private var constructorRef: Constructor<SizeGuideJsonString>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SizeGuideJsonString").append(')')
  }

  override fun fromJson(reader: JsonReader): SizeGuideJsonString {
    var sizeGuideJson: String? = null
    // Bits still set mark parameters that fall back to their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sizeGuideJson = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks the key as seen, even when its value is JSON null.
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Any other key is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, which means the key was present.
    if (mask0 == 0xfffffffe.toInt()) {
      return SizeGuideJsonString(
        sizeGuideJson = sizeGuideJson,
      )
    }
    val localConstructorRef = constructorRef
    val constructor: Constructor<SizeGuideJsonString> =
        if (localConstructorRef == null) {
      val tempConstructor = SizeGuideJsonString::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      constructorRef = tempConstructor
      tempConstructor
    } else {
      localConstructorRef
    }
    // This is reached only when the key was absent, so mask0 is still -1 and the constructor fills
    // in the default; null occupies the marker parameter.
    return constructor.newInstance(
      sizeGuideJson,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SizeGuideJsonString?) {
    // Null instances are rejected here, so callers that need them must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sizeGuideJson")
    nullableStringAdapter.toJson(writer, value_.sizeGuideJson)
    writer.endObject()
  }
}
