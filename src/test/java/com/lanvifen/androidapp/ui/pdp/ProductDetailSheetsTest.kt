package com.lanvifen.androidapp.ui.pdp

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopbackend.ShopBackend

/** The product page's sheets, opened from the page as its views do, each showing the product's data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailSheetsTest {
    private val pdp = PdpRun()

    @After
    fun stop() = ShopBackend.stop()

    private fun shows(texts: List<String>, vararg wanted: String) =
        wanted.forEach { w -> assertTrue("$w in $texts", texts.any { it.contains(w) }) }

    @Test
    fun descriptionSheetShowsTheDescription() {
        pdp.open("1001-01").onActionSubtextClicked()
        shows(pdp.texts(pdp.sheet().view), "Linen Shirt Dress", "A dresses piece made to last.")
    }

    @Test
    fun colourSheetListsTheProductsColours() {
        pdp.open("1001-01").onDetailsContainerClicked()
        shows(pdp.texts(pdp.sheet().view), "Black", "Sand")
    }

    @Test
    fun sizeGuideShowsTheProductWithItsChartAndMeasurements() {
        val page = pdp.open("1001-01")
        page.onDetailLinkTextClicked(page.viewModel.productLiveData.value!!)
        shows(pdp.texts(pdp.sheet().view), "Linen Shirt Dress", "Conversion chart", "Measurements")
    }

    @Test
    fun materialsAndCareShowsTheWashInstructionsAndOpensMaterialAndCertificateDetails() {
        val page = pdp.open("1001-01")
        page.onLoadingTextClicked(page.viewModel.productLiveData.value!!)
        val care = pdp.sheet()
        shows(pdp.texts(care.view), "Machine wash 30°C", "Do not tumble dry", "Linen", "Organic Content Standard")
        // A material's card and a certificate's card each open their detail sheet.
        val cards = care.childFragmentManager.fragments.filterIsInstance<com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment>().first().binding as app.databinding.ProductCareSheetBaseBinding
        for ((pager, wanted) in listOf(cards.secondaryPager to "Flax fibre, grown without irrigation.", cards.pager to "OCS-4711")) {
            assertTrue(pdp.tap(pager))
            var detail: androidx.fragment.app.DialogFragment? = null
            assertTrue(pdp.until { (pdp.host.childFragmentManager.fragments.lastOrNull() as? androidx.fragment.app.DialogFragment)?.takeIf { it !== care }?.also { detail = it }?.view != null })
            pdp.until(1000)
            shows(pdp.texts(detail!!.view), wanted)
            detail!!.dismiss()
            pdp.until(500)
        }
    }

    @Test
    fun sizeSheetListsTheSizesInStock() {
        val page = pdp.open("1001-01")
        page.onShopButtonClicked(page.viewModel.productLiveData.value!!)
        val texts = pdp.texts(pdp.sheet().view)
        shows(texts, "XS", "S", "M", "L")
        assertTrue(texts.none { it == "XL" })
    }

    @Test
    fun deliveryAndReturnsShowsTheCountrysTermsAndAUspOpensItsPage() {
        val page = pdp.open("1001-01")
        page.onSubtotalTextClicked(page.viewModel.productLiveData.value!!)
        val sheet = pdp.sheet()
        shows(pdp.texts(sheet.view), "560 SEK", "50 SEK", "Free shipping over 50 EUR", "30 days return")
        // The row's link (its text's clickable part) opens the USP's page.
        val row = sheet.requireView().findViewById<android.view.ViewGroup>(com.lanvifen.androidapp.R.id.rvItems).getChildAt(0)
        val label = generateSequence(row) { (it as? android.view.ViewGroup)?.getChildAt(0) }.filterIsInstance<android.widget.TextView>().first()
        (label.text as android.text.Spanned).getSpans(0, label.length(), android.text.style.ClickableSpan::class.java).first().onClick(label)
        assertTrue(pdp.until { pdp.host.childFragmentManager.primaryNavigationFragment is com.lanvifen.androidapp.ui.pdp.usps.GardaLioFragment })
    }

    @Test
    fun originSheetListsWhereTheProductIsMade() {
        pdp.open("1001-01").onErrorHintClicked()
        shows(pdp.texts(pdp.sheet().view), "Portugal", "Norte Sewing", "Turkey", "Ege Weaving")
    }

    @Test
    fun giftCardDesignsOpenFromTheFooterAndItsReviewsFromTheRating() {
        val page = pdp.open("9001-000001-0001", loads = false)
        val b = page.binding!!
        assertTrue(pdp.until { b.footerContainer.visibility == android.view.View.VISIBLE && page.viewModel.errorLiveData.value != null })
        page.onFooterContainerClicked(page.viewModel.productLiveData.value!!)
        val designs = pdp.sheet()
        pdp.until { "100 SEK" in pdp.texts(designs.view) }
        shows(pdp.texts(designs.view), "100 SEK", "750 SEK", "2000 SEK")
        b.ratingWidget.performClick()
        var reviews: androidx.fragment.app.DialogFragment? = null
        assertTrue(pdp.until { (page.requireActivity().supportFragmentManager.findFragmentByTag("ReviewsBottomSheet") as? androidx.fragment.app.DialogFragment)?.also { reviews = it }?.view != null })
        pdp.until(1000)
        shows(pdp.texts(reviews!!.view), "Perfect gift", "Arrived at once by e-mail.", "Easy")
    }

    @Test
    fun imageOpensThePictureViewerWithTheProductsImages() {
        val b = pdp.open("1001-01").binding!!
        assertTrue(pdp.tap(b.imagePager))
        var picture: com.lanvifen.androidapp.ui.picture.PictureFragment? = null
        assertTrue(pdp.until { (pdp.host.childFragmentManager.primaryNavigationFragment as? com.lanvifen.androidapp.ui.picture.PictureFragment)?.also { picture = it }?.binding != null })
        pdp.until(500)
        assertEquals(2, picture!!.binding!!.pager.adapter!!.count)
    }

    @Test
    fun similarItemsListAnOutfitItemWithItsReplacementsAndAPickClosesTheSheet() {
        val page = pdp.open("1006-01")
        assertTrue(pdp.until { page.viewModel.outfitItemsLiveData.value != null })
        val cardigan = page.viewModel.outfitItemsLiveData.value!!.first { it.articleNumber == "1006-01" }
        // Nothing in the app opens the sheet (no shop-the-look rows on the page): opened at its destination.
        androidx.navigation.fragment.NavHostFragment.findNavController(page).navigate(com.lanvifen.androidapp.R.id.similarItemsBottomSheetFragment,
            androidx.core.os.bundleOf("state" to com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetState(cardigan)))
        val sheet = pdp.sheet()
        shows(pdp.texts(sheet.view), "Recycled Wool Cardigan", "Cable Knit Sweater")
        assertTrue(pdp.tap(sheet.requireView().findViewById<android.view.ViewGroup>(com.lanvifen.androidapp.R.id.feed_impl_recycler_view).getChildAt(1)))
        assertTrue(pdp.until(3_000) { !sheet.isAdded })
    }
}
