/*
 * A CartEvent subclass whose only state is one CategoryTreeItem.
 */
package app.filter.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem

class CategoryTreeItemEvent(val item: CategoryTreeItem) : CartEvent()
