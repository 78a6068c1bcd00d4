package app.ui.base

/**
 * inStock is nullable, so null is kept distinct from false.
 */
class SizeSelection(
    val sizeName: String,
    val sizeId: Int,
    val inStock: Boolean?
) : AnalyticsEvent() {
    /** The sheet sends its conversion-chart flag here: true marks a preselected size. */
    val isPreselected: Boolean? get() = inStock
    /** The size's index in the list. */
    val position: Int get() = sizeId
}
