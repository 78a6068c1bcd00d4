/*
 * Parcelable result stored under "cart_size": the cart item and the selected variation id,
 * possibly "".
 */
package com.lanvifen.androidapp.ui.cart.sizeBottomSheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.CartItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartSizePreviousData(
    val cartItem: CartItem,
    val selectedVariationId: String
) : Parcelable
