/*
 * Models one order line item that Moshi's generated adapter decodes from JSON, that Android passes
 * between components as a Parcelable, and that converts itself into a Firebase Analytics item
 * bundle for event logging.
 */
package com.lanvifen.androidapp.data.model

import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null; id
 * and currencyCode are transient, so the Moshi adapter skips them and callers set them afterwards.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderLineItems(
    @Json(name = "returnQuantity") val returnQuantity: Int? = null,
    @Json(name = "giftCardNumber") val giftCardNumber: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "brandName") val brandName: String? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "productIdentifier") val productIdentifier: String? = null,
    @Json(name = "variationIdentifier") val variationIdentifier: String? = null,
    @Json(name = "articleNumber") val articleNumber: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "discountedPrice") val discountedPrice: Double? = null,
    @Json(name = "totalPrice") val totalPrice: Double? = null,
    @Json(name = "productType") val productType: String? = null,
    @Json(name = "message") val message: Message? = null,
    // Extra
    @Transient var id: Int? = null,
    @Transient var currencyCode: String? = null
) : Parcelable {

    /**
     * Uses the standard Firebase item keys, with articleNumber as the item ID and color as the
     * variant; a null string is stored as a null value.
     */
    fun getFirebaseEventItem(): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, articleNumber)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, color)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
            // Only discountedPrice is reported, so price 50.0 with discountedPrice 40.0 logs 40.0,
            // and a null discountedPrice logs 0.0.
            putDouble(FirebaseAnalytics.Param.PRICE, discountedPrice ?: 0.0)
        }
    }
}
