/*
 * Holds the three helpers and six observable link titles the customer care screen binds to; each
 * title starts empty until translated text is set, and the click handler reads them as toolbar
 * titles.
 */
package customercare.webview

import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.UrlBuilder
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class CustomerCareViewModel(
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val customerServicesHelper: UrlBuilder
) : BaseViewModel() {
    val helpLink = ObservableField<String>("")

    val returnPolicyLink = ObservableField<String>("")

    val privacyPolicyLink = ObservableField<String>("")

    val termsLink = ObservableField<String>("")

    val tosSocialLink = ObservableField<String>("")

    val corporateContractLink = ObservableField<String>("")
}
