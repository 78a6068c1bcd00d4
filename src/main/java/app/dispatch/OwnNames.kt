// Names the hubs of this package read that the app's own classes hold under other names.
package app.dispatch

import app.util3.AppUtils
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.ui.search.CategoriesState

/** The categories the state's link lists (the categories screen shows them). */
internal val CategoriesState.categories: List<Category> get() = AppUtils.parseCategoryList(link)
