/*
 * Wraps an AuthResult handler so it can be passed as a Function1. Each call runs the wrapped
 * handler synchronously on the caller's thread.
 */
package app.data.flow

import app.auth.state.AuthResult

// Every variant forwards the value unchanged to the handler
class EventDispatcher(private val index: Int, private val handler: Function1<AuthResult, Unit>) : Function1<AuthResult, Unit> {
    override fun invoke(event: AuthResult) {
        // Index only picks a branch. All twenty numbered cases and else make the identical call,
        // so index 3 and index -1 both forward the event once.
        when (index) {
            0 -> handler.invoke(event)
            1 -> handler.invoke(event)
            2 -> handler.invoke(event)
            3 -> handler.invoke(event)
            4 -> handler.invoke(event)
            5 -> handler.invoke(event)
            6 -> handler.invoke(event)
            7 -> handler.invoke(event)
            8 -> handler.invoke(event)
            9 -> handler.invoke(event)
            10 -> handler.invoke(event)
            11 -> handler.invoke(event)
            12 -> handler.invoke(event)
            13 -> handler.invoke(event)
            14 -> handler.invoke(event)
            15 -> handler.invoke(event)
            16 -> handler.invoke(event)
            17 -> handler.invoke(event)
            18 -> handler.invoke(event)
            19 -> handler.invoke(event)
            else -> handler.invoke(event)
        }
    }
}
