package app.pdp.sheet

import app.analytics.AnalyticsTracker
import app.analytics.EventFlowHolder
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * View model of the materials and care dialog (SwitchingProvider case 54); the pages inside it
 * load through their own view models.
 */
class DetailSheetViewModel(
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val nakdEventBus: EventFlowHolder
) : BaseViewModel()
