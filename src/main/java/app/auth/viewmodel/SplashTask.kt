package app.auth.viewmodel

import app.reflect.collections.CompactSet
import app.reflect.descriptors.CallableDescriptor
import app.reflect.descriptors.ClassDescriptor
import app.reflect.descriptors.Descriptor
import app.reflect.scopes.LazyScope
import app.reflect.storage.StorageManagers
import app.reflect.types.TypeAttributes
import app.reflect.types.TypeFactory
import app.reflect.types.TypeSubstitutor
import app.tasks.TaskAction
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.splash.SplashActivity
import java.util.Collections

/**
 * type selects the branch. Each branch casts target and source to its own types, so the arguments
 * must match the type passed.
 */
class SplashTask(
    private val type: Int,
    private val target: Any?,
    private val source: Any?
) : () -> Any? {

    /**
     * Only reorders the arguments into (type, target, source).
     */
    constructor(source: Descriptor, target: Any?, type: Int) : this(type, target, source)

    override fun invoke(): Any? {
        return when (type) {

            0 -> {

                // Each call counts one attempt and schedules a retry 500 ms later, whatever the
                // count.
                val activity = target as SplashActivity

                (target.viewModel as AuthViewModel).wasRestored = false

                // Increment counter
                activity.attempt = activity.attempt + 1

                // Only the third attempt sets navigated. Later attempts leave it unchanged.
                if (activity.attempt == 3) {
                    activity.navigated = true
                }

                val job = SplashRetryListener(
                    activity,
                    1
                )

                (source as AuthViewModel).runDelayed(
                    delay = 500L,
                    action = job
                )
                Unit
            }
            1 -> {
                // Builds a type with no arguments and empty attributes. Its member scope is lazy
                // and uses no locking.
                val attributes = TypeAttributes.EMPTY
                val constructor = (source as ClassDescriptor).getTypeConstructor()
                val arguments: List<Nothing> = Collections.emptyList()
                val getScope = TaskAction(this, 5)
                val storage = StorageManagers.NO_LOCKS
                TypeFactory.create(LazyScope(storage, getScope), attributes, constructor, arguments, false)
            }
            2 -> {
                // Returns every overridden descriptor after substituting it with target.
                val members = CompactSet<Any?>()
                for (member in (source as CallableDescriptor).getOverriddenDescriptors()) {
                    members.add(member.substitute(target as TypeSubstitutor))
                }
                members
            }
            else -> {
                // Any other type schedules action 8 for the activity one second later.
                val activity = source as BaseActivity
                val action = TaskAction(activity, 8)
                (target as BaseViewModel).runDelayed(1000L, action)
                Unit
            }
        }
    }
}
