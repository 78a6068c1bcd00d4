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
    fun materialsAndCareShowsTheWashInstructions() {
        val page = pdp.open("1001-01")
        page.onLoadingTextClicked(page.viewModel.productLiveData.value!!)
        shows(pdp.texts(pdp.sheet().view), "Machine wash 30°C", "Do not tumble dry")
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
    fun imageOpensThePictureViewerWithTheProductsImages() {
        val b = pdp.open("1001-01").binding!!
        assertTrue(pdp.tap(b.imagePager))
        var picture: com.lanvifen.androidapp.ui.picture.PictureFragment? = null
        assertTrue(pdp.until { (pdp.host.childFragmentManager.primaryNavigationFragment as? com.lanvifen.androidapp.ui.picture.PictureFragment)?.also { picture = it }?.binding != null })
        pdp.until(500)
        assertEquals(2, picture!!.binding!!.pager.adapter!!.count)
    }
}
