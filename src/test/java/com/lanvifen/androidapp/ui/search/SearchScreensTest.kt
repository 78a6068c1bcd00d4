/*
 * Tests the search screens by starting the app as a guest through the splash and onboarding
 * screens, then driving the home tab's NavController from screen to screen. The fragment property
 * always reads the current screen. texts collects the visible, non-empty strings in view-tree
 * order, so several assertions can compare whole ordered lists. click waits for a text to appear
 * and then taps the nearest ancestor that has a click listener. Where a tap leads is checked
 * through the ProductListingState in the back stack entry's arguments, or through listed for brand
 * listings. The search history is read from the repository's flow.
 */
package com.lanvifen.androidapp.ui.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.model.RecentSearchEntity
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.home.searchContainer
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import search.suggestionsList
import shopbackend.ShopBackend
import testing.AppRun
import com.lanvifen.androidapp.ui.product.listed
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.lanvifen.androidapp.ui.product.ProductListingState

/**
 * The search screens of the home tab (jobs 11-14), from the app's start as a guest against the
 * shop backend stand-in: what each lists, and where a tap leads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreensTest {
    private val run = AppRun()
    /**
     * Set by home(). Every test calls home first; otherwise nav and fragment throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() = ShopBackend.stop()

    /** The app started as a guest, on its home tab. */
    private fun home() {
        val splash = run.launch<Activity>()
        val onboarding = run.start<OnboardingActivity>(run.next(splash))
        // The onboarding screen's secondary button carries on without signing in.
        onboarding.findViewById<View>(R.id.secondary_button)!!.performClick()
        main = run.start<MainActivity>(run.next(onboarding))
        run.settle()
    }

    /**
     * Re-read on each access. It throws if MainActivity has not yet published a controller.
     */
    private val nav: NavController get() = main.navigationLiveData!!.value!!

    /**
     * Re-evaluated on each access, so after a navigation it returns the new destination's
     * fragment.
     */
    private val fragment: Fragment
        get() = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * A GONE or INVISIBLE view drops its whole subtree, and empty strings are removed. The result
     * stays in view-tree order, which is why the brands test can check that "Fjord Studio" comes
     * before "Nordic Line".
     */
    private fun texts(view: View = fragment.requireView()): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView with exactly this text, searching depth-first. Unlike texts, it
     * does not skip hidden views.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits for [text] on the screen and taps the row that shows it (the screen opened is not run). */
    private fun click(text: String) {
        assertTrue("$text shown", run.pump({ text in texts() }))
        var row = find(fragment.requireView(), text)
        // A row's click listener usually sits on a container rather than on the text itself, so
        // the loop walks up the parents. If it reaches the top without finding a listener, row
        // becomes null and the !! throws.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
    }

    private fun tap(text: String) {
        click(text)
        // Lets the navigation the click started complete before the next step.
        run.settle(300)
    }

    /** The product list the last tap navigated to (not run here: the listing's own tests run it). */
    private fun listingState(): ProductListingState {
        assertEquals(R.id.productListingFragment, nav.currentDestination?.id)
        // Reads the "state" parcelable that the listing destination was opened with.
        return nav.currentBackStackEntry!!.arguments!!.getParcelable("state", ProductListingState::class.java)!!
    }

    private fun opened(destination: Int) = assertTrue(run.pump({ nav.currentDestination?.id == destination }))

    @Test
    fun searchMenuListsTheMainMenuAndOpensTheBrandsAndAListing() {
        home()
        nav.navigate(R.id.nav_search)
        // Waits for the last menu entry, so the full list is loaded before its order is compared.
        assertTrue(run.pump({ "Gift cards" in texts() }))
        assertEquals(listOf("New in", "Women", "Men", "Shoes", "Brands", "Sale", "Gift cards"), texts())
        run.save(main, "search-menu")

        tap("Brands")
        opened(R.id.brandsFragment)
        // Returns to the search menu so that the next tap lands on the menu's rows.
        nav.popBackStack()
        run.settle(300)

        // A product list entry opens its listing with the entry's link.
        click("New in")
        assertEquals("shopapp://productlist?sortOption=newest", listingState().link)
    }

    @Test
    fun categoryListOfAMenuEntryOpensTheCategorysListing() {
        home()
        nav.navigate(R.id.nav_search)
        tap("Women")
        opened(R.id.categoriesFragment)
        assertTrue(run.pump({ "Knitwear" in texts() }))
        // drop(1) leaves out the first visible text, so only the four category rows are compared.
        assertEquals(listOf("Dresses", "Knitwear", "Tops & shirts", "Trousers"), texts().drop(1))
        run.save(main, "categories")

        click("Dresses")
        assertEquals("women-dresses", listingState().categoryId)
    }

    @Test
    fun brandsAreListedByLetterFilteredByTheSearchFieldEmptyWithoutAMatchAndOpenTheirListing() {
        home()
        nav.navigate(R.id.action_homeFragment_to_brandsFragment)
        assertTrue(run.pump({ "Nordic Line" in texts() }))
        run.save(main, "brands")
        val shown = texts()
        // The letter headers appear among the brand names, and each header comes before the brands
        // under it.
        assertTrue(shown.containsAll(listOf("F", "Fjord Studio", "N", "Nordic Line", "U", "Urban Tide")))
        assertTrue(shown.indexOf("Fjord Studio") < shown.indexOf("Nordic Line"))

        // true submits the query; the list filters to brands containing "tide".
        fragment.requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery("tide", true)
        assertTrue(run.pump({ "Urban Tide" in texts() && "Nordic Line" !in texts() }))

        // A text no brand holds shows the empty state instead of the list.
        val screen = fragment.requireView()
        screen.findViewById<SearchView>(R.id.search_view)!!.setQuery("zzz", true)
        assertTrue(run.pump({ screen.findViewById<View>(R.id.container)!!.visibility == View.VISIBLE }))
        // The empty state replaces the list: the container turns visible while the list slot is
        // GONE.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.search_list2_slot5)!!.visibility)
        assertTrue(texts().any { it.contains("brand", true) })

        // Restores a matching query so that the "Urban Tide" row exists to be tapped.
        screen.findViewById<SearchView>(R.id.search_view)!!.setQuery("tide", true)
        click("Urban Tide")
        // The brand's listing holds only its products.
        assertEquals(listOf("Canvas Sneakers", "Flannel Check Shirt", "Relaxed Cargo Trousers"), run.listed(main))
    }

    /**
     * Throws ClassCastException if the current screen is not the text search.
     */
    private fun searchField() = (fragment as SearchTextFragment).binding!!.searchView

    /**
     * Blocks until the recent searches flow emits once and returns the queries from that first
     * emission.
     */
    private fun history(): List<String> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        ((fragment as SearchTextFragment).viewModel.recentSearchRepository.searches.first() as List<RecentSearchEntity>)
            .map { it.searchQuery }
    }

    @Test
    fun textSearchFromTheHomeFieldSuggestsOpensASubmittedTextsListingKeepsItInItsHistoryAndOpensACategorySuggestion() {
        home()
        (fragment as HomeFragment).binding!!.searchContainer.performClick()
        opened(R.id.search_text_fragment)

        // false changes the text without submitting it, so only suggestions are asked for.
        searchField().setQuery("dre", false)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS) // the field's rest before suggestions load
        // A lambda so the binding is read again on every call, following the current fragment.
        val suggestions = { (fragment as SearchTextFragment).binding!!.suggestionsList }
        assertTrue(run.pump({ suggestions().childCount > 0 }))
        run.save(main, "search-suggestions")
        assertTrue(texts(suggestions()).any { it.contains("Dress", true) })

        // A submitted text opens the listing of its search, and is kept in the history.
        searchField().setQuery("dress", true)
        opened(R.id.productListingFragment)
        assertEquals("dress", listingState().query)
        // Waits for the search's products before the screenshot.
        run.listed(main)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // the listing's title comes 500 ms in
        run.save(main, "listing-search")
        nav.popBackStack()
        opened(R.id.search_text_fragment)
        // After going back, the history holds exactly the one submitted text.
        assertTrue(run.pump({ history() == listOf("dress") }))
        // An empty field shows the history instead of suggestions.
        searchField().setQuery("", false)
        assertTrue(run.pump({ "dress" in texts() && "Previous searches" in texts() }))
        run.save(main, "search-history")

        // The history's label clears it.
        (fragment as SearchTextFragment).binding!!.previousSearchesLabel.performClick()
        assertTrue(run.pump({ history().isEmpty() && "dress" !in texts() }))

        // A category suggestion is kept too and opens the category's listing.
        searchField().setQuery("dre", false)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(run.pump({ "Dresses" in texts(suggestions()) }))
        click("Dresses")
        assertEquals("women-dresses", listingState().categoryId)
        // Kept off the main thread (the listing itself is not run here).
        assertTrue((1..250).any { history() == listOf("Dresses") || run { Thread.sleep(20); false } })
    }

    @Test
    fun suggestionsHoldTheTextAndABrandSuggestionOpensTheBrandsListing() {
        home()
        (fragment as HomeFragment).binding!!.searchContainer.performClick()
        opened(R.id.search_text_fragment)
        searchField().setQuery("knit", false)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val suggestions = (fragment as SearchTextFragment).binding!!.suggestionsList
        // Waits for the brand suggestion, so all rows have loaded before they are counted.
        assertTrue(run.pump({ "Luna Knit" in texts(suggestions) }))
        // No blank row: every suggestion shows its name.
        assertEquals(listOf(listOf("Cable Knit Sweater"), listOf("Luna Knit"), listOf("Knitwear"), listOf("Knitwear")),
            (0 until suggestions.childCount).map { texts(suggestions.getChildAt(it)) })
        click("Luna Knit")
        // The brand's listing, first page in order.
        assertEquals(listOf("Cable Knit Sweater", "Recycled Wool Cardigan", "Merino Crew Neck"), run.listed(main))
    }

    @Test
    fun aSuggestionThatLacksTheTypedTextShowsItsWholeName() {
        home()
        (fragment as HomeFragment).binding!!.searchContainer.performClick()
        opened(R.id.search_text_fragment)
        // A space typed before the next word: the shop trims it, the names after "Knit" lack it.
        searchField().setQuery("knit ", false)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val suggestions = (fragment as SearchTextFragment).binding!!.suggestionsList
        // Waits for exactly four rows, the same set that "knit" without the trailing space
        // produces.
        assertTrue(run.pump({ suggestions.childCount == 4 }))
        assertEquals(listOf(listOf("Cable Knit Sweater"), listOf("Luna Knit"), listOf("Knitwear"), listOf("Knitwear")),
            (0 until suggestions.childCount).map { texts(suggestions.getChildAt(it)) })
    }

    @Test
    fun aFieldClearedWhileItsSuggestionsLoadShowsNoSuggestions() {
        home()
        (fragment as HomeFragment).binding!!.searchContainer.performClick()
        opened(R.id.search_text_fragment)
        searchField().setQuery("knit", false)
        // 400 ms is past the field's rest, so a request is in flight when the field is cleared.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS) // the suggestions are asked for
        searchField().setQuery("", false)
        // Leaves time for a late answer to arrive; the list must stay GONE all the same.
        run.settle(2_000)
        assertEquals(View.GONE, (fragment as SearchTextFragment).binding!!.suggestionsList.visibility)
    }

    @Test
    fun emptySearchIsNeitherRunNorKept() {
        home()
        // Opens the text search directly with a START_FEED state instead of going through the home
        // field.
        nav.navigate(R.id.action_homeFragment_to_searchTextFragment, android.os.Bundle().apply {
            putParcelable("state", com.lanvifen.androidapp.ui.search.searchtext.SearchTextState(app.search.SearchTextOrigin.START_FEED))
        })
        opened(R.id.search_text_fragment)
        run.settle(300)
        // A query of spaces only is submitted.
        searchField().setQuery("   ", true)
        run.settle(500)
        assertEquals(emptyList<String>(), history())
        // Nothing is stored in the history, and no navigation happens.
        assertEquals(R.id.search_text_fragment, nav.currentDestination?.id)
    }
}
