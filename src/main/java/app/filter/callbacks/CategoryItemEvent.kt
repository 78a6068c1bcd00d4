/*
 * A CartEvent subclass that carries one CategoryTreeItem and nothing else.
 */
package app.filter.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem

class CategoryItemEvent(val item: CategoryTreeItem) : CartEvent()
