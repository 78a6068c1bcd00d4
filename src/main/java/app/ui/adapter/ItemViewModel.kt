/*
 * Holds the observable item, position and locale for one product card.
 */
package app.ui.adapter

import androidx.databinding.ObservableField
import app.ui.base.BaseViewModel
import java.util.Locale

class ItemViewModel(val locale: Locale) : BaseViewModel() {

    val selection = ObservableField<Any>()

    val position = ObservableField<Int>()

}
