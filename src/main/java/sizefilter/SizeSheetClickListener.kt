/*
 * Routes clicks by kind: 0 closes the sheet, 1 reloads facets, 2 clears every selection, and any
 * other kind acts as a back step that may reload facets before closing.
 */
package sizefilter

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet

class SizeSheetClickListener(
    private val sheet: FilterSizeBottomSheet,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> NavHostFragment.findNavController(sheet).popBackStack()
            1 -> sheet.loadFacets()
            2 -> (sheet.binding)?.let { b ->
                (b.viewModel)?.let { viewModel ->
                    val callback = SizeSheetCallback(sheet, 3)
                    // unselect all
                    val facets = viewModel.facets
                    // toMutableList copies only the list, so clearing isSelected here and on each
                    // facet's values changes the same Facet objects the view model holds.
                    val list =
                        (facets.value?.toMutableList())?.apply {
                            forEach { it.isSelected = false }
                        }
                    list?.forEach { it.facetValues?.forEach { item -> item.isSelected = false } }
                    // Reassigning the value republishes the facets to observers.
                    facets.value = list
                    val facetValues = viewModel.facetValues
                    facetValues.value =
                        facetValues.value?.toMutableList()?.apply {
                            forEach { it.isSelected = false }
                        }
                    // reset selected
                    viewModel.selectedFacetValues.value = null
                    // Runs the callback's default branch, which reloads facets and publishes
                    // false.
                    callback(true)
                }
            }
            else -> {
                val bottomSheet = sheet
                if (bottomSheet.viewModel.hasSingleFacet) {
                    NavHostFragment.findNavController(bottomSheet).popBackStack()
                } else {
                    (bottomSheet.binding)?.let {
                        // With several facets and the size list showing, back reloads facets
                        // instead of popping the sheet.
                        if (it.secondaryList?.visibility == View.VISIBLE) {
                            bottomSheet.loadFacets()
                            return
                        }
                    }
                    NavHostFragment.findNavController(bottomSheet).popBackStack()
                }
            }
        }
    }
}
