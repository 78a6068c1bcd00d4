/*
 * Parcelable state for the delivery-and-returns sheet: the toolbar title, the shipping and returns
 * response, the product and the USP list. Each is nullable and defaults to null, so any of them
 * can be left out.
 */
package com.lanvifen.androidapp.ui.pdp.deliveryAndReturns

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.ShippingReturnsResponse
import com.lanvifen.androidapp.data.model.UspsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailDeliveryAndReturnsBottomSheetState(val toolbarTitle: String? = null, val data: ShippingReturnsResponse? = null, val product: Product? = null, val usps: List<UspsItem>? = null) : Parcelable
