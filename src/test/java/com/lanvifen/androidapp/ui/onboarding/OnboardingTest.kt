/*
 * Robolectric tests of the onboarding screen, which onboarding() starts from the intent the app's
 * launch activity sends next. One test clicks the three buttons in turn and reads each started
 * intent with run.next. The others open the country picker sheet, pick a language or a country,
 * and check the stored preferences, the locale and the texts shown.
 */
package com.lanvifen.androidapp.ui.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.localization.CountryPickerFragment
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.LoginState
import com.lanvifen.androidapp.ui.main.MainActivity
import model.LoginMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun

/** Onboarding as the first start shows it: its buttons, and the country sheet of its country line. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    /**
     * A new AppRun for each test, since JUnit makes a new instance of the class for every test
     * method.
     */
    private val run = AppRun()

    @After fun stop() = ShopBackend.stop()

    /**
     * Launches the app, takes the intent its first activity started, starts OnboardingActivity
     * from it, then lets 300 ms pass.
     */
    private fun onboarding(): OnboardingActivity = run.start<OnboardingActivity>(run.next(run.launch<android.app.Activity>())).also { run.settle(300) }

    /**
     * Collects every TextView's text under the view, depth first and hidden ones included; a row
     * holding one label gives a one-item list, which the single() calls below rely on.
     */
    private fun View.textShown(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textShown() }
        else -> emptyList()
    }

    @Test
    fun buttonsOpenSignInSignUpAndTheShopAsGuest() {
        val screen = onboarding()
        screen.binding.primaryButton.performClick()
        val signIn = run.next(screen)
        assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
        // The sign-in button sends LoginActivity a LoginState in the "state" extra with screen
        // type SIGN_IN; the tertiary button below sends SIGN_UP.
        assertEquals(LoginMethod.SIGN_IN, signIn.getParcelableExtra<LoginState>("state")!!.screenType)
        run.settle(600)
        screen.binding.tertiaryButton.performClick()
        assertEquals(LoginMethod.SIGN_UP, run.next(screen).getParcelableExtra<LoginState>("state")!!.screenType)
        run.settle(600)
        screen.binding.secondaryButton.performClick()
        assertEquals(MainActivity::class.java.name, run.next(screen).component!!.className)
        // Leaving as a guest also stores onboardingHasShown as true.
        assertEquals(true, run.prefs.getBoolean("onboardingHasShown", false))
    }

    @Test
    fun countrySheetListsTheShopsCountriesAndLanguagesAndThePicksShowOnTheScreen() {
        val screen = onboarding()
        screen.binding.container.performClick()
        run.settle(300)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<CountryPickerFragment>().single()
        // The image list holds the countries and the thumbnail list the languages, as the counts 6
        // and 2 below bear out.
        val countries = sheet.binding!!.imageRecycler!!
        val languages = sheet.binding!!.thumbnailRecycler!!
        assertTrue(run.pump({ countries.adapter?.itemCount == 6 && languages.adapter?.itemCount == 2 }))
        run.save(screen, "country-sheet")
        assertEquals(listOf("English", "Svenska"), languages.rows().map { it.textShown().single() })
        // Picking the second language row, Svenska, stores sv-SE and switches the app's first
        // locale to sv.
        languages.rows()[1].performClick()
        run.settle(300)
        assertEquals("sv-SE", run.prefs.getString("selectedLanguageCode", null))
        assertEquals("sv", run.app.resources.configuration.locales[0].language)
        // The Swedish texts are fetched and the screen shows them (the stand-in's sv-SE sign-in label).
        assertTrue(run.pump({ screen.binding.primaryButton.text.toString() == "Logga in" }))
        run.save(screen, "onboarding-svenska")

        val norway = countries.rows()[1]
        // The second country row is Norway; picking it stores the three-letter code NOR, puts the
        // name first in the label and leaves one language.
        assertTrue(norway.textShown().contains("Norway"))
        norway.performClick()
        run.settle(300)
        assertEquals("NOR", run.prefs.getString("selectedCountryCode", null))
        assertTrue(screen.binding.label.text.startsWith("Norway"))
        assertTrue(run.pump({ languages.adapter?.itemCount == 1 }))
        run.save(screen, "onboarding-norway")
    }

    @Test
    fun countryListShowsOnceThePickedLanguagesTextsAreLoaded() {
        val screen = onboarding()
        screen.binding.container.performClick()
        run.settle(300)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<CountryPickerFragment>().single()
        val languages = sheet.binding!!.thumbnailRecycler!!
        assertTrue(run.pump({ languages.adapter?.itemCount == 2 }))
        // No settle follows this click; the wait is for the Swedish label alone, and only then is
        // the country list checked to be visible.
        languages.rows()[1].performClick()
        assertTrue(run.pump({ screen.binding.primaryButton.text.toString() == "Logga in" }))
        run.settle(300)
        run.save(screen, "country-sheet-svenska")
        assertEquals(View.VISIBLE, sheet.binding!!.imageRecycler!!.visibility)
    }

    private fun RecyclerView.rows(): List<View> {
        // Unspecified measure specs and a 1000 by 3000 layout give every row a view holder; a row
        // left unlaid would make findViewHolderForAdapterPosition return null and the !! throw.
        measure(0, 0); layout(0, 0, 1000, 3000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }
}
