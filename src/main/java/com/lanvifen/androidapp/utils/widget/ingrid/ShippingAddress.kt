/*
 * Holds a nullable postal code and a required country.
 */
package com.lanvifen.androidapp.utils.widget.ingrid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingAddress(
    val postalCode: String?,
    val country: String
)
