package app.sizes

/**
 * The view model a size guide size row binding keeps; the row binds nothing from it.
 */
class SizeListHolder
