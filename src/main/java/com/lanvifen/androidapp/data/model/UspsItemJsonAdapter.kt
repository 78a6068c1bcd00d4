/*
 * Reads and writes UspsItem as a JSON object with the keys usp, uri and linkText. fromJson sends
 * each matched key to one shared String adapter and clears a bit in mask0. If all three keys
 * appeared, it calls the constructor directly. Otherwise it passes the mask to Kotlin's defaults
 * constructor, which is looked up once by reflection and kept in constructorRef. toJson writes the
 * three keys in the same order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UspsItemJsonAdapter(moshi: Moshi) : JsonAdapter<UspsItem>() {
  /**
   * Index order 0, 1, 2 must line up with the when branches and with the bits 1, 2 and 4 that they
   * clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("usp", "uri", "linkText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "usp")

  @Volatile
  private var constructorRef: Constructor<UspsItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UspsItem").append(')')
    }

  override fun fromJson(reader: JsonReader): UspsItem {
    var usp: String? = null
    var uri: String? = null
    var linkText: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          usp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000001.inv()
        }
        1 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000002.inv()
        }
        2 -> {
          linkText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys were seen, -1 has its low three bits cleared, which gives -8.
    if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return UspsItem(
          usp = usp,
          uri = uri,
          linkText = linkText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UspsItem::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // For example, if only usp is present, mask0 is left at -2, so bits 1 and 2 tell the
      // constructor to give uri and linkText their null defaults.
      return localConstructor.newInstance(
          usp,
          uri,
          linkText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UspsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usp")
    nullableStringAdapter.toJson(writer, value_.usp)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.name("linkText")
    nullableStringAdapter.toJson(writer, value_.linkText)
    writer.endObject()
  }
}
