package app.items

/**
 * The view model a checkout cart row binding keeps; the row binds nothing from it.
 */
class PairViewModel
