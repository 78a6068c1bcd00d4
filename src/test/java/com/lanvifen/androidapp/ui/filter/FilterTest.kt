/*
 * Robolectric tests of the filter screen that a product listing's filter bar opens, run against
 * the shop backend. openFilter starts the app, pushes a ProductListingFragment with a
 * ProductListingState onto the first tab's NavHost, taps the listing's bar and returns the
 * FilterFragment, leaving host set for the test. Picks are made in bottom sheets, each found as
 * the single fragment of its type among host's children. Each pick is applied with the sheet's
 * action button and read back from the filter screen's rows and from the count on
 * clearFilterButton. Tapping clearFilterButton returns to the listing, whose cards are read
 * through bound, so items past the laid-out rows count too.
 */
package com.lanvifen.androidapp.ui.filter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListScreenBinding3
import app.databinding.ProductDetailBinding5
import app.databinding.SearchBinding
import app.databinding.CardListBinding
import app.databinding.ButtonListBinding
import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheet
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet
import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet
import com.lanvifen.androidapp.ui.filter.colorBottomSheet.FilterColorBottomSheet
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import app.databinding.ErrorListBinding
import app.databinding.FilterScreenBindingBase
import app.productlisting.FilterType
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.product.ProductListingState
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun

/** The filter screen that a category's product list opens, against the shop backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterTest {
    /**
     * Each test gets its own AppRun, whose prefs, launcher stepping and screenshots the helpers
     * share.
     */
    private val run = AppRun()

    /**
     * Stops the backend after each test, so it is not left running into the next one.
     */
    @After
    fun stop() = ShopBackend.stop()

    /**
     * Collects the text of every TextView under v, depth-first in child order; other leaf views
     * add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Set by openFilter; every test reaches the first tab's NavHost, its sheets and the listing
     * through it.
     */
    private lateinit var host: NavHostFragment

    /** The app from its launcher to the product list of [categoryId], then its filter bar's tap. */
    private fun openFilter(categoryId: String, title: String, state: ProductListingState =
        ProductListingState(categoryId = categoryId, title = title, pageType = FilterType.PRODUCT_FOR_CATEGORY)): FilterFragment {
        run.prefs.edit().putBoolean("onboardingHasShown", true).commit()
        val main = run.start<MainActivity>(run.next(run.launch<Activity>()))
        run.settle()
        // The fragment tagged bottomNavigation#0 is the first tab's NavHost, and the listing is
        // pushed onto it with the state as its "state" argument.
        host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
        host.navController.navigate(R.id.productListingFragment, bundleOf("state" to state))
        // The listing is given a long settle to load before its bar is tapped.
        run.settle(2000)
        val listing = host.childFragmentManager.primaryNavigationFragment!!
        (listing.view!!.let { androidx.databinding.DataBindingUtil.getBinding<ErrorListBinding>(it) })!!.toggle.rootLayout.performClick()
        run.settle(1000)
        run.save(main, "filter")
        return host.childFragmentManager.primaryNavigationFragment as FilterFragment
    }

    /** Taps [row] where it takes taps (the row or the first view in it with a click listener). */
    private fun tap(row: View): Boolean = if (row.hasOnClickListeners()) row.performClick()
        else row is ViewGroup && (0 until row.childCount).any { tap(row.getChildAt(it)) }

    /** The rows [list] shows, laid out on a large screen. */
    private fun rows(list: RecyclerView): List<View> {
        // Laid out twice on a 4000 px square with a settle between, so every row that fits is
        // attached before the children are read.
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 4000, 4000)
            run.settle(300)
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The rows of [list] as its adapter binds them now, in order (the screen shows only the first few). */
    @Suppress("UNCHECKED_CAST")
    private fun bound(list: RecyclerView): List<View> {
        // Calling rows first lays the list out and settles it, so the adapter holds its current
        // items.
        rows(list)
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a fresh holder for each position outside the list, then runs pending
        // data bindings so the texts are set. An adapter of 12 items thus gives 12 views even if
        // only 5 are attached.
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
                .also { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.executePendingBindings() }
        }
    }

    @Test
    fun filterBarOpensTheListingsSortChoicesAndAnAppliedSortOrdersTheListing() {
        val filter = openFilter("women", "Women")
        // Taken before any pick, because the filter screen writes its FilterState into this
        // entry's savedStateHandle under filter_state.
        val listingEntry = host.navController.previousBackStackEntry!!
        val rows = rows((filter.binding as FilterScreenBindingBase).appliedSortListView)
        // Each sort row holds one text, compared here in order.
        assertEquals(listOf("Popularity", "Biggest discount", "Newest", "Price: low to high", "Price: high to low"), rows.flatMap { texts(it) })

        rows.first { "Price: low to high" in texts(it) }.performClick()
        run.settle(300)
        // The pick of Price: low to high is stored as the sort id price-asc.
        assertEquals("price-asc", listingEntry.savedStateHandle.get<FilterState>("filter_state")!!.selectedSortId)

        (filter.binding as FilterScreenBindingBase).clearFilterButton.performClick()
        // The main looper is idled 600 ms and then settled, so the listing reloads before its
        // cards are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        run.settle(3000)
        val listing = host.childFragmentManager.primaryNavigationFragment as ProductListingFragment
        // Only views with more than three texts count as product cards; each card's second text is
        // its name, and distinct drops repeated names.
        val cards = bound((listing.binding as ErrorListBinding).recyclerView).map { texts(it) }.filter { it.size > 3 }
        // The names come in the listing's order under the ascending price sort picked above.
        assertEquals(listOf("Organic Cotton Tee", "Oversized Poplin Shirt", "Linen Shirt Dress", "Recycled Wool Cardigan", "Wide Leg Trousers", "Cable Knit Sweater", "Wrap Midi Dress"),
            cards.map { it[1] }.distinct())
    }

    @Test
    fun colourSheetOffersTheListingsColoursAndTheAppliedPickReloadsTheListing() {
        val filter = openFilter("women", "Women")
        val b = filter.binding as FilterScreenBindingBase
        // The colour row's container opens the colour sheet, found as the single
        // FilterColorBottomSheet among host's children.
        b.colorFilterLayout.container!!.performClick()
        run.settle(1000)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<FilterColorBottomSheet>().single()
        val sb = sheet.binding as ListScreenBinding3
        run.save(filter.requireActivity(), "filter-colour-sheet")
        val colours = rows(sb.recyclerView)
        colours.first { "Black" in texts(it) }.performClick()
        run.settle(300)
        sb.actionButton.performClick()
        run.settle(1000)
        // After Black is picked and applied, the colour row's description reads Black.
        assertEquals("Black", b.colorFilterLayout.descriptionText)

        b.clearFilterButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        run.settle(3000)
        val listing = host.childFragmentManager.primaryNavigationFragment as ProductListingFragment
        val shown = bound((listing.binding as ErrorListBinding).recyclerView).flatMap { texts(it) }
        // Black keeps these two products and leaves out the other two named below.
        assertTrue(shown.toString(), shown.contains("Linen Shirt Dress") && shown.contains("Wide Leg Trousers"))
        assertTrue(shown.toString(), shown.none { it == "Wrap Midi Dress" || it == "Recycled Wool Cardigan" })
    }

    /** Reset unpicks the screen's picks (the colour row is empty again), so apply shows the whole listing. */
    @Test
    fun resetUnpicksTheColourAndApplyShowsTheWholeListing() {
        val filter = openFilter("women", "Women")
        val b = filter.binding as FilterScreenBindingBase
        b.colorFilterLayout.container!!.performClick()
        run.settle(1000)
        val sb = host.childFragmentManager.fragments.filterIsInstance<FilterColorBottomSheet>().single().binding as ListScreenBinding3
        rows(sb.recyclerView).first { "Black" in texts(it) }.performClick()
        run.settle(300)
        sb.actionButton.performClick()
        run.settle(1000)
        assertEquals("Black", b.colorFilterLayout.descriptionText)

        b.applyFilterButton.performClick() // the "Reset filter (n)" label
        run.settle(1000)
        // After the reset, the colour row's description is null rather than an empty string.
        assertEquals(null, b.colorFilterLayout.descriptionText)
        b.clearFilterButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        run.settle(3000)
        val listing = host.childFragmentManager.primaryNavigationFragment as ProductListingFragment
        val cards = bound((listing.binding as ErrorListBinding).recyclerView).map { texts(it) }.filter { it.size > 3 }
        // Sorted before comparing, because only membership matters: all seven products of the
        // unfiltered listing.
        assertEquals(listOf("Cable Knit Sweater", "Linen Shirt Dress", "Organic Cotton Tee", "Oversized Poplin Shirt", "Recycled Wool Cardigan", "Wide Leg Trousers", "Wrap Midi Dress"),
            cards.map { it[1] }.distinct().sorted())
    }

    /** Each sheet offers the listing's facets as the stand-in counts them; a pick narrows the count the apply button shows. */
    @Test
    fun categoryBrandAndSizeSheetsOfferTheListingsFacetsAndHandBackAPick() {
        val filter = openFilter("women", "Women")
        val b = filter.binding as FilterScreenBindingBase
        // Each sheet is the single fragment of its type among host's children, so a second sheet
        // of that type would fail single().
        fun <T> sheet(type: Class<T>): T = host.childFragmentManager.fragments.filterIsInstance(type).single()
        // A pick taps the first row that holds the text, then settles 300 ms.
        fun pick(list: RecyclerView, text: String) = tap(rows(list).first { text in texts(it) }).also { run.settle(300) }

        b.secondaryListLayout.performClick()
        run.settle(1000)
        val categories = sheet(FilterCategoriesBottomSheet::class.java).binding as ProductDetailBinding5
        run.save(filter.requireActivity(), "filter-categories-sheet")
        // The rows flatten to a name followed by its count, so Dresses has 4 products.
        assertEquals(listOf("Dresses", "4", "Knitwear", "3", "Tops & shirts", "4", "Trousers", "2"), rows(categories.gallery).flatMap { texts(it) })
        pick(categories.gallery, "Dresses")
        categories.actionButton.performClick()
        run.settle(1000)
        // Picking Dresses narrows the apply label's count to 4.
        assertEquals("Show 4 choices", b.clearFilterButton.text.toString())

        b.sleeveFilterLayout.container!!.performClick()
        run.settle(1000)
        val brands = sheet(FilterBrandBottomSheet::class.java).binding as SearchBinding
        run.save(filter.requireActivity(), "filter-brand-sheet")
        // Brand rows sit under headers holding their initial letter, F and N, and each is followed
        // by its count.
        assertEquals(listOf("F", "Fjord Studio", "2", "N", "Nordic Line", "2"), rows(brands.recyclerView).flatMap { texts(it) })
        pick(brands.recyclerView, "Nordic Line")
        brands.actionButton.performClick()
        run.settle(1000)
        assertEquals("Nordic Line", b.sleeveFilterLayout.descriptionText)
        // The brand narrows the 4 dresses to 2.
        assertEquals("Show 2 choices", b.clearFilterButton.text.toString())

        b.sizeFilterLayout.container!!.performClick()
        run.settle(1000)
        val sizes = sheet(FilterSizeBottomSheet::class.java).binding as CardListBinding
        run.save(filter.requireActivity(), "filter-size-sheet")
        // Only each size row's first text is compared.
        assertEquals(listOf("XS", "S", "M", "L", "XL"), rows(sizes.secondaryList).map { texts(it).first() })
        pick(sizes.secondaryList, "XL")
        sizes.actionButton.performClick()
        run.settle(1000)
        assertEquals("XL", b.sizeFilterLayout.descriptionText)
        // XL narrows the 2 to 1, and the label keeps the word choices.
        assertEquals("Show 1 choices", b.clearFilterButton.text.toString())
    }

    /** The size and brand sheets' "Reset (n)" labels count the picks; a tap unpicks them, so none is handed back. */
    @Test
    fun sizeAndBrandSheetsResetLabelsUnpickThePicks() {
        val filter = openFilter("women", "Women")
        val b = filter.binding as FilterScreenBindingBase
        fun <T> sheet(type: Class<T>): T = host.childFragmentManager.fragments.filterIsInstance(type).single()
        fun pick(list: RecyclerView, text: String) = tap(rows(list).first { text in texts(it) }).also { run.settle(300) }

        b.sizeFilterLayout.container!!.performClick()
        run.settle(1000)
        val sizes = sheet(FilterSizeBottomSheet::class.java).binding as CardListBinding
        pick(sizes.secondaryList, "XL")
        // After one pick, the size sheet's bodyText reads Reset (1), and tapping it unpicks the
        // size.
        assertEquals("Reset (1)", sizes.bodyText.text.toString())
        sizes.bodyText.performClick()
        run.settle(300)
        sizes.actionButton.performClick()
        run.settle(1000)
        // The sheet hands back no size, so the size row's description is null.
        assertEquals(null, b.sizeFilterLayout.descriptionText)

        b.sleeveFilterLayout.container!!.performClick()
        run.settle(1000)
        val brands = sheet(FilterBrandBottomSheet::class.java).binding as SearchBinding
        pick(brands.recyclerView, "Nordic Line")
        // On the brand sheet the same Reset label is titleText.
        assertEquals("Reset (1)", brands.titleText.text.toString())
        brands.titleText.performClick()
        run.settle(300)
        brands.actionButton.performClick()
        run.settle(1000)
        assertEquals(null, b.sleeveFilterLayout.descriptionText)
    }

    /** A sub-category with product groups shows the group row; its sheet lists the groups, and a picked group narrows the count and the listing. */
    @Test
    fun productGroupSheetOffersTheSubCategorysGroupsAndAPickedGroupNarrowsTheListing() {
        val filter = openFilter("women", "Women")
        val b = filter.binding as FilterScreenBindingBase
        // Tapping Dresses (4) in the category list picks that sub-category, and only then does the
        // product-group row appear.
        tap(rows(b.secondaryListView).first { "Dresses (4)" in texts(it) })
        run.settle(1000)
        b.productTypeFilterLayout.container!!.performClick()
        run.settle(1000)
        val sb = host.childFragmentManager.fragments.filterIsInstance<ProductGroupBottomSheet>().single().binding as ButtonListBinding
        run.save(filter.requireActivity(), "filter-group-sheet")
        // There is one group row: its name, Dresses, then each of its groups with a count.
        val group = rows(sb.itemList).single()
        assertEquals(listOf("Dresses", "Midi dresses", "2", "Shirt dresses", "2"), texts(group))
        // The groups are a nested list inside the row, list_sub_categories, so the tap goes
        // through its own rows.
        tap(rows(group.findViewById(R.id.list_sub_categories)).first { "Shirt dresses" in texts(it) })
        run.settle(300)
        sb.actionButton.performClick()
        run.settle(1000)
        assertEquals("Shirt dresses", b.productTypeFilterLayout.descriptionText)
        assertEquals("Show 2 choices", b.clearFilterButton.text.toString())

        b.clearFilterButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        run.settle(3000)
        val listing = host.childFragmentManager.primaryNavigationFragment as ProductListingFragment
        val cards = bound((listing.binding as ErrorListBinding).recyclerView).map { texts(it) }.filter { it.size > 3 }
        // Shirt dresses leaves only Linen Shirt Dress in the reloaded listing.
        assertEquals(listOf("Linen Shirt Dress"), cards.map { it[1] }.distinct())
    }

    /** The sale banner's listing filtered by colour: its bar keeps its name, and each card shows the product at its place, as the stand-in answers (sale + blue). */
    @Test
    fun aFilteredListingsCardsShowTheirOwnProducts() {
        val sale = "productlist://productlist?filters=%5B%7B%22Id%22%3A%22sale%22%2C%22FilterValueType%22%3A%22BooleanFilterValue%22%2C%22Value%22%3Atrue%7D%5D&sortOption=popularity"
        // Categoryid and title are empty here; the state carries the query, the link and the
        // PRODUCT_LIST page type.
        val filter = openFilter("", "", ProductListingState(query = "Sale up to 30%", link = sale, title = "Sale up to 30%", pageType = FilterType.PRODUCT_LIST))
        val b = filter.binding as FilterScreenBindingBase
        b.colorFilterLayout.container!!.performClick()
        run.settle(1000)
        val sb = host.childFragmentManager.fragments.filterIsInstance<FilterColorBottomSheet>().single().binding as ListScreenBinding3
        // Blue is picked and applied with no settle between the two steps.
        rows(sb.recyclerView).first { "Blue" in texts(it) }.performClick()
        sb.actionButton.performClick()
        run.settle(1000)
        b.clearFilterButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        run.settle(3000)
        // The same ProductListingFragment supplies both the list and the bar.
        val list = ((host.childFragmentManager.primaryNavigationFragment as ProductListingFragment).binding as ErrorListBinding).recyclerView
        val bar = ((host.childFragmentManager.primaryNavigationFragment as ProductListingFragment).binding as ErrorListBinding).toggle
        // The bar keeps the listing's name; the filter bar's label counts the filter.
        assertEquals(listOf("Sale up to 30%", "Filter (1)"), listOf(bar.labelText.text.toString(), bar.valueText.text.toString()))
        rows(list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the cards' bindings run on the next frame
        run.save(host.requireActivity(), "filter-sale-blue")
        // Only rows whose binding is a ProductCardBinding count as cards; rows of any other type
        // are skipped.
        val cards = rows(list).filter { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is app.databinding.ProductCardBinding }.map { texts(it) }
        assertEquals(2, cards.size)
        // Each card must show its own product at its position: Merino Crew Neck at 783 SEK first
        // and Oversized Poplin Shirt at 391 SEK second.
        assertTrue(cards.toString(), cards[0].containsAll(listOf("Merino Crew Neck", "783 SEK")) && cards[1].containsAll(listOf("Oversized Poplin Shirt", "391 SEK")))
    }
}
