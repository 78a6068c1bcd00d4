package cartsize

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.VariationModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The cart size sheet's state: the sizes offered and the one chosen (a variation identifier). */
class CartSizeViewModel(val localizationUtil: TranslationRepository) : BaseViewModel() {
    var selectedVariationId: String = ""
    var selectedIdentifier: String
        get() = selectedVariationId
        set(value) {
            selectedVariationId = value
        }
    val variations = MutableStateFlow<List<VariationModel>>(emptyList())
}
