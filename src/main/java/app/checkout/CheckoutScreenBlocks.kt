package app.checkout

import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes the checkout screen's translated labels (CheckoutTextBinder) on the main thread. */
class CheckoutSuspendBlock(private val fragment: CheckoutFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { CheckoutTextBinder(fragment).bind() }
}

/** Tracks the checkout with the experiment client (CheckoutFragmentHandler's default branch). */
class CheckoutScopeBlock(private val fragment: CheckoutFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.withOptimizelyClient { CheckoutFragmentHandler(fragment, 7)(it) }
}
