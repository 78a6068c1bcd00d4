/*
 * Fetches a page of orders as a cold Flow for the customer whose id is stored in the repository's
 * prefs, paging by the request's start and count.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.request.OrdersRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

class OrdersFlow(
    private val holder: AuthRepository,
    private val request: OrdersRequest
) {

    fun build(): Flow<List<Order>> = flow {
        // With no stored customer id the flow completes without emitting, so collectors see an
        // empty flow rather than an error.
        val customerId = holder.prefs.customerId ?: return@flow
        emit(
            holder.api.getCustomerOrders(
                customerId = customerId,
                countryCode = request.countryCode,
                start = request.start,
                count = request.count
            )
        )
    }
}
