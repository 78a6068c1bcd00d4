package app.auth.viewmodel

import androidx.lifecycle.Observer
import app.livedata.SingleLiveEvent
import app.auth.model.AuthScreen as SplashState
import com.lanvifen.androidapp.ui.splash.SplashActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One class serves two roles, chosen by the constructor through type. Each role stores different
 * things in ref and target, and the casts below depend on which constructor was used. (The data
 * binding live data listener of the shrunk build is ViewDataBinding's own.)
 */
class SplashObserver : Observer<Any?> {

    // 0: splash navigation, 1: single live event forwarding
    private val type: Int

    // Deep link holder or single live event
    private var ref: Any?

    private val target: Any

    constructor(target: SplashActivity, ref: Ref.ObjectRef<*>) {
        type = 0
        this.target = target
        this.ref = ref
    }

    constructor(event: SingleLiveEvent<*>, observer: Observer<Any?>) {
        type = 1
        ref = event
        target = observer
    }

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                if (t != null) {
                    // Null states are ignored. Ordinal 0 opens main with the deep link, ordinal 1
                    // opens onboarding, and any other ordinal also opens onboarding.
                    val ordinal = (t as SplashState).ordinal
                    val activity = target as SplashActivity
                    when (ordinal) {
                        // Jobs started in GlobalScope are not cancelled along with the activity.
                        0 -> GlobalScope.launch(block = NavigateToMainDelayed(activity, ref as Ref.ObjectRef<*>))
                        1 -> GlobalScope.launch(block = NavigateToOnboardingDelayed(activity))
                        else -> GlobalScope.launch(block = NavigateToOnboarding(activity))
                    }
                }
            }
            1 -> {
                // Forward only a pending value, once
                if ((ref as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (target as Observer<Any?>).onChanged(t)
                }
            }
        }
    }
}
