/*
 * A result state carrying a read failure and a priority chosen by the caller.
 */
package app.core

class ReadErrorState(@JvmField val readException: Throwable, priority: Int) : ResultState(priority)
