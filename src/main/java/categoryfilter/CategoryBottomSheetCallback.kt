/*
 * Runs one of several UI updates for the category filter sheet, chosen by the callbackId fixed at
 * construction, and casts the untyped argument to what that branch expects. Branch 0 handles a
 * picked category and branch 1 a reset. Branches 2–5 only refresh views, while 6 and the default
 * branch refill the top-level and sub-category adapters. Branch 7 turns a new selection list into
 * clear-button, apply-button and "all categories" row states. Suspending work is launched in the
 * view model's viewModelScope, and view changes go through the sheet's nullable binding, so they
 * are skipped when it is null.
 */
package categoryfilter

import com.lanvifen.androidapp.R
import android.view.View

import androidx.lifecycle.viewModelScope

import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet

import app.productlisting.FilterType as FilterType2

import kotlin.Pair
import kotlin.Function1

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

import app.support2.PaymentViewUtils.Companion.setFontResource

class CategoryBottomSheetCallback(
    val sheet: FilterCategoriesBottomSheet,
    val callbackId: Int
) : Function1<Any?, Unit> {

    /**
     * Any callbackId outside 0–7 falls to the else branch, which treats p1 as the sub-category
     * list.
     */
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> {
                // This is an unchecked cast: p1 must be a Pair of the picked category and an
                // optional list.
                val pair = p1 as Pair<CategoryTreeItem, List<CategoryTreeItem>?>
                val category = pair.first
                // The launched coroutine is not awaited, so onCategorySelected can run after the
                // selection updates below.
                sheet.viewModel.viewModelScope.launch {
                    sheet.onCategorySelected(category)
                }
                // selectCategory posts listOf(first) to selectedCategory, and the next line posts
                // pair.second. When both posts are pending together, postValue delivers only
                // pair.second.
                sheet.viewModel.selectCategory(pair.first)
                sheet.viewModel.selectedCategory.postValue(pair.second)
            }
            1 -> {
                p1 as Unit
                // After a reset, the clear button is shown and apply is enabled.
                sheet.binding?.clearButton?.visibility = View.VISIBLE
                sheet.viewModel.viewModelScope.launch(block = ResetLabelCoroutine(sheet, null) as suspend CoroutineScope.() -> Unit)
                sheet.setApplyEnabled(true)
            }
            2 -> {
                // The cast only checks that p1 is a Boolean; its value is ignored, as in branches
                // 3–5.
                p1 as Boolean
                sheet.refreshViews()
            }
            3 -> {
                p1 as Boolean
                sheet.refreshViews()
            }
            4 -> {
                p1 as Boolean
                sheet.refreshViews()
            }
            5 -> {
                p1 as Boolean
                sheet.refreshViews()
            }
            6 -> {
                val categories = p1 as List<CategoryTreeItem>?
                sheet.categoryTreeAdapter.submitList(categories)
                // Every row is rebound afterwards, whatever changes submitList detects.
                sheet.categoryTreeAdapter.notifyDataSetChanged()
            }
            7 -> {
                val categories = p1 as List<CategoryTreeItem>?
                if (categories != null) {
                    sheet.binding?.clearButton?.visibility =
                        if (categories.isNotEmpty()) View.VISIBLE else View.GONE
                    sheet.viewModel.viewModelScope.launch {
                        sheet.onSelectionChanged(categories)
                    }
                    sheet.setApplyEnabled(categories.isNotEmpty())
                    // A visible "all categories" row is marked when the selection is empty or
                    // holds only lastCategory. Otherwise emptySelectionCheck shows an empty
                    // selection.
                    if (sheet.binding?.allCategoriesRow?.visibility == View.VISIBLE) {
                        if (categories.isNotEmpty()) {
                            // Only the last opened category is selected: show it as "all"
                            if (categories.size == 1 && categories.contains(sheet.viewModel.lastCategory)) {
                                sheet.binding?.allCategoriesText?.setFontResource(R.font.roboto_condensed_bold)
                                sheet.binding?.allCategoriesCheck?.visibility = View.VISIBLE
                            } else {
                                // On PRODUCT_FOR_CATEGORY pages the row keeps its current font and
                                // only the check mark is hidden.
                                if (sheet.args.state.pageType != FilterType2.PRODUCT_FOR_CATEGORY) {
                                    sheet.binding?.allCategoriesText?.setFontResource(R.font.roboto_condensed_regular)
                                }
                                sheet.binding?.allCategoriesCheck?.visibility = View.GONE
                            }
                        } else {
                            sheet.binding?.allCategoriesText?.setFontResource(R.font.roboto_condensed_bold)
                            sheet.binding?.allCategoriesCheck?.visibility = View.VISIBLE
                            if (sheet.viewModel.clearOnEmpty) {
                                sheet.setApplyEnabled(false)
                            }
                        }
                    } else {
                        sheet.binding?.emptySelectionCheck?.visibility =
                            if (categories.isEmpty()) View.VISIBLE else View.GONE
                        if (sheet.viewModel.clearOnEmpty) {
                            sheet.binding?.allCategoriesCheck?.visibility =
                                if (categories.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                } else {
                    sheet.binding?.clearButton?.visibility = View.GONE
                    sheet.setApplyEnabled(false)
                }
            }
            else -> {
                val categories = p1 as List<CategoryTreeItem>?
                sheet.categoryTreeSubAdapter.submitList(categories)
                sheet.categoryTreeSubAdapter.notifyDataSetChanged()
            }
        }
    }
}
