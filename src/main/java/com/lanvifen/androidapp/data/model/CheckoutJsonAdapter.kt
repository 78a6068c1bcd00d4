/*
 * Converts Checkout objects to and from JSON with twenty-one named keys, using one Moshi adapter
 * per value type, so the string, double and cart-item-list adapters each serve several fields.
 * toJson writes every key in a fixed order and rejects a null Checkout. fromJson reads keys in any
 * order into locals, skips unknown names, and tracks in a bit mask only whether orderer and
 * hasNothingLeftToPay arrived. When both did, it calls the Checkout constructor directly.
 * Otherwise it goes through the cached reflective default-argument constructor, so the missing
 * ones take their defaults.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CheckoutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Checkout>() {
    /**
     * Filled on the first read where orderer or hasNothingLeftToPay is absent; volatile so other
     * threads see the stored constructor, though concurrent first reads may each look it up and
     * store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<Checkout>? = null

    /**
     * Index order must match the when branches in fromJson, from 0 for currencyCode to 20 for
     * hasNothingLeftToPay; inserting a name here means renumbering every later branch.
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
        "removedItems",
        "paymentMethods",
        "selectedPaymentMethodIdentifier",
        "selectedShippingMethodIdentifier",
        "snippet",
        "ingridSnippet",
        "shippingMethods",
        "giftCardPayments",
        "discount",
        "orderer",
        "hasNothingLeftToPay",
    )

    /**
     * Shared by currencyCode, both selected-method identifiers, snippet and ingridSnippet.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currencyCode",
        )

    /**
     * Shared by all eight total and free-shipping amounts.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "grandTotal",
        )

    /**
     * Used for both items and removedItems.
     */
    private val nullableListOfCartItemAdapter: JsonAdapter<List<CartItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CartItem::class.java,
            ),
            emptySet(),
            "items",
        )

    private val nullableListOfPaymentMethodItemAdapter:
            JsonAdapter<List<PaymentMethodItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentMethodItem::class.java,
        ),
        emptySet(),
        "paymentMethods",
    )

    private val nullableListOfShippingMethodItemAdapter:
            JsonAdapter<List<ShippingMethodItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ShippingMethodItem::class.java,
        ),
        emptySet(),
        "shippingMethods",
    )

    private val nullableListOfGiftCardItemAdapter:
            JsonAdapter<List<GiftCardItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GiftCardItem::class.java,
        ),
        emptySet(),
        "giftCardPayments",
    )

    /**
     * Nested objects are handed whole to whatever adapters Moshi has for DiscountItem and
     * CheckoutOrdererResponse.
     */
    private val nullableDiscountItemAdapter: JsonAdapter<DiscountItem?> =
        moshi.adapter(
            DiscountItem::class.java,
            emptySet(),
            "discount",
        )

    private val nullableCheckoutOrdererResponseAdapter:
            JsonAdapter<CheckoutOrdererResponse?> = moshi.adapter(
        CheckoutOrdererResponse::class.java,
        emptySet(),
        "orderer",
    )

    /**
     * Backs hasNothingLeftToPay, the only constructor parameter that does not accept null, as the
     * direct constructor call below passes every other local as a nullable value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasNothingLeftToPay",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: Checkout?,
    ) {
        // A null Checkout is refused here; wrapping the adapter with nullSafe() makes it write
        // JSON null instead.
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options, and null values are passed on as nulls;
        // whether those entries appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("currencyCode")
        nullableStringAdapter.toJson(
            writer,
            value.currencyCode,
        )
        writer.name("grandTotal")
        nullableDoubleAdapter.toJson(
            writer,
            value.grandTotal,
        )
        writer.name("subTotal")
        nullableDoubleAdapter.toJson(
            writer,
            value.subTotal,
        )
        writer.name("shippingTotal")
        nullableDoubleAdapter.toJson(
            writer,
            value.shippingTotal,
        )
        writer.name("taxTotal")
        nullableDoubleAdapter.toJson(
            writer,
            value.taxTotal,
        )
        writer.name("discountTotal")
        nullableDoubleAdapter.toJson(
            writer,
            value.discountTotal,
        )
        writer.name("handlingTotal")
        nullableDoubleAdapter.toJson(
            writer,
            value.handlingTotal,
        )
        writer.name("amountLeftForFreeShipping")
        nullableDoubleAdapter.toJson(
            writer,
            value.amountLeftForFreeShipping,
        )
        writer.name("totalAmountNeededForFreeShipping")
        nullableDoubleAdapter.toJson(
            writer,
            value.totalAmountNeededForFreeShipping,
        )
        writer.name("items")
        nullableListOfCartItemAdapter.toJson(
            writer,
            value.items,
        )
        writer.name("removedItems")
        nullableListOfCartItemAdapter.toJson(
            writer,
            value.removedItems,
        )
        writer.name("paymentMethods")
        nullableListOfPaymentMethodItemAdapter.toJson(
            writer,
            value.paymentMethods,
        )
        writer.name("selectedPaymentMethodIdentifier")
        nullableStringAdapter.toJson(
            writer,
            value.selectedPaymentMethodIdentifier,
        )
        writer.name("selectedShippingMethodIdentifier")
        nullableStringAdapter.toJson(
            writer,
            value.selectedShippingMethodIdentifier,
        )
        writer.name("snippet")
        nullableStringAdapter.toJson(
            writer,
            value.snippet,
        )
        writer.name("ingridSnippet")
        nullableStringAdapter.toJson(
            writer,
            value.ingridSnippet,
        )
        writer.name("shippingMethods")
        nullableListOfShippingMethodItemAdapter.toJson(
            writer,
            value.shippingMethods,
        )
        writer.name("giftCardPayments")
        nullableListOfGiftCardItemAdapter.toJson(
            writer,
            value.giftCardPayments,
        )
        writer.name("discount")
        nullableDiscountItemAdapter.toJson(
            writer,
            value.discount,
        )
        writer.name("orderer")
        nullableCheckoutOrdererResponseAdapter.toJson(
            writer,
            value.orderer,
        )
        writer.name("hasNothingLeftToPay")
        booleanAdapter.toJson(
            writer,
            value.hasNothingLeftToPay,
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Checkout)"

    override fun fromJson(reader: JsonReader): Checkout {
        // Starts false, but when the key is absent this is only a placeholder: bit 20 then stays
        // set and the constructor substitutes the property's default.
        var hasNothingLeftToPay = false

        reader.beginObject()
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
        var removedItems: List<CartItem>? = null
        var paymentMethods: List<PaymentMethodItem>? = null
        var selectedPaymentMethodIdentifier: String? = null
        var selectedShippingMethodIdentifier: String? = null
        var snippet: String? = null
        var ingridSnippet: String? = null
        var shippingMethods: List<ShippingMethodItem>? = null
        var giftCardPayments: List<GiftCardItem>? = null
        var discount: DiscountItem? = null
        var orderer: CheckoutOrdererResponse? = null
        // A bit still set in the mask means the parameter falls back to its default.
        var mask = -1
        // A repeated key overwrites the earlier value, and a key never seen leaves its local at
        // its initial value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for names not in options; both the name and its whole
                    // value, however deeply nested, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // Fields 0 through 18 clear no mask bit, so whatever they hold is handed to the
                // constructor as is, including null for a missing key.
                0 ->
                    currencyCode = nullableStringAdapter.fromJson(reader)

                1 ->
                    grandTotal = nullableDoubleAdapter.fromJson(reader)

                2 ->
                    subTotal = nullableDoubleAdapter.fromJson(reader)

                3 ->
                    shippingTotal = nullableDoubleAdapter.fromJson(reader)

                4 ->
                    taxTotal = nullableDoubleAdapter.fromJson(reader)

                5 ->
                    discountTotal = nullableDoubleAdapter.fromJson(reader)

                6 ->
                    handlingTotal = nullableDoubleAdapter.fromJson(reader)

                7 ->
                    amountLeftForFreeShipping = nullableDoubleAdapter.fromJson(reader)

                8 ->
                    totalAmountNeededForFreeShipping =
                        nullableDoubleAdapter.fromJson(reader)

                9 ->
                    items = nullableListOfCartItemAdapter.fromJson(reader)

                10 ->
                    removedItems = nullableListOfCartItemAdapter.fromJson(reader)

                11 ->
                    paymentMethods =
                        nullableListOfPaymentMethodItemAdapter.fromJson(reader)

                12 ->
                    selectedPaymentMethodIdentifier = nullableStringAdapter.fromJson(reader)

                13 ->
                    selectedShippingMethodIdentifier = nullableStringAdapter.fromJson(reader)

                14 ->
                    snippet = nullableStringAdapter.fromJson(reader)

                15 ->
                    ingridSnippet = nullableStringAdapter.fromJson(reader)

                16 ->
                    shippingMethods =
                        nullableListOfShippingMethodItemAdapter.fromJson(reader)

                17 ->
                    giftCardPayments =
                        nullableListOfGiftCardItemAdapter.fromJson(reader)

                18 ->
                    discount = nullableDiscountItemAdapter.fromJson(reader)

                19 -> {
                    orderer = nullableCheckoutOrdererResponseAdapter.fromJson(reader)
                    // Bit 19 corresponds to orderer's parameter position; it is cleared even for a
                    // JSON null, so that null is passed rather than the default.
                    mask = mask and 0xFFF7_FFFF.toInt()
                }

                20 -> {
                    // A JSON null for this non-nullable property raises the JsonDataException
                    // built by Util.unexpectedNull, naming the property and the reader's path,
                    // instead of being stored.
                    hasNothingLeftToPay = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasNothingLeftToPay",
                            "hasNothingLeftToPay",
                            reader,
                        )
                    mask = mask and 0xFFEF_FFFF.toInt()
                }
            }
        }
        // endObject fails unless the reader is at the close of this object, so it must come after
        // the loop has consumed every name.
        reader.endObject()
        // 0xFFE7FFFF is all bits set except 19 and 20, meaning both tracked keys were read. With
        // hasNothingLeftToPay present but orderer missing, mask is 0xFFEFFFFF, the test fails, and
        // orderer gets its default through the reflective path.
        if (mask == 0xFFE7_FFFF.toInt()) {
            return Checkout(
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
                removedItems = removedItems,
                paymentMethods = paymentMethods,
                selectedPaymentMethodIdentifier = selectedPaymentMethodIdentifier,
                selectedShippingMethodIdentifier = selectedShippingMethodIdentifier,
                snippet = snippet,
                ingridSnippet = ingridSnippet,
                shippingMethods = shippingMethods,
                giftCardPayments = giftCardPayments,
                discount = discount,
                orderer = orderer,
                hasNothingLeftToPay = hasNothingLeftToPay,
            )
        }
        // Parameter types must match Checkout's synthetic constructor exactly: the twenty-one
        // properties, then the Int mask and the marker. getDeclaredConstructor throws
        // NoSuchMethodException if a property is added or retyped without updating this list.
        val localConstructor: Constructor<Checkout> = this.constructorRef
            ?: Checkout::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                DiscountItem::class.java,
                CheckoutOrdererResponse::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow parameter order, and the final null fills the marker slot; an exception
        // thrown inside the constructor reaches the caller wrapped in InvocationTargetException,
        // as with any reflective call.
        return localConstructor.newInstance(
            currencyCode,
            grandTotal,
            subTotal,
            shippingTotal,
            taxTotal,
            discountTotal,
            handlingTotal,
            amountLeftForFreeShipping,
            totalAmountNeededForFreeShipping,
            items,
            removedItems,
            paymentMethods,
            selectedPaymentMethodIdentifier,
            selectedShippingMethodIdentifier,
            snippet,
            ingridSnippet,
            shippingMethods,
            giftCardPayments,
            discount,
            orderer,
            hasNothingLeftToPay,
            mask,
            null,
        )
    }
}
