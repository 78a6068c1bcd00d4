/*
 * Saves the given User through SaveUserFlow. EventObserver kind 1 then posts the returned user or
 * the error message to the view model.
 */
package shippinginfo

import com.lanvifen.androidapp.data.model.User
import app.data.flow.EventDispatcher
import app.data.flow.SaveUserFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun updateUser(viewModel: EditShippingInfoViewModel, user: User) {
    val authRepository = viewModel.authRepository
    val observer = EventObserver(viewModel, 1)
    val saveFlow = FlowUtils.prepare(SaveUserFlow(authRepository, user).build())
    FlowUtils.collectWith(EventDispatcher(0, observer) as (Any?) -> Any?, saveFlow)
}
