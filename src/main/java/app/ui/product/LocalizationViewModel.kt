package app.ui.product

import app.livedata.TranslationRepository
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetState

/**
 * Holds the translation repository and the origin sheet's state.
 */
class LocalizationViewModel(val localizationUtil: TranslationRepository) :
    BaseViewModel() {
    @JvmField val translations: TranslationRepository = localizationUtil

    /** The origin sheet's state, as the sheet hands it in. */
    val state = MutableLiveData<ProductDetailOriginBottomSheetState>()

    fun setState(state: ProductDetailOriginBottomSheetState) = this.state.postValue(state)
}
