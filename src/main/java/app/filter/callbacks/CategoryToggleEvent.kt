/*
 * A CartEvent that carries one CategoryTreeItem together with a selected flag.
 */
package app.filter.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem

class CategoryToggleEvent(val item: CategoryTreeItem, val selected: Boolean) : CartEvent()
