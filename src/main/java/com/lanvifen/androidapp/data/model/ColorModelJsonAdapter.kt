/*
 * Reads and writes ColorModel as a six-key JSON object, passing each value to an adapter from the
 * given Moshi. fromJson keeps each value in a local and uses mask0 to record whether "value" was
 * seen. That mask then picks the plain constructor or a reflected default-argument constructor
 * cached in constructorRef.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ColorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ColorModel>() {
  /**
   * Key order here fixes the index selectName returns, so cases 0 to 5 in fromJson must stay in
   * step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hexCodes", "gradientPercentages",
      "degreeAngle", "patternUrl", "names", "value")

  /**
   * Shared by hexCodes and names, since both are nullable lists of strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "hexCodes")

  private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Float::class.javaObjectType), emptySet(), "gradientPercentages")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "degreeAngle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "patternUrl")

  /**
   * Set on the first use of the reflective path and reused after that; concurrent first calls may
   * each look up the constructor, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ColorModel>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ColorModel").append(')') }

  override fun fromJson(reader: JsonReader): ColorModel {
    var hexCodes: List<String>? = null
    var gradientPercentages: List<Float>? = null
    var degreeAngle: Float? = null
    var patternUrl: String? = null
    var names: List<String>? = null
    var value: String? = null
    // All bits start set, and only reading "value" clears one (0x20), so -1 & ~0x20 = -33 marks
    // that key as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their whole value instead of causing an error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hexCodes = this.nullableListOfStringAdapter.fromJson(reader)
        }
        1 -> {
          gradientPercentages = this.nullableListOfFloatAdapter.fromJson(reader)
        }
        2 -> {
          degreeAngle = this.nullableFloatAdapter.fromJson(reader)
        }
        3 -> {
          patternUrl = this.nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          names = this.nullableListOfStringAdapter.fromJson(reader)
        }
        5 -> {
          value = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // Only a mask of -33 means "value" was read, which calls the plain constructor; any other mask
    // takes the reflective path.
    if (mask0 == -33) {
      return ColorModel(
        hexCodes,
        gradientPercentages,
        degreeAngle,
        patternUrl,
        names,
        value
      )
    } else {
      // Looks up the constructor that takes the six values plus an int mask and a marker; set bits
      // in the mask make it use the class's own defaults for those parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ColorModel> =
          this.constructorRef ?: ColorModel::class.java.getDeclaredConstructor(
          List::class.java,
          List::class.java,
          Float::class.javaObjectType,
          String::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          hexCodes,
          gradientPercentages,
          degreeAngle,
          patternUrl,
          names,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ColorModel?) {
    if (value == null) {
      // A null model is rejected here; wrapping the adapter with nullSafe is the way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hexCodes")
    this.nullableListOfStringAdapter.toJson(writer, value.hexCodes)
    writer.name("gradientPercentages")
    this.nullableListOfFloatAdapter.toJson(writer, value.gradientPercentages)
    writer.name("degreeAngle")
    this.nullableFloatAdapter.toJson(writer, value.degreeAngle)
    writer.name("patternUrl")
    this.nullableStringAdapter.toJson(writer, value.patternUrl)
    writer.name("names")
    this.nullableListOfStringAdapter.toJson(writer, value.names)
    writer.name("value")
    this.nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
