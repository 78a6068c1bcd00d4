package app.receipt

import androidx.lifecycle.MutableLiveData
import com.lanvifen.androidapp.db.AppDatabase
import app.data.flow.SharedWorker
import app.ui.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.analytics.EventFlowHolder
import app.analytics.UrlBuilder
import app.data.repository.CheckoutRepository
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import kotlinx.coroutines.coroutineScope

/**
 * The receipt helpers cast fragment.viewModel to this type and reach their repositories through
 * it, so the receipt fragment's view model must be a ReceiptViewModel.
 */
class ReceiptViewModel(
    val checkoutRepository: CheckoutRepository,
    val pagesRepository: SharedWorker,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs,
    val eventBus: EventFlowHolder,
    val customerServicesHelper: UrlBuilder,
    val appDatabase: AppDatabase,
) : BaseViewModel() {
    val uiState = MutableLiveData<Any>()
    /** The confirmed purchase's USD totals and item count (ActionDispatcher kind 10), for ReceiptEventHandler case 1. */
    val purchaseData = MutableLiveData<PurchaseConfirmedData?>()
    val messages = SingleLiveEvent<String>()
    val loading = SingleLiveEvent<Boolean>()
    val sessionPrefs get() = sharedHelper

    /** Loads the confirmation of the order that [state] names. */
    suspend fun collectReceiptState(state: ReceiptState?) {
        loading.postValue(true)
        coroutineScope { ReceiptStateLoader(this@ReceiptViewModel, state ?: return@coroutineScope)(this) }
    }

    /** The confirmed order, shown by the receipt screen. */
    fun onOrderReceived(order: Order?) {
        if (order != null) uiState.postValue(order)
    }

    /** The confirmed order's purchase events are sent: the receipt's loading is over. */
    fun onOrderTracked() {
        loading.postValue(false)
    }
}
