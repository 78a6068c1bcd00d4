/*
 * Tests SplashActivity under Robolectric against ShopBackend. The first test signs in at the
 * backend's token endpoint, stores the tokens and flags in prefs, launches with a deep link and
 * checks the next activity, the forwarded link and the refreshed token. The second test stops the
 * backend to get the error dialog, restarts it on the same port and retries from that dialog. post
 * sends form-encoded POSTs to run.base.
 */
package com.lanvifen.androidapp.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopbackend.ShopBackend
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL

/** The launcher's splash screen: the session it starts and where it leads. */
@RunWith(RobolectricTestRunner::class)
class StartSessionTest {
    private val run = AppRun()

    @After fun stop() = ShopBackend.stop()

    @Test
    fun returningSignedInStartReachesMainWithTheTokenRefreshed() {
        // A password grant for the demo customer; the JSON answer carries access_token and
        // refresh_token.
        val token = JSONObject(post("connect/token", "grant_type=password&username=demo@shop.example&password=Password1&client_id=shop-app"))
        // These flags make the splash treat the run as a returning, signed-in customer who has
        // already seen onboarding.
        run.prefs.edit().putBoolean("firstOpen", false).putBoolean("isLoggedIn", true).putBoolean("onboardingHasShown", true)
            .putString("accessToken", token.getString("access_token")).putString("refreshToken", token.getString("refresh_token")).commit()
        // The deep link must reach MainActivity unchanged as the "deeplink" extra.
        val splash = run.start<SplashActivity>(Intent(run.app, SplashActivity::class.java).setData(Uri.parse("shop://productdetail/p1")))
        val next = run.next(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("shop://productdetail/p1", next.getStringExtra("deeplink"))
        // A different stored access token shows that the splash refreshed the session.
        assertNotEquals(token.getString("access_token"), run.prefs.getString("accessToken", null))
        assertTrue(run.prefs.getBoolean("isLoggedIn", false))
        assertEquals("8f1c2a7e-4b6d-4e2a-9c1b-0d5e6f7a8b90", run.prefs.getString("customerId", null))
    }

    @Test
    fun aStartWithoutTheShopShowsTheErrorDialogAndItsRetryGoesOn() {
        // The port is kept so that ShopBackend.start can bring the backend back at the same base
        // URL.
        val port = java.net.URI(run.base).port
        ShopBackend.stop()
        val splash = run.launch<SplashActivity>()
        assertTrue(run.pump({ ShadowDialog.getLatestDialog()?.isShowing == true }))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("The shop could not be loaded. Please try again.", dialog.findViewById<TextView>(R.id.tvNoInternetDescription).text.toString())
        ShopBackend.start(port)
        dialog.findViewById<View>(R.id.btnNoInternetRetry).performClick()
        // Advances the main looper 600 ms so the retry's work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A fresh run with no prefs set leads to onboarding.
        assertEquals(OnboardingActivity::class.java.name, run.next(splash).component!!.className)
    }

    /**
     * Sends [form] as the POST body and returns the response body.
     */
    private fun post(path: String, form: String): String {
        val c = URL(run.base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
}
