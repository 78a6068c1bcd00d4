// Copies library internals merged into EventDispatchAdapter (the Adyen drop-in's DropInActivity
// error callback, kind DROP_IN: DropInActivity's internal member): no public API builds it and
// nothing in the app routes to it; left out of the build.
package app.bridge
import com.adyen.checkout.dropin.ui.DropInActivity

internal fun EventDispatchAdapter.libraryRoles(p1: Any?): Any? {
    when (kind) {
            DROP_IN -> {
                val message = p1 as String
                val activity = this.receiver as DropInActivity
                activity.t(message)
            }
    }
    return Unit
}
