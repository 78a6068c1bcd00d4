/*
 * Bundles a scope, an unbounded channel, a message handler and a shared counter that
 * ChannelConsumer decrements per message it drains. If the scope has a Job, a completion callback
 * built from this actor is attached to it.
 */
package app.core

import app.flow.ValueHolder
import completion.CompletionCallbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ChannelActor<T>(
    @JvmField val scope: CoroutineScope,
    onComplete: (Throwable?) -> Unit,
    onUndeliveredElement: (T, Throwable?) -> Unit,
    @JvmField val consumeMessage: suspend (T) -> Unit
) {
    @JvmField
    val channel: Channel<T> = Channel(Channel.UNLIMITED)

    // Holds the pending message counter
    @JvmField
    val refCount: ValueHolder = ValueHolder(26)

    init {
        val job = scope.coroutineContext[Job]
        if (job != null) {
            job.invokeOnCompletion(CompletionCallbacks(onComplete, this, onUndeliveredElement, 2))
        }
    }
}
