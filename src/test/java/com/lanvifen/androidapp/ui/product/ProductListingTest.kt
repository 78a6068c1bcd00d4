/*
 * Tests the product listing screen by running the whole app under Robolectric against ShopBackend.
 * openListing starts the launcher, goes on to MainActivity and navigates the first tab's
 * NavHostFragment to the listing with a ProductListingState. grid gives the RecyclerView a fixed
 * size so its rows bind without a real window, and texts flattens those rows into strings. Two
 * tests also call the backend directly over HTTP, for like codes and for the full catalogue, so
 * the server's data can be compared with what the screen did. The top-level listed helper is
 * reused by SearchScreensTest.
 */
package com.lanvifen.androidapp.ui.product

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ErrorListBinding
import app.databinding.ProductCardBinding
import app.productlisting.FilterType
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL

/** The names of the products that the listing open on [main]'s tab loaded into its grid (first page, in order), once in. */
internal fun AppRun.listed(main: MainActivity): List<String> {
    // Declared outside the lambda so the names from the last poll, the one that returned true, are
    // what the function returns.
    var names = emptyList<String>()
    // The check is handed to pump and its Boolean result is asserted, so a grid that never fills
    // fails with the message "products loaded".
    assertTrue("products loaded", pump({
        // The activity's primary navigation fragment is the tab's NavHostFragment, and that host's
        // own primary fragment is the screen on top. The safe cast turns a screen that is not yet
        // the listing into null, so the check returns false instead of throwing.
        val listing = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? ProductListingFragment
        val grid = listing?.adapter?.adapters?.filterIsInstance<app.product.action.LikedItemsAdapter>()?.first()
        // Null names become "" and distinct drops repeats. For example, a snapshot of [Dress,
        // Dress, Shirt] yields [Dress, Shirt]. An empty or missing snapshot gives an empty list,
        // so the check keeps returning false.
        names = grid?.snapshot()?.items.orEmpty().map { it.name.orEmpty() }.distinct()
        names.isNotEmpty()
    }))
    return names
}

