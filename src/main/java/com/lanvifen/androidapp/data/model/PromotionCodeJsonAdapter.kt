/*
 * Converts PromotionCode objects to and from JSON objects with the keys contentType, identifier
 * and mainBody. Both strings go through one shared nullable String adapter, and the list goes
 * through a List<PromotionCodeMainBody> adapter taken from the same Moshi instance. fromJson
 * records each key it sees in a bit mask. It calls the primary constructor when all three keys
 * appeared, and otherwise a reflective default-argument constructor cached in a volatile field.
 * toJson writes all three keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionCode>() {
  /**
   * selectName returns the index of each name in this list, so cases 0, 1 and 2 in fromJson must
   * stay aligned with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentType", "identifier", "mainBody")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentType")

  private val nullableListOfPromotionCodeMainBodyAdapter:
      JsonAdapter<List<PromotionCodeMainBody>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionCodeMainBody::class.java), emptySet(), "mainBody")

  /**
   * The constructor is looked up lazily. If two threads race, each finds an equivalent constructor
   * and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionCode>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PromotionCode)"

  override fun fromJson(reader: JsonReader): PromotionCode {
    // Starts with all bits set. Each key found clears its own bit (contentType 1, identifier 2,
    // mainBody 4), so a bit still set afterwards marks a key that never appeared. An explicit JSON
    // null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    var contentType: String? = null
    var identifier: String? = null
    var mainBody: List<PromotionCodeMainBody>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values, so extra fields do not
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          identifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          mainBody = nullableListOfPromotionCodeMainBodyAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, meaning every key was seen. Example: with only
    // contentType and mainBody present, -1 & ~1 & ~4 = -6, so the else branch runs and identifier
    // takes its default.
    return if (mask0 == -8) {
      PromotionCode(
        contentType = contentType,
        identifier = identifier,
        mainBody = mainBody
      )
    } else {
      // Missing fields fall back to their defaults through the synthetic default constructor
      val localConstructor: Constructor<PromotionCode> = this.constructorRef ?:
          PromotionCode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with defaults, and the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          contentType,
          identifier,
          mainBody,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromotionCode?) {
    if (value_ == null) {
      // A null value is rejected here; callers that need to write null must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("mainBody")
    nullableListOfPromotionCodeMainBodyAdapter.toJson(writer, value_.mainBody)
    writer.endObject()
  }
}
