package com.lanvifen.androidapp.ui.pdp

import org.junit.After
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
}
