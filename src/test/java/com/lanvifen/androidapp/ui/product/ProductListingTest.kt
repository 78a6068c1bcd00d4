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
import shopbackend.ShopBackend
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL

/** The home tab's product list for a category, against the shop backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductListingTest {
    private val run = AppRun()

    @After
    fun stop() = ShopBackend.stop()

    /** The app from its launcher to the home tab, then the listing the category list opens. */
    private fun openListing(categoryId: String, title: String): ProductListingFragment {
        run.prefs.edit().putBoolean("onboardingHasShown", true).commit()
        val main = run.start<MainActivity>(run.next(run.launch<Activity>()))
        run.settle()
        val host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
        host.navController.navigate(R.id.productListingFragment, bundleOf("state" to
            ProductListingState(categoryId = categoryId, title = title, pageType = FilterType.PRODUCT_FOR_CATEGORY)))
        run.settle(2000)
        return host.childFragmentManager.primaryNavigationFragment as ProductListingFragment
    }

    private fun grid(listing: ProductListingFragment): RecyclerView {
        val list = (listing.binding as ErrorListBinding).recyclerView
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            run.settle(300)
        }
        return list
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun likeCodes(): List<String> {
        val c = URL(run.base + "v1/product-like-codes/" + run.prefs.getString("customerId", null)).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + run.prefs.getString("accessToken", null))
        val codes = JSONArray(c.inputStream.use { it.readBytes().decodeToString() })
        return (0 until codes.length()).map { codes.getString(it) }
    }

    @Test
    fun categoryListingShowsItsProductsAndALikeIsStored() {
        val list = grid(openListing("women-dresses", "Dresses"))
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(shown.toString(), shown.contains("Linen Shirt Dress"))
        assertTrue(shown.toString(), shown.none { it == "Wide Leg Trousers" })

        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { "Linen Shirt Dress" in texts(it) }
        DataBindingUtil.getBinding<ProductCardBinding>(card)!!.likeButton.binding.imageView.performClick()
        run.pump({ "1001-01" in likeCodes() })
        assertEquals(listOf("1001-01"), likeCodes())
    }
}
