/*
 * Reacts to each scroll of the product page content by comparing the new offset with the previous
 * one stored in the view model's sizeIndex. Scrolling down hides the product image, the zoom image
 * and, unless the page was opened from checkout, the activity's bottom navigation; scrolling up
 * shows them again. Each branch clears its own shared ref, so it cannot run again until the
 * delayed action scheduled by the opposite branch acts on that ref.
 */
package app.pdp.actions

import android.view.View
import android.view.ViewTreeObserver
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import app.bridge.LiveDataObserver
import app.bridge.SetTrueAction
import kotlin.jvm.internal.Ref

/** Hides or restores the two header views and the bottom navigation as the page scrolls. */
class ScrollVisibilityListener(private val fragment: ProductDetailFragment, private val headerShown: Ref.BooleanRef, private val bottomBarShown: Ref.BooleanRef) :
    ViewTreeObserver.OnScrollChangedListener {
    private val eventsObserver = LiveDataObserver(fragment, 4)

    override fun onScrollChanged() {
        // Without a binding the offset reads as 0, which counts as a scroll upward whenever the
        // stored value is above 0.
        val scrollY = fragment.binding?.contentScroll?.scrollY ?: 0
        // Equal offsets take neither branch, and an unset stored value counts as 0.
        if (scrollY > (fragment.productDetailViewModel.sizeIndex.get() ?: 0)) {
            if (headerShown.element) {
                fragment.binding?.productImage?.visibility = View.GONE
                fragment.binding?.zoomImage?.visibility = View.GONE
                if (!fragment.args.state.isFromCheckout) {
                    val mainActivity = fragment.activity as? MainActivity
                    mainActivity?.binding?.bottomNavigation?.visibility = View.GONE
                    // The same observer instance is passed on every hide; LiveData ignores adding
                    // it again with the same owner, so repeated hides do not stack observers.
                    fragment.sharedViewModel.value.events.observe(
                        fragment.viewLifecycleOwner,
                        eventsObserver,
                    )
                }
                headerShown.element = false
                fragment.runDelayed(750, SetTrueAction(bottomBarShown, 2))
            }
        } else if (scrollY < (fragment.productDetailViewModel.sizeIndex.get() ?: 0)) {
            if (bottomBarShown.element) {
                fragment.binding?.productImage?.visibility = View.VISIBLE
                fragment.binding?.zoomImage?.visibility = View.VISIBLE
                if (!fragment.args.state.isFromCheckout) {
                    val mainActivity = fragment.activity as? MainActivity
                    mainActivity?.binding?.bottomNavigation?.visibility = View.VISIBLE
                }
                bottomBarShown.element = false
                fragment.runDelayed(750, SetTrueAction(headerShown, 3))
            }
        }
        // Stores the current offset as the baseline for the next callback, and this runs on every
        // callback, including ones that changed no visibility.
        fragment.productDetailViewModel.sizeIndex.set(fragment.binding?.contentScroll?.scrollY ?: 0)
    }
}
