package avatar

import androidx.databinding.ObservableField

/**
 * The view model a materials card binding keeps; the card binds nothing from it.
 */
class AvatarViewModel {
    /** The row's item, which the list adapter pushes on each bind. */
    @JvmField
    val observable = ObservableField<Any?>()
}
