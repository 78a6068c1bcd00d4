package app.ui.base

/**
 * inStock is nullable, so null is kept distinct from false.
 */
class SizeSelection(
    val sizeName: String,
    val sizeId: Int,
    val inStock: Boolean?
) : AnalyticsEvent()
