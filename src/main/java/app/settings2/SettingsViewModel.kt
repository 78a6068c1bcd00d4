package app.settings2

import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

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
) : BaseViewModel()
