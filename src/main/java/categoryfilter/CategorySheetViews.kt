package categoryfilter

import app.databinding.ProductDetailBinding5

// The category sheet's views (fragment_filter_categories_bottom_sheet) under the names its code uses.

/** "Reset (n)": clears the picked categories. */
val ProductDetailBinding5.clearButton get() = price
val ProductDetailBinding5.confirmButton get() = actionButton
/** The dimmed area above the sheet. */
val ProductDetailBinding5.backdrop get() = divider
/** The "all in this category" row, its text and its check mark. */
val ProductDetailBinding5.allCategoriesRow get() = footer
val ProductDetailBinding5.allCategoriesText get() = footerText
val ProductDetailBinding5.allCategoriesCheck get() = thumbnail
/** The check shown when nothing is picked. */
val ProductDetailBinding5.emptySelectionCheck get() = shareIcon
