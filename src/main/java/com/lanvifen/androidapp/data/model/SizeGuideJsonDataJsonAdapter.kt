/*
 * Converts SizeGuideJsonData to and from JSON by passing each field to the Moshi adapter for its
 * type. Reading records which keys appeared in a bit mask and uses it to pick a constructor, while
 * writing emits both names in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SizeGuideJsonDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SizeGuideJsonData>() {
  /**
   * selectName returns the position in this list, so 0 means sizes and 1 means measurements.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sizes", "measurements")

  private val nullableSizesAdapter: JsonAdapter<Sizes?> = moshi.adapter(Sizes::class.java,
      emptySet(), "sizes")

  private val nullableMeasurementsAdapter: JsonAdapter<Measurements?> =
      moshi.adapter(Measurements::class.java, emptySet(), "measurements")

  /**
   * Volatile lets other threads see a constructor once it is set; concurrent first calls may each
   * look it up.
   */
  @Volatile
  private var constructorRef: Constructor<SizeGuideJsonData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SizeGuideJsonData").append(')')
  }

  override fun fromJson(reader: JsonReader): SizeGuideJsonData {
    var sizes: Sizes? = null
    var measurements: Measurements? = null
    // Bits still set mark parameters that fall back to their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sizes = nullableSizesAdapter.fromJson(reader)
          // Clearing bit 0 records that sizes was given, even when its value is an explicit JSON
          // null.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          measurements = nullableMeasurementsAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Keys not in options are dropped along with their values, so extra fields never fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, which is reached only when both keys appeared,
    // so the plain constructor needs no defaults.
    if (mask0 == 0xfffffffc.toInt()) {
      return SizeGuideJsonData(
        sizes = sizes,
        measurements = measurements,
      )
    }
    val localConstructorRef = constructorRef
    val constructor: Constructor<SizeGuideJsonData> =
        if (localConstructorRef == null) {
      val tempConstructor = SizeGuideJsonData::class.java.getDeclaredConstructor(
        Sizes::class.java,
        Measurements::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      constructorRef = tempConstructor
      tempConstructor
    } else {
      localConstructorRef
    }
    // For input holding only sizes, mask0 ends as 0xfffffffe, and the still-set bit 1 tells this
    // constructor to use the declared default for measurements; the trailing null fills the marker
    // slot.
    return constructor.newInstance(
      sizes,
      measurements,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SizeGuideJsonData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sizes")
    nullableSizesAdapter.toJson(writer, value_.sizes)
    writer.name("measurements")
    nullableMeasurementsAdapter.toJson(writer, value_.measurements)
    writer.endObject()
  }
}
