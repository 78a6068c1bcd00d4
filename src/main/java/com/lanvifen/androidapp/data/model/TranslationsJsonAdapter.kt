/*
 * Converts Translations to and from a JSON object keyed by two path-like strings. A bitmask
 * records which of the two keys were read. A complete object goes through the plain constructor,
 * and a partial one goes through the cached defaults constructor. Writing emits both keys in a
 * fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationsJsonAdapter(moshi: Moshi) : JsonAdapter<Translations>() {
  /**
   * Indexes 0 and 1 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("/Account/Apple/Confirm",
      "/Account/Apple/DisclaimerHeader")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountAppleConfirm")

  @Volatile
  private var constructorRef: Constructor<Translations>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Translations)"

  override fun fromJson(reader: JsonReader): Translations {
    reader.beginObject()
    var accountAppleConfirm: String? = null
    var accountAppleDisclaimerHeader: String? = null
    // Bits 0 and 1 start set and are each cleared when their key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accountAppleConfirm = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          accountAppleDisclaimerHeader = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Reading both keys clears the low two bits of -1, which gives 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      return Translations(
          accountAppleConfirm = accountAppleConfirm,
          accountAppleDisclaimerHeader = accountAppleDisclaimerHeader
      )
    }
    // Some properties were absent: use the synthetic defaults constructor with the mask
    var localConstructor: Constructor<Translations>? = this.constructorRef
    if (localConstructor == null) {
      // The parameters are the two Strings followed by the defaults constructor's mask Int and
      // marker; the constructor is cached after first use.
      localConstructor = Translations::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    val `translations$default` = mask0
    // For example, a body holding only the Confirm key ends with mask 0xfffffffd, where bit 1 is
    // still set, so accountAppleDisclaimerHeader gets its default null.
    return localConstructor.newInstance(
        accountAppleConfirm,
        accountAppleDisclaimerHeader,
        `translations$default`,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Translations?) {
    if (value_ == null) {
      // A null Translations is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("/Account/Apple/Confirm")
    this.nullableStringAdapter.toJson(writer, value_.accountAppleConfirm)
    writer.name("/Account/Apple/DisclaimerHeader")
    this.nullableStringAdapter.toJson(writer, value_.accountAppleDisclaimerHeader)
    writer.endObject()
  }
}
