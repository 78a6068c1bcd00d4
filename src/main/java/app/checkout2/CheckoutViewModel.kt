/*
 * Holds the checkout repository, analytics tracker, translation repository and event holder, plus
 * single-shot live values for pending results, loading and messages. Checkout coroutines post to
 * these values, for example the loading flag before a checkout flow is collected.
 */
package app.checkout2

import app.analytics.EventFlowHolder
import app.analytics.AnalyticsTracker
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import app.data.repository.CheckoutRepository

class CheckoutViewModel(
    val checkoutRepository: CheckoutRepository,
    val analyticsHelper: AnalyticsTracker,
    val localizationUtil: TranslationRepository,
    val eventBus: EventFlowHolder
) : BaseViewModel() {
    @JvmField val translations: TranslationRepository = localizationUtil

    val pendingResults = SingleLiveEvent<Any>()

    val loadingState = SingleLiveEvent<Boolean>()

    val messages = SingleLiveEvent<Any>()

    var selectedOrigin = ""

    // The names the result handlers (ResultObserver) use for the values above.
    val checkout get() = pendingResults
    val errorDetail get() = messages
    val isLoading get() = loadingState
    val tracker get() = analyticsHelper
    /**
     * This is the same object that checkout returns, so both aliases expose pendingResults.
     */
    val checkoutData get() = pendingResults

}
