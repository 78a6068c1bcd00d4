package environment

import api.ApiService
import app.analytics.BaseUrlHelper
import app.analytics.SessionPrefs
import app.di.ServiceProviders
import app.di.SubComponent
import com.lanvifen.androidapp.App
import flavor.Environment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopbackend.ShopBackend
import testing.AppRun

/**
 * The server switch (the API URL sheet's view model, from the app's component; the sheet itself is
 * ApiUrlChangeTest's): the URLs that BaseUrlHelper hands out follow it, the session is logged out,
 * and the ApiService the component builds then reaches the chosen host.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentControllerTest {
    private val run = AppRun()
    private val component = (run.app as App).component

    @After
    fun stop() = ShopBackend.stop()

    @Test
    fun aServerSwitchLogsOutAndTheComponentsApiReachesTheNewHost() {
        val controller = ServiceProviders(component, SubComponent(component))
            .hiltViewModelMap[EnvironmentController::class.java]!!.get() as EnvironmentController
        val prefs = component.sessionPrefs.get() as SessionPrefs
        val urls = component.baseUrlHelper.get() as BaseUrlHelper
        controller.applyFlavor(Environment.PROD)
        assertEquals("https://api.shop.example/", urls.apiUrl)
        prefs.isLoggedIn = true
        prefs.accessToken = "token"

        controller.applyUrls(run.base, run.base)
        assertEquals(run.base, urls.apiUrl)
        assertEquals(run.base, urls.idUrl)
        assertFalse(prefs.isLoggedIn)
        assertNull(prefs.accessToken)
        val api = component.apiServiceProvider.get() as ApiService
        assertTrue(runBlocking { api.getExchangeRates() }.isNotEmpty())
    }
}
