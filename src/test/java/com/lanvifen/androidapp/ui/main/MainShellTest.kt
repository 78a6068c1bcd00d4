/*
 * Robolectric tests for the MainActivity shell reached through onboarding's guest button against
 * ShopBackend: its five bottom tabs and their screens, a recreated shell, and a cart deep link.
 * mainIntent() gives the intent onboarding fires, which each test starts itself. shown() reads the
 * destination of the shell's primary nav host, the host of the selected tab. The backend is
 * stopped after each test.
 */
package com.lanvifen.androidapp.ui.main

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shopbackend.ShopBackend
import testing.AppRun

/** The main shell as the guest button opens it: its five tabs and a deep link. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val run = AppRun()

    @After fun stop() = ShopBackend.stop()

    /** Launcher -> onboarding -> "continue as a guest": the main shell's intent. */
    private fun mainIntent(): Intent {
        // The guest button on onboarding leads straight to the shell, and run.next returns the
        // intent it fired.
        val onboarding = run.start<OnboardingActivity>(run.next(run.launch<Activity>()))
        onboarding.binding.secondaryButton.performClick()
        return run.next(onboarding)
    }

    /**
     * The primary navigation fragment is the host of the selected tab, so this follows tab
     * switches; !! fails if it has no destination.
     */
    private fun MainActivity.shown() =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun tabsShowTheirScreens() {
        val main = run.start<MainActivity>(mainIntent())
        run.settle(500)
        val tabs = main.binding.bottomNavigation
        // The menu's titles in menu order.
        assertEquals(listOf("Home", "Account", "Likes", "Cart", "Help"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title })
        assertEquals(R.id.homeFragment, main.shown())
        // Each tab id is paired with the screen it must show. The last pair goes back to home, so
        // the loop also checks a return to the first tab.
        for ((tab, screen) in listOf(R.id.account to R.id.accountFragment, R.id.navigationLike to R.id.favoritesFragment, R.id.nav_cart to R.id.cartFragment, R.id.customer_care_graph to R.id.customer_care, R.id.nav_home to R.id.homeFragment)) {
            tabs.selectedItemId = tab
            run.settle(300)
            assertEquals(screen, main.shown())
        }
    }

    /** Recreated (a rotation): the shell still has its tab hosts, and a tab tap still switches. */
    @Test
    fun aRecreatedShellKeepsItsTabs() {
        // Built with buildActivity rather than run.start so that the controller can recreate the
        // activity below.
        val shell = Robolectric.buildActivity(MainActivity::class.java, mainIntent()).setup()
        try {
            run.settle(500)
            // recreate() returns a new activity instance, which the checks below use.
            val main = shell.recreate().get()
            run.settle(500)
            // The first tab's host is looked up by its fragment tag; the null-safe chain makes a
            // missing host fail the equality check rather than throw.
            assertEquals(R.id.homeFragment, (main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment?)?.navController?.currentDestination?.id)
            main.binding.bottomNavigation.selectedItemId = R.id.nav_cart
            run.settle(300)
            assertEquals(R.id.cartFragment, main.shown())
        } finally {
            // runCatching keeps an error while tearing down from hiding the test's own result.
            runCatching { shell.pause().stop().destroy() }
        }
    }

    @Test
    fun aPushDeepLinkToTheCartOpensTheCartTab() {
        val main = run.start<MainActivity>(mainIntent().putExtra("deeplink", "cartpage"))
        // The "cartpage" link is expected to move the selection to the cart tab.
        assertTrue(run.pump({ main.binding.bottomNavigation.selectedItemId == R.id.nav_cart }))
        run.settle(300)
        assertEquals(R.id.cartFragment, main.shown())
    }
}
