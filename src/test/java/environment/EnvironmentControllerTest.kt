package environment

import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.analytics.BaseUrlHelper
import app.analytics.SessionPrefs
import flavor.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class EnvironmentControllerTest {
    private val prefs = SessionPrefs(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
    private val urls = BaseUrlHelper(prefs)
    private val controller = EnvironmentController(prefs)

    @Test
    fun switchingServersChangesTheUrlsAndLogsOut() {
        prefs.isLoggedIn = true
        prefs.accessToken = "token"
        assertEquals("https://api.shop.example/", urls.apiUrl)

        controller.applyUrls("http://localhost:8080/id/", "http://localhost:8080/")
        assertEquals("http://localhost:8080/", urls.apiUrl)
        assertEquals("http://localhost:8080/id/", urls.idUrl)
        assertEquals("https://www.shop.example/", urls.baseUrl)
        assertFalse(prefs.isLoggedIn)
        assertNull(prefs.accessToken)

        controller.applyFlavor(Environment.INTEGRATION)
        assertEquals("https://api.integration.shop.example/", urls.apiUrl)

        controller.applyFlavor(Environment.PROD)
        assertEquals("https://api.shop.example/", urls.apiUrl)
        assertEquals("https://identity.shop.example/", urls.idUrl)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, controller.changes.value)
    }
}
