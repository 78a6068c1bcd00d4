package cart.callbacks

import android.view.View
import com.lanvifen.androidapp.ui.cart.CartFragment
import kotlinx.coroutines.delay

/**
 * Shows the content layout after a short delay.
 * Includes a 300ms delay.
 */
suspend fun CartFragment.showContentLayout() {
    delay(300)
    // The binding is read after the delay, so a view destroyed meanwhile is skipped.
    binding?.contentLayout?.visibility = View.VISIBLE
}
