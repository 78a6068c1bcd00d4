package com.lanvifen.androidapp.ui.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractHeaderBinding
import app.parcelable.CartEditProductBottomSheetFragment
import com.lanvifen.androidapp.App
import com.optimizely.ab.Optimizely
import androidx.databinding.DataBindingUtil
import app.databinding.CartItemBinding3
import cart.callbacks.imgDelete
import cart.callbacks.rootView
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import ui.cart.quantity.CartQuantityBottomSheet

/** The cart tab of the main screen against the shop backend stand-in's cart of the app's guest. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartTest {
    private val shop = CartRun()
    private val run = shop.run

    @After
    fun stop() = ShopBackend.stop()

    /** The row at [position] of [list] as its adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun item(list: RecyclerView, position: Int): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    private fun row(cart: CartFragment, variation: String): CartItemBinding3 =
        DataBindingUtil.getBinding(item(cart.binding!!.rvCheckout, cart.cartAdapter.currentList.indexOfFirst { it.variationIdentifier == variation }))!!

    @Test
    fun cartListsItsLinesWithTheTotalAndChangesQuantityRemovesAndLikes() {
        val cart = shop.open("1001-01-M" to 2, "1002-01-L" to 1)
        val binding = cart.binding!!
        assertEquals(2, binding.rvCheckout.adapter!!.itemCount)
        assertEquals("2,125 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())
        run.save(shop.main, "cart")

        binding.editButton.performClick()
        shop.advance(500)
        row(cart, "1001-01-M").cartItemView.binding.viewDropdownQuantityPlus.performClick()
        assertTrue(run.pump({ shop.cartLines()["1001-01-M"] == 3 }, 5000))
        shop.advance(600)
        assertEquals("2,684 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())

        row(cart, "1002-01-L").imgDelete.performClick()
        assertTrue(run.pump({ "1002-01-L" !in shop.cartLines() }, 5000))
        shop.advance(600)
        assertEquals(1, binding.rvCheckout.adapter!!.itemCount)
        assertEquals("1,677 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())

        binding.doneButton.performClick()
        shop.advance(600)
        row(cart, "1001-01-M").cartItemView.binding.like.performClick()
        assertTrue(run.pump({ shop.call("GET", "v1/customers/${shop.customer}/likes?countryCode=SWE").contains("\"1001-01\"") }, 5000))
    }

    @Test
    fun sizeDropdownOpensTheSizeSheetWithTheLinesSizes() {
        val cart = shop.open("1001-01-M" to 1)
        cart.binding!!.editButton.performClick()
        shop.advance(500)
        row(cart, "1001-01-M").cartItemView.binding.viewDropdownSize.performClick()
        shop.advance(600)
        val sheet = cart.childFragmentManager.fragments.plus(cart.parentFragmentManager.fragments).last() as CartSizeBottomSheet
        assertEquals("Linen Shirt Dress", sheet.binding!!.titleText.text.toString())
        assertEquals(5, sheet.binding!!.itemList.adapter!!.itemCount)
        run.save(shop.main, "cart-size-sheet")

        // Another size picked: the line changes to that size's variation.
        item(sheet.binding!!.itemList, 1).performClick()
        assertTrue(shop.await { shop.cartLines() == mapOf("1001-01-S" to 1) })
    }

    @Test
    fun editIconOpensTheEditSheetWhoseQuantityRowPicksTheLinesQuantity() {
        // The experiment service's decision turns the edit-product feature on.
        (run.app as App).optimizelyClient = Optimizely.builder().withDatafile(EDIT_PRODUCT_ON).build().createUserContext("guest")
        val cart = shop.open("1001-01-M" to 1)
        row(cart, "1001-01-M").cartItemView.binding.edit.performClick()
        shop.advance(600)
        val edit = shop.main.supportFragmentManager.findFragmentByTag("CartEditProductBottomSheet") as CartEditProductBottomSheetFragment
        assertEquals("Linen Shirt Dress", edit.binding!!.captionView.text.toString())
        run.save(shop.main, "cart-edit-sheet")

        edit.binding!!.rootLayout.performClick()
        shop.advance(600)
        val quantity = shop.main.supportFragmentManager.findFragmentByTag("CartQuantityBottomSheet") as CartQuantityBottomSheet
        val list = (quantity.binding as AbstractHeaderBinding).itemsList
        assertEquals(10, list.adapter!!.itemCount)
        run.save(shop.main, "cart-quantity-sheet")
        item(list, 2).performClick()
        assertTrue(shop.await { shop.cartLines() == mapOf("1001-01-M" to 3) })
    }

    @Test
    fun editIconOpensTheLinesProductPage() {
        val cart = shop.open("1001-01-M" to 1)
        row(cart, "1001-01-M").cartItemView.binding.edit.performClick()
        shop.advance(600)
        val page = shop.screen as ProductDetailFragment
        assertEquals("1001-01", page.args.state.product?.identifier)

        // So does a tap on the row.
        NavHostFragment.findNavController(page).popBackStack()
        shop.advance(600)
        row(shop.screen as CartFragment, "1001-01-M").rootView.performClick()
        shop.advance(600)
        assertEquals("1001-01", (shop.screen as ProductDetailFragment).args.state.product?.identifier)
    }

    @Test
    fun emptyCartShowsTheEmptyStateInsteadOfTheList() {
        val binding = shop.open().binding!!
        run.save(shop.main, "cart-empty")
        assertEquals(View.GONE, binding.rvCheckout.visibility)
        assertEquals(View.GONE, binding.groupCheckout.visibility)
        assertTrue(binding.groupEmptyState.visibility == View.VISIBLE || binding.emptyViewNewRoot.visibility == View.VISIBLE)
    }

    companion object {
        /** An experiment datafile whose rollout turns edit_product_in_cart_enabled on for everyone. */
        const val EDIT_PRODUCT_ON = """{"version":"4","projectId":"1","accountId":"1","revision":"1","anonymizeIP":true,
            "attributes":[],"audiences":[],"events":[],"experiments":[],"groups":[],
            "featureFlags":[{"id":"11","key":"edit_product_in_cart_enabled","rolloutId":"21","experimentIds":[],"variables":[]}],
            "rollouts":[{"id":"21","experiments":[{"id":"31","key":"on","status":"Running","layerId":"21","audienceIds":[],
            "forcedVariations":{},"variations":[{"id":"41","key":"on","featureEnabled":true,"variables":[]}],
            "trafficAllocation":[{"entityId":"41","endOfRange":10000}]}]}]}"""
    }
}
