/*
 * Click handler for a facet row on the filter screen. It first checks that the filter destination
 * is still current. It then stores a copy of the facet holding the given values in the shared view
 * model, resets the saved filter state and navigates to a bottom sheet. Kind 0 fills pendingFacet
 * and opens the facet sheet; any other kind fills appliedFacet and opens the applied-facet sheet.
 */
package app.filter.callbacks

import com.lanvifen.androidapp.R
import android.view.View
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.ui.filter.FilterFragment
import androidx.navigation.ActionOnlyNavDirections as ActionDirections

class FacetSelectListener(
    private val fragment: FilterFragment,
    private val facet: Facet,
    private val values: java.util.ArrayList<com.lanvifen.androidapp.data.model.FacetItem>,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Act only while the expected destination is the current one.
                val destination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination
                if (destination != null && destination.id == R.id.filterFragment) {
                    // The copy is stored before navigating, so it is already set when the bottom
                    // sheet opens.
                    fragment.sharedViewModel.pendingFacet = facet.copy(values)
                    fragment.resetSavedFilterState()
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ActionDirections(R.id.action_filterFragment_to_facetBottomSheet))
                }
            }
            else -> {
                val destination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination
                // Without this check, a click that arrives after navigation has left the filter
                // screen would call navigate from a destination that may not define this action,
                // and the Navigation library rejects that with an exception.
                if (destination != null && destination.id == R.id.filterFragment) {
                    fragment.sharedViewModel.appliedFacet = facet.copy(values)
                    fragment.resetSavedFilterState()
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ActionDirections(R.id.action_filterFragment_to_appliedFacetBottomSheet))
                }
            }
        }
    }
}
