package app.settings2

import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.livedata.TranslationRepository
import app.livedata.SingleLiveEvent
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.account.settings.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Settings screen.
 *
 * @param localizationUtil Localization utility.
 * @param analyticsHelper Helper class to handle analytics events.
 * @param sharedHelper Helper class to handle shared preferences.
 */
class SettingsViewModel (
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs
) : BaseViewModel() {
    /** The settings screen's next action: a SettingsClickHandler action code and its value. */
    val settingsAction = SingleLiveEvent<Pair<Int, Any?>>()

    fun onWishListClick() = settingsAction.setValue(0 to null)
    fun onLogoutClick() = settingsAction.setValue(1 to null)
    fun onCountryClick() = settingsAction.setValue(2 to null)
    fun onLanguageClick() = settingsAction.setValue(3 to null)
    fun onPaymentSwitchClick(isChecked: Boolean) = settingsAction.setValue(4 to isChecked)
    fun onAutoPlaySwitchClick(isChecked: Boolean) = settingsAction.setValue(5 to isChecked)

    /** Hands each action to the screen's SettingsClickHandler while the screen lives. */
    suspend fun observeSettings(fragment: SettingsFragment) = withContext(Dispatchers.Main) {
        settingsAction.observe(fragment) { (action, value) -> SettingsClickHandler(fragment, action).invoke(value) }
    }
}
