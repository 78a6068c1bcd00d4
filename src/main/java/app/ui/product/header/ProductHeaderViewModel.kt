package app.ui.product.header

/**
 * The view model a composition header binding keeps; the header binds nothing from it.
 */
class ProductHeaderViewModel
