package app.pdp.tracking

import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * View model of the product size sheet (SwitchingProvider case 57): its analytics tracker logs
 * the sheet's screen view.
 */
class ProductTrackingViewModel(
    val localizationUtil: TranslationRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel()
