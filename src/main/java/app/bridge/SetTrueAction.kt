package app.bridge

import kotlin.jvm.internal.Ref

/**
 * Delayed action of the scroll listeners: sets [flag] back to true once the bar animation is over.
 * [kind] tells the callers apart (0, 1 home bottom bar; 2, 3 product detail bars); all set the flag.
 */
class SetTrueAction(private val flag: Ref.BooleanRef, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
