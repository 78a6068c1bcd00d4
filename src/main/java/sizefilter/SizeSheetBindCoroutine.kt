/*
 * Fills the size bottom sheet's views from its filter view model's facet list and seeds the
 * sheet's size view model. Labels come from translation keys, and list visibility and the
 * single-facet flag come from the facet count. A coroutine then selects the facet when there is
 * exactly one.
 */
package sizefilter

import android.view.View
import androidx.core.view.isVisible
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun bindSizeSheet(sheet: FilterSizeBottomSheet) {
    (sheet.binding)?.let {
        it.bodyText?.let {
            it.isVisible = false
        }
    }
    (sheet.binding)?.let {
        it.footerText?.let {
            it.text = sheet.viewModel.localizationUtil.getTranslation("/Facets/Size")
        }
    }
    (sheet.binding)?.let {
        it.headerText?.let {
            it.text = sheet.viewModel.localizationUtil.getTranslation("/Facets/AllSizes")
        }
    }
    (sheet.binding)?.let {
        it.actionButton?.let {
            it.text = sheet.viewModel.localizationUtil.getTranslation("/Facets/NoSelectionClose")
        }
    }
    (sheet.binding)?.let {
        it.primaryList?.let {
            // Shows the facet list only when there are two or more facets; a null list counts as
            // zero.
            it.visibility =
                sheet.filterViewModel.facets?.size.let {
                    if ((it ?: 0) > 1) View.VISIBLE else View.GONE
                }
        }
    }
    (sheet.binding)?.let {
        it.secondaryList?.let {
            // This is the complement of the rule above: zero, one or null facets show the size
            // list directly, so one facet gives primary GONE and secondary VISIBLE.
            it.visibility =
                sheet.filterViewModel.facets?.size.let {
                    if ((it ?: 0) <= 1) View.VISIBLE else View.GONE
                }
        }
    }
    // hand the facets and their already selected sizes to the view model
    (sheet.binding)?.let {
        it.viewModel?.let { viewModel ->
            val facets = sheet.filterViewModel.facets
            // Flattens the sizes with isSelected set from every facet, kept in facet order.
            val selectedItems: MutableList<FacetItem> = mutableListOf()
            facets?.let {
                for (facet in it) {
                    (facet.facetValues)?.let { values ->
                        val selected = values.filter { it.isSelected }
                        selected.forEach { item -> selectedItems.add(item) }
                    }
                }
            }
            viewModel.facets.value = facets
            // An empty result leaves selectedFacetValues as it was rather than clearing it.
            if (selectedItems.isNotEmpty()) {
                viewModel.selectedFacetValues.value = selectedItems.toList()
            }
            // True for zero, one or null facets, the same count rule that shows the secondary
            // list.
            viewModel.hasSingleFacet = facets?.size.let {
                (it ?: 0) <= 1
            }
            viewModel.viewModelScope.launch { // sets LiveData: main thread
                // After a 500 ms delay this selects the facet only when the list has exactly one
                // entry; zero or null does nothing.
                selectSingleFacet(facets, viewModel)
            }
        }
    }

    if (sheet.viewModel.hasSingleFacet) {
        sheet.filterViewModel.facets.let {
            if (!it.isNullOrEmpty()) {
                (sheet.binding)?.let {
                    it.footerText?.let {
                        // Replaces the translated footer with the single facet's name; a null name
                        // leaves the footer empty.
                        it.text = (sheet.filterViewModel.facets?.get(0)?.name) ?: ""
                    }
                }
            }
        }
    }
}
