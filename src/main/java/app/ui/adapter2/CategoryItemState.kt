package app.ui.adapter2

/**
 * The view model a category pager item binding keeps; the item binds nothing from it.
 */
class CategoryItemState
