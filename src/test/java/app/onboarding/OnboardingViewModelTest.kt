package app.onboarding

import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.livedata.TranslationRepository
import com.lanvifen.androidapp.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding screen's country line: seeded on the first start, read back from the picker's choice after. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SessionPrefs(PreferenceManager.getDefaultSharedPreferences(app))
    private fun viewModel() = OnboardingViewModel(
        TranslationRepository(Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()),
        AnalyticsTracker(app, prefs), prefs
    )

    @Test
    fun firstStartStoresTheDefaultCountryAndLaterStartsShowTheChosenOne() {
        val first = viewModel()
        first.loadSelectedCountry()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sweden / English (USA)", first.selectedCountryName.value)
        assertEquals("SWE", prefs.selectedCountryCode)

        prefs.prefs.edit().putString("selectedCountryName", "Denmark").commit()
        val later = viewModel()
        later.loadSelectedCountry()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Denmark / English (USA)", later.selectedCountryName.value)
    }
}
