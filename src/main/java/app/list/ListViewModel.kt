package app.list

/**
 * The view model a background location list binding keeps; the list binds nothing from it.
 */
class ListViewModel
