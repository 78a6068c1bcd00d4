/*
 * An IOException subtype whose one-argument constructor passes a null cause.
 */
package app.core

import java.io.IOException

class AppIOException : IOException {
    constructor(message: String) : super(message, null)
    constructor(message: String?, throwable: Throwable?) : super(message, throwable)
}
