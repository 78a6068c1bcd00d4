package app.orderdetail

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.repository.AuthRepository
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.OrderLineItems
import com.lanvifen.androidapp.data.model.Shipments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Dependencies are public vals so the loaders and binders can reach them through the fragment's
 * view model.
 */
class OrderDetailViewModel(localizationUtil: TranslationRepository,
                           analyticsHelper: AnalyticsTracker,
                           sharedHelper: SessionPrefs,
                           authRepository: AuthRepository
) : BaseViewModel() {

    @JvmField val localizationUtil: TranslationRepository = localizationUtil
    val analyticsHelper: AnalyticsTracker = analyticsHelper
    val sharedHelper: SessionPrefs = sharedHelper
    val authRepository: AuthRepository = authRepository

    /**
     * Typed Any?, so observers must cast the delivered result.
     */
    val resultLiveData: MutableLiveData<Any?> = MutableLiveData()
    var loaded: Boolean = false

    /** The loaded order (the same live data the screen observes as resultLiveData). */
    val order: MutableLiveData<Any?> get() = resultLiveData

    /** The loaded order's shipments that hold items. */
    val shipments: Flow<List<Shipments>> =
        resultLiveData.asFlow().map { (it as Order?)?.shipments.orEmpty().filter { s -> !s.items.isNullOrEmpty() } }

    /** The loaded order's line items. */
    val summary: Flow<List<OrderLineItems>> = resultLiveData.asFlow().map { (it as Order?)?.orderLineItems.orEmpty() }

    /** Events the view model raises for the screen (row and tracking taps go the same way). */
    val effect = MutableSharedFlow<BaseEvent>(extraBufferCapacity = 1)

    /** Set once the summary list's divider is added; a new list view still gets its own. */
    var dividerAdded = false
}
