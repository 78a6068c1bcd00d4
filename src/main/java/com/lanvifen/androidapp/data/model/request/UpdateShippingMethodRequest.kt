/*
 * Request body with a required string id and a required integer priceFromIngrid.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateShippingMethodRequest(
    @Json(name = "id") val id: String,
    @Json(name = "priceFromIngrid") val priceFromIngrid: Int
)
