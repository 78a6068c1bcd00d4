package app.checkout

import app.analytics.model.STLEntity
import app.auth.state.AuthResult
import app.auth.state.ErrorState
import app.auth.state.SuccessState
import app.receipt.ReceiptViewModel
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles the order confirmation of [state]: the order goes to the receipt view model, an error's
 * detail to its messages; loading ends after every result.
 */
class ReceiptStlesCollector(
    private val viewModel: ReceiptViewModel,
    private val state: ReceiptState,
    private val stules: List<STLEntity>,
    private val scope: CoroutineScope,
) : (AuthResult) -> Unit {
    override fun invoke(result: AuthResult) {
        when (result) {
            is SuccessState -> scope.launch { viewModel.onOrderReceived(result.data as Order) }
            is ErrorState -> viewModel.messages.postValue(result.error.errorDetail ?: "")
            else -> Timber.d(null as String?)
        }
        viewModel.loading.postValue(false)
    }
}
