/*
 * Reads and writes Usps as a JSON object with a header string and a usps array. fromJson sends
 * header to a String adapter and the array to a List<UspsItem> adapter, clearing one mask0 bit for
 * each key seen. The mask then chooses either the direct constructor or Kotlin's defaults
 * constructor, which is cached after its first reflective lookup. toJson writes both keys, header
 * first.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UspsJsonAdapter(moshi: Moshi) : JsonAdapter<Usps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "usps")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * This adapter is built from the parameterized List<UspsItem> type, so each array element goes
   * through the adapter Moshi resolves for UspsItem, and a JSON null array comes back as null.
   */
  private val nullableListOfUspsItemAdapter: JsonAdapter<List<UspsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UspsItem::class.java), emptySet(),
      "usps")

  @Volatile
  private var constructorRef: Constructor<Usps>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Usps").append(')')
    }

  override fun fromJson(reader: JsonReader): Usps {
    var header: String? = null
    var usps: List<UspsItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000001.inv()
        }
        1 -> {
          usps = nullableListOfUspsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, which means both header and usps were present.
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Usps(
          header = header,
          usps = usps
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:  Usps::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The List parameter was looked up by its erased class. For example, an object with only
      // usps gives mask0 of -2, so header takes its null default.
      return localConstructor.newInstance(
          header,
          usps,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Usps?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("usps")
    nullableListOfUspsItemAdapter.toJson(writer, value_.usps)
    writer.endObject()
  }
}
