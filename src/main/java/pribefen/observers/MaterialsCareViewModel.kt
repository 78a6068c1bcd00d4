/*
 * An injected view model that gives the care-sheet helpers translations and an event holder; the
 * analytics tracker is accepted but not stored.
 */
package pribefen.observers

import app.analytics.AnalyticsTracker
import app.analytics.EventFlowHolder
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import javax.inject.Inject

class MaterialsCareViewModel @Inject constructor(
    val localizationUtil: TranslationRepository,
    analyticsHelper: AnalyticsTracker,
    val nakdEventBus: EventFlowHolder
) : BaseViewModel(){

}
