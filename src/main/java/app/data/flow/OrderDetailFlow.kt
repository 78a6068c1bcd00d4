/*
 * Wraps a single customer-order lookup in a cold Flow that emits one Order, built from the
 * customer, order number, country and language fields of the stored request.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.request.OrderDetailRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

class OrderDetailFlow(
    private val holder: AuthRepository,
    private val request: OrderDetailRequest
) {

    /**
     * Nothing runs until collection; each collector triggers its own API call, and an exception
     * from it ends the flow at the collector.
     */
    fun build(): Flow<Order> = flow {
        emit(
            holder.api.getCustomerOrder(
                customerId = request.customerId,
                orderNumber = request.orderNumber,
                countryCode = request.countryCode,
                languageCode = request.languageCode
            )
        )
    }
}
