/*
 * View model for the certificate sheet; CertificatesSheetCallback emits EmptyFilterState on its
 * nakdEventBus.
 */
package app.certificates2

import app.analytics.AnalyticsTracker
import app.analytics.EventFlowHolder
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class CertificatesViewModel(
    localizationUtil: TranslationRepository,
    analyticsHelper: AnalyticsTracker,
    val nakdEventBus: EventFlowHolder
) :
    BaseViewModel() {
}
