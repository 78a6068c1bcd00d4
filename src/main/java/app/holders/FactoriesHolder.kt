package app.holders

/**
 * The view model a product background factory list binding keeps; the list binds nothing from it.
 */
class FactoriesHolder
