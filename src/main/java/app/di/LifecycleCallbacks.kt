/*
 * On Android 15 and later, each activity reported to onActivityCreated, except the onboarding and
 * splash screens, gets the app background colour behind its content view. The drawable is resolved
 * once per activity, and the content view's insets listener applies it whenever window insets are
 * dispatched.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.View
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import com.lanvifen.androidapp.ui.splash.SplashActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

        if (activity is OnboardingActivity || activity is SplashActivity) return

        val appBackground = ContextCompat.getDrawable(activity, R.color.app_background)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val target = activity.findViewById<View>(android.R.id.content)

            ViewCompat.setOnApplyWindowInsetsListener(target) { view, insets ->
                view.background = appBackground


                // Returning the insets unconsumed lets the content view's children still receive
                // and apply them.
                insets
            }
        }
    }


    /**
     * The remaining lifecycle events need no handling.
     */
    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
}
