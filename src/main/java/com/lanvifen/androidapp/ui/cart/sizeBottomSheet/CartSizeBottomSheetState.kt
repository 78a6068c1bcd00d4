/*
 * Parcelable navigation arguments for the size sheet: the cart item, plus an edit flag that hides
 * the content layout.
 */
package com.lanvifen.androidapp.ui.cart.sizeBottomSheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.CartItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartSizeBottomSheetState(
    val cartItem: CartItem,
    val isEdit: Boolean
) : Parcelable
