/*
 * Base fragment that inflates a data-binding layout, obtains a view model of the class passed to
 * its constructor, and offers helpers for progress, feature decisions, error reporting and delayed
 * work. onCreateView inflates the binding once and builds a ViewModelProvider from the fragment's
 * own store, using the factory from appViewModelFactory. It then binds the view model to the
 * layout's viewModel variable and only after that calls initViews, so subclasses can use binding
 * and viewModel there. Each instance adds itself to the application's activeFragments in onCreate
 * and removes itself in onDestroy; onResume walks that shared list to clear needsRefresh. Progress
 * and action helpers reach the hosting activity and do nothing when it is none of the expected
 * types.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.lanvifen.androidapp.App
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.splash.SplashActivity
import com.lanvifen.androidapp.data.model.OptimizelyDecisionItem
import com.optimizely.ab.OptimizelyUserContext
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import com.lanvifen.androidapp.BR
import app.auth.AuthViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The activity's Hilt factory (the app's component) for a screen without a component of its own; [own] otherwise. */
fun Fragment.appViewModelFactory(own: ViewModelProvider.Factory): ViewModelProvider.Factory =
    if (this !is GeneratedComponentManager<*> && activity is GeneratedComponentManager<*>)
        /**
         * Taken only when the fragment has no generated component but its activity has one; own is
         * still handed to the activity factory.
         */
        DefaultViewModelFactories.getActivityFactory(requireActivity(), own)
    else own

/**
 * mViewModelClass must be VM's class or a subclass, since onCreateView casts it to Class<VM>
 * unchecked.
 */
abstract class BaseFragment2<B : ViewDataBinding, VM : BaseViewModel>(private val mViewModelClass: Class<out BaseViewModel>) : Fragment() {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, and only
     * onDestroy clears it.
     */
    @JvmField var binding: B? = null

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    // getBinding()/getViewModel() as the decompiled callers name the properties
    fun getBinding(): B? = binding
    @JvmName("viewModelOf") fun getViewModel(): VM = viewModel

    /**
     * @AndroidEntryPoint screens without a component of their own get their view models from the
     * activity's Hilt factory (the app's component); the others keep theirs.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = appViewModelFactory(super.defaultViewModelProviderFactory)
    /**
     * When set, onResume refreshes homeFragment and clears this flag on every fragment registered
     * in the application's activeFragments.
     */
    var needsRefresh = false
    var pendingReload = false
    var homeFragment: HomeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null when there is no activity or the application is not App, and
        // registration is skipped.
        val app = activity?.application as? App
        app?.activeFragments?.add(this)
    }
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                getLayoutResId(),
                container,
                false,
            )
        }

        val factory = defaultViewModelProviderFactory
        val creationExtras = defaultViewModelCreationExtras

        // The fragment's own viewModelStore scopes the view model to the fragment, so a rebuilt
        // view gets the same instance.
        val provider = ViewModelProvider(
            viewModelStore,
            factory,
            creationExtras,
        )

        @Suppress("UNCHECKED_CAST")
        viewModel = provider[mViewModelClass as Class<VM>]

        // setVariable returns false if the layout declares no viewModel variable; the lifecycle
        // owner lets LiveData bindings update while the view is alive.
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.setLifecycleOwner(viewLifecycleOwner)

        super.onCreateView(inflater, container, savedInstanceState)
        // initViews runs last, once binding and viewModel are both set.
        initViews(savedInstanceState)
        // If inflation gave no binding, a blank View built with the activity context is returned.
        return binding?.root ?: View(activity)
    }

    /**
     * Clears the registry entry, homeFragment and binding, so a later onCreateView inflates a
     * fresh layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        val app = activity?.application as? App
        app?.activeFragments?.remove(this)
        homeFragment = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            homeFragment?.refresh()
            val app = activity?.application as? App
            if (app != null) {
                for (activeFragment in app.activeFragments) {
                    // The cast requires every entry in activeFragments to be a BaseFragment2; any
                    // other type throws ClassCastException.
                    val f = activeFragment as BaseFragment2<*, *>
                    f.needsRefresh = false
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (pendingReload && homeFragment != null) {
            pendingReload = false
        }
    }

    fun withOptimizelyClient(callback: (OptimizelyUserContext?) -> Unit) {
        val app = activity?.application as? App
        callback.invoke(app?.optimizelyClient)
    }

    fun getDecisionsForKeys(vararg keys: String): List<Any?> {
        // With no keys, the client is never touched. Otherwise there is one OptimizelyDecisionItem
        // (key, enabled, decision) per decided key, in order; with no client there are none.
        if (keys.isEmpty()) return emptyList()
        val result = mutableListOf<Any?>()
        // withOptimizelyClient calls the block synchronously, so result is filled before it is
        // returned.
        withOptimizelyClient {
            keys.forEach { key -> it?.decide(key)?.let { d -> result.add(OptimizelyDecisionItem(key, d.enabled, d)) } }
        }
        return result
    }

    fun setProgress(progress: Int) {
        val c = activity
        // Only a MainActivity host is updated; postValue lets this be called from any thread.
        if (c is MainActivity) {
            val viewModel = c.viewModel as AuthViewModel
            viewModel.cartCount.postValue(progress)
        }
    }
    fun showProgress() {
        val c: BaseActivity<*, *>? = if (activity is MainActivity) {
            activity as MainActivity
        } else {
            null
        }
        // With a MainActivity host, the loading flag goes to true via postValue; hideProgress sets
        // it to false the same way.
        if (c != null) {
            val viewModel = c.viewModel as AuthViewModel
            viewModel.loading.postValue(true)
        }
    }

    fun hideProgress() {
        val c: BaseActivity<*, *>? = if (activity is MainActivity) {
            activity as MainActivity
        } else {
            null
        }
        if (c != null) {
            val viewModel = c.viewModel as AuthViewModel
            viewModel.loading.postValue(false)
        }
    }

    fun runOnActivity(action: () -> Unit) {
        // Passes the action to runAction on the three known host types; with any other host, or
        // none, the action is dropped.
        if (activity is MainActivity) {
            (requireActivity() as MainActivity).runAction(action)
        } else if (activity is SplashActivity) {
            (requireActivity() as SplashActivity).runAction(action)
        } else if (activity is LoginActivity) {
            (requireActivity() as LoginActivity).runAction(action)
        }
    }

    /**
     * Only Exception is caught, so Errors propagate; each caught failure is reported before catch
     * runs.
     */
    fun runSafely(action: () -> Unit, `catch`: (Exception) -> Unit = {}) {
        try {
            action()
        } catch (e: Exception) {
            reportException(e)
            `catch`(e)
        }
    }

    /** `runSafely { }`: the block is the action, failures are only reported. */
    fun runSafely(action: () -> Unit) = runSafely(action) {}

    fun reportException(ex: Exception) {
        Firebase.crashlytics.recordException(ex)
        val application = activity?.application
        if (application is App) {
            val initialState = App.INITIAL_STATE
        }
    }

    fun runDelayed(delayInMS: Long, action: () -> Unit) {
        // lifecycleScope runs the action on the main thread and cancels it if the fragment is
        // destroyed before the delay ends.
        lifecycleScope.launch {
            delay(delayInMS)
            action()
        }
    }

    /** The view model, for the decompiled callers' fragment.viewModel(). */
    fun viewModel(): VM = viewModel
    companion object {
        /** runSafely for callers that name the class: BaseFragment2.runSafely(fragment, action). */
        @JvmStatic
        fun runSafely(fragment: Fragment, action: () -> Any?) = core.runSafely(fragment) { action() }
    }
}
