package app.localization

import app.ui.adapters.MultiTypeAdapter
import cart.callbacks.EventDispatchFunction

/**
 * The nested list of a category-tree row: the sub-categories are CategoryTreeItem rows, which
 * MultiTypeAdapter shows with its category-tree row (view type 13) and reports to [listener]. The
 * kind is the merged adapter's own selector; 2 is the only one the app passes.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubCategoryAdapter(kind: Int, listener: EventDispatchFunction): MultiTypeAdapter = MultiTypeAdapter(listener)
