/*
 * Runs one of two deferred jobs chosen by a kind code fixed at construction. Kind 0 keeps a
 * VerticalSwipeDismissBehavior's drag helper settling by reposting itself on the view's animation
 * timeline. Kind 1 hands one lifecycle event to a LifecycleRegistry. The public constructors pick
 * the kind and target, and the private one stores them directly.
 */
package app.analytics

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.lanvifen.androidapp.utils.helper.VerticalSwipeDismissBehavior

/**
 * Either keeps a settling drag animation running on the next frame, or dispatches a lifecycle
 * event to a registry exactly once.
 */
internal class DeferredRunnable : Runnable {
    private var handled: Boolean
    private val kind: Int
    private val target: Any
    private val data: Any

    private constructor(
        kind: Int,
        target: Any,
        data: Any,
        handled: Boolean,
    ) {
        this.kind = kind
        this.target = target
        this.data = data
        this.handled = handled
    }

    constructor(
        registry: LifecycleRegistry,
        event: Lifecycle.Event,
    ) : this(1, registry, event, false)

    constructor(
        behavior: VerticalSwipeDismissBehavior,
        view: View,
        handled: Boolean,
    ) : this(0, view, behavior, handled)

    override
    fun run() {
        when (this.kind) {
            0    -> {
                val behavior = this.data as VerticalSwipeDismissBehavior
                val dragHelper = behavior.viewDragHelper
                val view = this.target as View
                // Reposting only while continueSettling reports motion left ends the loop once the
                // view comes to rest or the helper is gone.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    view.postOnAnimation(this)
                }
            }
            else -> {
                // The flag is set after dispatch, so running the same instance again never sends
                // the event a second time.
                if (!this.handled) {
                    (this.target as LifecycleRegistry).handleLifecycleEvent(this.data as Lifecycle.Event)
                    this.handled = true
                }
            }
        }
    }
}
