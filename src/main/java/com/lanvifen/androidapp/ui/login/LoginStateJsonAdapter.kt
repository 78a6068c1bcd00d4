/*
 * Reads and writes LoginState as a JSON object with screenType and previousScreen keys, passing
 * each value to Moshi's adapter for its enum type. fromJson records in a bitmask which keys
 * appeared. When both appeared, it calls the constructor directly. Otherwise it calls LoginState's
 * default-argument constructor through reflection, so absent fields take their defaults.
 */
package com.lanvifen.androidapp.ui.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import model.LoginMethod
import model.LoginMethod2

internal class LoginStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginState>() {
  /**
   * The order here fixes what selectName returns: 0 for screenType, 1 for previousScreen.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screenType", "previousScreen")

  private val screenTypeAdapter: JsonAdapter<LoginMethod?> =
      moshi.adapter(LoginMethod::class.java, emptySet(), "screenType")

  private val previousScreenAdapter: JsonAdapter<LoginMethod2?> =
      moshi.adapter(LoginMethod2::class.java, emptySet(), "previousScreen")

  /**
   * The reflective lookup is cached; two threads may both look it up, but both store the same
   * constructor.
   */
  @Volatile
  private var constructorCache: Constructor<LoginState>? = null

  override fun fromJson(reader: JsonReader): LoginState? {
    var screenType: LoginMethod? = null
    var previousScreen: LoginMethod2? = null
    // All bits start set, and each key seen clears its own bit: bit 0 for screenType, bit 1 for
    // previousScreen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screenType = screenTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          previousScreen = previousScreenAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. Example: JSON
    // with only screenType leaves mask0 = 0xfffffffe. The else branch then runs, and the still-set
    // bit 1 makes the constructor use the default for previousScreen.
    if (mask0 == 0xfffffffc.toInt()) {
      return LoginState(screenType, previousScreen)
    } else {
      val localConstructor: Constructor<LoginState> = this.constructorCache ?:
          LoginState::class.java.getDeclaredConstructor(LoginMethod::class.java,
          LoginMethod2::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      // The mask goes in the Int slot, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          screenType,
          previousScreen,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screenType")
    screenTypeAdapter.toJson(writer, value_.screenType)
    writer.name("previousScreen")
    previousScreenAdapter.toJson(writer, value_.previousScreen)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoginState").append(")")
  }
}
