package com.lanvifen.androidapp.ui.pdp

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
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
        // The bundle shop (bundle_shop_enabled) lists the related products in stock.
        assertTrue(pdp.until { b.bundleShop.visibility == android.view.View.VISIBLE && b.bundleShop.bundleShopAdapter.itemCount > 0 })
        // The product page's promotion code shows in its promotion view.
        assertTrue(pdp.until { b.promoCodeView.isShown && "WELCOME10" in pdp.texts(b.promoCodeView) })
    }

    /** The image pager repeats the images: after the page's renders it stays in the middle, on the first image, so it swipes back too. */
    @Test
    fun imagePagerStartsInTheMiddleOnTheFirstImage() {
        val b = pdp.open("1001-01").binding!!
        pdp.until(2_000)
        assertEquals(b.imagePager.adapter!!.itemCount / 2, b.imagePager.currentItem)
    }

    @Test
    fun theProductsOutfitIsLoadedForShopTheLook() {
        val vm = pdp.open("1001-02").viewModel
        val look = listOf("Linen Shirt Dress / Sand", "Recycled Wool Cardigan / Grey melange", "Canvas Sneakers / White")
        assertTrue(pdp.until { vm.outfitVariantsLiveData.value?.map { "${it.displayName} / ${it.itemColorName}" } == look })
    }

    /** The outfit's cardigan, selected and in the bag in size M, is taken out as a replacement's pick does it: the other items' counts drop once. */
    @Test
    fun anOutfitItemTakenOutOfTheBagUnmarksItsOneSize() {
        val page = pdp.open("1006-01")
        assertTrue(page.binding!!.shopButton.performClick())
        pdp.pick(pdp.sheet(), "M")
        assertTrue(pdp.until { page.cartViewModel.carts.value?.second?.items?.size == 1 })
        val items = page.viewModel.outfitItemsLiveData.value!!
        val cardigan = items.first { it.articleNumber == "1006-01" }.apply { isSelected = true }
        page.viewModel.refreshVariation("1006-01-M", true) // as a quick add's answer marks it
        assertEquals(listOf(1, 1), items.filter { it !== cardigan }.map { it.addedToBagCount })
        app.pdp.actions.CheckoutFormTextWatcher(page, 2)(cardigan)
        assertTrue(pdp.until { pdp.cart().optJSONArray("items")?.length() == 0 })
        assertEquals(listOf(0, 0), items.filter { it !== cardigan }.map { it.addedToBagCount })
    }

    @Test
    fun sizePickedInTheSheetOfTheAddButtonIsSelectedAndAddedAndTheDialogSaysSo() = addsThroughTheSheet("2001-01", "Oxford Shirt", "M")

    /** More than six sizes: the page lists none, the sheet's pick is added all the same. */
    @Test
    fun shoeSizePickedInTheSheetIsAddedToo() = addsThroughTheSheet("3001-02", "Canvas Sneakers", "41")

    private fun addsThroughTheSheet(id: String, name: String, size: String) {
        val page = pdp.open(id)
        val b = page.binding!!
        assertTrue(b.shopButton.isShown && b.shopButton.performClick())
        pdp.pick(pdp.sheet(), size)
        assertTrue(pdp.until { pdp.cart().optJSONArray("items")?.length() == 1 })
        assertEquals("$id-$size", pdp.cart().getJSONArray("items").getJSONObject(0).getString("variationIdentifier"))
        assertEquals(listOf(size), page.sizeAdapter.currentList.filterIsInstance<com.lanvifen.androidapp.data.model.VariationModel>().filter { it.isSelected }.map { it.size })
        var dialog: androidx.fragment.app.Fragment? = null
        assertTrue(pdp.until { pdp.host.childFragmentManager.fragments.lastOrNull()?.also { dialog = it } is com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment })
        pdp.until(1500)
        assertTrue(pdp.texts(dialog!!.view).toString(), pdp.texts(dialog!!.view).containsAll(listOf(name, "Size $size")))
        // The dialog shows over the page, which stays; when it closes itself (8 s on) the page is the tab's screen again.
        assertTrue(page.view?.isShown == true)
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(page)
        assertTrue(pdp.until { !dialog!!.isAdded && nav.currentDestination?.id == com.lanvifen.androidapp.R.id.productDetailFragment })
        assertTrue(page.view?.isShown == true && pdp.host.childFragmentManager.primaryNavigationFragment === page)
    }

    @Test
    fun aColourPickedInTheSheetIsShownWithItsSizesAndItsSizeIsAdded() {
        val page = pdp.open("2005-01")
        val b = page.binding!!
        assertEquals("Navy", b.descriptionText.text.toString())
        assertTrue(b.actionHint.isShown)
        assertEquals("Original price 1,007 SEK", b.actionHint.text.toString())
        assertTrue(b.detailsContainer.isShown && b.detailsContainer.performClick())
        pdp.pick(pdp.sheet(), "Charcoal")
        assertTrue(pdp.until { page.viewModel.productLiveData.value?.identifier == "2005-02" })
        // The page's delayed steps run (the size check 750 ms after each render, the restore on resume).
        pdp.until(2_000)
        assertEquals("2005-02", page.viewModel.productLiveData.value?.identifier)
        assertEquals("Charcoal", b.descriptionText.text.toString())
        assertEquals(listOf("2005-02"), page.sizeAdapter.currentList.filterIsInstance<com.lanvifen.androidapp.data.model.VariationModel>().map { it.identifier!!.substringBeforeLast('-') }.distinct())
        assertTrue(b.shopButton.isShown && b.shopButton.performClick())
        pdp.pick(pdp.sheet(), "S")
        assertTrue(pdp.until { pdp.cart().optJSONArray("items")?.length() == 1 })
        assertEquals("2005-02-S", pdp.cart().getJSONArray("items").getJSONObject(0).getString("variationIdentifier"))
    }

    /** A second size from the same page, after a colour switch, joins the first in the cart. */
    @Test
    fun aSecondSizePickedAfterAColourSwitchIsAddedNextToTheFirst() {
        val page = pdp.open("2001-01")
        val b = page.binding!!
        assertTrue(b.shopButton.performClick())
        pdp.pick(pdp.sheet(), "M")
        var dialog: androidx.fragment.app.Fragment? = null
        assertTrue(pdp.until { pdp.host.childFragmentManager.fragments.lastOrNull()?.also { dialog = it } is com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment })
        assertTrue(pdp.until { !dialog!!.isAdded }) // it closes itself 8 s on
        assertTrue(b.detailsContainer.performClick())
        pdp.pick(pdp.sheet(), "Blue")
        assertTrue(pdp.until { page.viewModel.productLiveData.value?.identifier == "2001-02" })
        pdp.until(2_000)
        assertTrue(b.shopButton.isShown && b.shopButton.performClick())
        pdp.pick(pdp.sheet(), "S")
        assertTrue(pdp.until { pdp.cart().optJSONArray("items")?.length() == 2 })
        val items = pdp.cart().getJSONArray("items")
        assertEquals(setOf("2001-01-M", "2001-02-S"), (0 until items.length()).map { items.getJSONObject(it).getString("variationIdentifier") }.toSet())
    }

    /** Another colour, as the page's colour rows hand it on, keeps the device's analytics: its user id and user properties stay. */
    @Test
    fun aColourChangeKeepsTheAnalyticsUserIdAndProperties() {
        val page = pdp.open("2005-01")
        page.viewModel.analyticsHelper.setUserId("tracking-1")
        page.viewModel.analyticsHelper.setLikeCountProperty("3")
        val charcoal = page.viewModel.siblingsLiveData.value!!.first { it.identifier == "2005-02" }
        ProductDetailFragment.handleEvent(page, app.pdp.actions.SiblingListItem(charcoal))
        assertTrue(pdp.until { page.viewModel.productLiveData.value?.identifier == "2005-02" })
        assertEquals("tracking-1", com.google.firebase.analytics.FirebaseAnalytics.userId)
        assertEquals("3", com.google.firebase.analytics.FirebaseAnalytics.userProperties["like_count"])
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
        val page = pdp.open("1001-01")
        assertTrue(page.binding!!.shopButton.performClick())
        val sheet = pdp.sheet()
        assertTrue(sheet is com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetFragment)
        sheet.dismiss()
        pdp.until(1500)
        assertEquals(null, page.viewModel.selectedSize)
        assertEquals(0, pdp.cart().optJSONArray("items")?.length() ?: 0)
    }

    /** A coming-soon product shows the notify-me form, its e-mail the signed-in customer's; the answered subscription ends the form. */
    @Test
    fun comingSoonNotifyMeFormHoldsTheCustomersEmail() {
        val page = pdp.open("3002-01", loads = false, signIn = true)
        val b = page.binding!!
        assertTrue(pdp.until { b.emailInput.getInput().text.toString() == "demo@shop.example" && b.emailInput.isShown })
        val at = android.graphics.Rect().also { b.contentScroll.offsetDescendantRectToMyCoords(b.emailInput, it) }
        b.contentScroll.scrollTo(0, at.top - 100)
        pdp.until(1000)
        pdp.run.save(page.requireActivity(), "pdp-coming-soon-notify")
        // The form's button subscribes the e-mail to the product.
        b.checkoutButton.performClick()
        assertTrue(pdp.until { ShopBackend.store().sizeNotifications.any { it["email"] == "demo@shop.example" && it["identifier"] == "3002-01" && it["notificationType"] == "COMING_SOON" } })
        // The answer ends the form: its loading bar goes, with the e-mail input.
        assertTrue(pdp.until { !b.loadingBar.isShown && !b.emailInput.isShown })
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
