/*
 * Dispatches a one-argument callback on the kind given at construction: 0 and 1 push facet or size
 * lists into the sheet's two adapters, 2 starts the reset-button update coroutine, and any other
 * kind reloads facets and publishes a result. Arguments are cast unchecked, so the caller must
 * pass the type each kind expects.
 */
package sizefilter

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet
import kotlin.Unit
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class SizeSheetCallback(
    private val sheet: FilterSizeBottomSheet,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val bottomSheet = sheet
                // toList hands the adapter a fresh list instance; a null argument is passed on as
                // null.
                val facets = (p1 as List<Facet>?)?.toList()
                bottomSheet.sizeAdapter.submitList(facets)
                bottomSheet.sizeAdapter.notifyDataSetChanged()
                return Unit
            }
            1 -> {
                val bottomSheet = sheet
                val items = (p1 as List<FacetItem>?)?.toList()
                bottomSheet.sizeSubAdapter.submitList(items)
                bottomSheet.sizeSubAdapter.notifyDataSetChanged()
                // With no sizes selected and the size list present but not visible, the list is
                // scrolled back to its first row.
                bottomSheet.viewModel.selectedFacetValues.value.let {
                    if (it.isNullOrEmpty()) {
                        bottomSheet.binding?.let { binding ->
                            val secondaryList = binding.secondaryList
                            if (secondaryList != null && secondaryList.visibility != View.VISIBLE) {
                                bottomSheet.binding?.let {
                                    it.secondaryList?.smoothScrollToPosition(0)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val bottomSheet = sheet
                val list = p1 as List<Facet>?
                bottomSheet.viewModel.viewModelScope.launch(block = UpdateResetButtonSuspend(list, bottomSheet, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                // Only checks that the argument is a Boolean; anything else throws
                // ClassCastException before any reload.
                p1 as Boolean
                val bottomSheet = sheet
                bottomSheet.loadFacets()
                bottomSheet.publishResult(false)
                return Unit
            }
        }
    }
}
