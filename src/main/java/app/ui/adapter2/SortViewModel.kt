package app.ui.adapter2

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.SortItem

/**
 * The sort option a filter sort row shows; its binding redraws the row's text when [itemHolder]
 * changes.
 */
class SortViewModel {
    @JvmField
    val itemHolder = ObservableField<SortItem>()
}
