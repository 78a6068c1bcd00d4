package app.list

import androidx.databinding.ObservableField

/**
 * The view model a background location list binding keeps; the list binds nothing from it.
 */
class ListViewModel {
    /** The row's item, which the list adapter pushes on each bind. */
    @JvmField
    val observable = ObservableField<Any?>()
}
