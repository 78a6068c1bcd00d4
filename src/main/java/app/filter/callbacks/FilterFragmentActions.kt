/*
 * Runs one filter-screen step, chosen by kind, as a plain callback that the fragment posts or
 * delays. Kind 0 launches a coroutine that compares the apply button text with the translated
 * count label, posts kind 11 when they match, and refreshes the filters. Kind 1 clears the
 * selections, reapplies and rebinds them, logs filter_reset and schedules kind 2 after 200 ms.
 * Kind 2 publishes the filter state to the activity. Any other kind hides progress and navigates
 * up.
 */
package app.filter.callbacks

import android.os.Bundle
import com.lanvifen.androidapp.ui.filter.FilterFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.launch

class FilterFragmentActions(
    private val fragment: FilterFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.binding?.viewModel
                if (viewModel != null) {
                    viewModel.launch {
                        val text = fragment.viewModel.localizationUtil.getTranslation("/Facets/ShowChoices")
                            .replace("{0}", fragment.viewModel.filterState.productCount.toString())
                        if (fragment.binding?.applyButton?.text == text) {
                            // Kind 11 falls into the else branch, so a matching label hides
                            // progress and leaves the screen.
                            fragment.post(FilterFragmentActions(fragment, 11))
                        }
                        fragment.refreshFilters()
                    }
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                val argState = fragment.navArgs.filterState
                // Clear the selections, taking firstSortId from the navigation arguments.
                viewModel.filterState = viewModel.filterState.copy(
                    firstSortId = argState.firstSortId,
                    selectedSortId = "",
                    selectedBrands = null,
                    selectedColors = null,
                    selectedSizes = null,
                    selectedCategories = null,
                    selectedMinValue = -1,
                    selectedMaxValue = -1,
                )
                viewModel.applyFilters()
                fragment.bindFilterState(fragment.viewModel.filterState)
                val analyticsHelper = fragment.binding?.viewModel?.analyticsHelper
                if (analyticsHelper != null) {
                    val bundle = Bundle()
                    bundle.putAll(analyticsHelper.createBaseBundle())
                    analyticsHelper.firebaseAnalytics.logEvent("filter_reset", bundle)
                }
                fragment.runDelayed(200L, FilterFragmentActions(fragment, 2))
            }
            2 -> {
                // The cast throws when activity is null or is not a MainActivity.
                val activity = fragment.activity as MainActivity
                activity.viewModel.appliedFilters.postValue(fragment.viewModel.filterState)
            }
            else -> {
                fragment.hideProgress()
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
