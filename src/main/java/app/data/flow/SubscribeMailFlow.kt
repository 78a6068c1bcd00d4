/*
 * Submits the mail-list subscription and emits Unit, discarding the call's result.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.request.SubscribeMailRequest
import kotlinx.coroutines.flow.flow

fun subscribeMailFlow(
    viewModel: HomeViewModel,
    token: String,
    request: SubscribeMailRequest
) = flow {
    viewModel.api.subscribeMailList(token, request)
    // Reached only if the call returns, so a throwing call emits nothing.
    emit(Unit)
}
