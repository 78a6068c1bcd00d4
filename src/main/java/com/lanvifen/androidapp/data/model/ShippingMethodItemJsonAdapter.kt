/*
 * Converts ShippingMethodItem to and from a JSON object with Moshi's streaming reader and writer.
 * The constructor fetches one nullable adapter each for strings, doubles and ints from the given
 * Moshi instance, and every field of that type reuses it. fromJson matches keys against the
 * options list by index, collects values into locals and builds the item once the object ends.
 * toJson writes all eight keys in the same order as the options list.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingMethodItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodItem>() {
    /**
     * selectName returns positions in this list, so its order must match the numbered branches of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "logoIcon",
        "name", "pickUpLocation", "trackingText", "price", "shippingDaysMax",
        "shippingDaysMin")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "shippingDaysMax")

    public override fun toString(): String = "GeneratedJsonAdapter(${"ShippingMethodItem"})"

    public override fun fromJson(reader: JsonReader): ShippingMethodItem {
        var identifier: String? = null
        var logoIcon: String? = null
        var name: String? = null
        var pickUpLocation: String? = null
        var trackingText: String? = null
        var price: Double? = null
        var shippingDaysMax: Int? = null
        var shippingDaysMin: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values. A key that appears
            // twice keeps its last value, and a key never seen leaves its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = nullableStringAdapter.fromJson(reader)
                1 -> logoIcon = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> pickUpLocation = nullableStringAdapter.fromJson(reader)
                4 -> trackingText = nullableStringAdapter.fromJson(reader)
                5 -> price = nullableDoubleAdapter.fromJson(reader)
                6 -> shippingDaysMax = nullableIntAdapter.fromJson(reader)
                7 -> shippingDaysMin = nullableIntAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for
        // whatever the caller reads next.
        reader.endObject()
        return ShippingMethodItem(
            identifier = identifier,
            logoIcon = logoIcon,
            name = name,
            pickUpLocation = pickUpLocation,
            trackingText = trackingText,
            price = price,
            shippingDaysMax = shippingDaysMax,
            shippingDaysMin = shippingDaysMin
        )
    }

    /**
     * A null item is rejected with NullPointerException, and wrapping this adapter with nullSafe()
     * lets null be written instead. Null fields inside the item are still handed to the nullable
     * adapters rather than skipped here.
     */
    public override fun toJson(writer: JsonWriter, value_: ShippingMethodItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)

        writer.name("logoIcon")
        nullableStringAdapter.toJson(writer, value_.logoIcon)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("pickUpLocation")
        nullableStringAdapter.toJson(writer, value_.pickUpLocation)

        writer.name("trackingText")
        nullableStringAdapter.toJson(writer, value_.trackingText)

        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)

        writer.name("shippingDaysMax")
        nullableIntAdapter.toJson(writer, value_.shippingDaysMax)

        writer.name("shippingDaysMin")
        nullableIntAdapter.toJson(writer, value_.shippingDaysMin)

        writer.endObject()
    }
}
