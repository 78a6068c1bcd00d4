/*
 * Gift card model read from JSON with Moshi and Parcelable; all four fields are nullable with no
 * defaults, so every constructor argument must be passed.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GiftCardItem(
    @Json(name = "code") val code: String?,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "availableAmount") val availableAmount: Double?,
    @Json(name = "isCircleGiftCard") val isCircleGiftCard: Boolean?,
) : Parcelable
