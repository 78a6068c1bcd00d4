package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.Json
import uc.JsonClass

/**
 * JSON keys carry spaces and units; absent lists stay null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TrousersMeasurements(
    @Json(name = "Waist (cm)")
    val waistCm: List<String>? = null,
    @Json(name = "Hip (cm)")
    val hipCm: List<String>? = null
) : Parcelable
