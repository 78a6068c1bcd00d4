package filters

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem

/** A tap on a category row of the filter screen; isProductGroup tells a product group row. */
class CategoryItemClickEvent(val product: CategoryTreeItem, val isProductGroup: Boolean = false) : BaseEvent()
