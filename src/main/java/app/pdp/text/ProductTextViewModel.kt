package app.pdp.text

import androidx.lifecycle.MutableLiveData
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetState

/**
 * View model of the product origin sheet (SwitchingProvider case 53): holds the state the sheet
 * was opened with.
 */
class ProductTextViewModel(val localizationUtil: TranslationRepository) : BaseViewModel() {
    val state = MutableLiveData<ProductDetailOriginBottomSheetState>()

    fun setState(state: ProductDetailOriginBottomSheetState) {
        this.state.postValue(state)
    }
}
