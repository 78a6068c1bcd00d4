package app.common

/**
 * A click action that does nothing: set on a part of a row (e.g. the sold-out area, kind 8) so
 * that a tap there does not reach the row's own listener.
 */
class EmptyAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
