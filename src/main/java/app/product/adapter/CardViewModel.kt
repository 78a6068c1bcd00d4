package app.product.adapter

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.RenvoRioMaterials

/**
 * The view model a product material card binding keeps: the material the card shows (the card
 * binds nothing from it).
 */
class CardViewModel {
    val material = ObservableField<RenvoRioMaterials>()
}
