package com.lanvifen.androidapp.ui.customWebView

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The flags default to false, so the toolbar, back and close icons stay hidden unless the caller
 * sets them. A null url makes the activity finish.
 */
@Parcelize
data class CustomWebViewState(
    val toolbarTitle: String? = null,
    val toolbarVisibility: Boolean = false,
    val showBackIcon: Boolean = false,
    val url: String? = null,
    val showCloseIcon: Boolean = false
) : Parcelable
