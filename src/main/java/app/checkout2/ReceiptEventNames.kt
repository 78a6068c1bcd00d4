package app.checkout2

import app.analytics.AnalyticsTracker
import app.analytics.EventFlowHolder
import app.ui.base.AnalyticsEvent
import app.analytics.SessionPrefs
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Order
import core.Requests

// The names the checkout's receipt-event handler reads the tracker, order and action queue by.
internal val AnalyticsTracker.userPrefs: SessionPrefs get() = sharedHelper
internal val Order.firebaseEventItemsArray get() = getFirebaseEventItemsArray()
internal fun BaseViewModel.Companion.runAll(actions: List<() -> Any?>) = Requests.runAll(actions)
internal val CheckoutViewModel.checkoutTracker: EventFlowHolder get() = eventBus
internal suspend fun EventFlowHolder.track(event: AnalyticsEvent) = emitEvent(event)
