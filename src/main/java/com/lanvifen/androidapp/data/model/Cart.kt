/*
 * Holds a shopping cart's totals and items, read from JSON through a generated Moshi adapter and
 * parcelable so it can be passed between Android components. Every field is nullable, so the
 * helper methods treat a missing item list as empty.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Cart(
    @Json(name = "currencyCode") val currencyCode: String?,
    @Json(name = "grandTotal") val grandTotal: Double?,
    @Json(name = "subTotal") val subTotal: Double?,
    @Json(name = "shippingTotal") val shippingTotal: Double?,
    @Json(name = "taxTotal") val taxTotal: Double?,
    @Json(name = "discountTotal") val discountTotal: Double?,
    @Json(name = "handlingTotal") val handlingTotal: Double?,
    @Json(name = "amountLeftForFreeShipping") val amountLeftForFreeShipping: Double?,
    @Json(name = "totalAmountNeededForFreeShipping") val totalAmountNeededForFreeShipping: Double?,
    @Json(name = "items") val items: List<CartItem>?
) : Parcelable {

    /**
     * Scans items in order and returns the index and message of the first item whose error is
     * "InsufficientStock". Both values are null when no item matches or items is null.
     */
    fun getFirstOutOfStockErrorAndPosition(): Pair<Int?, String?> {
        items?.forEachIndexed { index, cartItem ->
            if (cartItem.error == "InsufficientStock")
                return Pair(index, cartItem.message?.message)
        }
        return Pair(null, null)
    }

    // A matching item without a quantity counts as one; no matching item gives zero.
    fun getQuantityFromVariationId(variationIdentifier: String?): Int =
        items?.firstOrNull { cart -> cart.variationIdentifier == variationIdentifier }?.let { it.quantity ?: 1 } ?: 0

    /**
     * Uses the same rule that a missing quantity counts as one, so quantities 2, null and 3 give
     * 6.
     */
    val totalProductCount get() = items?.sumOf { it.quantity ?: 1 } ?: 0
}
