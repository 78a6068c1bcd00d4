package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as s_2

@Parcelize
@s_2(generateAdapter = true)
data class Cart(
    @o_2(name = "currencyCode") val currencyCode: String?,
    @o_2(name = "grandTotal") val grandTotal: Double?,
    @o_2(name = "subTotal") val subTotal: Double?,
    @o_2(name = "shippingTotal") val shippingTotal: Double?,
    @o_2(name = "taxTotal") val taxTotal: Double?,
    @o_2(name = "discountTotal") val discountTotal: Double?,
    @o_2(name = "handlingTotal") val handlingTotal: Double?,
    @o_2(name = "amountLeftForFreeShipping") val amountLeftForFreeShipping: Double?,
    @o_2(name = "totalAmountNeededForFreeShipping") val totalAmountNeededForFreeShipping: Double?,
    @o_2(name = "items") val items: List<CartItem>?
) : Parcelable {

    /**
     * Returns the index and message of the first item flagged "InsufficientStock"; both are null
     * when no item matches or items is null.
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
     * A missing quantity counts as one, as in getQuantityFromVariationId; quantities 2, null and 3
     * give 6, and a null items list gives 0.
     */
    val totalProductCount get() = items?.sumOf { it.quantity ?: 1 } ?: 0
}
