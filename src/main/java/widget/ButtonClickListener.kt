package widget

/** A button's click action; kind 0 runs [action] as it is. */
class ButtonClickListener(private val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
