package app.content

import androidx.databinding.ObservableField

/**
 * The view model a USP header binding keeps; the header binds nothing from it.
 */
class ContentViewModel {
    /** The row's item, which the list adapter pushes on each bind. */
    @JvmField
    val observable = ObservableField<Any?>()
}
