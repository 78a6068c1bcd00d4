/*
 * Carries an optional cart item and product info, both null by default, and is parcelable so it
 * can be put in a Bundle.
 */
package com.lanvifen.androidapp.ui.pdp.addedToCartDialog

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.state.ProductInfoState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailAddedToCardDialogFragmentState(
    @JvmField
    val cartItem: CartItem? = null,
    @JvmField
    val productInfo: ProductInfoState? = null
) : Parcelable
