/*
 * Wraps one nullable EventCallback, with data-class equality and copying.
 */
package app.dispatch

import app.dispatch.EventCallback

data class WriteResult(
    val response: EventCallback?,
)
