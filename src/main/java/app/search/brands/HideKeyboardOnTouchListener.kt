package app.search.brands

import app.support2.PaymentViewUtils.Companion.hideKeyboard
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.view.MotionEvent
import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet
import com.lanvifen.androidapp.ui.search.brands.BrandsFragment

/**
 * HideKeyboardOnTouchListener
 *
 * Hides the keyboard when the user touches the list area. Mode 0 serves the brands
 * search screen, any other mode the brand filter bottom sheet.
 */
class HideKeyboardOnTouchListener(private val host: Fragment, private val mode: Int) : RecyclerView.OnItemTouchListener {
    /**
     * host must match mode: mode 0 needs a BrandsFragment, any other a FilterBrandBottomSheet, or
     * the cast throws on the first touch.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (mode) {
            0 -> (host as BrandsFragment).binding?.searchView?.hideKeyboard()
            else -> (host as FilterBrandBottomSheet).binding?.searchView?.hideKeyboard()
        }
        // Returning false leaves every touch to the list, so scrolling and item clicks still work
        // while the keyboard is hidden.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
