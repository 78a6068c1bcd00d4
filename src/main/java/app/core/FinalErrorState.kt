/*
 * A result state whose priority is Int.MAX_VALUE, above every other priority.
 */
package app.core

class FinalErrorState(@JvmField val finalException: Throwable) : ResultState(Int.MAX_VALUE)
