/*
 * Checks the cart tab against the guest's cart on ShopBackend: the line list and its total, edit
 * mode's quantity, size and remove controls, the size, edit and quantity sheets, the row tap to
 * the product page, the login result leading on to checkout, and the empty state. CartRun opens
 * the app with the given lines and selects the tab. It also reads the backend cart as a map of
 * variation to quantity, which most assertions compare against. Rows are bound on demand through
 * the adapter, and delayed steps are reached by moving the looper's clock with advance.
 */
package com.lanvifen.androidapp.ui.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractHeaderBinding
import app.parcelable.CartEditProductBottomSheetFragment
import androidx.databinding.DataBindingUtil
import app.databinding.CartItemBinding3
import cart.callbacks.CartActionRunner
import cart.callbacks.rootView
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * The AppRun inside CartRun, used here for settling, pumping and screenshots.
     */
    private val run = shop.run

    @After
    fun stop() = ShopBackend.stop()

    /** The row at [position] of [list] as its adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun item(list: RecyclerView, position: Int): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a fresh holder outside the list's layout, so any position can be read
        // or clicked whether or not it is on screen.
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /**
     * The variation must be in the adapter's current list; otherwise indexOfFirst gives -1 and
     * there is no row.
     */
    private fun row(cart: CartFragment, variation: String): CartItemBinding3 =
        DataBindingUtil.getBinding(item(cart.binding!!.rvCheckout, cart.cartAdapter.currentList.indexOfFirst { it.variationIdentifier == variation }))!!

    @Test
    fun cartListsItsLinesWithTheTotalAndChangesQuantityRemovesAndLikes() {
        val cart = shop.open("1001-01-M" to 2, "1002-01-L" to 1)
        val binding = cart.binding!!
        assertEquals(2, binding.rvCheckout.adapter!!.itemCount)
        // The tested totals imply 559 SEK for a 1001-01-M piece and 1,007 SEK for the 1002-01-L
        // line: 2×559 + 1,007 = 2,125; a third M gives 2,684; removing L leaves 3×559 = 1,677.
        assertEquals("2,125 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())
        // The upsell row (cart_upsell_on_cart) shows the top sellers.
        assertTrue(run.pump({ binding.suggestionsList.visibility == View.VISIBLE && binding.suggestionsList.adapter!!.itemCount > 0 }))
        // The bottom bar's badge (BadgeUpdater, on the home tab's item) counts the cart's 3 pieces.
        assertEquals(3, shop.main.binding.bottomNavigation.getBadge(com.lanvifen.androidapp.R.id.nav_home)?.number)
        run.save(shop.main, "cart")

        // Edit shows each row's quantity +/-, size and remove controls, also after the cart reloads.
        fun editControlsShown(variation: String) = with(row(cart, variation).cartItemView.binding) {
            // Each call rebinds the row, so it checks what the adapter binds now and not an old
            // view.
            listOf(groupDropdownQuantity, groupDropdownSize, imgClear).all { it.visibility == View.VISIBLE } && groupQuantity.visibility == View.GONE
        }
        assertFalse(editControlsShown("1001-01-M"))
        binding.editButton.performClick()
        // Moves the clock 500 ms so the switch into edit mode takes effect.
        shop.advance(500)
        assertTrue(editControlsShown("1001-01-M") && editControlsShown("1002-01-L"))
        run.save(shop.main, "cart-edit")
        row(cart, "1001-01-M").cartItemView.binding.viewDropdownQuantityPlus.performClick()
        // pump polls the backend until the plus click has raised the quantity from 2 to 3.
        assertTrue(run.pump({ shop.cartLines()["1001-01-M"] == 3 }))
        shop.await { binding.cartCheckoutView.binding.valueThree.text.toString() == "2,684 SEK" }
        assertEquals("2,684 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())
        // Edit mode stays on after the reload that follows a quantity change.
        assertTrue(editControlsShown("1001-01-M"))

        row(cart, "1002-01-L").cartItemView.binding.imgClear.performClick()
        // The line is gone from the backend cart, so the removal was sent.
        assertTrue(run.pump({ "1002-01-L" !in shop.cartLines() }))
        // The cart is loaded again 500 ms after a removal.
        shop.await { binding.rvCheckout.adapter!!.itemCount == 1 && binding.cartCheckoutView.binding.valueThree.text.toString() == "1,677 SEK" }
        assertEquals(1, binding.rvCheckout.adapter!!.itemCount)
        assertEquals("1,677 SEK", binding.cartCheckoutView.binding.valueThree.text.toString())

        binding.doneButton.performClick()
        // Done also takes effect on a delay; after 600 ms the controls are hidden again.
        shop.advance(600)
        assertFalse(editControlsShown("1001-01-M"))
        row(cart, "1001-01-M").cartItemView.binding.like.performClick()
        // The like is stored under the product id 1001-01, without the size suffix.
        assertTrue(run.pump({ shop.call("GET", "v1/customers/${shop.customer}/likes?countryCode=SWE").contains("\"1001-01\"") }))
    }

    @Test
    fun sizeDropdownOpensTheSizeSheetWithTheLinesSizes() {
        val cart = shop.open("1001-01-M" to 1)
        cart.binding!!.editButton.performClick()
        shop.advance(500)
        row(cart, "1001-01-M").cartItemView.binding.viewDropdownSize.performClick()
        shop.advance(600)
        // The sheet is looked for in both the cart's child and parent fragment managers, and the
        // last fragment is taken.
        val sheet = cart.childFragmentManager.fragments.plus(cart.parentFragmentManager.fragments).last() as CartSizeBottomSheet
        assertEquals("Linen Shirt Dress", sheet.binding!!.titleText.text.toString())
        // The product offers five sizes.
        assertEquals(5, sheet.binding!!.itemList.adapter!!.itemCount)
        run.save(shop.main, "cart-size-sheet")

        // Another size picked: the line changes to that size's variation.
        item(sheet.binding!!.itemList, 1).performClick()
        // M is replaced by S with the same quantity of 1.
        assertTrue(shop.await { shop.cartLines() == mapOf("1001-01-S" to 1) })
    }

    /** A size picked for a line that has meanwhile left the cart (elsewhere): its removal fails, and no other size is added. */
    @Test
    fun sizePickedForALineGoneFromTheCartAddsNothing() {
        val cart = shop.open("1001-01-M" to 1)
        cart.binding!!.editButton.performClick()
        shop.advance(500)
        row(cart, "1001-01-M").cartItemView.binding.viewDropdownSize.performClick()
        shop.advance(600)
        val sheet = cart.childFragmentManager.fragments.plus(cart.parentFragmentManager.fragments).last() as CartSizeBottomSheet
        // Deleted directly at the backend after the sheet opened, so the app still shows the line.
        shop.call("DELETE", "v1/cart/${shop.customer}/item/1001-01-M?countryCode=SWE")
        item(sheet.binding!!.itemList, 1).performClick()
        // There is nothing to wait for, so a fixed 3 s lets any follow-up calls finish before the
        // cart is read.
        run.settle(3000)
        assertEquals(emptyMap<String, Int>(), shop.cartLines())
    }

    @Test
    fun editIconOpensTheEditSheetWhoseQuantityRowPicksTheLinesQuantity() {
        val cart = shop.open("1001-01-M" to 1)
        row(cart, "1001-01-M").cartItemView.binding.edit.performClick()
        shop.advance(600)
        // The edit sheet is found by its tag on the activity's fragment manager.
        val edit = shop.main.supportFragmentManager.findFragmentByTag("CartEditProductBottomSheet") as CartEditProductBottomSheetFragment
        assertEquals("Linen Shirt Dress", edit.binding!!.captionView.text.toString())
        run.save(shop.main, "cart-edit-sheet")

        // The sheet's root layout is the quantity row that opens the quantity sheet.
        edit.binding!!.rootLayout.performClick()
        shop.advance(600)
        val quantity = shop.main.supportFragmentManager.findFragmentByTag("CartQuantityBottomSheet") as CartQuantityBottomSheet
        val list = (quantity.binding as AbstractHeaderBinding).itemsList
        // Ten quantities are offered; position 2 is the third, so the line goes from 1 to 3.
        assertEquals(10, list.adapter!!.itemCount)
        run.save(shop.main, "cart-quantity-sheet")
        item(list, 2).performClick()
        assertTrue(shop.await { shop.cartLines() == mapOf("1001-01-M" to 3) })
    }

    @Test
    fun rowTapOpensTheLinesProductPage() {
        val cart = shop.open("1001-01-M" to 1)
        row(cart, "1001-01-M").rootView.performClick()
        shop.advance(600)
        // The product page gets the product id without the size suffix through its navigation
        // arguments.
        assertEquals("1001-01", (shop.screen as ProductDetailFragment).args.state.product?.identifier)
    }

    /** A signed-out guest's checkout asks for a login first; its result (continue checkout) opens the checkout. */
    @Test
    fun checkoutLoginResultGoesOnToTheCheckout() {
        val cart = shop.open("1001-01-M" to 1)
        // Invoking CartActionRunner runs the cart's checkout action; for the signed-out guest it
        // starts LoginActivity for a result.
        CartActionRunner(cart, cart.binding!!)()
        val login = org.robolectric.Shadows.shadowOf(shop.main).nextStartedActivityForResult
        assertEquals(com.lanvifen.androidapp.ui.login.LoginActivity::class.java.name, login.intent.component!!.className)
        org.robolectric.Shadows.shadowOf(shop.main).receiveResult(login.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("continue_checkout", true))
        // Waits until the cart tab's current screen is the checkout.
        assertTrue(shop.await { shop.screen is com.lanvifen.androidapp.ui.checkout.CheckoutFragment })
        run.save(shop.main, "cart-login-result-checkout")
    }

    @Test
    fun emptyCartShowsTheEmptyStateInsteadOfTheList() {
        val binding = shop.open().binding!!
        run.save(shop.main, "cart-empty")
        assertEquals(View.GONE, binding.rvCheckout.visibility)
        assertEquals(View.GONE, binding.groupCheckout.visibility)
        // Either of the two empty-state views may be the visible one.
        assertTrue(binding.groupEmptyState.visibility == View.VISIBLE || binding.emptyViewNewRoot.visibility == View.VISIBLE)
    }
}
