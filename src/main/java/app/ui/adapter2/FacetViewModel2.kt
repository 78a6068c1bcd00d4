package app.ui.adapter2

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.FacetItem

/**
 * The size facet a filter size row shows; its binding redraws when [itemHolder] changes.
 */
class FacetViewModel2 {
    @JvmField
    val itemHolder = ObservableField<FacetItem>()
}
