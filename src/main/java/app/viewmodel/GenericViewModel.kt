package app.viewmodel

/**
 * The view model a measurements chart row binding keeps; the row binds nothing from it.
 */
class GenericViewModel
