package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A material detail line of a product. */
@Parcelize
data class MaterialDetails(
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null
) : Parcelable
