package com.lanvifen.androidapp.ui.filter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListScreenBinding3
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
import shopbackend.ShopBackend
import testing.AppRun

/** The filter screen that a category's product list opens, against the shop backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    private val run = AppRun()

    @After
    fun stop() = ShopBackend.stop()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private lateinit var host: NavHostFragment

    /** The app from its launcher to the product list of [categoryId], then its filter bar's tap. */
    private fun openFilter(categoryId: String, title: String): FilterFragment {
        run.prefs.edit().putBoolean("onboardingHasShown", true).commit()
        val main = run.start<MainActivity>(run.next(run.launch<Activity>()))
        run.settle()
        host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
        host.navController.navigate(R.id.productListingFragment, bundleOf("state" to
            ProductListingState(categoryId = categoryId, title = title, pageType = FilterType.PRODUCT_FOR_CATEGORY)))
        run.settle(2000)
        val listing = host.childFragmentManager.primaryNavigationFragment!!
        (listing.view!!.let { androidx.databinding.DataBindingUtil.getBinding<ErrorListBinding>(it) })!!.toggle.rootLayout.performClick()
        run.settle(1000)
        return host.childFragmentManager.primaryNavigationFragment as FilterFragment
    }

    /** The rows [list] shows, laid out on a large screen. */
    private fun rows(list: RecyclerView): List<View> {
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 4000, 4000)
            run.settle(300)
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun filterBarOpensTheListingsSortChoicesAndAPickedSortReachesTheListing() {
        val filter = openFilter("women", "Women")
        val listingEntry = host.navController.previousBackStackEntry!!
        val rows = rows((filter.binding as FilterScreenBindingBase).appliedSortListView)
        assertEquals(listOf("Popularity", "Biggest discount", "Newest", "Price: low to high", "Price: high to low"), rows.flatMap { texts(it) })

        rows.first { "Newest" in texts(it) }.performClick()
        run.settle(300)
        assertEquals("newest", listingEntry.savedStateHandle.get<FilterState>("filter_state")!!.selectedSortId)
    }

    @Test
    fun colourSheetOffersTheListingsColoursAndTheAppliedPickReloadsTheListing() {
        val filter = openFilter("women", "Women")
        val b = filter.binding as FilterScreenBindingBase
        b.colorFilterLayout.container!!.performClick()
        run.settle(1000)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<FilterColorBottomSheet>().single()
        val sb = sheet.binding as ListScreenBinding3
        val colours = rows(sb.recyclerView)
        colours.first { "Black" in texts(it) }.performClick()
        run.settle(300)
        sb.actionButton.performClick()
        run.settle(1000)
        assertEquals("Black", b.colorFilterLayout.descriptionText)

        b.clearFilterButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        run.settle(3000)
        val listing = host.childFragmentManager.primaryNavigationFragment as ProductListingFragment
        val shown = rows((listing.binding as ErrorListBinding).recyclerView).flatMap { texts(it) }
        assertTrue(shown.toString(), shown.contains("Linen Shirt Dress") && shown.contains("Wide Leg Trousers"))
        assertTrue(shown.toString(), shown.none { it == "Wrap Midi Dress" || it == "Recycled Wool Cardigan" })
    }
}
