package loading

import app.cart.CartViewModel
import app.productlisting.DelayedAction
import com.lanvifen.androidapp.ui.blackloading.BlackLoadingFragment
import kotlin.jvm.internal.Ref

/**
 * Follows the initial loading's progress (settings, session and cart): at 100 the app restarts
 * once into the main screen (DelayedAction kind 3); [restarted] keeps it to once.
 */
class BlackLoadingLambda(
    private val fragment: BlackLoadingFragment,
    private val restarted: Ref.BooleanRef,
    private val viewModel: CartViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(progress: Any?) {
        if (((progress as Int?) ?: 0) >= 100 && !restarted.element) {
            restarted.element = true
            DelayedAction(fragment, 3).invoke()
        }
    }
}
