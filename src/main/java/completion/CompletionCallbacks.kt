package completion

import app.core.ChannelActor

/**
 * Runs when a ChannelActor's scope completes: reports the cause, closes the channel and hands
 * each message still queued to onUndeliveredElement. kind 2 is the actor's completion.
 */
class CompletionCallbacks<T>(
    private val onComplete: (Throwable?) -> Unit,
    private val actor: ChannelActor<T>,
    private val onUndeliveredElement: (T, Throwable?) -> Unit,
    @JvmField val kind: Int
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        onComplete(cause)
        actor.channel.close(cause)
        while (true) {
            val message = actor.channel.tryReceive().getOrNull() ?: break
            onUndeliveredElement(message, cause)
        }
    }
}
