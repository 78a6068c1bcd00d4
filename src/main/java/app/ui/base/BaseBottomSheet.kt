/*
 * Base for data-bound bottom sheets: onCreateView inflates the layout, fetches the view model from
 * the sheet's own store, binds it into the layout, then calls setupViews. When the host activity
 * is a Hilt component, that fetch uses Hilt's activity factory; otherwise it uses the fragment
 * default. Helpers run delayed work in the fragment's lifecycle scope and pass the app's
 * Optimizely user context to a callback.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvifen.androidapp.BR
import kotlin.reflect.KClass
import androidx.lifecycle.lifecycleScope
import com.lanvifen.androidapp.App
import com.optimizely.ab.OptimizelyUserContext
import kotlinx.coroutines.launch

abstract class BaseBottomSheet<B : ViewDataBinding, VM : BaseViewModel>(val viewModelClass: Class<*>) : BottomSheetDialogFragment() {
    @get:LayoutRes abstract val layoutId: Int
    @JvmField var binding: B? = null
    lateinit var viewModel: VM
    // getBinding()/getViewModel() as the decompiled callers name the properties
    fun getBinding(): B? = binding
    @JvmName("viewModelOf") fun getViewModel(): VM = viewModel
    abstract fun setupViews()

    fun runDelayed(delayMillis: Long, action: () -> Unit) {
        // Launched in the fragment's lifecycle scope, so the action is dropped if the sheet is
        // destroyed before the delay ends.
        lifecycleScope.launch(block = DelayedCallbackCoroutine(delayMillis, action))
    }
    fun withOptimizelyClient(callback: (OptimizelyUserContext) -> Unit) {
        ((activity?.application as? App)?.optimizelyClient)?.let(callback)
    }
    /**
     * The sheet's view model comes from the app's view model map (the host activity's component),
     * as a Hilt fragment's does; sheets that hold their own component override this.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (activity as? androidx.activity.ComponentActivity)?.takeIf { it is dagger.hilt.internal.GeneratedComponentManager<*> }?.let {
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(it, super.defaultViewModelProviderFactory)
        } ?: super.defaultViewModelProviderFactory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        val provider = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )
        val modelClass = viewModelClass.kotlin
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        @Suppress("UNCHECKED_CAST")
        viewModel = provider[
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            modelClass as KClass<ViewModel>
        ] as VM
        binding?.setVariable(BR.viewModel, viewModel)
        super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        return binding?.root
    }
    fun showFragment(manager: FragmentManager) {
        // The tag is the subclass's simple name, so a subclass named FilterSheet is shown under
        // the tag "FilterSheet".
        super.show(manager, this.javaClass.simpleName)
    }
}
