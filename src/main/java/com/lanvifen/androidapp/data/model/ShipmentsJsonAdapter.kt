/*
 * Converts Shipments to and from JSON objects. Reading stores each known property in a local and
 * clears one mask bit for each property seen. It then uses the plain constructor if all seven
 * properties appeared, or a cached reflective constructor that fills in defaults for the rest.
 * Writing emits the seven properties in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ShipmentsJsonAdapter(moshi: Moshi) : JsonAdapter<Shipments>() {
  /**
   * selectName returns a name's position in this list, so branches 0 to 6 below must follow the
   * same order, and unmatched names yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipmentStatus",
      "shipmentMethodName", "shipmentMethodIcon", "deliveryTrackingUrl",
      "deliveryTrackingNumber", "sentDate", "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "shipmentStatus")

  private val nullableListOfOrderLineItemsAdapter: JsonAdapter<List<OrderLineItems>?> =
      moshi.adapter<List<OrderLineItems>?>(Types.newParameterizedType(List::class.java,
      OrderLineItems::class.java), emptySet(), "items")

  /**
   * The constructor is looked up on the first read that needs defaults and reused after that, and
   * volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Shipments>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Shipments)"

  override fun fromJson(reader: JsonReader): Shipments {
    var shipmentStatus: String? = null
    var shipmentMethodName: String? = null
    var shipmentMethodIcon: String? = null
    var deliveryTrackingUrl: String? = null
    var deliveryTrackingNumber: String? = null
    var sentDate: String? = null
    var items: List<OrderLineItems>? = null
    // All bits start set, and bit i is cleared once property i is seen, even when its JSON value
    // is null, so a bit still set later means that property takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown properties are consumed whole, including nested values, so the loop stays
          // aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          shipmentStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          shipmentMethodName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          shipmentMethodIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          deliveryTrackingUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          deliveryTrackingNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          sentDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          items = nullableListOfOrderLineItemsAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All seven JSON properties were read, so only the transient ones take their defaults.
    if (mask0 == 0xffffff80.toInt()) {
      return Shipments(
          shipmentStatus = shipmentStatus,
          shipmentMethodName = shipmentMethodName,
          shipmentMethodIcon = shipmentMethodIcon,
          deliveryTrackingUrl = deliveryTrackingUrl,
          deliveryTrackingNumber = deliveryTrackingNumber,
          sentDate = sentDate,
          items = items
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // Kotlin's defaults constructor takes the nine properties, then an int whose set bits select
      // default values, then a marker. For example, JSON with only shipmentStatus and items clears
      // bits 0 and 6, so bits 1 to 5 stay set and those properties take their defaults, as do bits
      // 7 and 8 for id and currencyCode.
      constructorRef = Shipments::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
           )
      this.constructorRef = constructorRef
    }
    // The two nulls passed for id and currencyCode are ignored, because their mask bits were never
    // cleared.
    return constructorRef.newInstance(shipmentStatus, shipmentMethodName, shipmentMethodIcon,
        deliveryTrackingUrl, deliveryTrackingNumber, sentDate, items, null, null, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Shipments?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written under the same name that options matches when reading, so the
    // output can be read back by fromJson.
    writer.beginObject()
    writer.name("shipmentStatus")
    nullableStringAdapter.toJson(writer, value_.shipmentStatus)

    writer.name("shipmentMethodName")
    nullableStringAdapter.toJson(writer, value_.shipmentMethodName)

    writer.name("shipmentMethodIcon")
    nullableStringAdapter.toJson(writer, value_.shipmentMethodIcon)

    writer.name("deliveryTrackingUrl")
    nullableStringAdapter.toJson(writer, value_.deliveryTrackingUrl)

    writer.name("deliveryTrackingNumber")
    nullableStringAdapter.toJson(writer, value_.deliveryTrackingNumber)

    writer.name("sentDate")
    nullableStringAdapter.toJson(writer, value_.sentDate)

    writer.name("items")
    nullableListOfOrderLineItemsAdapter.toJson(writer, value_.items)

    writer.endObject()
  }
}
