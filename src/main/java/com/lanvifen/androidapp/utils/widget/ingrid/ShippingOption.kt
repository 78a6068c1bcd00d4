/*
 * Holds a shipping price and currency, both nullable.
 */
package com.lanvifen.androidapp.utils.widget.ingrid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingOption(
    val price: Double?,
    val currency: String?
)
