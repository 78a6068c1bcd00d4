/*
 * Converts Content to and from a JSON object with eight string keys, all handled by one nullable
 * string adapter. fromJson keeps each value in a local and clears one bit of mask0 for each key it
 * sees. After the object ends, the mask picks the direct constructor or a cached reflective one
 * that applies defaults for missing keys. toJson writes every key in the declared order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  /**
   * The position of each key here is both the branch index in fromJson and the bit that branch
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "instagramAccount", "mailListId", "text", "backgroundImageUrl", "contentType", "identifier",
      "filters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<Content>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }

  override fun fromJson(reader: JsonReader): Content {
    var title: String? = null
    var instagramAccount: String? = null
    var mailListId: String? = null
    var text: String? = null
    var backgroundImageUrl: String? = null
    var contentType: String? = null
    var identifier: String? = null
    var filters: String? = null
    // Bit i stands for key i in options; starting at -1 counts every key as missing until it is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the key counts as present, though the
          // field ends up null just as the default would make it.
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          instagramAccount = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          mailListId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          text = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          backgroundImageUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          contentType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          identifier = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          filters = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // -256 is -1 with the low eight bits cleared, which happens only when all eight keys appeared;
    // a repeated key clears the same bit again, and its last value wins.
    if (mask0 == -256) {
      return Content(
        title,
        instagramAccount,
        mailListId,
        text,
        backgroundImageUrl,
        contentType,
        identifier,
        filters
      )
    } else {
      // For a partial object, for example only title and text, mask0 is -1 & ~1 & ~8 = -10; the
      // bits still set mark the parameters that take Content's null defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Content> = this.constructorRef ?:
          Content::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which gives this constructor a distinct
      // signature.
      return localConstructor.newInstance(
          title,
          instagramAccount,
          mailListId,
          text,
          backgroundImageUrl,
          contentType,
          identifier,
          filters,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Content?) {
    if (value == null) {
      // Null input is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)

    writer.name("instagramAccount")
    this.nullableStringAdapter.toJson(writer, value.instagramAccount)

    writer.name("mailListId")
    this.nullableStringAdapter.toJson(writer, value.mailListId)

    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value.text)

    writer.name("backgroundImageUrl")
    this.nullableStringAdapter.toJson(writer, value.backgroundImageUrl)

    writer.name("contentType")
    this.nullableStringAdapter.toJson(writer, value.contentType)

    writer.name("identifier")
    this.nullableStringAdapter.toJson(writer, value.identifier)

    writer.name("filters")
    this.nullableStringAdapter.toJson(writer, value.filters)

    writer.endObject()
  }
}
