package app.product.adapter

/**
 * The view model a product material card binding keeps; the card binds nothing from it.
 */
class CardViewModel
