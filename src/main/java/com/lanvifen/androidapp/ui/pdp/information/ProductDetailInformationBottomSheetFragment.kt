/*
 * Shows a product's information in a bottom-sheet dialog, or leaves at once when the navigation
 * arguments carry no product. When a product is present, setupViews calls trackScreenView through
 * the analytics helper of the layout's bound model. It then starts ProductInfoLoader in the view
 * model's scope and wires the icon image's click. Hilt integration matches the other sheets: the
 * first onAttach validates the host and fetches the fragment component, and getContext returns a
 * wrapper that initComponentManager builds once.
 */
package com.lanvifen.androidapp.ui.pdp.information

import com.lanvifen.androidapp.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.internal.Preconditions
import app.ui.click.ClickDispatcher
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.databinding.CareInstructionsBinding
import dialogs.DialogShowListener
import app.pdp.support.LocalizedAnalyticsViewModel as ProductDetailInfoBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import app.pdp.support.ProductDetailInformationBottomSheetFragmentArgs
import app.pdp.support.ProductInfoLoader
import informationsheet.ProductInformationInjector
import kotlinx.coroutines.launch
import androidx.navigation.NavArgsLazy
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ProductDetailInformationBottomSheetFragment :
    BaseBottomSheet<CareInstructionsBinding, ProductDetailInfoBottomSheetViewModel>(ProductDetailInfoBottomSheetViewModel::class.java),
    GeneratedComponentManager<Any> {

    /**
     * Built on first need by initComponentManager and returned by getContext; onAttach compares
     * its activity with the new host.
     */
    var componentManager: ContextWrapper? = null
    var injected = false

    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    val componentManagerLock: Any = Any()

    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens once per
     * instance.
     */
    var injectedOnAttach = false

    val args = NavArgsLazy(ProductDetailInformationBottomSheetFragmentArgs::class) { requireArguments() }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override val layoutId: Int
        get() = R.layout.fragment_product_detail_information_bottom_sheet

    /**
     * With no base context, injected decides between returning null and returning the wrapper kept
     * from earlier.
     */
    override fun getContext(): Context? {
        if ((super.getContext() == null) && (!this.injected)) {
            return null
        }
        initComponentManager()
        return this.componentManager
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = this.componentManager
        // Rejects reuse across activities: an existing wrapper must resolve to the activity now
        // attaching, or IllegalStateException is thrown.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        if (!injectedOnAttach) {
            injectedOnAttach = true
            // The component has to be this fragment's injector
            generatedComponent() as ProductInformationInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injectedOnAttach) {
            injectedOnAttach = true
            // The component has to be this fragment's injector
            generatedComponent() as ProductInformationInjector
        }
    }

    fun initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        // The component itself comes from the manager; this method only ensures a single manager
        // per fragment.
        return generatedComponentManager!!.generatedComponent()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val clone: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone gets a Hilt wrapper context, leaving the inflater from the base class
        // unchanged.
        return clone.cloneInContext(FragmentComponentManager.createContextWrapper(clone, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = BottomSheetDialog(this.requireContext(), theme)
        // The description sheet passes 2 here; the constant is handed to DialogShowListener
        // unchanged.
        dialog.setOnShowListener(DialogShowListener(3))
        return dialog
    }

    override fun setupViews() {
        if (args.value.state.product == null) {
            // Without a product there is nothing to show, so the sheet pops the back stack and
            // skips analytics, loading and click wiring.
            NavHostFragment.findNavController(this).popBackStack()
            return
        }
        // Log the product information screen view
        binding?.viewModel?.analyticsHelper?.also {
            it.trackScreenView("ProductInfo_Page", "ProductInfo_Page")
        }
        // launch needs a suspend block with a CoroutineScope receiver; the cast supplies that
        // type, and the suppression silences the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = ProductInfoLoader(this, null) as suspend CoroutineScope.() -> Unit)
        binding?.iconImage?.setOnClickListener(ClickDispatcher(this, 24))
    }
}

/** The view model bound to the product information layout (the binding's mModel variable). */
val CareInstructionsBinding.viewModel: ProductDetailInfoBottomSheetViewModel? get() = mModel
