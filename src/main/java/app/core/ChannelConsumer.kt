/*
 * Drains an actor's channel as a suspend lambda. It needs a positive pending count, then receives
 * and handles one message per decrement, so a count of 3 handles three messages and returns.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ChannelConsumer<T>(@JvmField val owner: ChannelActor<T>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check((owner.refCount.value as AtomicInteger).get() > 0)
        // Keeps consuming until the pending message count drops to zero
        do {
            owner.scope.ensureActive()
            owner.consumeMessage(owner.channel.receive())
        } while ((owner.refCount.value as AtomicInteger).decrementAndGet() != 0)
    }
}
