package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's activity plumbing (what its processor would write) for the activities that ActivityInjector
 * injects: the activity component, and view models from the app's component. Each activity adds its
 * ActivityInjector step, which runs once a context is available.
 */
abstract class HiltActivity<B : ViewDataBinding, VM : BaseViewModel>(viewModelClass: Class<*>) :
    BaseActivity<B, VM>(viewModelClass), GeneratedComponentManager<Any> {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @Volatile
    var componentManager: ActivityComponentManager? = null
    val lock = Any()
    @JvmField var injected = false

    val componentManager_: ActivityComponentManager
        get() {
            if (componentManager == null) {
                synchronized(lock) {
                    if (componentManager == null) {
                        componentManager = ActivityComponentManager(this)
                    }
                }
            }
            return componentManager!!
        }

    override fun generatedComponent(): Any {
        return componentManager_.generatedComponent()
    }
}
