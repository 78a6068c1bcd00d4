package com.lanvifen.androidapp.ui.filter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ErrorListBinding
import app.databinding.FilterScreenBindingBase
import app.productlisting.FilterType
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.product.ProductListingState
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun filterBarOpensTheListingsSortChoicesAndAPickedSortReachesTheListing() {
        run.prefs.edit().putBoolean("onboardingHasShown", true).commit()
        val main = run.start<MainActivity>(run.next(run.launch<Activity>()))
        run.settle()
        val host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
        host.navController.navigate(R.id.productListingFragment, bundleOf("state" to
            ProductListingState(categoryId = "women", title = "Women", pageType = FilterType.PRODUCT_FOR_CATEGORY)))
        run.settle(2000)
        val listingEntry = host.navController.currentBackStackEntry!!
        val listing = host.childFragmentManager.primaryNavigationFragment!!
        (listing.view!!.let { androidx.databinding.DataBindingUtil.getBinding<ErrorListBinding>(it) })!!.toggle.rootLayout.performClick()
        run.settle(1000)

        val filter = host.childFragmentManager.primaryNavigationFragment as FilterFragment
        val sorts = (filter.binding as FilterScreenBindingBase).appliedSortListView
        repeat(2) {
            sorts.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            sorts.layout(0, 0, 4000, 2000)
            run.settle(300)
        }
        val rows = (0 until sorts.childCount).map { sorts.getChildAt(it) }
        assertEquals(listOf("Popularity", "Biggest discount", "Newest", "Price: low to high", "Price: high to low"), rows.flatMap { texts(it) })

        rows.first { "Newest" in texts(it) }.performClick()
        run.settle(300)
        assertEquals("newest", listingEntry.savedStateHandle.get<FilterState>("filter_state")!!.selectedSortId)
    }
}
