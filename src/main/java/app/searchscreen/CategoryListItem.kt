package app.searchscreen

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.Category

/** One row of the category list; tapping it opens the category's product list. */
class CategoryListItem(val category: Category) : CartEvent()
