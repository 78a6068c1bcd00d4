/*
 * A click handler, usable wherever a (View) -> Unit is expected, that opens one of three bottom
 * sheets from the filter screen, chosen by type: 0 for categories, 1 for product groups, anything
 * else for sizes. Before navigating, it copies the view model's current selections onto the items
 * in data, so the sheet opens with them marked, and it calls resetSavedFilterState on the
 * fragment. data must be an ArrayList of CategoryTreeItem for types 0 and 1 and of Facet
 * otherwise, or the cast throws.
 */
package app.filter.callbacks

import app.filter.callbacks.FilterState2 as FacetSelectionViewModel
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.ui.filter.FilterFragment
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheetState
import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheetState

class FilterClickListener(
    val fragment: FilterFragment,
    val data: List<*>,
    val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // Navigates only while the filter screen itself is showing. A second tap after the
                // sheet has opened would otherwise run an action that the sheet's destination
                // doesn't define, and the Navigation component rejects that with an exception.
                if (androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination?.id != R.id.filterFragment) return
                val selectedCategories =
                    (fragment.viewModel as FilterViewModel).filterState.selectedCategories

                @Suppress("UNCHECKED_CAST")
                val clicked = data as ArrayList<CategoryTreeItem>
                // Marks a top-level item, or one of its direct subcategories, as selected when its
                // identifier matches a selected category. Flags are only set, never cleared, and
                // deeper levels are not checked. Example: selected [X2] with clicked [X → [X1,
                // X2]] marks only X2.
                selectedCategories?.forEach { selected ->
                    clicked.forEach { parent ->
                        if (selected.identifier == parent.identifier) parent.isSelected = true
                        parent.subCategories?.forEach { child ->
                            if (selected.identifier == child.identifier) child.isSelected = true
                        }
                    }
                }
                val state = FilterCategoriesBottomSheetState(
                    clicked, fragment.navArgs.state.productPageType
                )
                fragment.resetSavedFilterState()
                val dest = ActionToFilterBottomSheet(state)
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(dest)
            }

            1 -> {
                if (androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination?.id != R.id.filterFragment) return

                @Suppress("UNCHECKED_CAST")
                val clicked = data as ArrayList<CategoryTreeItem>
                val state = ProductGroupBottomSheetState(clicked)
                fragment.resetSavedFilterState()
                val nav = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                nav.navigate(ActionToProductGroupBottomSheet(state))
            }

            else -> {
                if (androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination?.id != R.id.filterFragment) return

                @Suppress("UNCHECKED_CAST")
                val allFacets = data as ArrayList<Facet>

                // Marks each facet value whose value equals a selected size's value; every facet
                // in the list is checked, not only a size facet.
                allFacets.forEach { facet ->
                    facet.facetValues?.forEach { value ->
                        (fragment.viewModel as FilterViewModel).filterState.selectedSizes?.forEach { optimumSize ->
                            if (value.value == optimumSize.value) value.isSelected = true
                        }
                    }
                }

                (fragment.facetViewModel.value as FacetSelectionViewModel).facets = allFacets.toList()

                // The size sheet's action carries no arguments, unlike the two state-carrying
                // actions above, so the marked facets are placed on facetViewModel before
                // navigating.
                fragment.resetSavedFilterState()
                // navigation action id from the generated resources
                val action = ActionOnlyNavDirections(R.id.action_filterFragment_to_filterSizeBottomSheet)
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(action)
            }
        }
    }
}
