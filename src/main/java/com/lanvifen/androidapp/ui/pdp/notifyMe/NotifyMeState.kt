/*
 * Parcelable navigation argument for the notify-me sheet. Every field is nullable and defaults to
 * null, so any subset can be passed.
 */
package com.lanvifen.androidapp.ui.pdp.notifyMe

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.VariationModel
import kotlinx.parcelize.Parcelize
import app.data.enums.StockStatus

@Parcelize
data class NotifyMeState(
    val product: Product? = null,
    val variation: VariationModel? = null,
    val location: String? = null,
    val type: StockStatus? = null,
) : Parcelable
