package app.checkout

import app.auth.state.AuthResult

import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

/**
 * Parses [orderParams] into query and payloadMap, and fires request
*/
suspend fun parseOrderParams(orderParams: List<String>?, viewModel: CheckoutViewModel) {
    // Build a map of query params
    val queryMap: MutableMap<String, Any?> = HashMap()

    // Collects the isApi, type and resultCode params
    val payload: MutableMap<String, Any?> = HashMap()

    // Stays empty when no orderId entry is present. If the key repeats, the last value wins.
    var orderId: String = ""
    orderParams?.forEach { param ->
        val (key, value) = param.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (key) {
            "orderId" -> orderId = value
            "isApi", "type", "resultCode" -> payload[key] = value
            else -> queryMap[key] = value
        }
    }
    val checkoutHandler = CheckoutEventHandler(viewModel, 8)
    val checkoutFlow = FlowUtils.prepare(flow {
        emit(
            viewModel.checkoutRepository.getOrderResult(
                orderId = orderId,
                queryMap = queryMap
            )
        )
    })
    FlowUtils.collectWith({ checkoutHandler(it as AuthResult) }, checkoutFlow)
}
