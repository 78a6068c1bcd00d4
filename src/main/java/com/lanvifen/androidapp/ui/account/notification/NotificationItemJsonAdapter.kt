/*
 * Converts notification JSON objects to NotificationItem and back with Moshi. fromJson matches
 * each key against one Options table and reads values through three shared delegate adapters. It
 * also records in a bit mask which of the eight properties appeared, and that mask picks either
 * the plain constructor or a reflective one that fills in defaults, looked up once and cached in
 * constructorRef. toJson writes the same eight JSON keys in table order.
 */
package com.lanvifen.androidapp.ui.account.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationItem>() {
  /**
   * selectName returns an index into this list, and fromJson's branches 0 to 7 follow the same
   * order, so "camp_id" fills id and "variant_id" fills campaignId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("camp_id", "camp_type",
      "variant_id", "title", "message", "created_at", "image_url", "deep_links")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "campaignType")

  private val deeplinkAdapter: JsonAdapter<Deeplink?> =
      moshi.adapter(Deeplink::class.java, emptySet(), "deeplink")

  /**
   * Volatile so a constructor cached by one thread is seen by the others; until then each thread
   * that needs it may look it up itself.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationItem>? = null

  /**
   * The capacity 38 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "NotificationItem" 16 and ")" 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NotificationItem").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationItem {
    var id: Long? = null
    var campaignType: String? = null
    var campaignId: Long? = null
    var title: String? = null
    var description: String? = null
    var date: String? = null
    var imgUrl: String? = null
    var deeplink: Deeplink? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value; its bit is already cleared,
      // so the mask does not change.
      when (reader.selectName(options)) {
        0 -> {
          // The bit is cleared whatever the adapter returns, even null, so a key present in the
          // JSON overrides the property's default.
          id = longAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          campaignType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          campaignId = longAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          date = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          imgUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          deeplink = deeplinkAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all eight low bits of -1 gives -256, so this branch runs only when every key was
    // present.
    if (mask0 == -256) {
      return NotificationItem(
          id = id,
          campaignType = campaignType,
          campaignId = campaignId,
          title = title,
          description = description,
          date = date,
          imgUrl = imgUrl,
          deeplink = deeplink
      )
    } else {
      // Missing properties: use the synthetic constructor so their default values apply.
      val localConstructor: Constructor<NotificationItem> = this.constructorRef
          ?: NotificationItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, Long::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java, Deeplink::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Bits still set in mask0 tell this constructor which parameters take their defaults. With
      // only "title" missing, mask0 is -256 with bit 8 set, which is -248, so title keeps its
      // default and the other seven take the read values. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          id,
          campaignType,
          campaignId,
          title,
          description,
          date,
          imgUrl,
          deeplink,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NotificationItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("camp_id")
    longAdapter.toJson(writer, value.id)
    writer.name("camp_type")
    stringAdapter.toJson(writer, value.campaignType)
    writer.name("variant_id")
    longAdapter.toJson(writer, value.campaignId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("message")
    stringAdapter.toJson(writer, value.description)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.date)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imgUrl)
    writer.name("deep_links")
    deeplinkAdapter.toJson(writer, value.deeplink)
    writer.endObject()
  }
}
