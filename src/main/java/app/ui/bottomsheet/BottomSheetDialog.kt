/*
 * Shows the sign-out button row as a Hilt-managed fragment with its own wrapped context and lazily
 * built component. On attach, ensureComponentContext wraps the host context and i() creates the
 * ComponentManager once under a lock, then requests its component. getContext and
 * onGetLayoutInflater hand out the wrapped context. setupViews colors the layout and attaches a
 * DialogClickListener with a tag to each clickable view.
 */
package app.ui.bottomsheet

import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bridge.EventDispatchAdapter
import app.databinding.ButtonRowBinding
import app.ui.base.BaseFragment
import dagger.hilt.internal.Preconditions as AccessTokenStore
import colors.ColorResolver
import com.lanvifen.androidapp.R
import android.content.ContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix as ContextUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch
import buttons.ButtonViewModel

class BottomSheetDialog : BaseFragment<ButtonRowBinding, ButtonViewModel>(ButtonViewModel::class.java), GeneratedComponentManager<Any> {
    /**
     * Built once by ensureComponentContext from super.getContext(). getContext returns this
     * wrapper instead of the host context.
     */
    var componentContext: ComponentContextWrapper? = null
    /**
     * Taken from ContextUtils.isFragmentGetContextFixDisabled. When true, getContext still returns
     * the wrapper after super.getContext() has become null.
     */
    var injected = false

    val componentLock = Any()

    /**
     * Volatile so the unlocked null check in i() sees a manager that another thread published.
     */
    @Volatile
    var generatedComponent: ComponentManager? = null

    /**
     * Ensures the component is requested only once, whichever onAttach overload runs first.
     */
    var injectedFlag = false

    /**
     * Must be assigned before the second button is clicked. Tag 1 in DialogClickListener invokes
     * it, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var listener: EventDispatchAdapter

    @Override
    override fun getContext(): Context? {
        if (super.getContext() == null && !injected) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    /**
     * Routes the default factory through DefaultViewModelFactories.getFragmentFactory and returns
     * that factory for this fragment's view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory)
    }

    @Override
    override fun getTheme(): Int = R.style.MyAppTheme

    @Override
    fun i(): Any {
        // Double-checked locking: the outer check skips the lock once a manager exists. The inner
        // check stops two threads that both saw null from creating two managers.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = ComponentManager(this)
                }
            }
        }
        val componentManager = generatedComponent
        return componentManager!!.generatedComponent()
    }

    override fun generatedComponent(): Any = i()

    override val layoutId: Int get() = R.layout.popup_signout

    @Override
    override fun setupViews(savedInstanceState: Bundle?) {
        viewModel.viewModelScope.launch {
        }

        (binding as ButtonRowBinding?)?.apply {
            // The color is resolved through the button layout's own context. When that context is
            // null, the background is left unchanged.
            buttonLayout?.apply {
                context?.apply {
                    setBackgroundColor(
                        ColorResolver.getColor(this, R.color.colorPrimary)
                    )
                }
            }
            // Tags choose the action in DialogClickListener: 0 for the whole layout, 1 for the
            // second button (which also notifies listener), and 2 for the first button.
            buttonLayout?.setOnClickListener(
                DialogClickListener(this@BottomSheetDialog, 0)
            )
            secondButton?.setOnClickListener(
                DialogClickListener(this@BottomSheetDialog, 1)
            )
            firstButton?.setOnClickListener(
                DialogClickListener(this@BottomSheetDialog, 2)
            )
        }
    }

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper is created before the component is requested, so getContext returns it from
        // here on.
        ensureComponentContext()
        if (!this.injectedFlag) {
            this.injectedFlag = true
            // Requested only on the first attach. The cast throws ClassCastException if the
            // component is not a DatabaseHolder.
            i() as DatabaseHolder
        }
    }

    @Override
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto the wrapped context, so views inflated for this fragment see
        // the component context.
        val cloned = inflater.cloneInContext(
            ComponentManager.createContextWrapper(inflater, this)
        )
        return cloned
    }

    fun ensureComponentContext() {
        if (this.componentContext == null) {
            val base = super.getContext()
            this.componentContext = ComponentManager.createContextWrapper(base, this)
            // Read only when the wrapper is first made. Later attaches keep that first value.
            this.injected = ContextUtils.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    @Override
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = this.componentContext
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity.
        // Otherwise checkArgument fails with the message below.
        val unwrapped = context == null || ComponentManager.findActivity(context) === activity
        AccessTokenStore.checkArgument(
            unwrapped,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        if (!this.injectedFlag) {
            this.injectedFlag = true
            i() as DatabaseHolder
        }
    }
}
