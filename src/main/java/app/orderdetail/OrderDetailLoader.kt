/*
 * Builds an order-detail request from the session's customer, country and language plus the given
 * order number. It then collects the repository's flow into a result observer bound to the view
 * model.
 */
package app.orderdetail

import app.data.flow.OrderDetailFlow
import app.data.flow.ResultObserver
import app.util.FlowUtils
import app.search.brands.LambdaDispatcher
import com.lanvifen.androidapp.data.model.request.OrderDetailRequest

class OrderDetailLoader(
    private val viewModel: OrderDetailViewModel,
    private val orderNumber: String
) {

    suspend fun load() {
        val sharedHelper = viewModel.sharedHelper
        // If any of these three session values is null, load returns without sending a request.
        val customerId = sharedHelper.customerId ?: return
        val countryCode = sharedHelper.selectedCountryCode ?: return
        val languageCode = sharedHelper.selectedLanguageCode ?: return
        val request = OrderDetailRequest(customerId, orderNumber, countryCode, languageCode)

        val ks = ResultObserver(viewModel, 16)

        val flow = FlowUtils.prepare(OrderDetailFlow(viewModel.authRepository, request).build())

        FlowUtils.collectWith(LambdaDispatcher(ks, 6) as (Any?) -> Any?, flow)
    }

}
