package app.sizes

import androidx.databinding.ObservableField

/**
 * The view model a size guide size row binding keeps; the row binds nothing from it.
 */
class SizeListHolder {
    /** The row's item, which the list adapter pushes on each bind. */
    @JvmField
    val observable = ObservableField<Any?>()

    /** [observable] under the name the size row's click action reads. */
    val item: ObservableField<Any?> get() = observable
}
