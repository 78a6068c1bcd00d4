/*
 * Shows a product's ingredient description in a bottom sheet and wires the fragment into Hilt by
 * hand. Attaching builds one context wrapper and requests the fragment component once. getContext,
 * the layout inflater and the ViewModel factory then hand out that wrapper or Hilt's factory, so
 * views and the ViewModel resolve through the same component. setupViews reads the navigation
 * argument state, starts the ingredient load in the ViewModel's scope, fills the title and binds
 * the close button.
 */
package com.lanvifen.androidapp.ui.pdp.ingredients

import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.lanvifen.androidapp.R
import app.ui.base.BaseBottomSheet
import app.databinding.ItemBannerBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import ingredientssheet.ProductDetailIngredientsInjector
import dagger.hilt.internal.Preconditions
import app.pdp.actions.ProductDetailIngredientsBottomSheetFragmentArgs
import app.pdp.text.ProductTextViewModel as VideoItemViewModel
import kotlinx.coroutines.launch
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener as setOnDelayedClickListener

class ProductDetailIngredientsBottomSheetFragment : BaseBottomSheet<ItemBannerBinding, VideoItemViewModel>(VideoItemViewModel::class.java), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    override val layoutId: Int get() = R.layout.fragment_product_detail_ingredients_bottom_sheet

    private val args: ProductDetailIngredientsBottomSheetFragmentArgs by navArgs()

    /**
     * Before attach, super.getContext() is null, so null is returned unless the fix is disabled.
     * Otherwise the component wrapper is returned, built on first use, instead of the raw host
     * context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking means only the first caller under the lock creates the manager, and
     * every later call reuses it.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both onAttach overloads run this step, and the injected flag limits the component
        // request to one per instance. The cast throws ClassCastException if the component is not
        // that injector type.
        if (!injected) {
            injected = true
            generatedComponent() as ProductDetailIngredientsInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun setupViews() {
        // A sheet opened without a product pops the back stack. The lines below still run, and the
        // null-safe let skips the title step.
        if (args.state.product == null) {
            NavHostFragment.findNavController(this).popBackStack()
        }
        viewModel.viewModelScope.launch {
            loadIngredients(binding = binding)
        }

        // Set the description from the arguments
        args.state.product?.let { productIngredient ->
            (binding as ItemBannerBinding?)?.title?.text = productIngredient.ingredientDescription
        }

        (binding as ItemBannerBinding?)?.closeButton?.setOnDelayedClickListener(500L, action = {
            dismiss()
        })
    }

    /**
     * The body runs only while componentContext is null, so the wrapper and the fix flag are both
     * fixed by the first call, and a later context change is not picked up here.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A second attach must come from the activity that the existing wrapper was built on;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ProductDetailIngredientsInjector
        }
    }
}
