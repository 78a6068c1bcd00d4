/*
 * Reads and writes ResetPassword as a JSON object with one "email" key through Moshi. Reading
 * records in a bit mask whether the key appeared, then picks either the plain constructor or a
 * cached default-arguments constructor.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResetPasswordJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPassword>() {
  @Volatile
  private var constructorRef: Constructor<ResetPassword>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  public override fun toString(): String = "GeneratedJsonAdapter(ResetPassword)"

  public override fun fromJson(reader: JsonReader): ResetPassword {
    var email: String? = null
    // All bits start set, and reading "email" clears bit 0, giving 0xfffffffe (-2). So a mask
    // still at -1 at the end means the key was absent, while a key present with a JSON null still
    // yields -2 and a null email.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return ResetPassword(
          email = email
      )
    } else {
      // Fields not read from JSON fall back to their defaults via the synthetic constructor.
      val localConstructor: Constructor<ResetPassword> = this.constructorRef
          ?: ResetPassword::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Mask -1 makes the default-arguments constructor use email's declared default, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(email, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPassword?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
