package app.ui.adapter2

/**
 * The view model a filter facet item binding keeps; the item binds nothing from it.
 */
class FacetViewState
