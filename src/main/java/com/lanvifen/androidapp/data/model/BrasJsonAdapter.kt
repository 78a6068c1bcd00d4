/*
 * Converts between a JSON object and Bras with Moshi, matching the four keys through a prebuilt
 * options table and reading every value with one shared list-of-strings adapter. fromJson records
 * which keys it saw in a bit mask and then picks either the plain constructor or a reflective one
 * that fills in defaults. toJson writes all four keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BrasJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Bras>() {
  private val options: JsonReader.Options = JsonReader.Options.of("EU", "UK", "FR/ES", "IT")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "EU")

  @Volatile
  private var constructorRef: Constructor<Bras>? = null

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Bras)") }

  override fun fromJson(reader: JsonReader): Bras {
    // Starts with every bit set; each key found clears its bit, so a bit that stays set marks a
    // parameter left to its default.
    var mask0 = -1
    var EU: List<String>? = null
    var UK: List<String>? = null
    var frEs: List<String>? = null
    var IT: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of the names in options, and -1 means an unknown key. A key
      // that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          EU = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          UK = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          frEs = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          IT = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present the mask is 0xfffffff0. For {"EU":["x"]} the mask is
    // 0xfffffffe, so the else branch runs and UK, frEs and IT take their null defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return Bras(
        EU = EU,
        UK = UK,
        frEs = frEs,
        IT = IT
      )
    } else {
      // The defaults constructor takes the four lists, the mask and a marker argument. It is
      // looked up on first use and kept in constructorRef.
      val localConstructor: Constructor<Bras> = this.constructorRef ?: Bras::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        EU,
        UK,
        frEs,
        IT,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Bras?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EU")
    nullableListOfStringAdapter.toJson(writer, value_.EU)
    writer.name("UK")
    nullableListOfStringAdapter.toJson(writer, value_.UK)
    writer.name("FR/ES")
    nullableListOfStringAdapter.toJson(writer, value_.frEs)
    writer.name("IT")
    nullableListOfStringAdapter.toJson(writer, value_.IT)
    writer.endObject()
  }
}
