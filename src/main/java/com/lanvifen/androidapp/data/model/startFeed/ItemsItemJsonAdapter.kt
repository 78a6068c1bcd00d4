/*
 * Reads an ItemsItem from a JSON object and writes one back, using a single nullable-string
 * adapter for all eight keys. While reading, a bitmask records which keys were seen. When all
 * eight appear, the public constructor is used. Otherwise a cached reflective constructor is
 * called with the mask, so unseen properties take their Kotlin defaults.
 */
package com.lanvifen.androidapp.data.model.startFeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ItemsItem>() {
  /**
   * Caches the defaults constructor after its first lookup; the volatile write makes that
   * constructor visible to other threads that use this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<ItemsItem>? = null

  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson (0 is "date" … 7 is "contentType").
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "identifier", "imageUrl", "backgroundColor",
      "link", "title", "subtitle", "contentType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "date")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ItemsItem").append(')') }

  override fun fromJson(reader: JsonReader): ItemsItem {
    // Starts with every bit set. Each key that is read clears its own bit (1, 2, 4 … 128), even
    // when its JSON value is null.
    var result: Int = -1
    var date: String? = null
    var identifier: String? = null
    var imageUrl: String? = null
    var backgroundColor: String? = null
    var link: String? = null
    var title: String? = null
    var subtitle: String? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          result = result and 1.inv()
        }

        1 -> {
          identifier = nullableStringAdapter.fromJson(reader)
          result = result and 2.inv()
        }

        2 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          result = result and 4.inv()
        }

        3 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          result = result and 8.inv()
        }

        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          result = result and 16.inv()
        }

        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          result = result and 32.inv()
        }

        6 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          result = result and 64.inv()
        }

        7 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          result = result and 128.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight properties were read, so no defaults are needed.
    if (result == 0xffffff00.toInt()) {
      return ItemsItem(
        date = date,
        identifier = identifier,
        imageUrl = imageUrl,
        backGroundColor = backgroundColor,
        link = link,
        title = title,
        subtitle = subtitle,
        contentType = contentType
      )
    }
    // Looks up the constructor that takes the eight values plus an int mask and a marker. A race
    // between threads only repeats the same lookup.
    val localConstructor: Constructor<ItemsItem>? = constructorRef
    val constructorToUse: Constructor<ItemsItem> = if (localConstructor == null) {
      ItemsItem::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
    .also { constructorRef = it } } else {
      localConstructor
    }
    // Bits still set in the mask tell the constructor which arguments to replace with their
    // declared defaults.
    return constructorToUse.newInstance(
      date,
      identifier,
      imageUrl,
      backgroundColor,
      link,
      title,
      subtitle,
      contentType,
      result,
      null
    )
  }

  /**
   * Writes every key, with null values included. A null item is rejected here, because null
   * handling belongs to a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ItemsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backGroundColor)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }
}
