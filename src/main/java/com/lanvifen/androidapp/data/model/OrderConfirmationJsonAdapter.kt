/*
 * Converts OrderConfirmation to and from JSON for Moshi. fromJson looks up each key's index in
 * options, reads the value with a delegate adapter, and records the properties it has seen in a
 * bit mask. That mask then selects the plain constructor or Kotlin's defaults constructor. toJson
 * writes all nine keys in a fixed order through the same delegates.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<OrderConfirmation>() {
    /**
     * The order of these keys sets the indices that selectName returns and that the when branches
     * in fromJson match, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingAddress", "created",
            "currencyCode", "itemQuantity", "orderLineItems", "orderNumber", "orderStatus",
            "paymentMethods", "returnQuantity")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "billingAddress")

    /**
     * This adapter is shared by all four String properties: created, currencyCode, orderNumber and
     * orderStatus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null is read as null;
     * itemQuantity and returnQuantity share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "itemQuantity")

    /**
     * newParameterizedType builds the List<OrderLineItems> type, so Moshi returns a list adapter
     * that reads each element as an OrderLineItems.
     */
    private val nullableListOfOrderLineItemsAdapter: JsonAdapter<List<OrderLineItems>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderLineItems::class.java),
            emptySet(), "orderLineItems")

    private val nullableListOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
            emptySet(), "paymentMethods")

    @Volatile
    private var constructorRef: Constructor<OrderConfirmation>? = null

    /**
     * The capacity of 39 is the exact length of GeneratedJsonAdapter(OrderConfirmation).
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("OrderConfirmation").append(')') }

    override fun fromJson(reader: JsonReader): OrderConfirmation {
        // All bits start set; reading property i clears bit i, so any of the low nine bits still
        // set marks a property that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        var billingAddress: Address? = null
        var created: String? = null
        var currencyCode: String? = null
        var itemQuantity: Int? = null
        var orderLineItems: List<OrderLineItems>? = null
        var orderNumber: String? = null
        var orderStatus: String? = null
        var paymentMethods: List<PaymentMethod>? = null
        var returnQuantity: Int? = null
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key; if a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    billingAddress = nullableAddressAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    itemQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8).inv()
                }
                4 -> {
                    orderLineItems = nullableListOfOrderLineItemsAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    orderStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    paymentMethods = nullableListOfPaymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }
                8 -> {
                    returnQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine properties were present: call the primary constructor directly
        if (mask0 == 0xfffffe00.toInt()) {
            // With all nine keys read, mask0 is -1 with its low nine bits cleared, which equals
            // 0xfffffe00.
            return OrderConfirmation(billingAddress, created, currencyCode, itemQuantity, orderLineItems,
                    orderNumber, orderStatus, paymentMethods, returnQuantity)
        } else {
            // The extra javaPrimitiveType parameter receives mask0, and the marker parameter
            // receives null.
            val localConstructor: Constructor<OrderConfirmation> = this.constructorRef ?:
                    OrderConfirmation::class.java.getDeclaredConstructor( Address::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    List::class.java, String::class.java, String::class.java, List::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Each parameter whose bit is still set takes its declared default. Example: if only
            // orderNumber is present, mask0 is 0xffffffdf, so the other eight properties fall back
            // to null.
            return localConstructor.newInstance(
                billingAddress,
                created,
                currencyCode,
                itemQuantity,
                orderLineItems,
                orderNumber,
                orderStatus,
                paymentMethods,
                returnQuantity,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the names in the same order as options; a null property is written as null, and
     * Moshi's writer drops it along with its name unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: OrderConfirmation?) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe() handles
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingAddress")
        nullableAddressAdapter.toJson(writer, value_.billingAddress)

        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)

        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)

        writer.name("itemQuantity")
        nullableIntAdapter.toJson(writer, value_.itemQuantity)

        writer.name("orderLineItems")
        nullableListOfOrderLineItemsAdapter.toJson(writer, value_.orderLineItems)

        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)

        writer.name("orderStatus")
        nullableStringAdapter.toJson(writer, value_.orderStatus)

        writer.name("paymentMethods")
        nullableListOfPaymentMethodAdapter.toJson(writer, value_.paymentMethods)

        writer.name("returnQuantity")
        nullableIntAdapter.toJson(writer, value_.returnQuantity)

        writer.endObject()
    }
}
