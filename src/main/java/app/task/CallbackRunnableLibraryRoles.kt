// Copies library internals merged into CallbackRunnable (Guava's future callback and its toString, WorkManager's schedulers and constraint tracking, Huawei HMS task listeners, API client and activity recognition, AppCompat's activity recreator, Material's swipe-dismiss, RecyclerView's list differ, Adyen's status poller, Glide's executor): no public API builds them; left out of the build.
package app.task

import C0.D_2
import L3.q
import android.app.Application
import android.graphics.Typeface
import android.os.IBinder
import android.os.StrictMode
import android.util.Log
import com.huawei.hms.api.HuaweiApiClientImpl
import com.huawei.hms.support.api.ResolveResult
import d1.x_2
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ExecutionException
import y3.u_2
import C0.j_2
import L0.z_2
import X3.f_2
import android.view.View
import com.adyen.checkout.components.status.model.StatusResponse
import com.google.android.material.behavior.SwipeDismissBehavior
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import m1.k_2
import m1.l_2
import r8.h

/**
 * Dispatches on kind and casts value and target to the types that kind expects, so a kind built
 * with other types throws ClassCastException. The result is the branch's last expression, and the
 * early returns in kind 0 give Unit.
 */
internal fun CallbackRunnable.libraryRoles(): Any? {
    return when (kind) {
            9 -> (value as S.g_2<Any?>).accept(target)
            0 -> {
                // onSuccess runs outside the try, so an exception thrown by onSuccess is never
                // routed to onFailure. An ExecutionException reports its cause, while other
                // RuntimeExceptions and Errors are reported as they are.
                val callback = target as x6.a_2<Any?>
                val future = value as x6.c_2<*>
                val result = try {
                    l9.b_2.g(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return Unit
                } catch (e: RuntimeException) {
                    callback.onFailure(e)
                    return Unit
                } catch (e: Error) {
                    callback.onFailure(e)
                    return Unit
                }
                callback.onSuccess(result)
            }
            1 -> {
                // The single-argument constructor starts this reference at null, so no listener
                // runs until something stores a value in it.
                val current = (value as AtomicReference<*>).get() as D_2?
                if (current != null) {
                    for (listener in (target as j_2).k) {
                        (listener as Function1<D_2, *>).invoke(current)
                    }
                }
            }
            2 -> {
                val state = u_2.a()
                q.a()
                state.d.set(true)
                (target as E3.d_2).b.b = true
                val view = (target as E3.d_2).a
                view.viewTreeObserver.removeOnDrawListener(value as E3.d_2)
                (target as E3.d_2).b.a.clear()
            }
            3 -> (value as J.c_2).a = target
            4 -> (value as Application).unregisterActivityLifecycleCallbacks(target as J.c_2)
            5 -> {
                try {
                    // Uses d when it is present, and otherwise falls back to e, which takes one
                    // argument fewer. A RuntimeException subclass, or one with another message, is
                    // swallowed without a log entry; only other Throwables are logged.
                    val performStop: Method? = J.d_2.d
                    if (performStop != null) {
                        performStop.invoke(value, target, false, "AppCompat recreation")
                    } else {
                        J.d_2.e.invoke(value, target, false)
                    }
                } catch (e: RuntimeException) {
                    // Only the framework's own "Unable to stop" failure is propagated.
                    if (e.javaClass == RuntimeException::class.java && e.message?.startsWith("Unable to stop") == true) {
                        throw e
                    }
                } catch (t: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
                }
            }
            6 -> {
                val result = target as K0.e_2
                val differ = result.d
                // Only the latest scheduled generation may replace the list.
                if (differ.g == result.c) {
                    differ.e = result.b
                    // e keeps the list itself, while f is an unmodifiable view of that same list.
                    differ.f = Collections.unmodifiableList(result.b)
                    (value as K0.s_2).b(differ.a)
                    differ.a()
                }
            }
            7 -> {
                // Reposts itself on every animation frame while h() is true. It stops once h()
                // returns false or the helper is null.
                val dragHelper = (target as SwipeDismissBehavior<*>).a
                if (dragHelper != null && dragHelper.h()) {
                    (value as View).postOnAnimation(this)
                }
            }
            8 -> {
                // With no callback set, the typeface is dropped.
                val callback = (value as A1.u_2).a as M.b_2?
                callback?.l(target as Typeface)
            }
            11 -> {
                // Failure (kind 11) and success (kind 12) both lock target's c, so the two
                // notifications for one target never overlap.
                synchronized((target as c7.b_2<*>).c) {
                    ((target as c7.b_2<*>).d as b7.b_2).onFailure((value as c7.c_2<*>).a())
                }
            }
            12 -> notifySuccess()
            13 -> {
                val logger = x_2.d()
                val tag = f1.a_2.e
                val workSpec = value as l_2
                logger.a(tag, "Scheduling work " + workSpec.a)
                (target as f1.a_2).a.d(workSpec)
            }
            14 -> {
                try {
                    // Any throwable from logging or offering the binder is logged as a warning and
                    // not rethrown.
                    Log.d("PPSSerivceConnection", "onServiceConnected " + System.currentTimeMillis())
                    (target as h7.a_2).b.offer(value as IBinder)
                } catch (t: Throwable) {
                    Log.w("PPSSerivceConnection", "onServiceConnected  " + t.javaClass.simpleName)
                }
            }
            15 -> {
                // Resumes the continuation derived from value, failing it with target as the
                // exception.
                val continuation = Pc.f_2.b(value as hf.u_2)
                continuation.resumeWith(Result.failure(target as Throwable))
            }
            16 -> HuaweiApiClientImpl.b((target as j7.g_2).b, value as ResolveResult)
            17 -> HuaweiApiClientImpl.a((target as j7.g_2).b, value as ResolveResult)
            18 -> startConstraintTracking()
            19 -> runAndScheduleNext()
            20 -> handleStatusSuccess()
            21 -> {
                val client = target as h
                val packageName = value as String
                // The steps run in order. An exception partway through leaves the earlier removals
                // in effect and is only logged.
                try {
                    l8.b_2.e(
                        "ActivityRecognitionClientImpl",
                        "uninstall:" + packageName + " remove AR and AT request start"
                    )
                    client.a.a.getRecognitionRequestMapping().removeActivityUpdatesMappingInfoByPackageName(packageName)
                    val impl = client.a
                    impl.a.getTransitionMappingManager().removeActivityTransitionMappingInfoByPackageName(packageName)
                    impl.a.scheduleTimer()
                    impl.d.remove(packageName)
                    impl.b.getLooper().quitSafely()
                    l8.b_2.d(
                        "ActivityRecognitionClientImpl",
                        "uninstall:" + packageName + " remove AR and AT request success!"
                    )
                } catch (e: Exception) {
                    l8.b_2.c("ActivityRecognitionClientImpl", "uninstall:" + packageName + " remove AR and AT exception")
                }
            }
            else -> {
                // When d is set, network access on this thread is made fatal before the runnable
                // runs. Throwables from the runnable are swallowed and logged only when logging is
                // enabled at level 6 (error).
                val executorTask = target as u3.c_2
                if (executorTask.d) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (value as Runnable).run()
                } catch (t: Throwable) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }
    }
}

