package com.lanvifen.androidapp.ui.cart

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CartItemBinding3
import cart.callbacks.imgDelete
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopbackend.ShopBackend
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** The cart tab of the main screen against the shop backend stand-in's cart of the app's guest. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val run = AppRun()

    @After
    fun stop() = ShopBackend.stop()

    private fun call(method: String, path: String, body: String? = null): String {
        val c = URL(run.base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + run.prefs.getString("accessToken", null))
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    private val customer get() = run.prefs.getString("customerId", null)

    private fun cartLines(): Map<String, Int> {
        val items = JSONObject(call("GET", "v1/cart/$customer?countryCode=SWE")).getJSONArray("items")
        return (0 until items.length()).associate { items.getJSONObject(it).getString("variationIdentifier") to items.getJSONObject(it).getInt("quantity") }
    }

    /** The app from its launcher to the cart tab, with [lines] put in the guest's cart first. */
    private fun openCart(vararg lines: Pair<String, Int>): CartFragment {
        run.prefs.edit().putBoolean("onboardingHasShown", true).commit()
        val main = run.start<MainActivity>(run.next(run.launch<Activity>()))
        run.settle()
        lines.forEach { (variation, quantity) -> call("PUT", "v1/cart/$customer/item/$variation?countryCode=SWE", """{"quantity":$quantity}""") }
        main.selectTab(R.id.nav_cart)
        run.settle(2000)
        val host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as CartFragment
    }

    /** Runs the main looper's clock on by [ms] (the screen's delayed reloads). */
    private fun advance(ms: Long) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        run.settle(300)
    }

    private fun row(cart: CartFragment, variation: String): CartItemBinding3 {
        val list = cart.binding!!.rvCheckout
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val position = cart.cartAdapter.currentList.indexOfFirst { it.variationIdentifier == variation }
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    @Test
    fun cartListsItsLinesWithTheTotalAndChangesQuantityRemovesAndLikes() {
        val cart = openCart("1001-01-M" to 2, "1002-01-L" to 1)
        val binding = cart.binding!!
        assertEquals(2, binding.rvCheckout.adapter!!.itemCount)
        assertEquals("2,125 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())

        binding.editButton.performClick()
        advance(500)
        row(cart, "1001-01-M").cartItemView.binding.viewDropdownQuantityPlus.performClick()
        assertTrue(run.pump({ cartLines()["1001-01-M"] == 3 }, 5000))
        advance(600)
        assertEquals("2,684 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())

        row(cart, "1002-01-L").imgDelete.performClick()
        assertTrue(run.pump({ "1002-01-L" !in cartLines() }, 5000))
        advance(600)
        assertEquals(1, binding.rvCheckout.adapter!!.itemCount)
        assertEquals("1,677 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())

        binding.doneButton.performClick()
        advance(600)
        row(cart, "1001-01-M").cartItemView.binding.like.performClick()
        assertTrue(run.pump({ call("GET", "v1/customers/$customer/likes?countryCode=SWE").contains("\"1001-01\"") }, 5000))
    }

    @Test
    fun emptyCartShowsTheEmptyStateInsteadOfTheList() {
        val binding = openCart().binding!!
        assertEquals(View.GONE, binding.rvCheckout.visibility)
        assertEquals(View.GONE, binding.groupCheckout.visibility)
        assertTrue(binding.groupEmptyState.visibility == View.VISIBLE || binding.emptyViewNewRoot.visibility == View.VISIBLE)
    }
}
