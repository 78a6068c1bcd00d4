/*
 * Robolectric tests that open a product through PdpRun and then reach each sheet or screen of the
 * product page. Most reach it by calling the page's click handlers with the loaded product; where
 * no view of the page opens it, they navigate to its destination. Each test waits with
 * PdpRun.until, which runs the main looper, takes the newest dialog with sheet(), and compares the
 * visible texts from texts() with ShopBackend's catalogue data. Two tests run a fragment's
 * setupViews() a second time to check nothing is listed twice, and the notify-me test reads what
 * ShopBackend.store() received.
 */
package com.lanvifen.androidapp.ui.pdp

import android.os.Bundle
import app.analytics.SessionPrefs
import app.pdp.actions.NotifyMeAction
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioFragment
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioState
import com.lanvifen.androidapp.ui.pdp.background.location.RenvoRioLocationFragment
import com.lanvifen.androidapp.ui.video.VideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend

/** The product page's sheets, opened from the page as its views do, each showing the product's data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductDetailSheetsTest {
    /**
     * A new PdpRun per test, as JUnit makes a new instance for each test method; its host is set
     * only once open() has run.
     */
    private val pdp = PdpRun()

    /**
     * Stops ShopBackend after every test, whether it passed or failed.
     */
    @After
    fun stop() = ShopBackend.stop()

    /**
     * Each wanted string must occur inside some shown text, not equal it: "L" also passes on a
     * text "XL", which is why the size test checks XL's absence by equality.
     */
    private fun shows(texts: List<String>, vararg wanted: String) =
        wanted.forEach { w -> assertTrue("$w in $texts", texts.any { it.contains(w) }) }

    @Test
    fun descriptionSheetShowsTheDescription() {
        // open() has already waited until the page shows the product's name and binds its sizes,
        // so the handler finds the product loaded.
        pdp.open("1001-01").onActionSubtextClicked()
        shows(pdp.texts(pdp.sheet().view), "Linen Shirt Dress", "A dresses piece made to last.")
    }

    @Test
    fun ingredientsSheetShowsTheProductsIngredients() {
        val page = pdp.open("1003-01")
        // The handler takes the product from the view model; the !! holds because open() waited
        // for the page to show that product.
        page.onFooterSubtitleClicked(page.viewModel.productLiveData.value!!)
        shows(pdp.texts(pdp.sheet().view), "Ingredients", "water-based ink (water, acrylic binder, iron oxide pigment)")
    }

    @Test
    fun colourSheetListsTheProductsColours() {
        // The details container's handler opens the sheet of the product's colours.
        pdp.open("1001-01").onDetailsContainerClicked()
        shows(pdp.texts(pdp.sheet().view), "Black", "Sand")
    }

    @Test
    fun sizeGuideShowsTheProductWithItsChartAndMeasurements() {
        val page = pdp.open("1001-01")
        // The detail link opens the size guide, whose sheet shows the product name and both tab
        // titles.
        page.onDetailLinkTextClicked(page.viewModel.productLiveData.value!!)
        shows(pdp.texts(pdp.sheet().view), "Linen Shirt Dress", "Conversion chart", "Measurements")
    }

    /** The measurements tab shows the first size's measurements; a size picked in its size list shows that size's. */
    @Test
    fun sizeGuideMeasurementsFollowTheSizePickedInTheSizeList() {
        val page = pdp.open("1001-01")
        page.onDetailLinkTextClicked(page.viewModel.productLiveData.value!!)
        val guide = pdp.sheet() as com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetFragment
        // Page 1 of the guide's pager is the measurements tab; its fragment and view are waited
        // for before anything is read from them.
        guide.binding!!.viewPager.currentItem = 1
        var tab: MeasurementsBottomSheetFragment? = null
        assertTrue(pdp.until { guide.childFragmentManager.fragments.filterIsInstance<MeasurementsBottomSheetFragment>().firstOrNull()?.also { tab = it }?.view != null })
        pdp.until(1000)
        // Before any pick the tab shows the first size, XS, with its bust row.
        shows(pdp.texts(tab!!.view), "XS", "Bust (cm)", "80", "Measure yourself and compare with the table.")
        // The listed-type row opens the size list as its own dialog in the nav host's fragment
        // manager, not the guide's.
        tab!!.binding!!.rvListedType.performClick()
        var list: androidx.fragment.app.DialogFragment? = null
        assertTrue(pdp.until { (pdp.host.childFragmentManager.fragments.lastOrNull() as? SizeListBottomSheetFragment)?.also { list = it }?.view != null })
        pdp.until(1000)
        pdp.pick(list!!, "M")
        // The pick of M is confirmed by the exact text 70 appearing; unlike shows(), `in` on the
        // list compares whole texts.
        assertTrue(pdp.until { "70" in pdp.texts(tab!!.view) })
        shows(pdp.texts(tab!!.view), "M", "Waist (cm)", "96")
        pdp.run.save(guide.requireActivity(), "pdp-sheet-size-guide-measurements")
    }

    /** The size list's set-up, run again as a recreated view runs it (its view model kept), lists each size once. */
    @Test
    fun sizeListListsEachSizeOnceWhenItsSetUpRunsAgain() {
        val page = pdp.open("1001-01")
        page.onDetailLinkTextClicked(page.viewModel.productLiveData.value!!)
        val guide = pdp.sheet() as com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetFragment
        guide.binding!!.viewPager.currentItem = 1
        var tab: MeasurementsBottomSheetFragment? = null
        assertTrue(pdp.until { guide.childFragmentManager.fragments.filterIsInstance<MeasurementsBottomSheetFragment>().firstOrNull()?.also { tab = it }?.view != null })
        pdp.until(1000)
        tab!!.binding!!.rvListedType.performClick()
        var list: SizeListBottomSheetFragment? = null
        assertTrue(pdp.until { (pdp.host.childFragmentManager.fragments.lastOrNull() as? SizeListBottomSheetFragment)?.also { list = it }?.view != null })
        pdp.until(1000)
        val rows = pdp.texts(list!!.view)
        assertTrue(rows.toString(), rows.containsAll(listOf("XS", "M", "XL")))
        // Runs the list's set-up again on the same view and model; the texts must match the first
        // pass exactly, so sizes appended a second time would lengthen the list and fail.
        list!!.setupViews()
        pdp.until(1000)
        assertEquals(rows, pdp.texts(list!!.view))
    }

    /** The conversion table pairs the sizes of the model's size type (INT: the model wears S) with EU's, as the stand-in's size guide lists them. */
    @Test
    fun sizeGuideConversionTablePairsTheModelsSizesWithAnotherStandards() {
        // No pager page is set, so the conversion chart is the tab awaited; its rows come after
        // its view, hence the five-second wait for five rows.
        val page = pdp.open("2005-02")
        page.onDetailLinkTextClicked(page.viewModel.productLiveData.value!!)
        val guide = pdp.sheet() as com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetFragment
        var tab: ConversionChartBottomSheetFragment? = null
        assertTrue(pdp.until { guide.childFragmentManager.fragments.filterIsInstance<ConversionChartBottomSheetFragment>().firstOrNull()?.also { tab = it }?.view != null })
        // Re-reads the list's children on each call, giving one list of texts per row.
        val rows = { tab!!.binding!!.itemList.let { list -> (0 until list.childCount).map { pdp.texts(list.getChildAt(it)) } } }
        assertTrue(pdp.until(5_000) { rows().size == 5 })
        assertEquals(listOf("Standards", "EU"), pdp.texts(tab!!.view).take(2))
        // Each row pairs the model's INT size with its EU size, from XS with 32 up to XL with 40.
        assertEquals(listOf(listOf("XS", "32"), listOf("S", "34"), listOf("M", "36"), listOf("L", "38"), listOf("XL", "40")), rows())
        (guide.dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        // The bottom sheet is expanded first so the whole table is on screen when the activity is
        // saved.
        pdp.until(1000)
        pdp.run.save(guide.requireActivity(), "pdp-sheet-size-guide-conversion")
    }

    @Test
    fun materialsAndCareShowsTheWashInstructionsAndOpensMaterialAndCertificateDetails() {
        val page = pdp.open("1001-01")
        // The loading text's handler opens the materials and care sheet.
        page.onLoadingTextClicked(page.viewModel.productLiveData.value!!)
        val care = pdp.sheet()
        shows(pdp.texts(care.view), "Machine wash 30°C", "Do not tumble dry", "Linen", "Organic Content Standard")
        // A material's card and a certificate's card each open their detail sheet.
        val cards = care.childFragmentManager.fragments.filterIsInstance<com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment>().first().binding as app.databinding.ProductCareSheetBaseBinding
        // The secondary pager holds the material's card and the pager the certificate's; a tap on
        // each must open a detail dialog showing the paired text.
        for ((pager, wanted) in listOf(cards.secondaryPager to "Flax fibre, grown without irrigation.", cards.pager to "OCS-4711")) {
            assertTrue(pdp.tap(pager))
            var detail: androidx.fragment.app.DialogFragment? = null
            // The care sheet is itself a DialogFragment and may still be the last fragment, so
            // takeIf skips it until the detail dialog is attached.
            assertTrue(pdp.until { (pdp.host.childFragmentManager.fragments.lastOrNull() as? androidx.fragment.app.DialogFragment)?.takeIf { it !== care }?.also { detail = it }?.view != null })
            pdp.until(1000)
            shows(pdp.texts(detail!!.view), wanted)
            // Dismissing and waiting clears the detail, so the next pass cannot pick up the
            // previous one.
            detail!!.dismiss()
            pdp.until(500)
        }
    }

    /** The care sheet's set-up, run again as a recreated view runs it (its view model kept), shows each wash symbol once. */
    @Test
    fun materialsAndCareShowsEachWashSymbolOnceWhenItsSetUpRunsAgain() {
        val page = pdp.open("1001-01")
        // Two symbols replace the product's own through copy, so the count is known: two icons,
        // and still two after the set-up runs again, not four.
        val symbols = listOf(com.lanvifen.androidapp.data.model.WashSymbol("109", "Machine wash"), com.lanvifen.androidapp.data.model.WashSymbol("87", "Do not tumble dry"))
        page.onLoadingTextClicked(page.viewModel.productLiveData.value!!.copy(washSymbols = symbols))
        val cards = pdp.sheet().childFragmentManager.fragments.filterIsInstance<com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment>().first()
        val icons = (cards.binding as app.databinding.ProductCareSheetBaseBinding).careWidget
        assertEquals(2, icons.childCount)
        cards.setupViews()
        pdp.until(1000)
        assertEquals(2, icons.childCount)
    }

    @Test
    fun sizeSheetListsTheSizesInStock() {
        val page = pdp.open("1001-01")
        // The shop button's handler opens the size sheet; XL, whose stock level is None as the
        // notify test below asserts, is left out.
        page.onShopButtonClicked(page.viewModel.productLiveData.value!!)
        val texts = pdp.texts(pdp.sheet().view)
        shows(texts, "XS", "S", "M", "L")
        assertTrue(texts.none { it == "XL" })
    }

    @Test
    fun deliveryAndReturnsShowsTheCountrysTermsAndAUspOpensItsPage() {
        val page = pdp.open("1001-01")
        // The subtotal text's handler opens the delivery and returns sheet with the country's
        // prices and USPs.
        page.onSubtotalTextClicked(page.viewModel.productLiveData.value!!)
        val sheet = pdp.sheet()
        shows(pdp.texts(sheet.view), "560 SEK", "50 SEK", "Free shipping over 50 EUR", "30 days return")
        // The row's link (its text's clickable part) opens the USP's page.
        val row = sheet.requireView().findViewById<android.view.ViewGroup>(com.lanvifen.androidapp.R.id.rvItems).getChildAt(0)
        // Follows each first child down from the row and takes the first TextView; first() throws
        // if that chain holds none.
        val label = generateSequence(row) { (it as? android.view.ViewGroup)?.getChildAt(0) }.filterIsInstance<android.widget.TextView>().first()
        (label.text as android.text.Spanned).getSpans(0, label.length(), android.text.style.ClickableSpan::class.java).first().onClick(label)
        // Clicking the label's first ClickableSpan must navigate the nav host to the USP page.
        assertTrue(pdp.until { pdp.host.childFragmentManager.primaryNavigationFragment is com.lanvifen.androidapp.ui.pdp.usps.GardaLioFragment })
    }

    @Test
    fun backOnAUspPageStepsBackInItThenLeavesOnlyThatPage() {
        val page = pdp.open("1001-01")
        page.onSubtotalTextClicked(page.viewModel.productLiveData.value!!)
        val row = pdp.sheet().requireView().findViewById<android.view.ViewGroup>(com.lanvifen.androidapp.R.id.rvItems).getChildAt(0)
        val label = generateSequence(row) { (it as? android.view.ViewGroup)?.getChildAt(0) }.filterIsInstance<android.widget.TextView>().first()
        (label.text as android.text.Spanned).getSpans(0, label.length(), android.text.style.ClickableSpan::class.java).first().onClick(label)
        // Reads the nav host's current destination anew on each call.
        fun shown() = pdp.host.childFragmentManager.primaryNavigationFragment
        assertTrue(pdp.until { shown() is com.lanvifen.androidapp.ui.pdp.usps.GardaLioFragment })
        // The binding holds a wrapper view; its inner WebView is the one the history is pushed to
        // and the key events name.
        val view = ((shown() as com.lanvifen.androidapp.ui.pdp.usps.GardaLioFragment).binding as app.databinding.WebViewBinding3).webView
        val web = view.webView!!
        // The page and a link followed in it.
        listOf("usps", "usps/more").forEach { org.robolectric.Shadows.shadowOf(web).pushEntryToHistory(pdp.run.base + it) }
        // One press of the back key, key down then key up, as the page's key listener gets it
        // (Robolectric's web view hands key events to no listener).
        fun back() = listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach {
            // Each call builds a listener around the wrapper and hands it one back-key event, down
            // first and then up.
            app.ui.listeners.CustomWebViewBackKeyListener(view).onKey(web, android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK))
        }
        back()
        pdp.until(1000)
        // With two history entries, the first press steps back in the web view once and the USP
        // page stays shown.
        assertEquals(1, org.robolectric.Shadows.shadowOf(web).goBackInvocations)
        assertTrue(shown() is com.lanvifen.androidapp.ui.pdp.usps.GardaLioFragment)
        back()
        // The second press must leave the USP page and return to the product page within three
        // seconds.
        assertTrue(pdp.until(3000) { shown() is ProductDetailFragment })
    }

    @Test
    fun originSheetListsWhereTheProductIsMadeAndItsLinkOpensTheWebPage() {
        // The error hint's handler opens the origin sheet listing production countries and
        // suppliers.
        pdp.open("1001-01").onErrorHintClicked()
        val sheet = pdp.sheet()
        shows(pdp.texts(sheet.view), "Portugal", "Norte Sewing", "Turkey", "Ege Weaving")
        // The title's learn-more link reaches the page, which opens it in the web view.
        val title = ((sheet as com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetFragment).binding as app.databinding.BottomSheetBindingBase).titleText!!
        (title.text as android.text.Spanned).getSpans(0, title.length(), android.text.style.ClickableSpan::class.java).first().onClick(title)
        var web: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // web.
        assertTrue(pdp.until { org.robolectric.Shadows.shadowOf(pdp.run.app).nextStartedActivity?.also { web = it } != null })
        assertEquals(com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity::class.java.name, web!!.component!!.className)
        // The state extra is checked only through its text, which must contain the page's path.
        assertTrue(web!!.extras!!.get("state").toString().contains("sustainability-commitments"))
    }

    @Test
    fun giftCardDesignsOpenFromTheFooterAndItsReviewsFromTheRating() {
        // With loads false, open() waits only for the page's binding; the wait below covers the
        // footer, the error value and the loaded siblings.
        val page = pdp.open("9001-000001-0001", loads = false)
        val b = page.binding!!
        assertTrue(pdp.until { b.footerContainer.visibility == android.view.View.VISIBLE && page.viewModel.errorLiveData.value != null && page.viewModel.productLiveData.value?.siblings != null })
        // The reviews section (rating_reviews_enabled) shows the rating.
        assertTrue(pdp.until { pdp.texts(b.reviewsWidget).any { it.startsWith("4.5 (2 ") } })
        page.onFooterContainerClicked(page.viewModel.productLiveData.value!!)
        val designs = pdp.sheet()
        // This wait's result is not asserted; the shows() call after it fails if the designs never
        // appear.
        pdp.until { "100 SEK" in pdp.texts(designs.view) }
        shows(pdp.texts(designs.view), "100 SEK", "750 SEK", "2000 SEK")
        // A design row holds no stock: it shows no stock labels.
        assertTrue(pdp.texts(designs.view).toString(), pdp.texts(designs.view).none { it == "No stock" || it == "Few left" || it == "Notify" })
        // The rating opens the reviews in the activity's fragment manager, found by tag, not in
        // the nav host.
        b.ratingWidget.performClick()
        var reviews: androidx.fragment.app.DialogFragment? = null
        assertTrue(pdp.until { (page.requireActivity().supportFragmentManager.findFragmentByTag("ReviewsBottomSheet") as? androidx.fragment.app.DialogFragment)?.also { reviews = it }?.view != null })
        pdp.until(1000)
        pdp.run.save(reviews!!.requireActivity(), "pdp-reviews")
        shows(pdp.texts(reviews!!.view), "Perfect gift", "Arrived at once by e-mail.", "Easy")
        reviews!!.dismiss()
        // A design picked in the sheet shows that design's page.
        page.onFooterContainerClicked(page.viewModel.productLiveData.value!!)
        // Picking the 300 SEK design loads that design's product, 9001-000001-0003, after which
        // the footer shows 300.
        pdp.pick(pdp.sheet(), "300 SEK")
        assertTrue(pdp.until { page.viewModel.productLiveData.value?.identifier == "9001-000001-0003" })
        pdp.until(1000)
        assertEquals("300", b.footerText.text.toString())
    }

    @Test
    fun imageOpensThePictureViewerWithTheProductsImages() {
        // tap() clicks the pager if it has a click listener, otherwise the first child down that
        // does.
        val b = pdp.open("1001-01").binding!!
        assertTrue(pdp.tap(b.imagePager))
        var picture: com.lanvifen.androidapp.ui.picture.PictureFragment? = null
        assertTrue(pdp.until { (pdp.host.childFragmentManager.primaryNavigationFragment as? com.lanvifen.androidapp.ui.picture.PictureFragment)?.also { picture = it }?.binding != null })
        pdp.until(500)
        // The viewer's pager must hold the product's two images.
        assertEquals(2, picture!!.binding!!.pager.adapter!!.count)
    }

    @Test
    fun backgroundShowsItsTextAndLocationsAndALocationOpensItsSuppliers() {
        val page = pdp.open("1001-01")
        // The background state is built from the details the page loaded, so they must be present
        // first.
        assertTrue(pdp.until { page.viewModel.detailsLiveData.value != null })
        // No view of the page opens this screen (its origin row opens the origin sheet): it is
        // reached by its destination, with the background info the page loaded.
        val state = RenvoRioState(null, page.viewModel.detailsLiveData.value)
        // Navigates to the background destination with its state under the key "state".
        NavHostFragment.findNavController(page).navigate(R.id.renvoRioFragment, Bundle().apply { putParcelable("state", state) })
        var bg: RenvoRioFragment? = null
        assertTrue(pdp.until { (pdp.host.childFragmentManager.primaryNavigationFragment as? RenvoRioFragment)?.also { bg = it }?.binding != null })
        pdp.until(500)
        // The locations are shown as one bulleted text with a line per country.
        shows(pdp.texts(bg!!.view), "Linen Shirt Dress", "Where and how this product is made.", "Suppliers of Linen Shirt Dress", "• Portugal\n• Turkey")
        // The footer text opens the locations screen listing each country's suppliers.
        assertTrue(bg!!.binding!!.footerText.performClick())
        var location: RenvoRioLocationFragment? = null
        assertTrue(pdp.until { (pdp.host.childFragmentManager.primaryNavigationFragment as? RenvoRioLocationFragment)?.also { location = it }?.binding != null })
        pdp.until(1000)
        shows(pdp.texts(location!!.view), "Portugal", "Sewn in Porto", "Tecidos Norte", "Norte Sewing", "Turkey", "Ege Textile", "Ege Weaving")
    }

    @Test
    fun videoOpensFromTheIconOfAProductWithAVideoAndPlaysItsUrl() {
        // On product 1004-01, which has a video, the favorite-count view is visible and its click
        // opens the video sheet.
        val b = pdp.open("1004-01").binding!!
        assertEquals(android.view.View.VISIBLE, b.favoriteCount.visibility)
        assertTrue(b.favoriteCount.performClick())
        val player = (pdp.sheet() as VideoFragment).binding!!.videoPlayer
        assertTrue(player.currentUrl, player.currentUrl.endsWith("/media/1004-poplin-shirt.mp4"))
        // The player's current media item must point at the same URL the video view reports.
        assertEquals(player.currentUrl, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun similarItemsListAnOutfitItemWithItsReplacementsAndAPickClosesTheSheet() {
        val page = pdp.open("1006-01")
        // The outfit items load after the page, so they are waited for before the cardigan is
        // found by its article number.
        assertTrue(pdp.until { page.viewModel.outfitItemsLiveData.value != null })
        val cardigan = page.viewModel.outfitItemsLiveData.value!!.first { it.articleNumber == "1006-01" }
        // Nothing in the app opens the sheet (no shop-the-look rows on the page): opened at its destination.
        androidx.navigation.fragment.NavHostFragment.findNavController(page).navigate(com.lanvifen.androidapp.R.id.similarItemsBottomSheetFragment,
            androidx.core.os.bundleOf("state" to com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetState(cardigan)))
        val sheet = pdp.sheet()
        shows(pdp.texts(sheet.view), "Recycled Wool Cardigan", "Cable Knit Sweater")
        // Row 1 of the feed is tapped; the sheet must close, and the page then marks a replacement
        // selected and the cardigan not.
        assertTrue(pdp.tap(sheet.requireView().findViewById<android.view.ViewGroup>(com.lanvifen.androidapp.R.id.feed_impl_recycler_view).getChildAt(1)))
        assertTrue(pdp.until { !sheet.isAdded })
        // The page takes the pick: the replacement is selected in place of the outfit's item.
        assertTrue(pdp.until { cardigan.replacements!!.any { it.isSelected } && !cardigan.isSelected })
    }

    /** A list row that showed the selected outfit item, bound again to an unselected one, drops the selected colours. */
    @Test
    fun similarItemsRowReboundToAnUnselectedItemLosesTheSelectedColours() {
        val page = pdp.open("1006-01")
        assertTrue(pdp.until { page.viewModel.outfitItemsLiveData.value != null })
        // The cardigan is marked selected before the sheet opens, so row 0 binds with the selected
        // colours: white button text.
        val cardigan = page.viewModel.outfitItemsLiveData.value!!.first { it.articleNumber == "1006-01" }.apply { isSelected = true }
        NavHostFragment.findNavController(page).navigate(R.id.similarItemsBottomSheetFragment,
            androidx.core.os.bundleOf("state" to com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetState(cardigan)))
        val list = pdp.sheet().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feed_impl_recycler_view)
        val row = list.findViewHolderForAdapterPosition(0)!!
        val button = row.itemView.findViewById<android.widget.Button>(R.id.checkout_button_impl_slot6)
        assertEquals(android.graphics.Color.WHITE, button.currentTextColor)
        (list.adapter as app.pdp.giftcard.GiftCardAdapter).bindViewHolder(row, 1) // the row recycled for the first replacement
        assertEquals(0xFF111111.toInt(), button.currentTextColor)
    }

    /** Notify me, opened as NotifyMeAction opens it: no page view dispatches it (favorites does so for a sold-out size). */
    @Test
    fun soldOutSizeIsNotifiedToTheGivenEmailAndAnInvalidOneIsRefused() {
        val page = pdp.open("1001-01")
        val xl = page.viewModel.productLiveData.value!!.variations!!.first { it.size == "XL" }
        // XL's stock level is None, the sold-out size the sheet is opened for.
        assertEquals("None", xl.stockLevel)
        // NotifyMeAction is invoked as a function with the page, the variation and 0, which opens
        // the sheet.
        NotifyMeAction(page, xl, 0)()
        val sheet = pdp.sheet() as NotifyMeFragment
        val b = sheet.binding!!
        b.inputField.getInput().setText("anna@")
        b.submitButton.performClick()
        // An address without a domain shows the error in the dialog's window and sends nothing to
        // ShopBackend.
        assertTrue(pdp.until { "Invalid email" in pdp.texts(sheet.requireDialog().window!!.decorView) })
        assertTrue(ShopBackend.store().sizeNotifications.isEmpty())
        pdp.until(600)
        b.inputField.getInput().setText("anna@example.com")
        b.submitButton.performClick()
        assertTrue(pdp.until { ShopBackend.store().sizeNotifications.isNotEmpty() })
        val sent = ShopBackend.store().sizeNotifications.single()
        // The stored request holds the guest's customer id, the address and the identifier joined
        // to the size: 1001-01 and XL give 1001-01-XL.
        assertEquals(listOf(SessionPrefs(pdp.run.prefs).customerId, "anna@example.com", "1001-01-XL"), listOf(sent["customerId"], sent["email"], sent["identifier"]))
        // The sheet counts as closed once its dialog is gone or it is detached.
        assertTrue("sheet closes", pdp.until { sheet.dialog == null || !sheet.isAdded })
    }
}
