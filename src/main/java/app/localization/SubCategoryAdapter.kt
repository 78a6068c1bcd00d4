package app.localization

import cart.callbacks.EventDispatchFunction
import lists.ItemListAdapter

/**
 * The nested list of a category-tree row: the sub-categories are CategoryTreeItem rows (title,
 * product count, a check when picked), as the category sheet's sub-category list shows them
 * (ItemListAdapter, kind 2); a tap reports CategoryTreeItemEvent to [listener].
 */
@Suppress("FunctionName")
fun SubCategoryAdapter(kind: Int, listener: EventDispatchFunction): ItemListAdapter = ItemListAdapter(kind) { listener(it) }
