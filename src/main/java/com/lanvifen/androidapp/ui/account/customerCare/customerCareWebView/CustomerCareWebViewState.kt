package com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the state of the CustomerCare WebView screen
 */
@Parcelize
data class CustomerCareWebViewState(
    val url: String,
    val toolbarTitle: String,
    val toolbarVisibility : Boolean,
    val showBackIcon : Boolean,
    val bottomNavigationVisibility : Boolean,
) : Parcelable
