/*
 * Holds one shipment of an order: its status, shipping method, tracking details, sent date and
 * line items. Every field is nullable and defaults to null, and the class can be passed between
 * Android components as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and currencyCode are marked transient, and the JSON adapter below neither reads nor writes
 * them.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Shipments(
    @Json(name = "shipmentStatus")
    val shipmentStatus: String? = null,
    @Json(name = "shipmentMethodName")
    val shipmentMethodName: String? = null,
    @Json(name = "shipmentMethodIcon")
    val shipmentMethodIcon: String? = null,
    @Json(name = "deliveryTrackingUrl")
    val deliveryTrackingUrl: String? = null,
    @Json(name = "deliveryTrackingNumber")
    val deliveryTrackingNumber: String? = null,
    @Json(name = "sentDate")
    val sentDate: String? = null,
    @Json(name = "items")
    val items: List<OrderLineItems>? = null,


    @Transient
    var id: Int? = null,

    @Transient
    var currencyCode: String? = null

) : Parcelable
