/*
 * Moves both care-sheet pagers, without animation, to the positions saved in SharedDataState,
 * after a short suspension.
 */
package pribefen.observers

import app.databinding.ProductCareSheetBaseBinding
import com.lanvifen.androidapp.ui.pdp.pribefen.SharedDataState
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment
import kotlinx.coroutines.delay

class PagerResetTask(private val fragment: ProductDetailPribeFenBottomSheetFragment, private val state: SharedDataState) {
    suspend fun reset() {
        // Suspends for 100 ms without blocking. If the coroutine is cancelled during this wait,
        // neither pager is moved.
        delay(100)
        (fragment.binding as ProductCareSheetBaseBinding?)?.apply {
            secondaryPager.setCurrentItem(state.materialsCurrentPosition, false)
            pager.setCurrentItem(state.certificatesCurrentPosition, false)
        }
    }
}
