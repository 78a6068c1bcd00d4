package ui.product.materials

/**
 * The view model a composition row binding keeps; the row binds nothing from it.
 */
class ProductTextsViewModel
