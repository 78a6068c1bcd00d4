package app.ui.base

import V.F_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.n_2
import androidx.fragment.app.l0_2
import androidx.fragment.app.w_2
import com.google.firebase.crashlytics.internal.common.j_2

abstract class BaseFragment(mViewModelClass: Class<*>) : w_2() {
    val viewModelClass: Class<*> = mViewModelClass
    lateinit var viewModel: BaseViewModel
    var binding: n_2? = null
    @get:LayoutRes abstract val layoutId: Int
    abstract fun setupViews(savedInstanceState: Bundle?)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        // Runs after the view model is attached, so subclasses see a bound layout.
        setupViews(savedInstanceState)
        // Falls back to an empty view so a non-null View is always returned.
        return binding?.e ?: View(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Binding is null from here on; view callbacks must not use it after destruction.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        F_2.m(view, j_2(this, 15))
        super.onViewCreated(view, savedInstanceState)
    }
    fun showFragment(manager: l0_2) {
        // The tag is the subclass's simple name, so instances of one class share a tag.
        super.show(manager, this.javaClass.simpleName)
    }
}