/** The home tab's product list for a category, against the shop backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductListingTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own AppRun.
     */
    private val run = AppRun()

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun stop() = ShopBackend.stop()

    /** The app from its launcher to the home tab, then the listing the category list opens. */
    private fun openListing(categoryId: String, title: String, contentPage: String? = null, type: FilterType = FilterType.PRODUCT_FOR_CATEGORY): ProductListingFragment {
        // commit writes the flag synchronously, so the launcher already sees it. With the flag
        // set, the launcher leads straight to MainActivity; the search tests, which leave it
        // unset, have to pass through OnboardingActivity.
        run.prefs.edit().putBoolean("onboardingHasShown", true).commit()
        // run.next yields the intent the launcher started, and start runs MainActivity from that
        // intent.
        val main = run.start<MainActivity>(run.next(run.launch<Activity>()))
        run.settle()
        // The first bottom-navigation tab's host. Navigating it directly skips the menus that
        // would normally open the listing.
        val host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
        host.navController.navigate(R.id.productListingFragment, bundleOf("state" to
            ProductListingState(categoryId = categoryId, title = title, pageType = type, contentPageIdentifier = contentPage)))
        // Gives the listing's first page time to load before the screenshot and before any
        // assertions.
        run.settle(2000)
        // A null contentPage becomes the text "null" in the template. For example, "women-dresses"
        // with no content page saves as "listing-women-dressesnull".
        run.save(main, "listing-$categoryId$contentPage")
        return host.childFragmentManager.primaryNavigationFragment as ProductListingFragment
    }

    /**
     * Measures and lays out the list at 1080 px wide and [height] tall; the default of 6000 lets
     * many rows bind at once. The second pass lays out any rows that arrived or changed during the
     * first settle.
     */
    private fun grid(listing: ProductListingFragment, height: Int = 6000): RecyclerView {
        val list = (listing.binding as ErrorListBinding).recyclerView
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, height)
            run.settle(300)
        }
        return list
    }

    /**
     * Collects texts depth-first in view order. Unlike the search test's helper, it keeps hidden
     * views and empty strings.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun likeCodes(): List<String> {
        // Asks the backend for the stored likes of the signed-in customer, using the customer id
        // and access token the app saved in its prefs.
        val c = URL(run.base + "v1/product-like-codes/" + run.prefs.getString("customerId", null)).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + run.prefs.getString("accessToken", null))
        val codes = JSONArray(c.inputStream.use { it.readBytes().decodeToString() })
        return (0 until codes.length()).map { codes.getString(it) }
    }

    @Test
    fun categoryListingShowsItsProductsAndALikeIsStored() {
        val listing = openListing("women-dresses", "Dresses")
        // The error view waits for an error (its retry hides it): a listing that loads does not show it.
        assertEquals(View.GONE, (listing.binding as ErrorListBinding).errorWidget.visibility)
        val list = grid(listing)
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(shown.toString(), shown.contains("Linen Shirt Dress"))
        // A product from outside the category must not appear in the grid.
        assertTrue(shown.toString(), shown.none { it == "Wide Leg Trousers" })

        // Throws NoSuchElementException if no bound card shows the name.
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { "Linen Shirt Dress" in texts(it) }
        DataBindingUtil.getBinding<ProductCardBinding>(card)!!.likeButton.binding.imageView.performClick()
        // The like is sent asynchronously, so the test polls the server until the code shows up.
        // The exact-list assertion then confirms that nothing else was liked.
        run.pump({ "1001-01" in likeCodes() })
        assertEquals(listOf("1001-01"), likeCodes())
    }

    /** The listing's first load also fetches the shop's promotion code (the stand-in's WELCOME10). */
    @Test
    fun aListingLoadsThePromotionCode() {
        val listing = openListing("women-dresses", "Dresses")
        // A limit of 5_000 is passed as pump's second argument.
        assertTrue(run.pump({ listing.viewModel.navigationEvents.value?.mainBody?.firstOrNull()?.codeText == "WELCOME10" }, 5_000))
    }

    @Test
    fun aFailedLoadShowsTheErrorAndNoProducts() {
        // An unknown category makes the backend answer 404, and the listing shows that status line
        // as its error text.
        val listing = openListing("no-such-category", "None")
        val b = listing.binding as ErrorListBinding
        val list = grid(listing)
        assertTrue(texts(b.root).toString(), texts(b.root).contains("HTTP 404 Not Found"))
        // Only rows bound as ProductCardBinding count as products. Other rows, such as the error
        // row, are left out of the count.
        assertEquals(0, (0 until list.childCount).count { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) is ProductCardBinding })
    }

    /** The stand-in's whole catalogue listing (no facets or filters), in its default order. */
    private fun allProducts(): List<String> {
        // Asks for up to 100 products from start 0, with empty facet, filter and sort parameters.
        val c = URL(run.base + "v1/products?countryCode=SWE&languageCode=en-US&facets=&filters=&sortOption=&start=0&count=100").openConnection() as HttpURLConnection
        val products = org.json.JSONObject(c.inputStream.use { it.readBytes().decodeToString() }).getJSONArray("products")
        return (0 until products.length()).map { products.getJSONObject(it).getString("name") }
    }

    @Test
    fun theNextPageIsLoadedAsTheListScrolls() {
        // An empty category id with PRODUCT_LIST lists the whole catalogue rather than one
        // category.
        val listing = openListing("", "All", type = FilterType.PRODUCT_LIST)
        val list = grid(listing)
        val all = allProducts()
        // More than 20 products means the catalogue is larger than one page of 20.
        assertTrue(all.size.toString(), all.size > 20)
        // Binding the first page's rows asks for the next: the grid holds every product, not only the first 20.
        assertTrue(list.adapter!!.itemCount.toString(), list.adapter!!.itemCount >= all.size)
    }

    @Test
    fun aListingOfAContentPageShowsItsBannersAboveTheProducts() {
        // The content page uses the same identifier as the category; its banner text has to appear
        // among the grid's rows.
        val list = grid(openListing("women-dresses", "Dresses", contentPage = "women-dresses"))
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(shown.toString(), shown.contains("Dresses for every day"))
    }
}
