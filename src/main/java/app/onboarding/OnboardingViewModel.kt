/*
 * Holds onboarding state: a completion flag, the chosen country's flag address and display label,
 * and a language code flow seeded once from the session prefs. loadSelectedCountry reads the
 * stored selection when the languageCountryAdded marker is set. Otherwise it first writes a
 * default country and language, then publishes both values with postValue, which may be called off
 * the main thread. proceed reruns that load.
 */
package app.onboarding

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingViewModel(
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs
) : BaseViewModel() {

    val onboardingFinished = MutableLiveData<Boolean>()
    val selectedCountryFlag = MutableLiveData<String>()
    val selectedCountryName = MutableLiveData<String>()
    // the selected language code; the screen's labels follow it (set by the country picker)
    val language = MutableStateFlow(sharedHelper.selectedLanguageCode)

    fun loadSelectedCountry() {
        val sharedHelper = sharedHelper
        val prefs: SharedPreferences = sharedHelper.prefs
        val isLanguageCountryAdded = prefs.getBoolean("languageCountryAdded", false)
        val selectedCountryName = selectedCountryName
        val selectedCountryFlag = selectedCountryFlag
        val prefs2: SharedPreferences = sharedHelper.prefs

        if (isLanguageCountryAdded) {
            selectedCountryFlag.postValue(
                prefs2.getString("selectedCountryFlag", null)
            )
            // A missing preference shows as the text "null", so no stored language name gives
            // "Sweden / null".
            selectedCountryName.postValue(
                "${prefs2.getString("selectedCountryName", null)} / ${prefs2.getString("selectedLanguageName", null)}"
            )
        } else {
            // First launch: store Sweden / English (USA) as the default selection
            val editor = prefs2.edit()
            // Each apply updates the in-memory prefs at once and writes to disk later, so a read
            // right after sees the new value.
            editor.putString("selectedCountryCode", "SWE")
            editor.apply()

            val editor2 = prefs2.edit()
            editor2.putString("selectedCountryName", "Sweden")
            editor2.apply()

            val editor3 = prefs2.edit()
            editor3.putString("selectedCountryFlag", "https://www.shop.example/images/flags/SWE.png")
            editor3.apply()

            // The language flow above was seeded at construction, so it keeps its old value and
            // does not pick up "en-US".
            sharedHelper.selectedLanguageCode = "en-US"
            sharedHelper.setSelectedLanguageName("English (USA)")
            sharedHelper.setSelectedLanguageFlag("https://www.shop.example/images/flags/USA.png")

            val editor4 = prefs2.edit()
            // The marker is written last, after every default, so a later load only takes the
            // stored branch once the defaults are in place.
            editor4.putBoolean("languageCountryAdded", true)
            editor4.apply()

            selectedCountryFlag.postValue("https://www.shop.example/images/flags/SWE.png")
            selectedCountryName.postValue("Sweden / English (USA)")
        }
    }

    /** After a language pick (EventDispatchAdapter ONBOARDING): shows the stored country and language again. */
    fun proceed() = loadSelectedCountry()
}
