/*
 * Parcelable screen state that carries the location list, which defaults to null.
 */
package com.lanvifen.androidapp.ui.pdp.background.location

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.RenvoRioLocations
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenvoRioLocationState(val locations: List<RenvoRioLocations>? = null) : Parcelable
