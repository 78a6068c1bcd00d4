/*
 * Converts between a JSON object and BrasMeasurements with Moshi, using one list-of-strings
 * adapter for both fields. fromJson tracks which keys it saw in a bit mask. It uses the plain
 * constructor only when both keys appear, and otherwise a cached reflective constructor that
 * applies defaults. toJson writes both keys in order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BrasMeasurementsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrasMeasurements>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Under the bust (cm)",
      "Chest (cm)")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "underTheBustCm")

  @Volatile
  private var constructorRef: Constructor<BrasMeasurements>? = null

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(BrasMeasurements)") }

  override fun fromJson(reader: JsonReader): BrasMeasurements {
    // Bit 0 stands for underTheBustCm and bit 1 for chestCm; a bit stays set while its key is
    // missing.
    var mask0 = -1
    var underTheBustCm: List<String>? = null
    var chestCm: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          underTheBustCm = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          chestCm = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the unknown name and its whole value, including any nested arrays or
          // objects, so reading stays aligned with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are present the mask is 0xfffffffc. With only "Chest (cm)" the mask is
    // 0xfffffffe, and underTheBustCm falls back to null.
    if (mask0 == 0xfffffffc.toInt()) {
      return BrasMeasurements(
        underTheBustCm = underTheBustCm,
        chestCm = chestCm
      )
    } else {
      val localConstructor: Constructor<BrasMeasurements> = this.constructorRef ?:
          BrasMeasurements::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      return localConstructor.newInstance(
        underTheBustCm,
        chestCm,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BrasMeasurements?) {
    // Null input is rejected here; callers that may pass null need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Under the bust (cm)")
    nullableListOfStringAdapter.toJson(writer, value_.underTheBustCm)
    writer.name("Chest (cm)")
    nullableListOfStringAdapter.toJson(writer, value_.chestCm)
    writer.endObject()
  }
}
