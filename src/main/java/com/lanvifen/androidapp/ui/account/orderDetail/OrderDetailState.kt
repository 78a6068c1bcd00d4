/*
 * Parcelable navigation argument holding the number of the order to show.
 */
package com.lanvifen.androidapp.ui.account.orderDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailState(
    val orderNumber: String
) : Parcelable
