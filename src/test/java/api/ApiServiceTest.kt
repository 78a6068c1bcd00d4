/*
 * Starts ShopBackend on a free port and builds ApiService with Retrofit and the Moshi adapters the
 * app adds, ParamsAdapter before KotlinJsonAdapterFactory. It then checks that a listing page
 * parses, along with the detail of that page's first product. The server is stopped after each
 * test so that the next test can start it again.
 */
package api

import com.lanvifen.androidapp.utils.service.ParamsAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import shopbackend.ShopBackend

/** ApiService through Retrofit and the app's Moshi set-up against the shop backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    @After
    fun stop() = ShopBackend.stop()

    @Test
    fun productListingPageAndProductDetailParse() {
        // Port 0 lets the server choose a free port, and start returns that port for the base URL.
        val port = ShopBackend.start(0)
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(MoshiConverterFactory.create(
                Moshi.Builder().add(ParamsAdapter()).add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(ApiService::class.java)

        val page = runBlocking { api.getProducts("SWE", "en-US", null, "", "", 0, 3) }

        val products = page.products!!
        assertEquals(3, products.size)
        assertTrue(page.totalProductCount!! >= products.size)
        val priceRange = page.filters!!.single { it.id == "price-range" }
        assertTrue(priceRange.minRangeValue!! <= priceRange.maxRangeValue!!)
        assertTrue(page.sortOptions!!.isNotEmpty())
        // The detail is fetched with the first listed product's identifier, so both endpoints must
        // agree on that product's identifier and name.
        val detail = runBlocking { api.getProduct(products[0].identifier!!, "SWE", "en-US") }
        assertEquals(products[0].identifier, detail.identifier)
        assertEquals(products[0].name, detail.name)
    }
}
