/*
 * Runs as a coroutine body that waits one second, then starts the main screen with the held deep
 * link under the "deeplink" extra and finishes the splash activity. The three flags start main in
 * a cleared task, so back does not return to splash.
 */
package app.auth.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.splash.SplashActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NavigateToMainDelayed(
    private val activity: SplashActivity,
    private val ref: Ref.ObjectRef<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Wait for 1000L ms
        delay(1000L)

        // ref.element is read only after the delay, so a deep link stored in the holder during the
        // wait is still passed on.
        val extras: Bundle = bundleOf(Pair("deeplink", ref.element))

        // Launch main activity
        val mainActivityIntent: Intent = Intent(activity, MainActivity::class.java).apply {
            this.putExtras(extras)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        activity.let {
            it.startActivity(mainActivityIntent)
            // finish ends the splash activity right after the start request is made.
            it.finish()
        }
    }
}
