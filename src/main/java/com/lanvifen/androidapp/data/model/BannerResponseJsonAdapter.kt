package com.lanvifen.androidapp.data.model

import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class BannerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerResponse>() {
  /**
   * Index order here must match the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banners", "contentType",
      "identifier")

  private val nullableListOfMainBodyItemAdapter: JsonAdapter<List<MainBodyItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MainBodyItem::class.java),
      emptySet(), "banners")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentType")

  /**
   * Cached after the first reflective lookup. Two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BannerResponse>? = null

  /**
   * A capacity of 36 fits the result exactly: 21 + 14 + 1 characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BannerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BannerResponse {
    var bannersValue: List<MainBodyItem>? = null
    var contentTypeValue: String? = null
    var identifierValue: String? = null
    // All bits start set. Each key that is read clears its bit, so any bit still set marks a
    // parameter that takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // `banners` is present within the JSON body.
          bannersValue = nullableListOfMainBodyItemAdapter.fromJson(reader)
          // Unset the mask bit for `banners` since its value is present.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          // `contentType` is present within the JSON body.
          contentTypeValue = nullableStringAdapter.fromJson(reader)
          // Unset the mask bit for `contentType` since its value is present.
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          // `identifier` is present within the JSON body.
          identifierValue = nullableStringAdapter.fromJson(reader)
          // Unset the mask bit for `identifier` since its value is present.
          mask = mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means the low three bits are cleared, so every key appeared. A body with only
    // banners leaves 0xfffffffe and goes to the defaults constructor.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are present.
       BannerResponse(
          banners = bannersValue,
          contentType = contentTypeValue,
          identifier = identifierValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<BannerResponse> = this.constructorRef ?:
          BannerResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults.
      localConstructor.newInstance(
          bannersValue,
          contentTypeValue,
          identifierValue,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BannerResponse?) {
    // A null instance is refused here. Writing nullable values needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    nullableListOfMainBodyItemAdapter.toJson(writer, value_.banners)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.endObject()
  }
}
