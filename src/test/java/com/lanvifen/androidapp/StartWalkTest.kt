/*
 * Drives the app from its launcher intent through onboarding as a guest into MainActivity. It then
 * walks through search, a category listing, a product page, the size sheet and the cart tab
 * against ShopBackend. The current screen is the primary fragment of the main NavHostFragment.
 * until advances the main looper and real time until a condition holds or twenty seconds pass.
 * Views are found by their visible text and tapped with performClick.
 */
package com.lanvifen.androidapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvifen.androidapp.ui.cart.CartFragment
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.home.searchContainer
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import shopbackend.ShopBackend
import testing.AppRun
import java.util.concurrent.TimeUnit

/**
 * The walk from the launcher: a first start as a guest to the home feed, its search field to a
 * category's listing, a product, a size added to the bag, and the cart tab showing it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWalkTest {
    private val run = AppRun()
    /**
     * This is assigned once MainActivity starts; screen reads it, so screen must not be used
     * before then.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() = ShopBackend.stop()

    private val screen: Fragment?
        get() = (main.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun texts(v: View?): List<String> = when {
        // A view that is not visible contributes no text, and neither does anything under it.
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the looper, its clock going on, until [done] holds. */
    private fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return true
            // The short real sleep lets work on other threads progress between looper passes.
            Thread.sleep(20)
        }
        return false
    }

    /** Taps the first view under [v] showing [text] that takes taps, or holds a view that does. */
    private fun tap(v: View, text: String): Boolean {
        // A view is clicked only if it both holds the text and has a click listener. Otherwise the
        // search goes through the children in order and stops at the first successful tap.
        if (text in texts(v) && v.hasOnClickListeners()) return v.performClick()
        return v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it), text) }
    }

    /** Taps the part of [v] that takes taps (a list row's clickable view). */
    private fun tap(v: View): Boolean = if (v.hasOnClickListeners()) v.performClick() else
        v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it)) }

    private fun layOut(v: View) {
        // A fixed tall size gives the size list room to lay out its rows, so that getChildAt can
        // reach them afterwards.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 6000)
    }

    @Test
    fun launcherToHomeToAProductIntoTheCart() {
        val onboarding = run.start<OnboardingActivity>(run.next(run.launch<Activity>()))
        onboarding.findViewById<View>(R.id.secondary_button).performClick()
        main = run.start(run.next(onboarding))
        assertTrue("home feed", until { (screen as? HomeFragment)?.view != null })
        run.save(main, "walk-1-home")

        (screen as HomeFragment).binding!!.searchContainer.performClick()
        assertTrue("search", until { (screen as? SearchTextFragment)?.binding != null })
        val search = screen as SearchTextFragment
        // The query is set without being submitted; a suggestion for the prefix must then show
        // Dresses.
        search.binding!!.searchView.setQuery("dre", false)
        assertTrue("suggestion", until { "Dresses" in texts(search.requireView()) })
        assertTrue(tap(search.requireView(), "Dresses"))

        assertTrue("listing", until { (screen as? ProductListingFragment)?.view?.let { "Linen Shirt Dress" in texts(it) } == true })
        run.save(main, "walk-2-listing")
        assertTrue(tap(screen!!.requireView(), "Linen Shirt Dress"))

        assertTrue("product", until { (screen as? ProductDetailFragment)?.let { it.binding?.errorText?.text?.toString() == "Linen Shirt Dress" && it.isSizeAdapterInitialized && it.sizeAdapter.itemCount > 0 } == true })
        val page = screen as ProductDetailFragment
        run.save(main, "walk-3-product")
        val sizes = page.binding!!.recommendList
        layOut(page.requireView())
        // Picks the size row whose first visible text is M; first throws if no laid-out row
        // matches.
        val m = (0 until sizes.childCount).map { sizes.getChildAt(it) }.first { texts(it).firstOrNull() == "M" }
        assertTrue(tap(m))
        // Waits for the selection to reach the view model before Add is pressed; a timeout here is
        // not checked.
        until { page.viewModel.selectedSize != null }
        // The page's visible Add opens the size sheet; the size picked there is added.
        assertTrue(page.binding!!.shopButton.isShown && page.binding!!.shopButton.performClick())
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        var sheet: androidx.fragment.app.DialogFragment? = null
        // The sheet is taken as the last fragment of the nav host's child manager, and it is
        // captured into sheet once its view shows M.
        assertTrue("size sheet", until { (host.childFragmentManager.fragments.lastOrNull() as? androidx.fragment.app.DialogFragment)?.also { sheet = it }?.view?.let { "M" in texts(it) } == true })
        assertTrue(tap(sheet!!.requireView(), "M"))
        // An added-to-cart dialog on top of the stack is the sign that this test waits for before
        // it opens the cart.
        assertTrue("added", until { host.childFragmentManager.fragments.lastOrNull() is com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment })

        main.findViewById<View>(R.id.nav_cart).performClick()
        assertTrue("cart", until { (screen as? CartFragment)?.view?.let { "Linen Shirt Dress" in texts(it) } == true })
        run.save(main, "walk-4-cart")
    }
}
