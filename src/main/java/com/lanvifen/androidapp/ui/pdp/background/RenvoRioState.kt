/*
 * Parcelable screen state with an optional product image and data, both null by default.
 */
package com.lanvifen.androidapp.ui.pdp.background

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.RenvoRio
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenvoRioState(val productImage: String? = null, val data: RenvoRio? = null) :
    Parcelable
