package app.items

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.CartItem

/**
 * The view model a checkout cart row binding keeps; the row binds nothing from it. The adapter
 * keeps the row's cart item in it (read back by the row's click handler) and the quantity label.
 */
class PairViewModel {
    val item = ObservableField<CartItem>()

    var quantityLabel: String = ""
}
