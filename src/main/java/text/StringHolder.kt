package text

/**
 * The view model a title row binding keeps; the row binds nothing from it.
 */
class StringHolder
