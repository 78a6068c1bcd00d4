/*
 * Runs the function it is given once, holding no state.
 */
package app.flow

object InvokeFunction0Lambda : (() -> Unit) -> Unit {
    override fun invoke(function: () -> Unit) {
        function.invoke()
    }
}
