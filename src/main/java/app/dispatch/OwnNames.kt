// Names the hubs of this package read that the app's own classes hold under other names.
package app.dispatch

import android.widget.ImageView
import app.analytics.AnalyticsTracker
import app.databinding.IconBinding
import app.util3.AppUtils
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.ui.search.CategoriesState
import ui.support.LocalizedViewModel

/** The categories the state's link lists (the categories screen shows them). */
internal val CategoriesState.categories: List<Category> get() = AppUtils.parseCategoryList(link)

/** The id the whole category group is listed under. */
internal val CategoriesState.categoryId: String get() = allCategoryId

internal val LocalizedViewModel.analytics: AnalyticsTracker get() = analyticsHelper

/** A category group picked in the search menu (reported as a pick of that menu entry). */
internal fun AnalyticsTracker.trackCategorySelected(categoryId: String, title: String) = trackMenuClicked(title, categoryId)

/** The like widget's heart image. */
internal val IconBinding.likeImage: ImageView get() = imageView

/** Who hears the brand search's text: the brands screen's view model. */
internal val app.databinding.SearchBinding2.listener: app.search.brands.ViewModelScope? get() = viewModel

/** Filters the brands by [query]. */
internal fun app.search.brands.ViewModelScope.onQuery(query: String) = onSearchIconClicked(query)
