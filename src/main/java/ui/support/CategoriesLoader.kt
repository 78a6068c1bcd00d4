/*
 * Fills the adapter with a leading show-all entry, then the categories parsed from the state's
 * link sorted by name; only the parsed part is sorted, so the show-all entry stays first.
 */
package ui.support

import app.ui.adapters.MultiTypeAdapter
import app.util3.AppUtils
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.ui.search.categories.CategoriesFragment
import java.util.Locale

suspend fun CategoriesFragment.loadCategories(adapter: MultiTypeAdapter) {
    // Example: the translation "Show all {0}" with the title "Shoes" gives "Show all shoes". Any
    // other view model type throws ClassCastException.
    val text = (getViewModel() as LocalizedViewModel).localizationUtil.getTranslation("/Facets/ShowAllInCategory")
    val categoryList = mutableListOf(
        Category("", (text).replace(
            "{0}",
            args.state.title.lowercase(Locale.ROOT)
        ))
    )
    categoryList.addAll(
        AppUtils.parseCategoryList(args.state.link)
            .sortedWith(SwitchComparator(0))
    )
    adapter.submitList(categoryList)
}
