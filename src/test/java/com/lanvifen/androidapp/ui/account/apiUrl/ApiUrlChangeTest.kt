/*
 * Shows the server switch sheet over the onboarding screen and checks what it writes to the app's
 * preferences. The single test fills both custom URL fields and continues, then opens a fresh
 * sheet and picks the production preset. Each step lets the shared AppRun run the main looper
 * before reading the preferences, and ShopBackend is stopped after the test.
 */
package com.lanvifen.androidapp.ui.account.apiUrl

import android.app.Activity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopbackend.ShopBackend
import testing.AppRun

/** The server switch sheet (nothing in the app opens it: shown with its own showFragment). */
@RunWith(RobolectricTestRunner::class)
class ApiUrlChangeTest {
    private val run = AppRun()

    @After fun stop() = ShopBackend.stop()

    /**
     * Each call makes a new sheet, shows it and settles for 300 ms so that its binding exists
     * before the caller reads it.
     */
    private fun sheet(host: OnboardingActivity) = ApiUrlChangeBottomSheet().also {
        it.showFragment(host.supportFragmentManager)
        run.settle(300)
    }

    @Test
    fun customUrlsAreSavedAndAPresetDropsThem() {
        val host = run.start<OnboardingActivity>(run.next(run.launch<Activity>()))
        val custom = sheet(host)
        // Continue takes no tap until both fields are filled.
        assertFalse(custom.binding!!.continueButton.isEnabled)
        custom.binding!!.apiUrlInput.getInput().setText("http://localhost:8080/")
        run.settle(300)
        assertFalse(custom.binding!!.continueButton.isEnabled)
        custom.binding!!.envIdInput.getInput().setText("http://localhost:8080/id/")
        run.settle(300)
        assertTrue(custom.binding!!.continueButton.isEnabled)
        custom.binding!!.continueButton.performClick()
        // Continue dismisses the sheet, so the preferences are read only once pump sees it
        // detached.
        assertTrue(run.pump({ !custom.isAdded }))
        assertEquals("http://localhost:8080/", run.prefs.getString("custom_api_url", null))
        assertEquals("http://localhost:8080/id/", run.prefs.getString("custom_id_url", null))
        assertEquals(null, run.prefs.getString("accessToken", null))

        val preset = sheet(host)
        preset.binding!!.prodButton.performClick()
        assertTrue(run.pump({ !preset.isAdded }))
        // The default here is true, so this passes only if the preset stored false itself.
        assertFalse(run.prefs.getBoolean("custom_url_added", true))
        assertEquals(null, run.prefs.getString("custom_api_url", null))
    }
}
