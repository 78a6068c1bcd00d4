/*
 * Robolectric tests that start the app at its launcher activity, take onboarding's guest button
 * into MainActivity's home tab against ShopBackend, and check what the home feed shows and where
 * its entries lead. Every test but the last builds the screen with home(). Only after that may nav
 * and fragment be read, because both go through main. texts() collects the visible strings of a
 * view tree, and tap() and back() use it to move between screens while run.listed reads the
 * products the listing then shows. The last test checks the recently viewed adapter on its own
 * RecyclerView, and the backend is stopped after every test.
 */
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
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun
import com.lanvifen.androidapp.ui.product.listed

/** Job 10: the home tab's start feed, from the app's start as a guest against the shop backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFeedTest {
    /**
     * JUnit makes a new instance for each test, so this driver and main carry nothing from one
     * test to the next.
     */
    private val run = AppRun()
    /**
     * Set only by home(); reading nav or fragment before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() = ShopBackend.stop()

    /**
     * The intent the onboarding screen started is taken with run.next and gets the optional
     * "deeplink" extra before MainActivity is created from it, so the link is present when the
     * shell starts.
     */
    private fun home(deepLink: String? = null) {
        val splash = run.launch<Activity>()
        val onboarding = run.start<OnboardingActivity>(run.next(splash))
        onboarding.findViewById<View>(R.id.secondary_button)!!.performClick()
        main = run.start<MainActivity>(run.next(onboarding).apply { deepLink?.let { putExtra("deeplink", it) } })
        run.settle()
    }

    /**
     * Both !! fail the test at once if the shell has not yet published its controller.
     */
    private val nav: NavController get() = main.navigationLiveData!!.value!!

    /**
     * Read again on every access, so after a navigation it returns the new destination's fragment
     * rather than the home screen.
     */
    private val fragment: Fragment
        get() = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Depth first, in child order: a view that is not VISIBLE drops its whole subtree, a TextView
     * (buttons included) gives its text unless empty, and other leaves give nothing. E.g. a
     * visible layout holding "Women" and a GONE "Sale" gives ["Women"].
     */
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
        // Waits until the stories block has text, which means the feed has loaded and bound its
        // blocks.
        assertTrue(run.pump({ "Latest stories" in texts() }))
        run.save(main, "home")
        // The category block shows its tiles, the stories block its stories.
        val blocks = (fragment as HomeFragment).binding!!.recyclerView
        // Child 3, the sale block, is left out because its countdown text changes every second;
        // the other children must give exactly these strings in this order.
        assertEquals(
            listOf("The winter edit", "Knitwear and boots", "Made to last", "Watch the film", "Shop by category", "Women", "Men", "Shoes",
                "Latest stories", "Care for wool", "Five tips", "Our materials", "Where our cotton grows"),
            (0 until blocks.childCount).filter { it != 3 }.flatMap { texts(blocks.getChildAt(it)) })
        // The sale block counts down to its end date under its title and discount.
        val countdown = texts(blocks.getChildAt(3))
        // The regex accepts any digits for hours, minutes and seconds, so the check holds whatever
        // time is left; on failure the message shows the texts found.
        assertTrue(countdown.toString(), "Sale up to 30%" in countdown && "-30%" in countdown && countdown.any { Regex("Ends soon \\d+h \\d+m \\d+s").matches(it) })
        val playMarks = (0 until blocks.childCount).map { blocks.getChildAt(it).findViewById<View>(R.id.mediaContainer)?.visibility }
        // findViewById gives null where a block has no media container, so this also fixes the
        // child count at five: child 0 has the container hidden, child 1 shows it, children 2 to 4
        // have none.
        assertEquals(listOf(View.GONE, View.VISIBLE, null, null, null), playMarks)
        val scroll = main.findViewById<androidx.core.widget.NestedScrollView>(R.id.start_feed_scroll_view)!!
        // Scrolls the tiles (child 2) and the stories (child 4) to the top in turn and saves a
        // picture of each once the looper has run 300 ms.
        for ((block, name) in listOf(2 to "home-tiles", 4 to "home-stories")) {
            scroll.scrollTo(0, blocks.getChildAt(block).top)
            run.settle(300)
            run.save(main, name)
        }
        // The video's play mark starts its film (from the stand-in) in the block's player.
        val video = androidx.databinding.DataBindingUtil.getBinding<app.databinding.VideoPlayerBinding2>(blocks.getChildAt(1))!!
        video.playButton.performClick()
        assertEquals(View.GONE, video.playButton.visibility)
        // Only the path is checked, so the backend's host and port do not matter.
        assertTrue(video.videoPlayer.currentUrl, video.videoPlayer.currentUrl.endsWith("/media/winter.mp4"))
    }

    /** Taps the entry of the screen shown that shows [text] (the nearest view with a click listener). */
    private fun tap(text: String) {
        // Each pump round lays the home list out at 1080 by 8000 px so that blocks below the fold
        // are bound and their texts can be found; on other screens only the text check runs.
        assertTrue("$text shown", run.pump({
            (fragment as? HomeFragment)?.binding?.recyclerView?.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 8000)
            }
            text in texts()
        }))
        // Unlike texts(), this does not skip hidden views, and it returns the first TextView whose
        // whole text equals the given one.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(fragment.requireView())
        // The click listener usually sits on a row or card around the text, so the search climbs
        // the parents until one has a listener.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        // Fails with a NullPointerException if no ancestor of the text can be clicked.
        row!!.performClick()
    }

    private fun back() {
        // Pops the nav stack directly rather than pressing back; the 300 ms settle lets home show
        // again before the next tap.
        nav.popBackStack()
        run.settle(300)
    }

    @Test
    fun aBannerOpensItsListingWithOnlyItsLinksProducts() {
        home()
        // The links' filters and sort reach the listing: the winter edit's knitwear and boots, newest first.
        tap("The winter edit")
        // The listing's order is the expected newest-first order of the banner's filtered
        // products.
        assertEquals(listOf("Cable Knit Sweater", "Leather Chelsea Boots", "Recycled Wool Cardigan", "Merino Crew Neck"), run.listed(main))
        back()
        // The sale block is tapped by its title, not by its countdown.
        tap("Sale up to 30%")
        assertEquals(listOf("Linen Shirt Dress", "Recycled Wool Cardigan", "Leather Chelsea Boots", "Merino Crew Neck",
            "Flannel Check Shirt", "Oversized Poplin Shirt"), run.listed(main))
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS) // the listing's title comes 500 ms in
        // The picture is saved after the delayed title has appeared.
        run.save(main, "listing-sale")
    }

    @Test
    fun aStoryOpensItsContentPagesListingAndACategoryTileItsCategoriesWhoseShowAllListsThemAll() {
        home()
        // The story's content page is loaded from the shop; its product list holds the page's filtered products.
        tap("Care for wool")
        assertEquals(listOf("Cable Knit Sweater", "Recycled Wool Cardigan", "Merino Crew Neck"), run.listed(main))
        // The tap is the story's select_promotion.
        assertTrue(com.google.firebase.analytics.FirebaseAnalytics.loggedEvents.any { it.name == "select_promotion" && it.params.getString("promotion_id") == "Care for wool" })
        back()
        tap("Men")
        // The tile opens the categories screen first; its "Show all" row is tapped only once that
        // screen is the destination.
        assertTrue(run.pump({ nav.currentDestination?.id == R.id.categoriesFragment }))
        tap("Show all in men")
        assertEquals(listOf("Cable Knit Sweater", "Oxford Shirt", "Merino Crew Neck", "Slim Chinos", "Flannel Check Shirt",
            "Relaxed Cargo Trousers"), run.listed(main))
    }

    @Test
    fun onlyAMostWantedLinkOpensTheMostWantedListing() {
        // The app starts with a product-page link in the "deeplink" extra.
        home("shop://productdetail/1002-02")
        assertTrue(run.pump({ "Latest stories" in texts() }))
        run.settle(500)
        // Even 500 ms after the feed loaded, the product link has not moved the shell off home.
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        // The web link is handed to the running shell, which must open the listing at once.
        main.handleDeepLink(android.content.Intent().putExtra("deeplink", "https://www.shop.example/most-wanted"))
        assertEquals(listOf("Organic Cotton Tee", "Canvas Sneakers", "Linen Shirt Dress"), run.listed(main))
    }

    @Test
    fun aProductSeenOnItsPageIsListedUnderRecentlyViewed() {
        home()
        (fragment as HomeFragment).openProductDetail("1002-02")
        // Gives null while the current screen is not the product page.
        val page = { fragment as? com.lanvifen.androidapp.ui.pdp.ProductDetailFragment }
        // The page's steps run on the looper's clock.
        assertTrue(run.pump({ org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Each round advances the main looper 50 ms, then blocks on the first value of the
            // page's recently viewed flow and looks for the product id in its text.
            page()?.viewModel?.recentlyViewedRepository?.items?.let { kotlinx.coroutines.runBlocking { it.first() } }.toString().contains("1002-02") }))
        back()
        // Read again on each call, because the home fragment's binding is taken after the return
        // from the product page.
        val home = { (fragment as HomeFragment).binding!! }
        // On failure the message shows the row's title, its texts and the product adapter's item
        // count.
        assertTrue("${home().titleText.text} ${texts(home().secondRecyclerView)} ${(fragment as HomeFragment).productAdapter.itemCount}",
            run.pump({ home().titleText.text.toString() == "RECENTLY VIEWED" && "Wrap Midi Dress" in texts(home().secondRecyclerView) }))
        (main.findViewById<androidx.core.widget.NestedScrollView>(R.id.start_feed_scroll_view)!!).scrollTo(0, home().contentLayout.top)
        run.settle(300)
        run.save(main, "home-recently-viewed")
    }

    /** A recently viewed card opens its own product after the row's order changes: the cards were bound in the old order, then moved. */
    @Test
    fun aRecentlyViewedCardOpensItsOwnProductAfterTheRowReorders() {
        // The adapter runs without a screen, so a themed context is built for it to inflate its
        // cards with AppTheme.
        val context = android.view.ContextThemeWrapper(run.app, R.style.AppTheme)
        // The adapter's callback adds the name of each product it opens, so the list shows what a
        // card tap opened.
        val opened = mutableListOf<String?>()
        val adapter = app.product.action.ProductAdapter(app.feed.FeedSource.LATEST_VISITED) { opened += it?.name }
        val list = androidx.recyclerview.widget.RecyclerView(context)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        list.adapter = adapter
        // A fixed 1080 by 6000 px layout makes the list bind and place its cards without a window.
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
        }
        val dress = com.lanvifen.androidapp.data.model.Product(identifier = "1001-01", name = "Linen Shirt Dress")
        val trousers = com.lanvifen.androidapp.data.model.Product(identifier = "1005-01", name = "Wide Leg Trousers")
        adapter.setData(listOf(dress, trousers), arrayListOf(), null, null)
        layout()
        // The new order is laid out before its diff lands: the cards are bound in the old order, then moved.
        adapter.setData(listOf(trousers, dress), arrayListOf(), null, null)
        layout()
        // Waits until the adapter's current list shows the new order, which comes after the layout
        // above.
        assertTrue(run.pump({ adapter.currentList.first() == trousers }))
        layout()
        // Every child must be a product card with a data binding, or !! fails.
        val cards = (0 until list.childCount).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.ProductCardBinding>(list.getChildAt(it))!! }
        cards.forEach { it.executePendingBindings() } // the list is not on a screen: its cards' texts are written now
        // The card is chosen by its text, not by its position, so the check is about the card
        // showing the dress after the move.
        cards.first { "Linen Shirt Dress" in texts(it.root) }.infoLayout.performClick()
        // Exactly one product is opened, and it is the one on the tapped card.
        assertEquals(listOf("Linen Shirt Dress"), opened)
    }
}
