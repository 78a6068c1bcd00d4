/*
 * Dispatches receipt-screen events by a case index fixed at construction, and each invoke casts
 * its argument to the type that case expects. One case goes home and one starts a view-model
 * launch with purchase figures. One hands a loaded order to handleSalesLoaded and records a custom
 * last-purchase event. The remaining indexes track a remove-from-cart event for an Optimizely
 * user, using an analytics map built from the fragment's context.
 */
package app.receipt

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtils
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import com.lanvifen.androidapp.ui.checkout.receipt.handleSalesLoaded
import com.lanvifen.androidapp.ui.checkout.receipt.viewModel
import com.optimizely.ab.OptimizelyUserContext
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The argument type depends on caseIndex. It is ignored for 0, a PurchaseConfirmedData for 1, an
 * Order for 2, and an OptimizelyUserContext for any other index.
 */
class ReceiptEventHandler(val fragment: ReceiptFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?): Unit {
        when (caseIndex) {

            0 -> {

                fragment.goHome()

                Unit

            }

            1 -> {

                // The nullable cast lets null through to the skip below, but an argument of any
                // other type throws a ClassCastException.
                val data: PurchaseConfirmedData? = arg as PurchaseConfirmedData?

                if (data != null) {

                    val binding = fragment.binding

                    val viewModel = binding?.viewModel

                    if (viewModel != null) {

                        viewModel.launch {

                            data.purchasePrice

                            data.revenue

                            data.value

                        }

                        Unit

                    }

                }

                Unit

            }

            2 -> {

                val order: Order? = arg as Order?

                if (order != null) {

                    // The sales handling runs in the view model scope, so the event below is built
                    // without waiting for it.
                    fragment.viewModel.viewModelScope.launch { fragment.handleSalesLoaded(order) }

                    val totalPrice = order.totalPrice

                    val binding = fragment.binding

                    val analyticsHelper = binding?.viewModel?.analyticsHelper

                    // The event is sent only when the bound view model has an analytics helper;
                    // otherwise nothing is tracked for this order.
                    if (analyticsHelper != null) {

                        val time = Calendar.getInstance().time

                        val event = Event(EventMetric.CUSTOM("last_purchase"))

                        event.setProperty(EventKey.CUSTOM("date"), time)

                        // A null total is sent as "0.0", and a total of 249.5 is sent as the
                        // string "249.5".
                        event.setProperty(EventKey.CUSTOM("amount"), (totalPrice ?: 0.0).toString())

                        Klaviyo.createEvent(event)

                        Unit

                    }

                }

                Unit

            }

            else -> {

                // This branch is reached for every index other than 0, 1 and 2. A null client
                // skips tracking, but requireContext still runs and throws if the fragment is
                // detached.
                val client = arg as OptimizelyUserContext?

                val context = fragment.requireContext()

                val map = AnalyticsUtils.buildAnalyticsMap(context)

                client?.trackEvent("remove_from_cart", map)

                Unit

            }

        }

    }
}
