package app.pdp.outfit

/**
 * The view model a shop-the-look similar item row's binding keeps; the row binds nothing from it.
 */
class CheckoutButtonViewModel
