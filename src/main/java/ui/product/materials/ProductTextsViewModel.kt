package ui.product.materials

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.MaterialCompositions.Material

/**
 * The view model a composition row binding keeps: the row's materials, which the adapter sets on
 * each bind; the row binds nothing from it.
 */
class ProductTextsViewModel {
    @JvmField
    val materials = ObservableField<List<Material>?>()
}
