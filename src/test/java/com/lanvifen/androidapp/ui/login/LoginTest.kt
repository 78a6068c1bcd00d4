/*
 * Robolectric tests for LoginActivity reached from onboarding and run against ShopBackend,
 * covering sign up, sign in by email or Facebook, password reset, the form's button states and
 * failed sign-ins. login() goes from the launcher through onboarding and opens the login host in
 * create-account or sign-in mode, and screen() returns the host's current fragment. A test fills a
 * form's fields and taps its button, then waits on the looper. Results are read from the shared
 * prefs in run.prefs, Klaviyo's recorded events, the backend's store and mails, and the next
 * started activity, and the backend is stopped after each test.
 */
package com.lanvifen.androidapp.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import java.util.Date
import java.time.Duration
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.EventKey
import com.lanvifen.androidapp.ui.login.resetPassword.ResetPasswordFragment
import com.lanvifen.androidapp.ui.login.signup.SignupFragment
import model.LoginMethod
import model.LoginMethod2
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.login.signin.SigninFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun

/** The login host (LoginActivity's graph) opened from onboarding: sign up, sign in, reset password. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    /**
     * A new driver per test instance, so prefs and activities started by one test are not reused
     * by the next.
     */
    private val run = AppRun()

    @After fun stop() = ShopBackend.stop()

    /** Launcher -> onboarding -> its sign-in (primary) or create-account (tertiary) button. */
    private fun login(signUp: Boolean): LoginActivity {
        // The onboarding screen is started from the intent the launcher activity fired.
        val onboarding = run.start<OnboardingActivity>(run.next(run.launch<Activity>()))
        run.settle(300)
        (if (signUp) onboarding.binding.tertiaryButton else onboarding.binding.primaryButton).performClick()
        // The 700 ms settle lets the graph show its first fragment, which screen() needs.
        return run.start<LoginActivity>(run.next(onboarding)).also { run.settle(700) }
    }

    /**
     * The primary navigation fragment of the host's child manager is the destination shown; !!
     * fails if there is none.
     */
    private fun LoginActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun signUpWithNewsletterThenSignInWithTheSameEmail() {
        val login = login(signUp = true)
        val signup = login.screen() as SignupFragment
        assertEquals("Create account", login.binding.titleView.text.toString())
        run.save(login, "signup")
        signup.binding!!.apply {
            emailInput.getInput().setText("new@shop.example")
            confirmInput.getInput().setText("new@shop.example")
            nameInput.getInput().setText("Secret12")
            passwordInput.getInput().setText("Secret12")
            // The newsletter box is what the email_optin value checked below must reflect.
            termsCheckbox.isChecked = true
            newsletterCheckbox.isChecked = true
        }
        run.settle(300)
        signup.binding!!.saveButton.performClick()
        // A finishing host means the sign-up call came back and the screen closed.
        assertTrue(run.pump({ login.isFinishing }))
        val signUp = Klaviyo.events.last { it.metric.name == "email_sign_up" }.properties
        // Email and opt-in are compared as one pair, so a failure shows both values.
        assertEquals("new@shop.example" to true, signUp[EventKey.CUSTOM("email")] to signUp[EventKey.CUSTOM("email_optin")])
        // The customer id saved by sign-up; the sign-in below must give the same one.
        val customerId = run.prefs.getString("customerId", null)!!

        // The session prefs are cleared before the second part, so the sign-in starts without the
        // sign-up's session.
        app.analytics.SessionPrefs(run.prefs).clear()
        // The host is opened directly in sign-in mode through its "state" extra, not through
        // onboarding.
        val signIn = run.start<LoginActivity>(Intent(run.app, LoginActivity::class.java)
            .putExtra("state", LoginState(LoginMethod.SIGN_IN, LoginMethod2.SPLASH_SCREEN)))
        run.settle(700)
        run.save(signIn, "signin")
        val form = signIn.screen() as SigninFragment
        form.binding!!.emailInput.getInput().setText("new@shop.example")
        form.binding!!.passwordInput.getInput().setText("Secret12")
        form.binding!!.saveButton.performClick()
        // A successful sign-in starts MainActivity.
        assertEquals(MainActivity::class.java.name, run.next(signIn).component!!.className)
        assertEquals(true, run.prefs.getBoolean("isLoggedIn", false))
        assertEquals(customerId, run.prefs.getString("customerId", null))
    }

    @Test
    fun facebookSignInMakesTheFacebookUserACustomerAndOpensTheMainScreen() {
        val login = login(signUp = false)
        // The experiment client's user id while still a guest, compared at the end.
        val guest = (run.app as com.lanvifen.androidapp.App).optimizelyClient!!.userId
        // The Facebook SDK's session as its login dialog leaves it; the Facebook row then signs in with it.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token-10001", FacebookSdk.getApplicationId(), "10001",
            listOf("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
            Date(System.currentTimeMillis() + 3_600_000), Date(), null))
        (login.screen() as SigninFragment).binding!!.nameItem.card!!.performClick()
        assertEquals(MainActivity::class.java.name, run.next(login).component!!.className)
        assertEquals(true, run.prefs.getBoolean("isLoggedIn", false))
        // The customer is fetched from the backend with the stored access token as a bearer token;
        // its record must hold an email on the Facebook domain.
        val customer = java.net.URL(run.base + "v1/customers/" + run.prefs.getString("customerId", null)).openConnection()
        customer.setRequestProperty("Authorization", "Bearer " + run.prefs.getString("accessToken", null))
        assertTrue(customer.getInputStream().reader().readText().contains("@facebook.example"))
        // The experiment user context is made again for the signed-in customer.
        assertEquals(run.prefs.getString("customerId", null), (run.app as com.lanvifen.androidapp.App).optimizelyClient!!.userId)
        assertTrue(guest != run.prefs.getString("customerId", null))
    }

    @Test
    fun resetPasswordMailsAOneTimePassword() {
        val login = login(signUp = false)
        (login.screen() as SigninFragment).binding!!.hintView.performClick()
        run.settle(500)
        val reset = login.screen() as ResetPasswordFragment
        // The email goes into the field the reset screen names passwordInput.
        reset.binding!!.passwordInput.getInput().setText("demo@shop.example")
        // Runs 300 ms of main-looper time, so work posted by the typing runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        reset.binding!!.actionButton.performClick()
        assertTrue(run.pump({ login.binding.messageView.visibility == View.VISIBLE }))
        run.save(login, "reset-password")
        // single() fails unless exactly one mail was sent, and that mail must go to the typed
        // address.
        assertEquals("demo@shop.example", ShopBackend.store().mails.single()["to"])
    }

    @Test
    fun aTapOnTheEmailFieldBringsUpTheKeyboardAndItsTypingLandsInTheField() {
        val login = login(signUp = false)
        val field = (login.screen() as SigninFragment).binding!!.emailInput.getInput()
        // Both events share this time and touch the field at (10, 10), a plain tap.
        val down = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            field.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, it, 10f, 10f, 0))
        }
        run.settle(300)
        assertTrue(shadowOf(login.getSystemService(android.view.inputmethod.InputMethodManager::class.java)).isSoftInputVisible)
        // The text is committed as a keyboard would send it; endsWith allows for text the field
        // held before.
        field.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("demo@shop.example", 1)
        assertTrue(field.text.toString().endsWith("demo@shop.example"))
    }

    @Test
    fun theSignInButtonTakesTheLookOfTheForm() {
        val login = login(signUp = false)
        val form = (login.screen() as SigninFragment).binding!!
        // The colour a disabled button takes.
        val off = login.getColor(R.color.black_button_disabled)
        // An address without a domain leaves the form incomplete.
        form.emailInput.getInput().setText("demo@")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The sign-in button is the one greyed out; "Create account" keeps its look.
        assertEquals(off, form.saveButton.backgroundTintList!!.defaultColor)
        assertTrue(form.cancelButton.backgroundTintList!!.defaultColor != off)
        form.emailInput.getInput().setText("demo@shop.example")
        form.passwordInput.getInput().setText("Secret12")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // With a full email and password, the sign-in button takes the shop's primary colour.
        assertEquals(login.getColor(R.color.shop_primary), form.saveButton.backgroundTintList!!.defaultColor)
    }

    @Test
    fun aSignInWithoutAConnectionEndsItsSpinner() {
        val login = login(signUp = false)
        val form = (login.screen() as SigninFragment).binding!!
        form.emailInput.getInput().setText("demo@shop.example")
        form.passwordInput.getInput().setText("Secret12")
        // The backend is stopped before the tap, so the sign-in call cannot connect.
        ShopBackend.stop()
        form.saveButton.performClick()
        run.settle(2000)
        // Past the spinner's 500 ms delay: the failed call has ended it, it does not turn on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // The spinner is not shown once the failed call has ended.
        assertTrue(form.progressBar.visibility != View.VISIBLE)
        run.save(login, "signin-no-connection")
    }

    @Test
    fun wrongPasswordAndEmptyEmailAreRefused() {
        val login = login(signUp = false)
        val signin = login.screen() as SigninFragment
        signin.binding!!.emailInput.getInput().setText("demo@shop.example")
        signin.binding!!.passwordInput.getInput().setText("wrong-password")
        signin.binding!!.saveButton.performClick()
        // The banner shows the stand-in's message.
        val status = signin.binding!!.statusView
        // Waits until the banner is visible with the wrong-credentials message.
        assertTrue(run.pump({ status.visibility == View.VISIBLE && status.message!!.text.toString() == "The e-mail address or password is incorrect." }))
        run.save(login, "signin-wrong-password")
        assertEquals(false, run.prefs.getBoolean("isLoggedIn", false))
        // A refused sign-in stores no login and starts no activity.
        assertNull(shadowOf(login).nextStartedActivity)

        signin.binding!!.hintView.performClick()
        run.settle(500)
        val reset = login.screen() as ResetPasswordFragment
        // The reset button is tapped with the email field left empty.
        reset.binding!!.actionButton.performClick()
        run.settle(500)
        assertEquals("Please enter a valid e-mail address", reset.binding!!.passwordInput.binding.inputLayout.error.toString())
        // The empty field gets the error and no mail is sent.
        assertTrue(ShopBackend.store().mails.isEmpty())
    }
}
