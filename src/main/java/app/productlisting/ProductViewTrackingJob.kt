/*
 * Logs a Firebase view_item_list event for products that have newly come into view, then shows the
 * header and bottom navigation again when the list is near its top. It reads the last visible
 * position from the grid layout manager and collects the adapter items from the scroll listener's
 * nextUntrackedPosition up to that position. It then moves nextUntrackedPosition past them, so
 * positions already reported are not sent again by this job. The event holds the page's category
 * id and title, one bundle per product with its list index, and the analytics helper's base
 * bundle.
 */
package app.productlisting

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ErrorListBinding
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProductViewTrackingJob(
    private val recyclerView: RecyclerView,
    private val scrollListener: ProductListingScrollListener,
    private val fragment: ProductListingFragment
) {
    suspend fun run(scope: CoroutineScope) {
        val layoutManager = recyclerView.layoutManager
        // Without a grid layout manager the position is NO_POSITION. That never reaches the
        // tracked position, so nothing is reported.
        val gridLayoutManager = if (layoutManager is GridLayoutManager) layoutManager else null
        val lastVisiblePosition = if (gridLayoutManager != null) {
            gridLayoutManager.findLastVisibleItemPosition()
        } else {
            RecyclerView.NO_POSITION
        }
        // Report the products that came into view since the last reported position
        if (lastVisiblePosition >= scrollListener.nextUntrackedPosition) {
            val visibleProducts = mutableListOf<Product>()
            var index = 0
            for (item in fragment.adapter.z().items) {
                val i = index + 1
                // Every adapter item is cast to Product, so the list is expected to hold only
                // products; any other item makes the cast throw ClassCastException.
                val product = item as Product
                // This keeps positions from the tracked one up to and including the last visible
                // position. For example, tracked 3 and visible 8 keep items 3 to 8.
                if (scrollListener.nextUntrackedPosition <= index && index <= lastVisiblePosition) {
                    visibleProducts.add(product)
                }
                index = i
            }
            val analyticsHelper = fragment.viewModel().analyticsHelper
            val itemListId = fragment.getViewModelState().state.categoryId
            val itemListName = fragment.getViewModelState().state.title
            // startIndex is read before the tracked position is advanced below, so each item index
            // is its absolute list position. With a tracked position of 3, the first reported
            // product gets index 3 and the next gets 4.
            val startIndex = scrollListener.nextUntrackedPosition
            val bundle = Bundle()
            bundle.putString("item_list_id", itemListId)
            bundle.putString("item_list_name", itemListName)
            val itemBundles = ArrayList<Bundle>()
            for ((index, p) in visibleProducts.withIndex()) {
                val firebaseEventItem = p.getFirebaseEventItem()
                firebaseEventItem.putLong("index", (index + startIndex).toLong())
                itemBundles.add(firebaseEventItem)
            }
            bundle.putParcelableArray(
                "items",
                itemBundles.toTypedArray() as Array<Parcelable>
            )
            // The base bundle is added last, so any key it shares with the entries above replaces
            // their value.
            bundle.putAll(analyticsHelper.createBaseBundle())
            analyticsHelper.firebaseAnalytics.logEvent("view_item_list", bundle)
            // Moving one past the last visible position means the next run reports only newer
            // items; for example, a last visible position of 8 makes the tracked position 9.
            scrollListener.nextUntrackedPosition = lastVisiblePosition + 1
        }
        val layoutManager2 = recyclerView.layoutManager
        val gridLayoutManager2 = if (layoutManager2 is GridLayoutManager) layoutManager2 else null
        val secondVisiblePosition = if (gridLayoutManager2 != null) {
            val findFirstVisibleItemPosition =
                gridLayoutManager2.X0(0, gridLayoutManager2.childCount, true, false)
            // A null view from the lookup gives -1 and a missing grid layout manager gives 0, and
            // both are below 2, so either case shows the bars.
            if (findFirstVisibleItemPosition == null) -1
            else gridLayoutManager2.getPosition(findFirstVisibleItemPosition)
        } else {
            0
        }
        // Near the top of the list the hidden bars are shown again
        if (secondVisiblePosition < 2) {
            // The pause comes before the views change. If the lifecycle scope is cancelled during
            // it, delay throws and the bars are left as they were.
            delay(100L)
            (fragment.binding as ErrorListBinding?)?.headerView?.setVisibility(View.VISIBLE)
            ((fragment.requireActivity() as MainActivity).getBinding() as MainNavigationBinding)
                .bottomNavigationView.setVisibility(View.VISIBLE)
        }
    }
}
