package settings

import androidx.databinding.ObservableField

/**
 * The view model a receipt product row's binding keeps; the row binds nothing from it.
 */
class SettingsItemViewModel {
    /** The row's item, which the list adapter pushes on each bind. */
    @JvmField
    val observable = ObservableField<Any?>()
}
