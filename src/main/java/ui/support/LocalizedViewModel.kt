/*
 * Base view model that also exposes a translation repository and an analytics tracker.
 */
package ui.support

import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class LocalizedViewModel(
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
) : BaseViewModel() { }
