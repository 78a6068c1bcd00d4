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
) : Parcelable {
    // The form the receipt's legal links build: a titled page (the toolbar shows) with back and
    // close; the language button is not part of this screen.
    constructor(title: String?, url: String?, showBack: Boolean, showClose: Boolean, showLangBtn: Boolean) :
        this(toolbarTitle = title, toolbarVisibility = true, showBackIcon = showBack, url = url, showCloseIcon = showClose)
}
