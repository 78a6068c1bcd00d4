package app.pdp.variation

import androidx.databinding.ObservableField
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.VariationModel

/** A gift-card variation row's holder (DetailGridBinding / PriceGridBinding): the variation shown. */
class PriceState : BaseViewModel() {
    val item = ObservableField<VariationModel>()
}
