/*
 * Base for data-bound dialog fragments: onCreateView inflates the layout, fetches the view model
 * from the fragment's own store with the factory from appViewModelFactory, binds it into the
 * layout, and calls setupViews. The binding lives only from onCreateView to onDestroyView, which
 * clears it. onViewCreated pads the root view by the system bar insets.
 */
package app.ui.base

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanvifen.androidapp.BR
import kotlin.reflect.KClass

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel>(mViewModelClass: Class<*>) : DialogFragment() {
    val viewModelClass: Class<*> = mViewModelClass
    lateinit var viewModel: VM
    // getBinding()/getViewModel() as the decompiled callers name the properties
    fun getBinding(): B? = binding
    @JvmName("viewModelOf") fun getViewModel(): VM = viewModel
    @JvmField var binding: B? = null
    @get:LayoutRes abstract val layoutId: Int
    /** Fragments without a component of their own take the activity's Hilt factory (the app's component), as BaseFragment2's do. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = appViewModelFactory(super.defaultViewModelProviderFactory)
    abstract fun setupViews(savedInstanceState: Bundle?)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        setupViews(savedInstanceState)
        // If the binding is missing, an empty View built on the activity is returned, so
        // onCreateView never yields null.
        return binding?.root ?: View(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released; code that reads binding after
        // this sees null.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // System bar and keyboard insets pad the view; a dialog's bars get dark icons.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(143)
            // Only the top and bottom padding follow the insets and replace the layout's own
            // values; for example, a 24px top bar and a 48px bottom bar give 24 top and 48 bottom,
            // with left and right unchanged.
            v.setPadding(v.paddingLeft, bars.top, v.paddingRight, bars.bottom)
            dialog?.window?.let { WindowInsetsControllerCompat(it, it.decorView).run { isAppearanceLightStatusBars = true; isAppearanceLightNavigationBars = true } }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        super.onViewCreated(view, savedInstanceState)
    }
    fun showFragment(manager: FragmentManager) {
        super.show(manager, this.javaClass.simpleName)
    }
}
