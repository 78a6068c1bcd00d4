package buttons

import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/** View model of a button sheet: its labels come from the translations, its clicks go to analytics. */
class ButtonsViewModel(
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
) : BaseViewModel()
