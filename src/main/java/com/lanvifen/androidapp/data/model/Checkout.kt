/*
 * Checkout holds the checkout state: totals, cart items, payment and shipping choices, gift cards,
 * a discount and the orderer. Moshi's generated adapter fills it from JSON, and a hand-written
 * Parcelable implementation carries it between Android components. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order with the same encoding.
 * Nullable numbers and objects get a 0/1 int flag first, and lists get a flag, then a size, then
 * their elements. A new field therefore means changing the constructor and both parcel methods in
 * step. The object can also be reduced to a Cart or to analytics item bundles.
 */
package com.lanvifen.androidapp.data.model

import app.analytics.model.STLEntity as StlEntity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Keys missing from the JSON become null for parameters without defaults, while orderer falls back
 * to null and hasNothingLeftToPay to false through their declared defaults.
 */
@JsonClass(generateAdapter = true)
data class Checkout(
    @Json(name = "currencyCode")
    val currencyCode: String?,
    @Json(name = "grandTotal")
    val grandTotal: Double?,
    @Json(name = "subTotal")
    val subTotal: Double?,
    @Json(name = "shippingTotal")
    val shippingTotal: Double?,
    @Json(name = "taxTotal")
    val taxTotal: Double?,
    @Json(name = "discountTotal")
    val discountTotal: Double?,
    @Json(name = "handlingTotal")
    val handlingTotal: Double?,
    @Json(name = "amountLeftForFreeShipping")
    val amountLeftForFreeShipping: Double?,
    @Json(name = "totalAmountNeededForFreeShipping")
    val totalAmountNeededForFreeShipping: Double?,
    @Json(name = "items")
    val items: List<CartItem>?,
    @Json(name = "removedItems")
    val removedItems: List<CartItem>?,
    @Json(name = "paymentMethods")
    val paymentMethods: List<PaymentMethodItem>?,
    @Json(name = "selectedPaymentMethodIdentifier")
    val selectedPaymentMethodIdentifier: String?,
    @Json(name = "selectedShippingMethodIdentifier")
    val selectedShippingMethodIdentifier: String?,
    @Json(name = "snippet")
    val snippet: String?,
    @Json(name = "ingridSnippet")
    val ingridSnippet: String?,
    @Json(name = "shippingMethods")
    val shippingMethods: List<ShippingMethodItem>?,
    @Json(name = "giftCardPayments")
    val giftCardPayments: List<GiftCardItem>?,
    @Json(name = "discount")
    val discount: DiscountItem?,
    @Json(name = "orderer")
    val orderer: CheckoutOrdererResponse? = null,
    @Json(name = "hasNothingLeftToPay")
    val hasNothingLeftToPay: Boolean = false,
) : Parcelable {
    // Each cart item is turned into one Bundle by its own getFirebaseEventItem, with stlEntities
    // passed through unchanged, and list order is kept. For example, three items give an array of
    // three bundles, while null or empty items give an empty array. removedItems are not included.
    fun getFirebaseEventItemsArray(stlEntities: List<StlEntity>? = null): Array<Bundle> {
        val bundleArray = mutableListOf<Bundle>()
        items?.forEach {
            bundleArray.add(it.getFirebaseEventItem(stlEntities))
        }
        return bundleArray.toTypedArray()
    }

    // Returns true at the first item whose error is neither null nor empty, so three items with
    // errors null, "", "x" give true. Only items are checked, not removedItems, and null or empty
    // items give false.
    fun isHaveError(): Boolean {
        items?.forEach {
            if (!it.error.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    // The Cart is built positionally from the first ten properties in declaration order. If Cart's
    // parameter order changes, most values are Double? and would land in the wrong slots without a
    // compile error. Payment, shipping, gift card, discount, orderer and removed item data are not
    // carried over.
    fun toCart(): Cart {
        return Cart(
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
        )
    }

    // Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
    // names and one misplaced read shifts every later value.
    class Creator : Parcelable.Creator<Checkout> {
        override fun createFromParcel(source: Parcel): Checkout {
            val currencyCode = source.readString()
            // A flag of 0 means null, and any other value means a double follows. For example, a
            // grandTotal of 12.5 is stored as 1 then 12.5, and a null one as just 0.
            val grandTotal = if (source.readInt() == 0) null else source.readDouble()
            val subTotal = if (source.readInt() == 0) null else source.readDouble()
            val shippingTotal = if (source.readInt() == 0) null else source.readDouble()
            val taxTotal = if (source.readInt() == 0) null else source.readDouble()
            val discountTotal = if (source.readInt() == 0) null else source.readDouble()
            val handlingTotal = if (source.readInt() == 0) null else source.readDouble()
            val amountLeftForFreeShipping = if (source.readInt() == 0) null else source.readDouble()
            val totalAmountNeededForFreeShipping = if (source.readInt() == 0) null else source.readDouble()
            // Lists are written as a presence flag, then the size, then each element
            val items: ArrayList<CartItem>?
            if (source.readInt() == 0) {
                items = null
            } else {
                // The size written before the elements gives the ArrayList its initial capacity
                // and sets how many elements to read.
                val size = source.readInt()
                items = ArrayList(size)
                // Elements were written with no class name or per-element null flag, so the
                // concrete creator must be named here. It must consume exactly the bytes
                // CartItem.writeToParcel produced.
                repeat(size) { items.add(CartItem.CREATOR.createFromParcel(source)) }
            }
            val removedItems: ArrayList<CartItem>?
            if (source.readInt() == 0) {
                removedItems = null
            } else {
                val size = source.readInt()
                removedItems = ArrayList(size)
                repeat(size) { removedItems.add(CartItem.CREATOR.createFromParcel(source)) }
            }
            val paymentMethods: ArrayList<PaymentMethodItem>?
            if (source.readInt() == 0) {
                paymentMethods = null
            } else {
                val size = source.readInt()
                paymentMethods = ArrayList(size)
                // parcelableCreator from kotlinx.parcelize looks up PaymentMethodItem's CREATOR
                // through its reified type, which requires PaymentMethodItem to be Parcelable.
                repeat(size) { paymentMethods.add(parcelableCreator<PaymentMethodItem>().createFromParcel(source)) }
            }
            // These four strings need no flag because readString restores the null that
            // writeString stored.
            val selectedPaymentMethodIdentifier = source.readString()
            val selectedShippingMethodIdentifier = source.readString()
            val snippet = source.readString()
            val ingridSnippet = source.readString()
            val shippingMethods: ArrayList<ShippingMethodItem>?
            if (source.readInt() == 0) {
                shippingMethods = null
            } else {
                val size = source.readInt()
                shippingMethods = ArrayList(size)
                repeat(size) { shippingMethods.add(ShippingMethodItem.CREATOR.createFromParcel(source)) }
            }
            val giftCardPayments: ArrayList<GiftCardItem>?
            if (source.readInt() == 0) {
                giftCardPayments = null
            } else {
                val size = source.readInt()
                giftCardPayments = ArrayList(size)
                repeat(size) { giftCardPayments.add(parcelableCreator<GiftCardItem>().createFromParcel(source)) }
            }
            // The discount and orderer objects each follow their own presence flag and are rebuilt
            // by their type's CREATOR.
            val discount = if (source.readInt() == 0) null else DiscountItem.CREATOR.createFromParcel(source)
            val orderer = if (source.readInt() == 0) null else CheckoutOrdererResponse.CREATOR.createFromParcel(source)
            // Only the int written for the boolean is read here, and any nonzero value counts as
            // true.
            val hasNothingLeftToPay = source.readInt() != 0
            // Arguments are positional and must follow the constructor's parameter order.
            return Checkout(currencyCode, grandTotal, subTotal, shippingTotal, taxTotal, discountTotal, handlingTotal, amountLeftForFreeShipping, totalAmountNeededForFreeShipping, items, removedItems, paymentMethods, selectedPaymentMethodIdentifier, selectedShippingMethodIdentifier, snippet, ingridSnippet, shippingMethods, giftCardPayments, discount, orderer, hasNothingLeftToPay)
        }

        /**
         * Parcel calls this when it needs a typed array of Checkout, and every slot starts null.
         */
        override fun newArray(size: Int): Array<Checkout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on Checkout, which is where Android's Parcel looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Checkout> = Creator()
    }

    // Zero declares that no file descriptors are carried in the parcelled data.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null itself, so strings skip the presence flag used for numbers and
        // objects.
        dest.writeString(this.currencyCode)
        if (this.grandTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.grandTotal!!)
        }
        if (this.subTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.subTotal!!)
        }
        if (this.shippingTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.shippingTotal!!)
        }
        if (this.taxTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.taxTotal!!)
        }
        if (this.discountTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.discountTotal!!)
        }
        if (this.handlingTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.handlingTotal!!)
        }
        if (this.amountLeftForFreeShipping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.amountLeftForFreeShipping!!)
        }
        if (this.totalAmountNeededForFreeShipping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.totalAmountNeededForFreeShipping!!)
        }
        if (this.items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val list = this.items!!
            dest.writeInt(list.size)
            // Each element writes itself with the same flags, directly after the size, so the list
            // cannot hold null elements.
            list.forEach { it.writeToParcel(dest, flags) }
        }
        if (this.removedItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val list = this.removedItems!!
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        if (this.paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val list = this.paymentMethods!!
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(this.selectedPaymentMethodIdentifier)
        dest.writeString(this.selectedShippingMethodIdentifier)
        dest.writeString(this.snippet)
        dest.writeString(this.ingridSnippet)
        if (this.shippingMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val list = this.shippingMethods!!
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        if (this.giftCardPayments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val list = this.giftCardPayments!!
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        if (this.discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its own fields after the flag, matching the CREATOR call
            // that reads it back.
            discount.writeToParcel(dest, flags)
        }
        if (this.orderer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            orderer.writeToParcel(dest, flags)
        }
        // The boolean is stored as 1 or 0, and createFromParcel reads any nonzero value as true.
        dest.writeInt(if (this.hasNothingLeftToPay) 1 else 0)
    }
}
