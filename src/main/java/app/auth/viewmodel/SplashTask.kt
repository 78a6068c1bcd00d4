/*
 * Bundles several unrelated zero-argument tasks into one callable, chosen by the type code given
 * at construction, with target and source cast to different classes per code. Code 0 counts a
 * splash attempt and schedules a retry listener after 500 ms. Code 1 builds a simple type for a
 * class descriptor whose member scope is fetched lazily. Code 2 collects a callable's overridden
 * descriptors after substitution. Any other code schedules a task action on a base view model
 * after one second. The secondary constructor takes its arguments in source, target, type order.
 */
package app.auth.viewmodel

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as Descriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import app.tasks.TaskAction
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.splash.SplashActivity
import java.util.Collections

class SplashTask(
    private val type: Int,
    private val target: Any?,
    private val source: Any?
) : () -> Any? {

    constructor(source: Descriptor, target: Any?, type: Int) : this(type, target, source)

    override fun invoke(): Any? {
        return when (type) {

            0 -> {

                // Code 0 needs target to be the splash activity and source its AuthViewModel; any
                // other object makes a cast throw ClassCastException.
                val activity = target as SplashActivity

                (target.viewModel as AuthViewModel).wasRestored = false

                // Increment counter
                activity.attempt = activity.attempt + 1

                // Only the third attempt disables retry. Later attempts leave it unchanged.
                if (activity.attempt == 3) {
                    activity.retryDisabled = true
                }

                // The listener is built with code 1 and handed to the view model to run after 500
                // ms; this branch returns Unit without waiting for it.
                val job = SplashRetryListener(
                    activity,
                    1
                )

                (source as AuthViewModel).runDelayed(
                    500L,
                    job
                )
                Unit
            }
            1 -> {
                val attributes = (source as ClassDescriptor).defaultType.attributes
                val constructor = (source as ClassDescriptor).getTypeConstructor()
                val arguments: List<Nothing> = Collections.emptyList()
                // The lambda is wrapped in a LazyScopeAdapter on NO_LOCKS storage, so the member
                // scope is read on first use without synchronization.
                val getScope = { (source as ClassDescriptor).unsubstitutedMemberScope }
                val storage = LockBasedStorageManager.NO_LOCKS
                // The type is built with no type arguments and false for the nullable flag.
                KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments, false, LazyScopeAdapter(storage, getScope))
            }
            2 -> {
                val members = SmartSet.create<Any?>()
                // Each overridden descriptor is substituted with target as a TypeSubstitutor, and
                // the SmartSet keeps one copy of equal results.
                for (member in (source as CallableDescriptor).getOverriddenDescriptors()) {
                    members.add(member.substitute(target as TypeSubstitutor))
                }
                members
            }
            else -> {
                // For any other code source is the activity and target the view model, the reverse
                // of code 0.
                val activity = source as BaseActivity<*, *>
                val action = TaskAction(activity, 8)
                (target as BaseViewModel).runDelayed(1000L, action)
                Unit
            }
        }
    }
}
