/*
 * Parcelable state for the edit-product bottom sheet, holding the cart item, which may be null.
 */
package com.lanvifen.androidapp.ui.cart.editProduct

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.CartItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartEditProductBottomSheetState(
    val cartItem: CartItem? = null
) : Parcelable
