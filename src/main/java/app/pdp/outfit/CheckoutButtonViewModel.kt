package app.pdp.outfit

import androidx.databinding.ObservableField
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.OutfitItemVariants

/**
 * The view model a shop-the-look similar item row's binding keeps: the row's item.
 */
class CheckoutButtonViewModel : BaseViewModel() {
    val item = ObservableField<OutfitItemVariants>()
}