// CallbackRunnable's library constructors (kinds 7 and 1), helpers of the moved kinds and its Guava toString.
class CallbackRunnableLibraryMembers(val kind: Int, val value: Any?, val target: Any?) : Runnable {
    /**
     * Kind 7 stores the view as value and the behavior as target.
     */
    constructor(behavior: SwipeDismissBehavior<*>?, view: View?, flag: Boolean) : this(7, view, behavior)

    /**
     * Kind 1 stores an empty reference as value and the registry as target.
     */
    constructor(registry: j_2?) : this(1, AtomicReference<Any?>(null), registry)

    private fun notifySuccess() {
        synchronized((target as c7.b_2<*>).c) {
            ((target as c7.b_2<*>).d as b7.c_2<Any?>).onSuccess((value as c7.c_2<*>).b())
        }
    }

    private fun startConstraintTracking() {
        // Looks up the spec by the id in value. Only a found spec whose c() is true gets
        // registered, and its spec and job are stored under target's c lock, both keyed by
        // f_2.h(workSpec).
        val workSpec = (target as l1.a_2).a.f.c(value as String)
        if (workSpec != null && workSpec.c()) {
            synchronized((target as l1.a_2).c) {
                (target as l1.a_2).f.put(f_2.h(workSpec), workSpec)
                val scheduler = target as l1.a_2
                val job: CompletableJob =
                    i1.l_2.a(scheduler.h, workSpec, scheduler.b.c as CoroutineDispatcher, scheduler)
                (target as l1.a_2).g.put(f_2.h(workSpec), job)
            }
        }
    }

    /**
     * d() runs in finally, so the next step is scheduled even when the runnable throws, and that
     * exception still propagates.
     */
    private fun runAndScheduleNext() {
        try {
            (target as Runnable).run()
        } finally {
            synchronized((value as z_2).b) {
                (value as z_2).d()
            }
        }
    }

    /**
     * Clears state.b under its lock before forwarding the response. api.c() runs only when
     * m9.b_2.d accepts the response, and poller.b is dropped last.
     */
    private fun handleStatusSuccess() {
        val poller = target as q2.c_2
        val state = poller.c
        synchronized(state) {
            state.b = null
        }
        val listener = poller.b
        val tag = p2.a_2.l
        val response = value as StatusResponse
        He.d_2.d(tag, "onSuccess - " + response.resultCode)
        val api = listener.b as p2.a_2
        api.d.k(response)
        if (m9.b_2.d(response)) {
            api.c()
        }
        poller.b = null
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 0 has custom text, built around target; every other kind falls back to the
            // default toString.
            0 -> {
                val helper = k_2(CallbackRunnable::class.java.simpleName)
                val holder = Tb.a_2(7)
                (helper.d as Tb.a_2).c = holder
                helper.d = holder
                holder.b = target as x6.a_2<*>
                helper.toString()
            }
            else -> super.toString()
        }
    }
}
