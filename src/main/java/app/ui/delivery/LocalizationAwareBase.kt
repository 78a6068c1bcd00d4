package app.ui.delivery

import app.ui.base.BaseViewModel
import app.livedata.TranslationRepository
import androidx.lifecycle.MutableLiveData
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetState

/**
 * A ViewModel that adds a TranslationRepository and the delivery and returns sheet's state to BaseViewModel.
 */
class LocalizationAwareBase(
    val localizationUtil: TranslationRepository
) : BaseViewModel() {
    /** The delivery and returns sheet's state, as the sheet hands it in. */
    val state = MutableLiveData<ProductDetailDeliveryAndReturnsBottomSheetState>()

    fun setup(state: ProductDetailDeliveryAndReturnsBottomSheetState) = this.state.postValue(state)
}
