package infosheet

import app.analytics.AnalyticsTracker
import app.analytics.EventFlowHolder
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * View model of the materials detail sheet (SwitchingProvider case 36); the sheet shows the
 * material from its navigation arguments.
 */
class InfoSheetViewModel(
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val nakdEventBus: EventFlowHolder
) : BaseViewModel()
