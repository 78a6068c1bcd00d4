/*
 * Parcelable sheet state; a null checkout leaves the edit sheet's checkoutData unset.
 */
package com.lanvifen.androidapp.ui.checkout.editbottomsheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Checkout
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutCartEditBottomSheetState(@JvmField val checkout: Checkout?) : Parcelable
