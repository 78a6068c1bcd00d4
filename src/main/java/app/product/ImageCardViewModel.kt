package app.product

import androidx.databinding.ObservableField

/**
 * The view model a product-background supplier card's binding keeps; the card binds nothing from it.
 */
class ImageCardViewModel {
    /** The row's item, which the list adapter pushes on each bind. */
    @JvmField
    val observable = ObservableField<Any?>()
}
