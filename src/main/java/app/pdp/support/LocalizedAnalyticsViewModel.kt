/*
 * View model that only carries a translation repository, exposed as a Java field, and an analytics
 * tracker.
 */
package app.pdp.support

import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class LocalizedAnalyticsViewModel constructor(
    @JvmField val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker
) : BaseViewModel()
