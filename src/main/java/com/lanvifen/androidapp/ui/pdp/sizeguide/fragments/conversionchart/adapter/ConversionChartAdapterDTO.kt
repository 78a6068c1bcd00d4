/*
 * Describes one conversion chart row: our size paired with its measurement, either of which may be
 * null.
 */
package com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversionChartAdapterDTO(
    val ourSize: String? = null,
    val measurement: String? = null
) : Parcelable
