/*
 * Coroutine body that waits 300 ms and then shows the cart's stock layout, unless the fragment's
 * binding is gone by then.
 */
package cart.callbacks

import android.view.View
import com.lanvifen.androidapp.ui.cart.CartFragment
import com.lanvifen.androidapp.ui.cart.stockLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedViewReveal(
    private val fragment: CartFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The delay can be cancelled, so if the lifecycle scope ends first, the layout is never
        // shown.
        delay(300L)
        fragment.binding?.stockLayout?.visibility = View.VISIBLE
    }
}
