package app.ui.adapter2

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.Facet

/**
 * The view model a filter facet item binding keeps: the row's facet, which the adapter sets on
 * each bind; the item binds nothing from it.
 */
class FacetViewState {
    @JvmField
    val facet = ObservableField<Facet>()
}
