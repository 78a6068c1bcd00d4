/*
 * Loads an order receipt: it reads the stule list from the local database first, then collects the
 * receipt flow for the state, casting each emission to AuthResult for a collector holding that
 * list and scope.
 */
package app.receipt

import app.auth.state.AuthResult

import app.checkout.ReceiptStlesCollector
import app.util.FlowUtils
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import kotlinx.coroutines.CoroutineScope

class ReceiptStateLoader(
    private val viewModel: ReceiptViewModel,
    private val state: ReceiptState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stules = viewModel.appDatabase.getStlDao().getAllStuleList()
        val collector = ReceiptStlesCollector(viewModel, state, stules, scope)
        val receipt = viewModel.checkoutRepository.getOrderReceipt(state)
        FlowUtils.collectWith({ collector(it as AuthResult) }, FlowUtils.prepare(receipt))
    }
}
