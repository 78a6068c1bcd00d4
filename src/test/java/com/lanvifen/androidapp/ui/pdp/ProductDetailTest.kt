package com.lanvifen.androidapp.ui.pdp

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first
import shopbackend.ShopBackend

/** The product detail page for a product of the shop stand-in: what it shows, and the add to cart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductDetailTest {
    private val pdp = PdpRun()

    @After
    fun stop() = ShopBackend.stop()

    @Test
    fun showsTheProductsNamePriceColourAndSizes() {
        val b = pdp.open("1001-01").binding!!
        assertEquals("Linen Shirt Dress", b.errorText.text.toString())
        assertEquals("Fjord Studio", b.nameText.text.toString())
        assertTrue(b.actionText.text.toString(), b.actionText.text.startsWith("559"))
        assertEquals("Black", b.descriptionText.text.toString())
        assertEquals(listOf("XS", "S", "M", "L", "XL"), (0 until b.recommendList.childCount).map { pdp.texts(b.recommendList.getChildAt(it)).first() })
    }

    @Test
    fun theProductsOutfitIsLoadedForShopTheLook() {
        val vm = pdp.open("1001-02").viewModel
        val look = listOf("Linen Shirt Dress / Sand", "Recycled Wool Cardigan / Grey melange", "Canvas Sneakers / White")
        assertTrue(pdp.until { vm.outfitVariantsLiveData.value?.map { "${it.displayName} / ${it.itemColorName}" } == look })
    }

    @Test
    fun chosenSizeIsAddedToTheCartAndTheDialogSaysSo() {
        val page = pdp.open("1001-01")
        val b = page.binding!!
        assertTrue(pdp.tap(b.recommendList.getChildAt(2)))
        pdp.until(500)
        b.bannerContainer.performClick()
        assertTrue(pdp.until { pdp.cart().optJSONArray("items")?.length() == 1 })
        assertEquals("1001-01-M", pdp.cart().getJSONArray("items").getJSONObject(0).getString("variationIdentifier"))
        val dialog = pdp.sheet()
        assertTrue(dialog is com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment)
        assertTrue(pdp.texts(dialog.view).containsAll(listOf("Linen Shirt Dress", "Size M")))
        // The dialog shows over the page, which stays; when it closes itself the page is the tab's screen again.
        assertTrue(page.view?.isShown == true)
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(page)
        assertTrue(pdp.until(6_000) { !dialog.isAdded && nav.currentDestination?.id == com.lanvifen.androidapp.R.id.productDetailFragment })
        assertTrue(page.view?.isShown == true && pdp.host.childFragmentManager.primaryNavigationFragment === page)
    }

    @Test
    fun heartLikesTheProductAndTheVisitIsRecentlyViewed() {
        val page = pdp.open("1001-01")
        page.binding!!.headerImage.performClick()
        assertTrue(pdp.until { pdp.likes().contains("1001-01") })
        assertTrue(page.binding!!.headerImage.isSelected)
        val viewed = kotlinx.coroutines.runBlocking { page.viewModel.recentlyViewedRepository.items.first() }
        assertTrue(viewed.toString(), viewed.toString().contains("identifier=1001-01,"))
    }

    @Test
    fun addWithoutASizeAsksForOneAndAddsNothing() {
        val b = pdp.open("1001-01").binding!!
        b.bannerContainer.performClick()
        pdp.until(500)
        assertTrue(shadowOf(pdp.run.app).latestPopupWindow?.isShowing == true)
        assertEquals(0, pdp.cart().optJSONArray("items")?.length() ?: 0)
    }

    @Test
    fun failedLoadKeepsTheErrorAndShowsNoProduct() {
        val page = pdp.open("9999-01", loads = false)
        assertTrue(pdp.until { page.viewModel.errorDetailLiveData.value != null })
        assertEquals(null, page.viewModel.productLiveData.value?.name)
        assertEquals(0, page.binding!!.recommendList.childCount)
    }

    @Test
    fun soldOutSizeShowsNoStockAndCannotBeChosen() {
        val page = pdp.open("1001-01")
        val soldOut = page.binding!!.recommendList.getChildAt(4)
        assertTrue(pdp.texts(soldOut).toString(), pdp.texts(soldOut).containsAll(listOf("XL", "No stock")))
        pdp.tap(soldOut)
        pdp.until(500)
        assertEquals(null, page.viewModel.selectedSize)
    }
}
