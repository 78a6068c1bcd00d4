/*
 * Converts Token objects to and from JSON objects with five keys. fromJson reads keys in any order
 * and skips unknown ones, recording in a bitmask which known keys appeared. When all five appear
 * it calls the plain constructor; otherwise it passes the mask to the defaults-aware constructor,
 * which it looks up by reflection and caches. toJson writes every key name in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
  /**
   * Position matters: selectName returns the index of the matched key, so entries 0 to 4 must line
   * up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in", "token_type", "refresh_token",
      "scope")

  /**
   * The four String properties share this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expires_in")

  /**
   * Volatile makes a constructor found on one thread visible to other threads, and a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Token>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Token)"

  override fun fromJson(reader: JsonReader): Token {
    reader.beginObject()
    var accessToken: String? = null
    var expiresIn: Int? = null
    var tokenType: String? = null
    var refreshToken: String? = null
    var scope: String? = null
    // Starting at -1 sets every bit; bit i is cleared once key i is read, so bits still set mark
    // absent keys.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed together with its value so parsing can go on with the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accessToken = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          expiresIn = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          tokenType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          refreshToken = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          scope = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // Reading all five keys clears bits 0 to 4, and -1 with its low five bits cleared equals
    // 0xffffffe0, so the plain constructor is enough.
    if (mask0 == 0xffffffe0.toInt()) {
      return Token(
          access_token = accessToken,
          expires_in = expiresIn,
          token_type = tokenType,
          refresh_token = refreshToken,
          scope = scope
      )
    }
    // Some properties were absent: use the synthetic defaults constructor with the mask
    var localConstructor: Constructor<Token>? = this.constructorRef
    // The lookup happens at most once per adapter unless threads race; the trailing Int and marker
    // parameters belong to the defaults constructor, which reads the set bits of the Int to decide
    // which parameters take their default.
    if (localConstructor == null) {
      localConstructor = Token::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    val `token$default` = mask0
    // For example, JSON holding only access_token leaves bits 1 to 4 set, so expires_in,
    // token_type, refresh_token and scope get their default null; the final null fills the marker
    // slot.
    return localConstructor.newInstance(
        accessToken,
        expiresIn,
        tokenType,
        refreshToken,
        scope,
        `token$default`,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Token?) {
    if (value_ == null) {
      // A null Token is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("access_token")
    this.nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("expires_in")
    this.nullableIntAdapter.toJson(writer, value_.expires_in)
    writer.name("token_type")
    this.nullableStringAdapter.toJson(writer, value_.token_type)
    writer.name("refresh_token")
    this.nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.name("scope")
    this.nullableStringAdapter.toJson(writer, value_.scope)
    writer.endObject()
  }
}
