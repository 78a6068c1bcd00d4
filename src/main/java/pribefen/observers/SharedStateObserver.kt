/*
 * Observes SharedDataState updates for the care sheet, and mode chooses the reaction. Mode 0 sets
 * up the toolbar and loads every section, and any other mode restores the pager positions. Null
 * events are ignored in both modes. Work is launched in the fragment's view model scope, so its
 * lifetime follows that view model rather than the fragment's view.
 */
package pribefen.observers

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding.ProductCareSheetBaseBinding
import com.lanvifen.androidapp.ui.pdp.pribefen.SharedDataState
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment
import kotlinx.coroutines.launch

class SharedStateObserver(private val fragment: ProductDetailPribeFenBottomSheetFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        when (mode) {
            0 -> if (event != null) {
                // A non-null event of another type makes this cast throw.
                val state = event as SharedDataState

                val binding = fragment.binding as ProductCareSheetBaseBinding?
                binding?.toolbar?.apply {
                    setTitle(state.toolbarTitle)
                    // Closing the toolbar dismisses the whole bottom sheet.
                    setCloseCallback { fragment.dismiss() }
                }
                // No dispatcher is given, so this uses the default dispatcher of viewModelScope,
                // which is the main thread.
                fragment.viewModel.viewModelScope.launch {
                    CareSectionsLoader(fragment, state).load()
                }
            }
            else -> if (event != null) {
                val state = event as SharedDataState

                fragment.viewModel.viewModelScope.launch {
                    // Each change launches a separate reset, so rapid updates can leave several
                    // resets running at once.
                    PagerResetTask(fragment, state).reset()
                }
            }
        }
    }
}
