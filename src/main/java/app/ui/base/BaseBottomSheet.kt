package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.n_2
import androidx.fragment.app.l0_2
import androidx.lifecycle.lifecycleScope
import com.lanvifen.androidapp.App
import com.optimizely.ab.e_2
import kotlinx.coroutines.launch

abstract class BaseBottomSheet(val viewModelClass: Class<*>) : O5.h() {
    @get:LayoutRes abstract val layoutId: Int
    var binding: n_2? = null
    lateinit var viewModel: BaseViewModel
    abstract fun setupViews()
    fun runDelayed(delayMillis: Long, action: () -> Unit) {
        // Tied to lifecycleScope, so the action is dropped once the lifecycle is destroyed.
        lifecycleScope.launch(block = DelayedCallbackCoroutine(delayMillis, action))
    }
    fun withOptimizelyClient(callback: (e_2) -> Unit) {
        ((activity?.application as? App)?.optimizelyClient)?.let(callback)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = androidx.databinding.f_2.b(inflater, layoutId, container, false)
        val provider = dc.h(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )
        val modelClass = viewModelClass.kotlin
        // Local and anonymous classes give a null name and throw.
        val canonicalName = X3.f_2.j(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.d(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        ) as BaseViewModel
        binding?.u(viewModel)
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the view model is attached to the binding.
        setupViews()
        return binding?.e
    }
    fun showFragment(manager: l0_2) {
        // The tag is the subclass's simple name, so sheets of one class share a tag.
        super.show(manager, this.javaClass.simpleName)
    }
}
