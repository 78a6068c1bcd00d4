package app.ui.adapter2

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.FacetItem

/**
 * The colour facet a filter colour row shows; its binding redraws when [observable] changes.
 */
class FacetItemHolder {
    @JvmField
    val observable = ObservableField<FacetItem>()
}
