package com.lanvifen.androidapp

import androidx.lifecycle.ViewModelProvider
import app.productlisting.ActionRunner
import app.ui.notification.NotificationViewModel
import com.lanvifen.androidapp.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopbackend.ShopBackend
import testing.AppRun

/**
 * The App builds app.di.AppComponent once; an activity's Hilt factory hands out view models built
 * from it, joined to its repositories and its ApiService (which reaches the shop backend stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val run = AppRun()

    @After
    fun stop() = ShopBackend.stop()

    @Test
    fun viewModelFromTheActivityFactoryLoadsAContentPageThroughTheComponent() {
        val app = run.app as App
        val component = app.component
        val splash = run.launch<SplashActivity>()
        assertSame(component, app.component)

        val viewModel = ViewModelProvider(splash)[NotificationViewModel::class.java]
        assertSame(component.sessionPrefs.get(), viewModel.sharedHelper)
        // A notification's "contentpage/wool-care" link (SwitchTask) runs this action.
        ActionRunner(viewModel, "wool-care", "Care", 6)()
        run.pump({ viewModel.content.value != null })

        assertEquals("Care for wool", viewModel.content.value!!.first.title)
        assertEquals("Care", viewModel.content.value!!.second)
        assertEquals(false, viewModel.loading.value)
    }
}
