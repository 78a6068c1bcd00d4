package app.product

/**
 * The view model a product-background supplier card's binding keeps; the card binds nothing from it.
 */
class ImageCardViewModel
