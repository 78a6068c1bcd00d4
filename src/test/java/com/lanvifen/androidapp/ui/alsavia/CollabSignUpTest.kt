/*
 * Opens AlsaViaActivity directly with the collab page's state and checks its newsletter sign-up
 * against ShopBackend's recorded subscriptions. A valid email is sent and hides the sign-up group.
 * An invalid one shows the translated error message and sends nothing. That message needs a main
 * screen started first on a returning start, so that its translations are stored.
 */
package com.lanvifen.androidapp.ui.alsavia

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun
import com.lanvifen.androidapp.ui.main.MainActivity

/** The collab page's newsletter sign-up (AlsaViaActivity) for the seeded collab page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollabSignUpTest {
    private val run = AppRun()

    @After fun stop() = ShopBackend.stop()

    @Test
    fun signUpPutsTheEmailOnTheCollabsMailList() {
        // The state extra names the collab page whose title and mail list the screen loads.
        val screen = run.start<AlsaViaActivity>(Intent(run.app, AlsaViaActivity::class.java).putExtra("state", AlsaViaState("collab")))
        // The title shows the page has loaded before the email is typed.
        assertTrue(run.pump({ screen.viewModel.title.get() == "Studio collaboration" }))
        run.save(screen, "collab")
        screen.binding.signUpEmailInput.setText("fan@shop.example")
        run.settle(300)
        screen.binding.signUp.performClick()
        // pump runs the looper until the backend has recorded a subscription.
        assertTrue(run.pump({ ShopBackend.store().subscriptions.isNotEmpty() }))
        assertEquals(View.GONE, screen.binding.signUpGroup.visibility)
        // single() also checks that exactly one subscription was made, to the collab page's list.
        assertEquals(mapOf("mailListId" to "collab-2026", "email" to "fan@shop.example"), ShopBackend.store().subscriptions.single())
    }

    @Test
    fun anInvalidEmailIsRefusedWithItsMessage() {
        // A returning start: the app's start session has stored the translations the messages come from.
        run.prefs.edit().putString("selectedCountryCode", "SWE").putString("selectedLanguageCode", "en-US")
            .putBoolean("firstOpen", false).putBoolean("onboardingHasShown", true).commit()
        val main = run.start<MainActivity>(run.next(run.launch<android.app.Activity>()))
        // Waits until the invalid email message can be translated, so the later error shows its
        // text.
        run.pump({ main.translate("/Errors/InvalidEmail")!!.isNotEmpty() })
        val screen = run.start<AlsaViaActivity>(Intent(run.app, AlsaViaActivity::class.java).putExtra("state", AlsaViaState("collab")))
        assertTrue(run.pump({ screen.viewModel.title.get() == "Studio collaboration" }))
        // This address has no domain, so the screen shows its error and the backend gets no
        // subscription.
        screen.binding.signUpEmailInput.setText("fan@")
        run.settle(300)
        screen.binding.signUp.performClick()
        run.settle(300)
        assertEquals(View.VISIBLE, screen.binding.emailError.visibility)
        run.save(screen, "collab-invalid")
        assertEquals("Invalid email", screen.binding.emailError.message!!.text.toString())
        assertTrue(ShopBackend.store().subscriptions.isEmpty())
    }
}
