/*
 * Groups optional size entries under the JSON keys clothes, waist, trousers, bras, shoes and kids.
 * Each entry stays null when its key is absent, and an instance can be sent in a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Sizes(
    @Json(name = "clothes")
    val clothes: Clothes? = null,
    @Json(name = "waist")
    val waist: Waist? = null,
    @Json(name = "trousers")
    val trousers: Trousers? = null,
    @Json(name = "bras")
    val bras: Bras? = null,
    @Json(name = "shoes")
    val shoes: Shoes? = null,
    @Json(name = "kids")
    val kids: Kids? = null
):Parcelable
