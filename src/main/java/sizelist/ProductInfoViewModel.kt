package sizelist

import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * The product size sheet's view model as its binding (ProductInfoSheetBinding) names it;
 * SwitchingProvider builds it as app.pdp.tracking.ProductTrackingViewModel, which extends this.
 */
open class ProductInfoViewModel(
    val localizationUtil: TranslationRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel()
