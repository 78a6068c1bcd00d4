package app.ui.adapter2

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.FacetItem

/**
 * The colour facet a filter colour row shows; its binding redraws when [observable] changes.
 */
class FacetItemHolder {
    @JvmField
    val observable = ObservableField<FacetItem>()

    /** [observable] under the name the colour row's click action reads. */
    val item: ObservableField<FacetItem> get() = observable
}
