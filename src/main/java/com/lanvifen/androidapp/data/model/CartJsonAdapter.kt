/*
 * Converts between JSON objects and Cart values. fromJson collects the currency code, eight
 * monetary totals and the item list into nullable locals and builds a Cart after the closing
 * brace, and toJson writes the same ten keys back in a fixed order. The items list is decoded
 * element by element by whatever adapter Moshi resolves for CartItem, so each element follows that
 * type's key rules. Keys not listed in options are skipped, and any absent key leaves its property
 * null.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi-generated adapter for the [Cart] class.
 */
class CartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cart>() {
    /**
     * The index of each key here is what selectName returns, and fromJson's branches 0 to 9 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currencyCode",
        "grandTotal",
        "subTotal",
        "shippingTotal",
        "taxTotal",
        "discountTotal",
        "handlingTotal",
        "amountLeftForFreeShipping",
        "totalAmountNeededForFreeShipping",
        "items",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "currencyCode"
    )

    /**
     * This is a boxed Double adapter, so a JSON null decodes to null; it is shared by all eight
     * total fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "grandTotal"
    )

    /**
     * Types.newParameterizedType keeps the CartItem element type, which erasure would otherwise
     * drop from List::class.java.
     */
    private val nullableListOfCartItemAdapter: JsonAdapter<List<CartItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(Cart)"

    /**
     * No field is required: an empty object {} yields a Cart whose properties are all null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Cart {
        var currencyCode: String? = null
        var grandTotal: Double? = null
        var subTotal: Double? = null
        var shippingTotal: Double? = null
        var taxTotal: Double? = null
        var discountTotal: Double? = null
        var handlingTotal: Double? = null
        var amountLeftForFreeShipping: Double? = null
        var totalAmountNeededForFreeShipping: Double? = null
        var items: List<CartItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key; for example, an unlisted "coupon" key holding a nested object is passed
                    // over entirely.
                    reader.skipValue()
                }

                0 -> currencyCode = nullableStringAdapter.fromJson(reader)
                1 -> grandTotal = nullableDoubleAdapter.fromJson(reader)
                2 -> subTotal = nullableDoubleAdapter.fromJson(reader)
                3 -> shippingTotal = nullableDoubleAdapter.fromJson(reader)
                4 -> taxTotal = nullableDoubleAdapter.fromJson(reader)
                5 -> discountTotal = nullableDoubleAdapter.fromJson(reader)
                6 -> handlingTotal = nullableDoubleAdapter.fromJson(reader)
                7 -> amountLeftForFreeShipping = nullableDoubleAdapter.fromJson(reader)
                8 -> totalAmountNeededForFreeShipping = nullableDoubleAdapter.fromJson(reader)
                // A JSON null gives null items, while [] gives an empty list, so callers can tell
                // the two apart.
                9 -> items = nullableListOfCartItemAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return Cart(
            currencyCode = currencyCode,
            grandTotal = grandTotal,
            subTotal = subTotal,
            shippingTotal = shippingTotal,
            taxTotal = taxTotal,
            discountTotal = discountTotal,
            handlingTotal = handlingTotal,
            amountLeftForFreeShipping = amountLeftForFreeShipping,
            totalAmountNeededForFreeShipping = totalAmountNeededForFreeShipping,
            items = items,
        )
    }

    /**
     * Throws for a null Cart; wrap this adapter with nullSafe() where the value may be null.
     */
    override fun toJson(writer: JsonWriter, value_: Cart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }
        // Null totals are handed to the writer like any other value, and the writer's
        // serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("grandTotal")
        nullableDoubleAdapter.toJson(writer, value_.grandTotal)
        writer.name("subTotal")
        nullableDoubleAdapter.toJson(writer, value_.subTotal)
        writer.name("shippingTotal")
        nullableDoubleAdapter.toJson(writer, value_.shippingTotal)
        writer.name("taxTotal")
        nullableDoubleAdapter.toJson(writer, value_.taxTotal)
        writer.name("discountTotal")
        nullableDoubleAdapter.toJson(writer, value_.discountTotal)
        writer.name("handlingTotal")
        nullableDoubleAdapter.toJson(writer, value_.handlingTotal)
        writer.name("amountLeftForFreeShipping")
        nullableDoubleAdapter.toJson(writer, value_.amountLeftForFreeShipping)
        writer.name("totalAmountNeededForFreeShipping")
        nullableDoubleAdapter.toJson(writer, value_.totalAmountNeededForFreeShipping)
        writer.name("items")
        nullableListOfCartItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
