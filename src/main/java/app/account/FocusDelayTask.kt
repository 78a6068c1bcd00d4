package app.account

import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.ui.account.AccountFragment
import kotlinx.coroutines.delay
import app.support2.PaymentViewUtils.Companion.hideKeyboard

/**
 * Waits briefly, then focuses the binding's root view and passes it to [PaymentViewUtils.hideKeyboard].
 */
suspend fun FocusDelayTask(fragment: AccountFragment) {
    // Cancelling the coroutine during this 500 ms wait skips both the focus request and the
    // keyboard call.
    delay(500L)
    fragment.binding?.let { b -> b.root?.requestFocus() }
    fragment.binding?.let { b -> b.root?.let { it.hideKeyboard() } }
}
