/*
 * Wraps a one-argument function as an Observer that forwards each changed value to it.
 */
package app.bridge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equal to any function-adapted Observer wrapping the same function; kind plays no part in
     * equality or hashing.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
