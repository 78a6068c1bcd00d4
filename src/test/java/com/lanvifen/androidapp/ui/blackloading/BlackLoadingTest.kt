/*
 * Opens the cart tab, navigates its navigation controller to the initial loading destination, and
 * checks that loading finishes the main activity, starts a new MainActivity and sets its restart
 * flag.
 */
package com.lanvifen.androidapp.ui.blackloading

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.cart.CartRun
import com.lanvifen.androidapp.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopbackend.ShopBackend

/** The initial loading screen: settings, session and cart load, then the app starts its main screen anew. */
@RunWith(RobolectricTestRunner::class)
class BlackLoadingTest {
    private val shop = CartRun()

    @After
    fun stop() {
        // isRestarting is static on MainActivity, so it is reset after each test.
        MainActivity.isRestarting = false
        ShopBackend.stop()
    }

    @Test
    fun loadingEndsInARestartOfTheMainScreen() {
        shop.open()
        val tab = (shop.screen.parentFragment as NavHostFragment).navController
        tab.navigate(R.id.initialLoadingFragment, bundleOf())
        assertEquals(R.id.initialLoadingFragment, tab.currentDestination!!.id)
        // await runs the looper for up to 20 s until the main activity is finishing.
        assertTrue(shop.await { shop.main.isFinishing })
        // The next started intent is the one the finishing screen launched.
        assertEquals(MainActivity::class.java.name, shop.run.next(shop.main).component!!.className)
        assertTrue(MainActivity.isRestarting)
    }
}
