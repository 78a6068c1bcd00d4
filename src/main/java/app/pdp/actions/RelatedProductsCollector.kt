/*
 * Watches the view model's item list and either shows a bundle shop of related products that are
 * in stock or hides it. collect turns the LiveData into a flow and passes each list to handle.
 * handle filters the list, then, inside the view model's scope, fetches the translated texts
 * before filling the adapter. With more than one match, the list becomes a snapping pager with an
 * indicator and a counter that starts at "1 / n", and the PagerScrollListener is stored in the
 * list's tag.
 */
package app.pdp.actions

import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Product
import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.listeners.PagerScrollListener
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class RelatedProductsCollector(private val fragment: ProductDetailFragment) {
    suspend fun collect() {
        fragment.viewModel.itemsLiveData.asFlow().collectLatest { handle(it) }
    }

    /** Shows the bundle shop with the related products that have stock, or hides it. */
    fun handle(items: List<Product>?) { run {
            // A null list and an empty list both count as zero items, so the shop is hidden.
            if ((items?.size ?: 0) > 0) {
                 // Related products that still have at least one variation in stock
                 val matchingProducts = items?.filter { it.isReleatedProduct }?.filter{
                     // A variation counts as in stock unless its stockLevel equals "none" in any
                     // case; a null stockLevel also counts as in stock. For example, levels "NONE"
                     // and null keep the product, because one variation passes.
                     it.variations != null && it.variations.isNullOrEmpty().not() && it.variations!!.filter { it.stockLevel?.lowercase() != "None".lowercase() }.size > 0
                 }
                 // The elvis operator binds tighter than >, so this reads as (size ?: 0) > 0.
                 if (matchingProducts?.size ?: 0 > 0) {
                     // The binding is read only after the translations return and is null-checked,
                     // so nothing is shown if the view is gone by then.
                     fragment.viewModel.viewModelScope.launch {
                         val Cart = fragment.viewModel.localizationUtil.translate("/Cart/Add")
                         var MatchingItems = fragment.viewModel.localizationUtil.translate("/SingleProduct/Bundle/MatchingItems")
                         // An empty translation falls back to the string resource; the cart text
                         // has no fallback.
                         if (MatchingItems.isEmpty()) {
                             MatchingItems = fragment.getString(R.string.bundle_matching_items)
                         }
                         
                         val binding = fragment.binding
                         val bundleShop = binding?.bundleShop
                         if (bundleShop != null) {
                            bundleShop.setVisibility(View.VISIBLE)
                            bundleShop.bundleShopAdapter.submitList(matchingProducts)
                            val adapter = bundleShop.bundleShopAdapter
                            adapter.buttonText = Cart
                            // A full refresh makes rows that are already bound show the new button
                            // text too.
                            adapter.notifyDataSetChanged()
                            val recyclerViewAccessoryBinding = bundleShop.binding
                            if ((matchingProducts?.size ?: 0) > 1) {
                                recyclerViewAccessoryBinding.productCount.setVisibility(View.VISIBLE)
                                recyclerViewAccessoryBinding.indicator.setVisibility(View.VISIBLE)
                                val listView = recyclerViewAccessoryBinding.listView
                                // PagerSnapHelper refuses to attach while a fling listener is set,
                                // so clearing it lets a new helper attach on every call.
                                listView.setOnFlingListener(null)
                                val pagerSnapHelper = PagerSnapHelper()
                                pagerSnapHelper.attachToRecyclerView(listView)
                                recyclerViewAccessoryBinding.indicator.attachToPager(listView, RecyclerViewAttacher())
                                // For example, three matches give "1 / 3".
                                recyclerViewAccessoryBinding.productCount.text = "1 / " + (matchingProducts?.size ?: 0)
                                // Each list gets a new collector, so the earlier listener is kept in the list's tag.
                                (listView.tag as? PagerScrollListener)?.let { listView.removeOnScrollListener(it) }
                                listView.addOnScrollListener(PagerScrollListener(bundleShop, pagerSnapHelper).also { listView.tag = it })
                            } else {
                                // A single match shows no counter or indicator.
                                recyclerViewAccessoryBinding.productCount.setVisibility(View.GONE)
                                recyclerViewAccessoryBinding.indicator.setVisibility(View.GONE)
                            }
                            bundleShop.setTitle(MatchingItems)
                        }
                     }
                 } else {
                     // The list has items, but none are related products in stock, so the shop is
                     // hidden.
                     val binding = fragment.binding
                     var sub = binding?.bundleShop
                     sub?.setVisibility(View.GONE)
                 }
            } else {
                val binding = fragment.binding
                var sub = binding?.bundleShop
                sub?.setVisibility(View.GONE)
            }
        }
    }
}
