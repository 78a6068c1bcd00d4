package observers

import androidx.lifecycle.Observer

/**
 * An Observer that hands every value to [callback]. The second argument of the other constructors
 * (a kind number or a marker char in the callers) is not used.
 */
class ObserverWrapper(private val callback: (Any?) -> Unit) : Observer<Any?> {
    constructor(callback: (Any?) -> Unit, kind: Int) : this(callback)

    constructor(callback: (Any?) -> Unit, marker: Char) : this(callback)

    override fun onChanged(value: Any?) = callback(value)
}
