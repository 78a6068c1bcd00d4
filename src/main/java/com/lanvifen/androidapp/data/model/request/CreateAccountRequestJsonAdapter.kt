/*
 * Converts CreateAccountRequest to and from a JSON object of five nullable strings and two
 * nullable Booleans. fromJson takes names in any order, skips unknown ones, and tracks in a bit
 * mask which of the seven fields were present. When all seven were present it calls the primary
 * constructor. Otherwise it calls, through reflection, the constructor that takes the mask, so
 * each absent field gets its declared default of null. toJson writes all seven names in
 * declaration order.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateAccountRequest>() {

  /**
   * selectName returns the position in this list, and the when branches and mask bits 0 to 6
   * follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "email",
      "password",
      "toc",
      "privacyPolicy",
      "facebookAccessToken",
      "externalProvider",
      "externalToken"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
  /**
   * The boxed Boolean type gives an adapter that reads JSON null for toc and privacyPolicy as null
   * rather than failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "toc")

  /**
   * Filled on the first read that lacks a field. Concurrent first reads may each perform the
   * lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateAccountRequest>? = null

  /**
   * A capacity of 42 is the exact length: a 21-character prefix, a 20-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("CreateAccountRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateAccountRequest {
    reader.beginObject()
    var email: String? = null
    var password: String? = null
    var tOC: Boolean? = null
    var privacyPolicy: Boolean? = null
    var facebookAccessToken: String? = null
    var externalProvider: String? = null
    var externalToken: String? = null
    // Bit i is cleared when option i is read, even if its value is null, so presence is tracked
    // separately from the value. A repeated name overwrites the earlier value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          tOC = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          privacyPolicy = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          facebookAccessToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          externalProvider = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          externalToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with bits 0 to 6 cleared. For example, JSON with only email and password leaves
    // the mask at -4, so the other five fields take their defaults.
    if (mask == -128) {
      return CreateAccountRequest(
          email,
          password,
          tOC,
          privacyPolicy,
          facebookAccessToken,
          externalProvider,
          externalToken
      )
    }
    // The parameter list must match the constructor Kotlin emits for default arguments: the seven
    // fields, an Int mask and the marker type. The trailing null passed to newInstance fills the
    // marker.
    val localConstructor = constructorRef ?: CreateAccountRequest::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return localConstructor.newInstance(
        email,
        password,
        tOC,
        privacyPolicy,
        facebookAccessToken,
        externalProvider,
        externalToken,
        mask,
        null
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: CreateAccountRequest?
  ) {
    // The adapter rejects a null object itself; the nullSafe() wrapper is what handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even for null fields. The writer's serializeNulls setting decides whether
    // those null pairs are kept in the output.
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("toc")
    nullableBooleanAdapter.toJson(writer, value_.toc)
    writer.name("privacyPolicy")
    nullableBooleanAdapter.toJson(writer, value_.privacyPolicy)
    writer.name("facebookAccessToken")
    nullableStringAdapter.toJson(writer, value_.facebookAccessToken)
    writer.name("externalProvider")
    nullableStringAdapter.toJson(writer, value_.externalProvider)
    writer.name("externalToken")
    nullableStringAdapter.toJson(writer, value_.externalToken)
    writer.endObject()
  }
}
