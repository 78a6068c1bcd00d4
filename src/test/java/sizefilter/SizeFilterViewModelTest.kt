/*
 * A ShopSession's API fetches a product listing, and its facets are fed to the view model. Facets
 * are then selected by name alone, and the values shown are checked.
 */
package sizefilter

import app.analytics.AnalyticsTracker
import app.checkout.ShopSession
import com.lanvifen.androidapp.data.model.Facet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17, size sheet: picking a facet shows the values of the listing's facet of that name. */
@RunWith(RobolectricTestRunner::class)
class SizeFilterViewModelTest {

    @Test
    fun selectingAFacetShowsItsValuesFromTheListing() = runBlocking {
        val shop = ShopSession()
        val listing = shop.api.getProducts("SWE", "en-US", null, "[]", "", 0, 20)
        val sizes = listing.facets!!.first { it.id == "p_size_filter" }
        assertTrue(sizes.facetValues!!.isNotEmpty())

        val viewModel = SizeFilterViewModel(shop.translations, AnalyticsTracker(shop.app, shop.prefs))
        viewModel.facets.value = listing.facets
        // Only the name is set, so the view model has to find the listing's facet by name.
        viewModel.selectFacet(Facet(name = sizes.name))
        assertEquals(sizes.facetValues, viewModel.facetValues.value)

        // An unknown name sets the values to null rather than keeping the previous facet's values.
        viewModel.selectFacet(Facet(name = "No such facet"))
        assertEquals(null, viewModel.facetValues.value)
    }
}
