package app.orderhistory

import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.request.OrdersRequest
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.livedata.TranslationRepository
import app.data.repository.AuthRepository
import app.livedata.SingleLiveEvent

class OrderHistoryViewModel(
    val localizationUtil: TranslationRepository,
    private val analyticsHelper: AnalyticsTracker,
    private val sharedHelper: SessionPrefs,
    private val authRepository: AuthRepository
): BaseViewModel() {

    /**
     * Number of orders requested per page.
     */
    private val pageSize = 20
    var sharedFlow: SharedFlow<PagingData<Order>>? = null
    var flag = true
    val observable = ObservableField<Any?>()
    fun orderRequest() {
        val counter = 0
        // Falls back to "SWE" when no country has been selected; the request always starts at
        // offset 0.
        val countryCode = sharedHelper.selectedCountryCode ?: "SWE"
        launch {
            authRepository.getOrders(
                OrdersRequest(
                    countryCode,
                    counter,
                    pageSize
                )
            ).collect { observable.set(it) }
        }
    }

    // Built once and cached in the view model scope until reset
    val orderHistory:SharedFlow<PagingData<Order>>
    get() {
        if (sharedFlow == null) {
            val shopRequest = OrdersRequest(
                sharedHelper.selectedCountryCode ?: "SWE",
                0,
                pageSize
            )
            val FlowValue = authRepository.getOrderHistory(shopRequest)

            // cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them instead
            // of reloading.
            sharedFlow = FlowValue
            .cachedIn(
                viewModelScope
            ) as SharedFlow<PagingData<Order>>
        }
        // Non-null here because the branch above assigns it when it is absent.
        return sharedFlow!!
    }

    /** The analytics helper under the name the screen reads. */
    val analyticsTracker: AnalyticsTracker get() = analyticsHelper

    /** Set when the screen opens right after a checkout: the list then reloads once. */
    var isFromCheckout = false

    /** The screen's next action, an OrderHistoryCallback kind: 0 go shopping, 2 reload the list. */
    val actions = SingleLiveEvent<Int>()

    fun onClickCartBackIn() = actions.setValue(0)

    fun refreshOrderHistory() = actions.setValue(2)

    /** Whether the last order request found no orders (the empty state shows then). */
    val isListEmpty = ObservableField<Boolean>()
}
