package com.lanvifen.androidapp

import android.app.Activity
import android.view.View
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun

/**
 * The app's start from its launcher intent (README's start command): splash, onboarding on a first
 * start, the main shell on its home tab; each screen saved under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val run = AppRun()

    @After
    fun stop() = ShopBackend.stop()

    @Test
    fun firstStartReachesHome() {
        val splash = run.launch<Activity>()
        run.save(splash, "1-splash")
        val onboarding = run.start<OnboardingActivity>(run.next(splash))
        run.save(onboarding, "2-onboarding")
        onboarding.findViewById<View>(R.id.secondary_button).performClick()
        val main = run.start<MainActivity>(run.next(onboarding))
        run.settle()
        run.save(main, "3-home")
        assertTrue(main.findViewById<View>(R.id.start_feed_recycler_view) != null)
    }
}
