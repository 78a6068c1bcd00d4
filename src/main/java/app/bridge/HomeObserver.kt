/*
 * Routes the home screen's callbacks through one class, where kind picks the reaction and most
 * kinds cast the value safely and return quietly on another type. Kind 2 observes the view model's
 * products through a FunctionObserver wrapping a kind 1 instance. Each feed update therefore
 * reaches kind 1, which stops the refresh spinner and submits the feed's items.
 */
package app.bridge

import android.os.Bundle
import app.analytics.AnalyticsUtils
import app.util.AppHelpers
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.createLikeModel
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.lanvifen.androidapp.data.model.startFeed.StartFeedResponse
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.optimizely.ab.OptimizelyUserContext

/**
 * The home screen's observers and actions, by [kind]: 0 a block picked from the navigation,
 * 1 the loaded start feed, 2 starts showing the feed, 3 a web page to open, 4 a product to like,
 * 5 a link to follow, 6 the Optimizely like event.
 */
class HomeObserver(private val kind: Int, private val fragment: HomeFragment) : (Any?) -> Unit, () -> Unit {

    /**
     * Lets the same object act as a no-argument action. Kinds that need a value then do nothing,
     * and the else branch skips tracking on a null context.
     */
    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as? MainBodyItem)?.let { fragment.onHomeItemClick(mainBodyItem = it) }
            1 -> {
                val feed = value as? StartFeedResponse ?: return
                fragment.binding?.swipeRefresh?.isRefreshing = false
                // Null entries of the main body are dropped before the list is submitted.
                fragment.homePageAdapter.submitList(feed.mainBody?.filterNotNull())
            }
            2 -> fragment.viewModel.products.observe(fragment.viewLifecycleOwner, FunctionObserver(0, HomeObserver(1, fragment)))
            3 -> {
                val url = value as? String ?: return
                val state = CustomWebViewState(url = url, toolbarVisibility = true, showCloseIcon = true)
                // The page state travels as a Parcelable extra under the key "state".
                AppHelpers.startActivityWithExtras(fragment.requireActivity(), CustomWebViewActivity::class.java, Bundle().apply { putParcelable("state", state) })
            }
            4 -> (value as? Product)?.let { fragment.wishlistsStore.addProductWithCallback(it.createLikeModel()) }
            5 -> (value as? String)?.let { fragment.navigateToLink(it, "") }
            else -> {
                val client = value as OptimizelyUserContext?
                client?.trackEvent("add_to_wishlist", AnalyticsUtils.buildEventTags(fragment.requireContext()))
            }
        }
    }
}
