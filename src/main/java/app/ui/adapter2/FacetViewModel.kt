package app.ui.adapter2

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.FacetItem

/**
 * The brand facet a filter brand row shows; its binding redraws when [facetItem] changes.
 */
class FacetViewModel {
    @JvmField
    val facetItem = ObservableField<FacetItem>()
}
