/*
 * Bridges a Guava ListenableFuture to a suspended coroutine: for kind 10, run resumes the
 * continuation with the future's value or its failure's cause, or cancels the continuation if the
 * future was cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CancellableContinuation
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runnable that performs one of several callback tasks, chosen by [kind];
 * [value] and [target] are the operands of that task.
 */
class CallbackRunnable(val kind: Int, val value: Any?, val target: Any?) : Runnable {

    /**
     * The flag argument is ignored, and the arguments come in a different order from the primary
     * constructor.
     */
    constructor(target: Any?, value: Any?, kind: Int, flag: Boolean) : this(kind, value, target)

    /**
     * Pairs the future with the continuation it resumes and fixes kind to 10.
     */
    constructor(futureToObserve: ListenableFuture<*>, continuation: CancellableContinuation<*>) :
        this(10, futureToObserve, continuation)

    override fun run() {
        when (kind) {
            10 -> {
                val future = value as ListenableFuture<*>
                val continuation = target as CancellableContinuation<Any?>
                // Cancellation is checked first because get() on a cancelled future throws
                // CancellationException, which the ExecutionException catch would not handle.
                if (future.isCancelled) {
                    continuation.cancel()
                } else {
                    try {
                        continuation.resumeWith(
                            Result.success(future.get())
                        )
                    } catch (e: ExecutionException) {
                        // The cause is unwrapped so the coroutine sees the task's own exception
                        // rather than the ExecutionException wrapper.
                        continuation.resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
            else -> throw UnsupportedOperationException("kind $kind: library internals, left out (CallbackRunnableLibraryRoles.kt)")
        }
    }

}
