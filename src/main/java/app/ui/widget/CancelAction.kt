package app.ui.widget

import java.util.concurrent.Future

/**
 * Cancellation handler of a coroutine that waits on [target] (kind 20: awaitFuture's
 * ListenableFuture): when the coroutine is cancelled, the future is cancelled too.
 */
class CancelAction(private val target: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as Future<*>).cancel(false)
    }
}
