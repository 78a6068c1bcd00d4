/*
 * Moshi adapter that turns JSON objects into RenvoRioSuppliers and back. fromJson records in a bit
 * mask which keys appeared. If both keys appeared, it calls the primary constructor directly;
 * otherwise it calls the synthetic defaults constructor through reflection, so absent properties
 * take their Kotlin defaults. toJson always writes both keys.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RenvoRioSuppliersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenvoRioSuppliers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "factories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableListOfRenvoRioFactoriesAdapter:
      JsonAdapter<List<RenvoRioFactories>?> =
      moshi.adapter<List<RenvoRioFactories>?>(Types.newParameterizedType(List::class.java,
      RenvoRioFactories::class.java), emptySet(), "factories")

  @Volatile
  private var constructorRef: Constructor<RenvoRioSuppliers>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"RenvoRioSuppliers"})"

  override fun fromJson(reader: JsonReader): RenvoRioSuppliers {
    var name: String? = null
    var factories: List<RenvoRioFactories>? = null

    // All bits start set, with bit 0 standing for name and bit 1 for factories, and each bit is
    // cleared once its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          // factories
          factories = nullableListOfRenvoRioFactoriesAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the two low bits cleared, meaning both keys were seen. For example, if
    // only name is present the mask is 0xfffffffe, so the reflective path runs.
    if (mask == 0xfffffffc.toInt()) {
      return RenvoRioSuppliers(
          name = name,
          factories = factories
      )
    }
    val localConstructor: Constructor<RenvoRioSuppliers> = this.constructorRef ?:
        RenvoRioSuppliers::class.java.getDeclaredConstructor(String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Bits still set in mask tell the constructor which parameters to replace with their defaults,
    // and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        name,
        factories,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RenvoRioSuppliers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("factories")
    nullableListOfRenvoRioFactoriesAdapter.toJson(writer, value_.factories)
    writer.endObject()
  }
}
