/*
 * Shows a product picture screen as a Hilt-injected fragment. The component manager is created
 * lazily and shared, and the fragment's context and layout inflater are wrapped so that views
 * resolve dependencies through it. Injection happens once, on the first onAttach. initViews then
 * copies the image URL, image list and position from the arguments into the view model's
 * observable fields and wires the close button.
 */
package app.pdp.actions

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.databinding.ImageBinding
import app.ui.adapters2.ObservableStateHolder
import app.ui.base.BaseFragment2
import app.ui.click.ClickDispatcher
import com.lanvifen.androidapp.ui.picture.PictureState

class PictureFragment2 : BaseFragment2<ImageBinding, ObservableStateHolder>(ObservableStateHolder::class.java), dagger.hilt.internal.GeneratedComponentManager<Any> {
    /**
     * Wraps the host context; initializeComponentContext builds it once and getContext returns it.
     */
    var componentContext: android.content.ContextWrapper? = null
    var disableGetContextFix = false
    /**
     * generatedComponent reads this outside the lock, so it is volatile to make a manager created
     * on one thread visible to the others.
     */
    @Volatile
    var componentManager: dagger.hilt.android.internal.managers.FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Set on the first onAttach so that the other onAttach overload does not inject again.
     */
    var injected = false

    override fun getLayoutResId(): Int = com.lanvifen.androidapp.R.layout.fragment_product_detail_image

    override fun getContext(): Context? {
        // Without a host, null is returned unless the fix flag is disabled, in which case the
        // stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The generated component must be this fragment's injector
            generatedComponent() as PictureFragmentInjector
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Inflated views get a context that wraps this fragment, so they can reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        arguments?.let {
            // Missing keys give null for the strings and the list, and 0 for the position.
            binding?.viewModel?.imageUrl?.set(it.getString("imagerUrl"))
            binding?.viewModel?.picture?.set(PictureState(pictures = it.getStringArrayList("imageList"), position = it.getInt("position")))
        }

        binding?.close?.setOnClickListener(ClickDispatcher(this, 14))
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Throws if the fragment is attached again to an activity other than the one its stored
        // context belongs to.
        dagger.hilt.internal.Preconditions.checkState(
            context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The generated component must be this fragment's injector
            generatedComponent() as PictureFragmentInjector
        }
    }
}
