package app.ui.delivery

import app.livedata.TranslationRepository
import app.ui.adapters.MultiTypeAdapter
import com.lanvifen.androidapp.data.model.ShippingReturnsResponse
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetState

// The delivery and returns sheet's parts under the names DeliveryReturnsFiller reads them by.

/** The sheet's navigation arguments, which carry its state. */
internal fun ProductDetailDeliveryAndReturnsBottomSheetFragment.getViewState(): ProductDetailDeliveryAndReturnsBottomSheetFragmentArgs = args

/** The USP list adapter the sheet keeps. */
internal var ProductDetailDeliveryAndReturnsBottomSheetFragment.uspsAdapter: MultiTypeAdapter
    get() = adapter!!
    set(value) { adapter = value }

internal val ProductDetailDeliveryAndReturnsBottomSheetState.shippingReturns: ShippingReturnsResponse? get() = data

internal val LocalizationAwareBase.translationRepository: TranslationRepository get() = localizationUtil
