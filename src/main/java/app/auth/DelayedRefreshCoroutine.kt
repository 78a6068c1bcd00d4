/*
 * Waits one second, then passes lastIntent to this activity's handleDeepLink.
 */
package app.auth

import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.delay

internal suspend fun MainActivity.DelayedRefreshCoroutine() {
    with (this) {
        delay(1000)
        handleDeepLink(lastIntent)
    }
}
