/*
 * Sends a mail-list subscription for the email. It builds a request from the email, wraps the
 * repository call in a cold flow, and collects that flow through FlowUtils with an
 * ActionDispatcher of kind 11 wrapped in a LambdaDispatcher of kind 23.
 */
package app.alsavia

import app.productlisting.ActionDispatcher
import app.search.brands.LambdaDispatcher
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.SubscribeMailRequest
import kotlinx.coroutines.flow.flow
import app.data.flow.SharedWorker
import app.data.flow.subscribeMailFlow
import kotlinx.coroutines.flow.single

suspend fun subscribeMail(
    viewModel: SignUpViewModel,
    email: String
) {
    val repository = viewModel.pagesRepository
    // The list id comes from currentEmail, not from the email argument, which goes only into the
    // request.
    val mail = viewModel.currentEmail
    val request = SubscribeMailRequest(email)

    // Create the data flow
    val flowData = flow {
        emit(repository.subscribeMail(mail, request))
    }

    // Collect the flow
    FlowUtils.collectWith(LambdaDispatcher(ActionDispatcher(11, viewModel, email), 23) as (Any?) -> Any?,
        FlowUtils.prepare(flowData)
    )
}

// The sign-up mail-list call: the pages repository's subscribeMailFlow.
private suspend fun SharedWorker.subscribeMail(mailListId: String, request: SubscribeMailRequest) =
    subscribeMailFlow(this, mailListId, request).single()
