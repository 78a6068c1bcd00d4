package app.auth.viewmodel

import androidx.databinding.j_2
import androidx.databinding.n_2
import androidx.databinding.o_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.livedata.SingleLiveEvent
import app.auth.model.AuthScreen as SplashState
import com.lanvifen.androidapp.ui.splash.SplashActivity
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One class serves three roles, chosen by the constructor through type. Each role stores different
 * things in ref and target, and the casts below depend on which constructor was used.
 */
class SplashObserver : Observer<Any?>, j_2<LiveData<Any?>> {

    // 0: splash navigation, 1: single live event forwarding, 2: data binding live data listener
    private val type: Int

    // Deep link holder, single live event or weak reference to the lifecycle owner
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

    constructor(binding: n_2, localFieldId: Int, referenceQueue: ReferenceQueue<n_2>) {
        type = 2
        ref = null
        target = o_2(binding, localFieldId, this, referenceQueue)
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
            else -> {
                val listener = target as o_2<*>
                val binding: n_2? = listener.get() as n_2?
                if (binding == null) {
                    listener.a()
                }
                if (binding != null) {
                    val value = listener.c
                    if (!binding.m && binding.m(listener.b, 0, value)) {
                        binding.o()
                    }
                }
            }
        }
    }

    /**
     * Moves this observer from the previous lifecycle owner to the new one. A null owner registers
     * nothing new and keeps the old weak reference.
     */
    override fun a(observable: LifecycleOwner?) {

        // The owner is held weakly so this listener does not keep it alive.
        val oldValue: LifecycleOwner? = (this.ref as WeakReference<LifecycleOwner>?)?.get()
        val liveData = (target as o_2<*>).c as LiveData<Any?>?

        liveData?.let {

            // Remove old observer
            if (oldValue != null) {
                it.i(this@SplashObserver)
            }

            // Add new observer
            if (observable != null) {
                it.observe(observable, this@SplashObserver)
            }
        }

        // Update weak reference for live data owner
        if (observable != null) {
            this@SplashObserver.ref = WeakReference(observable)
        }
    }

    override fun b(o: LiveData<Any?>) {
        o.i(this)
    }

    /**
     * Registers only while the weakly held owner still exists. If the owner is gone, the live data
     * stays unobserved.
     */
    override fun c(o: LiveData<Any?>) {
        val owner: LifecycleOwner? = (this.ref as WeakReference<LifecycleOwner>?)?.get()
        if (owner != null) {
            o.observe(owner, this)
        }
    }
}
