/*
 * Converts Order objects to and from JSON objects with Moshi, using one fixed list of 18 property
 * names. fromJson matches each incoming name to an index in options, decodes the value with a
 * shared per-type adapter, and clears a matching bit in an int mask. If every property was seen,
 * it calls Order's constructor directly. Otherwise it reflectively calls the defaults constructor
 * and passes the mask so that missing properties take their declared defaults. toJson writes the
 * same names in the same order through the same adapters.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for Order.
 * - Skips unknown fields
 * - Properties missing from the JSON fall back to the Order constructor defaults
 */
class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {

    /**
     * The position of each name here is the index selectName returns and the bit fromJson clears
     * (index i clears bit 1 shl i), so reordering or inserting names breaks both the when branches
     * and the mask.
     */
    private val options: Options = Options.of(
        "orderNumber",
        "orderStatus",
        "totalPrice",
        "itemQuantity",
        "returnQuantity",
        "currencyCode",
        "paymentMethods",
        "created",
        "completionDate",
        "billingAddress",
        "shippingAddress",
        "shipments",
        "totalServiceFee",
        "totalShipmentfee",
        "totalCustomsFee",
        "totalDiscount",
        "subTotalPrice",
        "orderLineItems"
    )

    /**
     * One instance serves all five String properties; the name given is what Moshi reports in
     * errors from this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "orderNumber"
    )
    /**
     * javaObjectType requests the boxed Double, so a JSON null decodes to null instead of failing
     * as a primitive would; the adapter is shared by all six Double properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "totalPrice"
    )
    /**
     * Boxed Integer for the same null handling, shared by itemQuantity and returnQuantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "itemQuantity"
    )
    private val nullableListOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
        emptySet(), "paymentMethods"
    )
    /**
     * Shared by billingAddress and shippingAddress.
     */
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(
        Address::class.java, emptySet(), "billingAddress"
    )
    private val nullableListOfShipmentsAdapter: JsonAdapter<List<Shipments>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Shipments::class.java),
        emptySet(), "shipments"
    )
    private val nullableListOfOrderLineItemsAdapter: JsonAdapter<List<OrderLineItems>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OrderLineItems::class.java),
        emptySet(), "orderLineItems"
    )

    /**
     * Caches the reflective defaults constructor after the first lookup; Volatile makes a stored
     * reference visible to other threads, and threads racing on the first lookup each store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Order>? = null

    /**
     * Only a label for debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Order)"

    /**
     * Reads exactly one JSON object; the reader must be positioned at its opening brace, and it is
     * left just past the closing brace.
     */
    override fun fromJson(reader: JsonReader): Order {
        var orderNumber: String? = null
        var orderStatus: String? = null
        var totalPrice: Double? = null
        var itemQuantity: Int? = null
        var returnQuantity: Int? = null
        var currencyCode: String? = null
        var paymentMethods: List<PaymentMethod>? = null
        var created: String? = null
        var completionDate: String? = null
        var billingAddress: Address? = null
        var shippingAddress: Address? = null
        var shipments: List<Shipments>? = null
        var totalServiceFee: Double? = null
        var totalShipmentfee: Double? = null
        var totalCustomsFee: Double? = null
        var totalDiscount: Double? = null
        var subTotalPrice: Double? = null
        var orderLineItems: List<OrderLineItems>? = null
        // Each property read from the JSON clears its bit
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                // The bit is cleared even when the JSON value is null, so an explicit null
                // overrides the constructor default; only an absent key keeps the default.
                0 -> { orderNumber = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { orderStatus = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { totalPrice = nullableDoubleAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { itemQuantity = nullableIntAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { returnQuantity = nullableIntAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { currencyCode = nullableStringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { paymentMethods = nullableListOfPaymentMethodAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { created = nullableStringAdapter.fromJson(reader); mask = mask and 128.inv() }
                8 -> { completionDate = nullableStringAdapter.fromJson(reader); mask = mask and 256.inv() }
                9 -> { billingAddress = nullableAddressAdapter.fromJson(reader); mask = mask and 512.inv() }
                10 -> { shippingAddress = nullableAddressAdapter.fromJson(reader); mask = mask and 1024.inv() }
                11 -> { shipments = nullableListOfShipmentsAdapter.fromJson(reader); mask = mask and 2048.inv() }
                12 -> { totalServiceFee = nullableDoubleAdapter.fromJson(reader); mask = mask and 4096.inv() }
                13 -> { totalShipmentfee = nullableDoubleAdapter.fromJson(reader); mask = mask and 8192.inv() }
                14 -> { totalCustomsFee = nullableDoubleAdapter.fromJson(reader); mask = mask and 16384.inv() }
                15 -> { totalDiscount = nullableDoubleAdapter.fromJson(reader); mask = mask and 32768.inv() }
                16 -> { subTotalPrice = nullableDoubleAdapter.fromJson(reader); mask = mask and 65536.inv() }
                17 -> { orderLineItems = nullableListOfOrderLineItemsAdapter.fromJson(reader); mask = mask and 131072.inv() }
                -1 -> {
                    // selectName did not consume an unknown name, so the name must be skipped
                    // before its value, in this order.
                    reader.skipName()
                    reader.skipValue()
                    // Skip unknown fields
                }
            }
        }
        // Fails if the object is not properly closed, so no Order is built from truncated input.
        reader.endObject()

        // All 18 properties were present: use the primary constructor
        if (mask == 0.inv() shl 18) {
            return Order(
                orderNumber = orderNumber,
                orderStatus = orderStatus,
                totalPrice = totalPrice,
                itemQuantity = itemQuantity,
                returnQuantity = returnQuantity,
                currencyCode = currencyCode,
                paymentMethods = paymentMethods,
                created = created,
                completionDate = completionDate,
                billingAddress = billingAddress,
                shippingAddress = shippingAddress,
                shipments = shipments,
                totalServiceFee = totalServiceFee,
                totalShipmentfee = totalShipmentfee,
                totalCustomsFee = totalCustomsFee,
                totalDiscount = totalDiscount,
                subTotalPrice = subTotalPrice,
                orderLineItems = orderLineItems
            )
        }

        // Otherwise use the synthetic defaults constructor with the mask
        @Suppress("UNCHECKED_CAST")
        val constructor = constructorRef ?: Order::class.java.getDeclaredConstructor(
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.Double::class.java,
            java.lang.Integer::class.java,
            java.lang.Integer::class.java,
            java.lang.String::class.java,
            java.util.List::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            Address::class.java,
            Address::class.java,
            java.util.List::class.java,
            java.lang.Double::class.java,
            java.lang.Double::class.java,
            java.lang.Double::class.java,
            java.lang.Double::class.java,
            java.lang.Double::class.java,
            java.util.List::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The lookup above matches the 18 property types in options order, then an int for the
        // mask and the marker type, so arguments must stay in that order. Example: only
        // orderLineItems missing leaves mask = -262144 or 131072, and the constructor then
        // substitutes its default for that last parameter. The marker argument is passed as null.
        return constructor.newInstance(
            orderNumber, orderStatus, totalPrice, itemQuantity, returnQuantity,
            currencyCode, paymentMethods, created, completionDate, billingAddress,
            shippingAddress, shipments, totalServiceFee, totalShipmentfee,
            totalCustomsFee, totalDiscount, subTotalPrice, orderLineItems, mask, null
        )
    }

    /**
     * Writes every property under the same names and in the same order as options, so output read
     * back by fromJson takes the all-present path when the writer keeps nulls.
     */
    override fun toJson(writer: JsonWriter, value_: Order?) {
        // A null Order is rejected rather than written as JSON null; a null property value is
        // passed to its adapter, and whether its name and null appear depends on the writer's
        // serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The object is opened once here and closed after the last property, so every name and
        // value pair lands inside this single object.
        writer.beginObject()
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("orderStatus")
        nullableStringAdapter.toJson(writer, value_.orderStatus)
        writer.name("totalPrice")
        nullableDoubleAdapter.toJson(writer, value_.totalPrice)
        writer.name("itemQuantity")
        nullableIntAdapter.toJson(writer, value_.itemQuantity)
        writer.name("returnQuantity")
        nullableIntAdapter.toJson(writer, value_.returnQuantity)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("paymentMethods")
        nullableListOfPaymentMethodAdapter.toJson(writer, value_.paymentMethods)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("completionDate")
        nullableStringAdapter.toJson(writer, value_.completionDate)
        writer.name("billingAddress")
        nullableAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("shippingAddress")
        nullableAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("shipments")
        nullableListOfShipmentsAdapter.toJson(writer, value_.shipments)
        writer.name("totalServiceFee")
        nullableDoubleAdapter.toJson(writer, value_.totalServiceFee)
        writer.name("totalShipmentfee")
        nullableDoubleAdapter.toJson(writer, value_.totalShipmentfee)
        writer.name("totalCustomsFee")
        nullableDoubleAdapter.toJson(writer, value_.totalCustomsFee)
        writer.name("totalDiscount")
        nullableDoubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("subTotalPrice")
        nullableDoubleAdapter.toJson(writer, value_.subTotalPrice)
        writer.name("orderLineItems")
        nullableListOfOrderLineItemsAdapter.toJson(writer, value_.orderLineItems)
        writer.endObject()
    }
}
