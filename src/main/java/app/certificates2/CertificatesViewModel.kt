package app.certificates2

import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.EventFlowHolder
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.MaterialCertificates

/**
 * Only nakdEventBus is kept as a property. The other constructor parameters are not stored.
 */
class CertificatesViewModel(
    localizationUtil: TranslationRepository,
    analyticsHelper: AnalyticsTracker,
    val nakdEventBus: EventFlowHolder
) :
    BaseViewModel() {

    /** The certificate card's item (CertificatesAdapter sets it on bind; the card click reads it). */
    val holder = ObservableField<MaterialCertificates>()
}
