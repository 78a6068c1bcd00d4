package app.ui.delivery

import app.ui.adapters.MultiTypeAdapter
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetFragment

// The delivery and returns sheet's USP adapter under the name DeliveryReturnsFiller reads it by.

/** The USP list adapter the sheet keeps. */
internal var ProductDetailDeliveryAndReturnsBottomSheetFragment.uspsAdapter: MultiTypeAdapter
    get() = adapter!!
    set(value) { adapter = value }
