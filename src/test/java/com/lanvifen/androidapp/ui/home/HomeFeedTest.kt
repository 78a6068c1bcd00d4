package com.lanvifen.androidapp.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun

/** Job 10: the home tab's start feed, from the app's start as a guest against the shop backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFeedTest {
    private val run = AppRun()
    private lateinit var main: MainActivity

    @After
    fun stop() = ShopBackend.stop()

    private fun home() {
        val splash = run.launch<Activity>()
        val onboarding = run.start<OnboardingActivity>(run.next(splash))
        onboarding.findViewById<View>(R.id.secondary_button)!!.performClick()
        main = run.start<MainActivity>(run.next(onboarding))
        run.settle()
    }

    private val nav: NavController get() = main.navigationLiveData!!.value!!

    private val fragment: Fragment
        get() = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun texts(view: View = fragment.requireView()): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startFeedListsItsBlocksWithTheVideosPlayMark() {
        home()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertTrue(run.pump({ "Latest stories" in texts() }))
        run.save(main, "home")
        assertEquals(
            listOf("The winter edit", "Knitwear and boots", "Made to last", "Watch the film", "Shop by category",
                "Sale up to 30%", "Ends soon", "Latest stories"),
            texts((fragment as HomeFragment).binding!!.recyclerView))
        val blocks = (fragment as HomeFragment).binding!!.recyclerView
        val playMarks = (0 until blocks.childCount).map { blocks.getChildAt(it).findViewById<View>(R.id.mediaContainer)!!.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE), playMarks)
    }

    /** Taps the feed entry that shows [text] (the nearest view with a click listener). */
    private fun tap(text: String) {
        assertTrue("$text shown", run.pump({
            (fragment as HomeFragment).binding!!.recyclerView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 8000)
            }
            text in texts()
        }))
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(fragment.requireView())
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
    }

    /** The product list the last tap opened (not run here: the listing's own tests run it). */
    private fun listing(): com.lanvifen.androidapp.ui.product.ProductListingState {
        assertTrue(run.pump({ nav.currentDestination?.id == R.id.productListingFragment }))
        return nav.currentBackStackEntry!!.arguments!!
            .getParcelable("state", com.lanvifen.androidapp.ui.product.ProductListingState::class.java)!!
    }

    @Test
    fun aBannerOpensItsListingAndAStoryItsContentPagesListing() {
        home()
        tap("The winter edit")
        listing().let {
            assertEquals("The winter edit", it.title)
            assertTrue(it.link, it.link!!.startsWith("productlist://productlist?filters=") && "women-knitwear" in it.link!!)
        }
        nav.popBackStack()
        run.settle(300)

        // The stories block's content page is loaded from the shop; its product list opens with the page's filters.
        tap("Latest stories")
        listing().let {
            assertEquals("wool-care", it.contentPageIdentifier)
            assertEquals("Care for wool", it.title)
            assertTrue(it.link, android.net.Uri.parse(it.link).getQueryParameter("filters")!!.contains("men-knitwear"))
        }
    }
}
