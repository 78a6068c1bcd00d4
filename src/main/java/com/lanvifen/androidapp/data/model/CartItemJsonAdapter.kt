/*
 * Converts between JSON objects and CartItem values one field at a time. fromJson reads keys in
 * any order into nullable locals and builds a CartItem once the object closes, while toJson writes
 * the same nineteen keys in a fixed order. Keys are matched through the options table, and each
 * key's position there lines up with a branch number in fromJson. Values go through per-type
 * adapters that are taken from the Moshi instance once, at construction, and nested message and
 * variations values go to whatever adapters Moshi resolves for MessageItem and a list of
 * VariationModel. Every property is nullable, so a missing key leaves that property null.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi-generated adapter for the [CartItem] class.
 */
class CartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartItem>() {
    @Volatile
    private var constructorRef: Constructor<CartItem>? = null

    /**
     * The position of each key here is the number selectName returns for it, so adding or
     * reordering a key means changing the matching branch in fromJson too. The strings are the
     * exact JSON key names, and toJson repeats them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "brandName",
        "articleNumber",
        "color",
        "size",
        "productIdentifier",
        "variationIdentifier",
        "outfitIdentifier",
        "imageUrl",
        "quantity",
        "price",
        "discountedPrice",
        "discountPercentage",
        "totalPrice",
        "productType",
        "error",
        "message",
        "condition",
        "variations",
    )

    /**
     * A single String adapter is shared by every string property; the name passed is only the
     * first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to a null quantity
     * instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "quantity"
    )

    /**
     * This adapter is a boxed Double for the same reason, and price, discountedPrice,
     * discountPercentage and totalPrice all share it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "price"
    )

    private val nullableMessageItemAdapter: JsonAdapter<MessageItem?> = moshi.adapter(
        MessageItem::class.java, emptySet(), "message"
    )

    /**
     * The element type is built with Types.newParameterizedType because List<VariationModel> loses
     * its type argument at runtime, and without it Moshi could not pick the element adapter.
     */
    private val nullableListOfVariationModelAdapter: JsonAdapter<List<VariationModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VariationModel::class.java), emptySet(), "variations")

    override fun toString(): String = "GeneratedJsonAdapter(CartItem)"

    /**
     * Locals start null and stay null for any key absent from the object; if a key repeats, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CartItem {
        var name: String? = null
        var brandName: String? = null
        var articleNumber: String? = null
        var color: String? = null
        var size: String? = null
        var productIdentifier: String? = null
        var variationIdentifier: String? = null
        var outfitIdentifier: String? = null
        var imageUrl: String? = null
        var quantity: Int? = null
        var price: Double? = null
        var discountedPrice: Double? = null
        var discountPercentage: Double? = null
        var totalPrice: Double? = null
        var productType: String? = null
        var error: String? = null
        var message: MessageItem? = null
        var condition: String? = null
        var variations: List<VariationModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index, or -1 when
            // it matches none.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave the value
                    // as the next token and break the following selectName. For example,
                    // {"sku":"A1","quantity":2} skips "sku" and its value, then sets quantity to
                    // 2.
                    reader.skipValue()
                }

                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> brandName = nullableStringAdapter.fromJson(reader)
                2 -> articleNumber = nullableStringAdapter.fromJson(reader)
                3 -> color = nullableStringAdapter.fromJson(reader)
                4 -> size = nullableStringAdapter.fromJson(reader)
                5 -> productIdentifier = nullableStringAdapter.fromJson(reader)
                6 -> variationIdentifier = nullableStringAdapter.fromJson(reader)
                7 -> outfitIdentifier = nullableStringAdapter.fromJson(reader)
                8 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // A JSON null gives a null quantity, while a fractional number such as 2.5 is
                // rejected by the Int adapter.
                9 -> quantity = nullableIntAdapter.fromJson(reader)
                10 -> price = nullableDoubleAdapter.fromJson(reader)
                11 -> discountedPrice = nullableDoubleAdapter.fromJson(reader)
                12 -> discountPercentage = nullableDoubleAdapter.fromJson(reader)
                13 -> totalPrice = nullableDoubleAdapter.fromJson(reader)
                14 -> productType = nullableStringAdapter.fromJson(reader)
                15 -> error = nullableStringAdapter.fromJson(reader)
                16 -> message = nullableMessageItemAdapter.fromJson(reader)
                17 -> condition = nullableStringAdapter.fromJson(reader)
                18 -> variations = nullableListOfVariationModelAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader after this object, which
        // matters when a list adapter reads CartItem elements one after another.
        reader.endObject()
        return CartItem(
            name = name,
            brandName = brandName,
            articleNumber = articleNumber,
            color = color,
            size = size,
            productIdentifier = productIdentifier,
            variationIdentifier = variationIdentifier,
            outfitIdentifier = outfitIdentifier,
            imageUrl = imageUrl,
            quantity = quantity,
            price = price,
            discountedPrice = discountedPrice,
            discountPercentage = discountPercentage,
            totalPrice = totalPrice,
            productType = productType,
            error = error,
            message = message,
            condition = condition,
            variations = variations,
        )
    }

    /**
     * Only a non-null CartItem can be written; callers holding a value that may be null need the
     * nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: CartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is passed to the writer, including nulls, and the writer's serializeNulls
        // setting decides whether a null property appears in the output.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("articleNumber")
        nullableStringAdapter.toJson(writer, value_.articleNumber)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("productIdentifier")
        nullableStringAdapter.toJson(writer, value_.productIdentifier)
        writer.name("variationIdentifier")
        nullableStringAdapter.toJson(writer, value_.variationIdentifier)
        writer.name("outfitIdentifier")
        nullableStringAdapter.toJson(writer, value_.outfitIdentifier)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("discountedPrice")
        nullableDoubleAdapter.toJson(writer, value_.discountedPrice)
        writer.name("discountPercentage")
        nullableDoubleAdapter.toJson(writer, value_.discountPercentage)
        writer.name("totalPrice")
        nullableDoubleAdapter.toJson(writer, value_.totalPrice)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("message")
        nullableMessageItemAdapter.toJson(writer, value_.message)
        writer.name("condition")
        nullableStringAdapter.toJson(writer, value_.condition)
        writer.name("variations")
        nullableListOfVariationModelAdapter.toJson(writer, value_.variations)
        writer.endObject()
    }
}
