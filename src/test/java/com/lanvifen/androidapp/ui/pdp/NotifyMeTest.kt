package com.lanvifen.androidapp.ui.pdp

import app.analytics.SessionPrefs
import app.pdp.actions.NotifyMeAction
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopbackend.ShopBackend

/** The notify-me sheet of a sold-out size, opened as NotifyMeAction opens it (no page view dispatches it; favorites does so for a sold-out size). */
@RunWith(RobolectricTestRunner::class)
class NotifyMeTest {
    private val pdp = PdpRun()

    @After
    fun stop() = ShopBackend.stop()

    @Test
    fun soldOutSizeIsNotifiedToTheGivenEmailAndAnInvalidOneIsRefused() {
        val page = pdp.open("1001-01")
        val xl = page.viewModel.productLiveData.value!!.variations!!.first { it.size == "XL" }
        assertEquals("None", xl.stockLevel)
        NotifyMeAction(page, xl, 0)()
        val sheet = pdp.sheet() as NotifyMeFragment
        val b = sheet.binding!!
        b.inputField.getInput().setText("anna@")
        b.submitButton.performClick()
        assertTrue(pdp.until(5_000) { "Invalid email" in pdp.texts(sheet.requireDialog().window!!.decorView) })
        assertTrue(ShopBackend.store().sizeNotifications.isEmpty())
        pdp.until(600)
        b.inputField.getInput().setText("anna@example.com")
        b.submitButton.performClick()
        assertTrue(pdp.until { ShopBackend.store().sizeNotifications.isNotEmpty() })
        val sent = ShopBackend.store().sizeNotifications.single()
        assertEquals(listOf(SessionPrefs(pdp.run.prefs).customerId, "anna@example.com", "1001-01-XL"), listOf(sent["customerId"], sent["email"], sent["identifier"]))
        assertTrue("sheet closes", pdp.until(3_000) { sheet.dialog == null || !sheet.isAdded })
    }
}
