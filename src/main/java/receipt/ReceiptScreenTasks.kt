package receipt

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.receipt.ReceiptBindingLambda
import app.receipt.ReceiptEventHandler
import app.receipt.ReceiptViewModel
import app.receipt.loadArticleNumber
import app.ui.adapters.MultiTypeAdapter
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import com.lanvifen.androidapp.ui.checkout.receipt.setIsLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The receipt screen's jobs, as ReceiptFragment starts them (the trailing null of each coroutine
// is the compiled continuation slot).

/** Fills the receipt each time the view model holds a confirmed order. */
class ReceiptInitCoroutine(private val fragment: ReceiptFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        (fragment.viewModel as ReceiptViewModel).uiState.observe(fragment.viewLifecycleOwner) { state ->
            if (state is Order) fragment.lifecycleScope.launch { ReceiptBindingLambda(fragment, state)() }
        }
    }
}

/** Gives the order-line list its article-number label (a translation, read off the main thread). */
class ObserveOrderLinesCoroutine(
    private val adapter: MultiTypeAdapter,
    private val fragment: ReceiptFragment,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { loadArticleNumber(adapter, fragment) }
        withContext(Dispatchers.Main) { adapter.notifyDataSetChanged() }
    }
}

/** Reports the confirmed order (the last-purchase event) once it has arrived. */
class ReceiptEventsCoroutine(private val fragment: ReceiptFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        (fragment.viewModel as ReceiptViewModel).uiState.observe(fragment.viewLifecycleOwner) { state ->
            if (state is Order) ReceiptEventHandler(fragment, 2)(state)
        }
    }
}

/** Kind 0: back goes home; 1: a message from the view model is shown; 2: loading shows the progress. */
class ReceiptFragmentCallback(private val fragment: ReceiptFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.goHome()
            1 -> if (value is String && value.isNotEmpty()) Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_LONG).show()
            else -> fragment.setIsLoading(if (value == true) View.VISIBLE else View.GONE)
        }
    }
}

/** The receipt's buttons: kind 0 (continue shopping) goes home, the others leave it like back. */
class ReceiptButtonClickListener(private val fragment: ReceiptFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) fragment.goHome() else fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
