package cart.callbacks

import com.lanvifen.androidapp.ui.cart.CartFragment
import kotlinx.coroutines.delay

/**
 * Hides the progress indicator after a short delay.
 * Includes a 300ms delay.
 */
suspend fun CartFragment.hideLoading() {
    // Suspends, so if the calling coroutine is cancelled first, the indicator stays visible.
    delay(300)
    setProgressVisible(false)
}
