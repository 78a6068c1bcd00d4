/*
 * Reads and writes PromotionCodeMainBody as a flat JSON object of nine string keys, all handled by
 * a single nullable String adapter. fromJson walks the object once, storing each recognised key in
 * a local and clearing that key's bit in an Int mask. After endObject it uses the primary
 * constructor when all nine bits are clear. Otherwise it uses a cached reflective default-argument
 * constructor. toJson emits every key in the same order as the options list.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionCodeMainBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionCodeMainBody>() {
  /**
   * selectName returns positions in this list, so they must match the when branches 0 to 8 below
   * and the bit values 1 to 256 cleared for each.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additionalTitle", "contentType",
      "identifier", "title", "codeText", "backgroundHexColor", "footnote", "link",
      "countdownEndDate")

  /**
   * A single adapter serves all nine fields, since each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "additionalTitle")

  /**
   * Set the first time an object lacks a key, then reused. Volatile makes the stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionCodeMainBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PromotionCodeMainBody)"

  override fun fromJson(reader: JsonReader): PromotionCodeMainBody {
    // All bits start set. The bit for key n is cleared when that key is read, even if its value is
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    var additionalTitle: String? = null
    var contentType: String? = null
    var identifier: String? = null
    var title: String? = null
    var codeText: String? = null
    var backgroundHexColor: String? = null
    var footnote: String? = null
    var link: String? = null
    var countdownEndDate: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values, so unknown fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          additionalTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          identifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          codeText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          backgroundHexColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          footnote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          countdownEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, so it means all nine keys appeared. Example: an
    // object with only title and link clears 8 and 128, giving -137. The reflective path then runs
    // and the other seven fields take their defaults.
    return if (mask0 == -512) {
      PromotionCodeMainBody(
        additionalTitle = additionalTitle,
        contentType = contentType,
        identifier = identifier,
        title = title,
        codeText = codeText,
        backgroundHexColor = backgroundHexColor,
        footnote = footnote,
        link = link,
        countdownEndDate = countdownEndDate
      )
    } else {
      // Missing fields fall back to their defaults through the synthetic default constructor
      val localConstructor: Constructor<PromotionCodeMainBody> = this.constructorRef ?:
          PromotionCodeMainBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Argument order must follow the looked-up parameter types: nine strings, then the mask
      // naming which parameters to default, then null for the marker parameter.
      localConstructor.newInstance(
          additionalTitle,
          contentType,
          identifier,
          title,
          codeText,
          backgroundHexColor,
          footnote,
          link,
          countdownEndDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromotionCodeMainBody?) {
    // Throws instead of writing null; wrap this adapter with nullSafe to allow a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order. Null properties are passed to the nullable string
    // adapter rather than being skipped here.
    writer.beginObject()
    writer.name("additionalTitle")
    nullableStringAdapter.toJson(writer, value_.additionalTitle)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("codeText")
    nullableStringAdapter.toJson(writer, value_.codeText)
    writer.name("backgroundHexColor")
    nullableStringAdapter.toJson(writer, value_.backgroundHexColor)
    writer.name("footnote")
    nullableStringAdapter.toJson(writer, value_.footnote)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("countdownEndDate")
    nullableStringAdapter.toJson(writer, value_.countdownEndDate)
    writer.endObject()
  }
}
