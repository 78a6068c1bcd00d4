/*
 * Waits 200 ms, then runs focusEmailInput on the main dispatcher, because it touches views owned
 * by the UI thread.
 */
package app.alsavia

import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun postDelayedFocus(activity: AlsaViaActivity) {
    delay(200L)
    withContext(Dispatchers.Main) {
        focusEmailInput(activity)
    }
}
