/*
 * Converts OrderLineItems to and from JSON objects with Moshi, using one delegate adapter per
 * value type. Reading walks the object once, stores each recognised property in a local and clears
 * one bit in mask0 per property. When all sixteen bits are cleared, the primary constructor is
 * called directly. Otherwise a reflective default-arguments constructor is looked up once, cached
 * in constructorRef and invoked with the mask, so that unread properties take their declared
 * defaults. Writing emits the sixteen properties in one fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderLineItemsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLineItems>() {

    /**
     * selectName returns the position of a matched name in this list, so this order must stay in
     * step with the numbered branches in fromJson and with the bit each branch clears; adding a
     * property means appending its name here, adding a branch and changing the all-read mask
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "returnQuantity",
        "giftCardNumber",
        "name",
        "brandName",
        "color",
        "size",
        "productIdentifier",
        "variationIdentifier",
        "articleNumber",
        "imageUrl",
        "quantity",
        "price",
        "discountedPrice",
        "totalPrice",
        "productType",
        "message"
    )
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as Kotlin null
     * instead of failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "returnQuantity")
    /**
     * Each adapter is shared by every property of its type; the name argument is only a label
     * passed to Moshi, so this one reads all ten string properties, not just giftCardNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "giftCardNumber")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")
    private val nullableMessageAdapter: JsonAdapter<Message?> =
        moshi.adapter(Message::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<OrderLineItems>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderLineItems)"

    /**
     * A property given as explicit JSON null still clears its bit, so it becomes null rather than
     * its default; a repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): OrderLineItems {
        var returnQuantity: Int? = null
        var giftCardNumber: String? = null
        var name: String? = null
        var brandName: String? = null
        var color: String? = null
        var size: String? = null
        var productIdentifier: String? = null
        var variationIdentifier: String? = null
        var articleNumber: String? = null
        var imageUrl: String? = null
        var quantity: Int? = null
        var price: Double? = null
        var discountedPrice: Double? = null
        var totalPrice: Double? = null
        var productType: String? = null
        var message: Message? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    returnQuantity = nullableIntAdapter.fromJson(reader)
                    // ANDing with the inverted bit clears only bit 0; each later branch clears the
                    // next bit, so bit n always belongs to options index n.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    giftCardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    productIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    variationIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    articleNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    discountedPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    totalPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    message = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Every JSON property was present: the remaining fields take their defaults
        if (mask0 == -65536) {
            // -1 with its low sixteen bits cleared is 0xFFFF0000, which is -65536; the normal call
            // leaves the two constructor parameters that have no JSON property to their defaults.
            return OrderLineItems(
                returnQuantity = returnQuantity,
                giftCardNumber = giftCardNumber,
                name = name,
                brandName = brandName,
                color = color,
                size = size,
                productIdentifier = productIdentifier,
                variationIdentifier = variationIdentifier,
                articleNumber = articleNumber,
                imageUrl = imageUrl,
                quantity = quantity,
                price = price,
                discountedPrice = discountedPrice,
                totalPrice = totalPrice,
                productType = productType,
                message = message
            )
        }
        // Example: the JSON {"name":"Shirt","price":9.5} clears only bits 0x4 and 0x800, so mask0
        // ends as -2053 and this reflective path is taken.
        val localConstructorRef = constructorRef
        val constructor: Constructor<OrderLineItems> = if (localConstructorRef == null) {
            // This is the signature of Kotlin's synthetic defaults constructor: the eighteen
            // declared parameter types, then a primitive int bitmask of the arguments to replace
            // with defaults, then the marker type; if these types do not match OrderLineItems'
            // parameters, getDeclaredConstructor throws NoSuchMethodException here.
            val newConstructor:Constructor<OrderLineItems> = OrderLineItems::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Message::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // The constructor is cached only after a successful lookup, so a failed lookup is
            // tried again on the next call.
            this.constructorRef = newConstructor
            newConstructor
        } else {
            localConstructorRef
        }
        // The two nulls before mask0 fill the extra parameters, whose bits 16 and 17 are still
        // set, so the constructor swaps them for defaults; the final null is the marker argument.
        // Likewise, every JSON property whose bit is still set has its null placeholder replaced
        // by that property's default.
        return constructor.newInstance(
            returnQuantity,
            giftCardNumber,
            name,
            brandName,
            color,
            size,
            productIdentifier,
            variationIdentifier,
            articleNumber,
            imageUrl,
            quantity,
            price,
            discountedPrice,
            totalPrice,
            productType,
            message,
            null,
            null,
            mask0,
            null
        )
    }


    /**
     * Null input is rejected rather than written, so callers that need it wrap this adapter with
     * nullSafe(). All sixteen properties are written in options order, null ones included, and the
     * writer's null setting decides how those appear; the two constructor-only parameters are
     * never written, so reading the output back gives them their defaults.
     */
    override fun toJson(writer: JsonWriter, value: OrderLineItems?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("returnQuantity")
            nullableIntAdapter.toJson(writer, value.returnQuantity)
            writer.name("giftCardNumber")
            nullableStringAdapter.toJson(writer, value.giftCardNumber)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value.name)
            writer.name("brandName")
            nullableStringAdapter.toJson(writer, value.brandName)
            writer.name("color")
            nullableStringAdapter.toJson(writer, value.color)
            writer.name("size")
            nullableStringAdapter.toJson(writer, value.size)
            writer.name("productIdentifier")
            nullableStringAdapter.toJson(writer, value.productIdentifier)
            writer.name("variationIdentifier")
            nullableStringAdapter.toJson(writer, value.variationIdentifier)
            writer.name("articleNumber")
            nullableStringAdapter.toJson(writer, value.articleNumber)
            writer.name("imageUrl")
            nullableStringAdapter.toJson(writer, value.imageUrl)
            writer.name("quantity")
            nullableIntAdapter.toJson(writer, value.quantity)
            writer.name("price")
            nullableDoubleAdapter.toJson(writer, value.price)
            writer.name("discountedPrice")
            nullableDoubleAdapter.toJson(writer, value.discountedPrice)
            writer.name("totalPrice")
            nullableDoubleAdapter.toJson(writer, value.totalPrice)
            writer.name("productType")
            nullableStringAdapter.toJson(writer, value.productType)
            writer.name("message")
            nullableMessageAdapter.toJson(writer, value.message)
            writer.endObject()
        }
    }
}
