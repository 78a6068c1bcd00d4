/*
 * Converts SortItem to and from JSON objects holding only id and text, with both keys read and
 * written through one shared nullable String adapter. fromJson tracks the keys it finds in mask0
 * and either calls the constructor directly or uses the Kotlin defaults constructor cached in
 * constructorRef. An isSelected key in the input is skipped as unknown, and it is never written.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class SortItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SortItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<SortItem>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SortItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): SortItem {
    var id: String? = null
    var text: String? = null
    // Bit 1 stands for id and bit 2 for text; bit 4, for isSelected, is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means both id and text were present, and the direct call leaves out isSelected so
    // it takes its default. If only id arrives, mask0 is 0xFFFFFFFD and the reflective branch runs
    // instead.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SortItem(
        id = id,
        text = text
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SortItem> = this.constructorRef ?: SortItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        id,
        text,
        false,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SortItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
