/*
 * Reacts to a RecyclerView's scrolling according to kind. For kind 1, onScrolled combines the
 * scrolled view's offsets with ScrollbarState's own ranges to decide whether each axis can scroll
 * and to compute thumb position and length per axis, then calls i with a state value. Kinds 0 and
 * 2 only pass their fragment's search field to PaymentViewUtils.hideKeyboard when the scroll state
 * changes.
 */
package search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractSearchBinding
import app.databinding.ProductDetailBindingBase
import app.localization.CountryPickerFragment
import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import kotlin.math.min

/**
 * The target's type must match kind: 0 needs a SearchTextFragment, 1 a ScrollbarState, 2 a
 * CountryPickerFragment; a mismatched pair fails with ClassCastException at the cast.
 */
class SearchScrollListener(private val target: Any, private val kind: Int) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only kind 1 uses scroll deltas; every other kind returns here, before any cast.
        if (kind != 1) return
        recyclerView.computeHorizontalScrollOffset().also { horizontalScrollOffset: Int ->
            recyclerView.computeVerticalScrollOffset().also { verticalScrollOffset: Int ->
                with(target as ScrollbarState) {
                    // Ranges come from the scroller's own RecyclerView, offsets from the scrolled one.
                    val verticalScrollRange = s.computeVerticalScrollRange()
                    val verticalTrackLength: Int = r
                    val scrollableThreshold: Int = a
                    // An axis counts as scrollable only if its range exceeds the track length and
                    // the track is at least the threshold a.
                    t = (verticalScrollRange - verticalTrackLength > 0 && verticalTrackLength >= scrollableThreshold)
                    val horizontalScrollRange = s.computeHorizontalScrollRange()
                    val horizontalTrackLength: Int = q
                    u = (horizontalScrollRange - horizontalTrackLength > 0 && horizontalTrackLength >= scrollableThreshold)
                    // When neither axis can scroll, i(0) is called only if v is not already 0.
                    if (!t && !u) {
                        if (v != 0) {
                            i(0)
                            return
                        }
                        return
                    }
                    if (t) {
                        // Thumb centre and length scale by track over range: track 1000, range
                        // 4000 and offset 1500 give l = (500 + 1500) * 1000 / 4000 = 500 and k =
                        // min(1000, 250) = 250.
                        this.l =
                            ((verticalTrackLength.toFloat() / 2.0f + verticalScrollOffset) * verticalTrackLength.toFloat() / verticalScrollRange).toInt()
                        this.k = min(
                            verticalTrackLength,
                            verticalTrackLength * verticalTrackLength / verticalScrollRange
                        )
                    }
                    if (u) {
                        this.o =
                            ((horizontalTrackLength.toFloat() / 2.0f + horizontalScrollOffset) * horizontalTrackLength.toFloat() / horizontalScrollRange).toInt()
                        this.n = min(
                            horizontalTrackLength,
                            horizontalTrackLength * horizontalTrackLength / horizontalScrollRange
                        )
                    }
                    // i(1) runs only when v is 0 or 1, so any other v value is left as it is.
                    if (v == 0 || v == 1) {
                        i(1)
                    }
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            // Any state change, including a return to idle, hands the search view to hideKeyboard;
            // a missing binding or view does nothing.
            0 -> {
                val binding = (target as SearchTextFragment).binding
                if (binding != null) {
                    val searchView = (binding as AbstractSearchBinding).searchView
                    if (searchView != null) {
                        PaymentViewUtils.hideKeyboard(searchView)
                    }
                }
            }
            2 -> {
                // Skips state 0, RecyclerView's idle state, so only starting or settling a scroll
                // reaches hideKeyboard.
                if (newState != 0) {
                    val binding = (target as CountryPickerFragment).binding
                    if (binding != null) {
                        val searchField = (binding as ProductDetailBindingBase).searchField
                        if (searchField != null) {
                            PaymentViewUtils.hideKeyboard(searchField)
                        }
                    }
                }
            }
        }
    }
}
