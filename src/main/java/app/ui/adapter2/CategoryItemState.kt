package app.ui.adapter2

import androidx.databinding.ObservableField

/**
 * The view model a category pager item binding keeps; the item binds nothing from it.
 */
class CategoryItemState {
    /** The row's item, which the list adapter pushes on each bind. */
    @JvmField
    val observable = ObservableField<Any?>()
}
