/*
 * Wraps one nullable EventCallback; its text form always shows request=null.
 */
package app.dispatch

import app.dispatch.EventCallback

data class ReadResult(
    val response: EventCallback?,
) {
    override fun toString(): String = "ReadResult(request=null, response=$response)"
}
