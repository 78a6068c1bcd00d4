package app.navargs.colorsheet

import androidx.databinding.ObservableField

/** Row holder of a colour row (product_color_item): the row's item. */
class ProductColorViewModel {
    @JvmField
    val observable = ObservableField<Any?>()
}
