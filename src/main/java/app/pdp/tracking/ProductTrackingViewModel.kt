package app.pdp.tracking

import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import sizelist.ProductInfoViewModel

/**
 * View model of the product size sheet (SwitchingProvider case 57): its analytics tracker logs
 * the sheet's screen view. The sheet's binding holds it as a sizelist.ProductInfoViewModel.
 */
class ProductTrackingViewModel(
    localizationUtil: TranslationRepository,
    analytics: AnalyticsTracker
) : ProductInfoViewModel(localizationUtil, analytics)
