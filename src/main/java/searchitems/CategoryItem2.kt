package searchitems

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.Category

/** A row of the category list: one category, or the "show all" row that opens them all. */
class CategoryItem2(val category: Category, val showAll: Boolean = false) : CartEvent()
