/*
 * Parcelable launch arguments for the collab sign-up screen, passed under the key "state".
 */
package com.lanvifen.androidapp.ui.alsavia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlsaViaState(
    val contentId: String = "",
    val collabPosition: Int = 0,
    val title: String? = null,
    val date: String? = null
) : Parcelable
