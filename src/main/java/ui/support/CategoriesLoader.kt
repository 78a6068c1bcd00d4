package ui.support

import app.ui.adapters.MultiTypeAdapter
import app.util3.AppUtils
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.ui.search.categories.CategoriesFragment
import java.util.Locale
import app.livedata.TranslationRepository

suspend fun CategoriesFragment.loadCategories(adapter: MultiTypeAdapter) {
    val text = (getViewModel() as LocalizedViewModel).localizationUtil.postLocalizedText("/Facets/ShowAllInCategory")
    // The first row is a "show all" entry with an empty name. Its label has {0} replaced by the
    // lowercased title; parsed categories follow, sorted by name.
    val categoryList = mutableListOf(
        Category("", (text).replace(
            "{0}",
            getArgs().state.title.lowercase(Locale.ROOT)
        ))
    )
    categoryList.addAll(
        AppUtils.parseCategoryList(getArgs().state.link)
            .sortedWith(SwitchComparator(0))
    )
    adapter.submitList(categoryList)
}

/** The screen's navigation arguments (its `args`). */
private fun CategoriesFragment.getArgs(): CategoriesFragmentArgs = args

/** The translated text of [key]. */
private fun TranslationRepository.postLocalizedText(key: String): String = getTranslation(key)
