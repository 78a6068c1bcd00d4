/*
 * Shows a product's name, description and toolbar title in a bottom-sheet dialog, which setupViews
 * fills from navigation arguments. The other members tie the fragment into Hilt. The first
 * onAttach checks the host activity and fetches the fragment component. getContext and
 * onGetLayoutInflater hand out context wrappers built around this fragment. componentManager and
 * injected are set together, and only once, by initComponentManager.
 */
package com.lanvifen.androidapp.ui.pdp.description

import com.lanvifen.androidapp.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.databinding.ToolbarBinding
import app.pdp.description.ProductDetailDescriptionBottomSheetFragmentArgs as ProductDetailDescriptionBottomSheetArgs
import app.pdp.description.ToolbarModel as ProductDetailDescriptionBottomSheetViewModel
import descriptionsheet.ProductDetailDescriptionInjector
import dialogs.DialogShowListener
import helpers.FragmentAction
import androidx.navigation.NavArgsLazy
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ProductDetailDescriptionBottomSheetFragment :
    BaseBottomSheet<ToolbarBinding, ProductDetailDescriptionBottomSheetViewModel>(ProductDetailDescriptionBottomSheetViewModel::class.java),
    GeneratedComponentManager<Any> {
    var componentManager: ContextWrapper? = null
    /**
     * Decides what getContext returns once the base context is gone: when true it still returns
     * the stored wrapper, and when false it returns null.
     */
    var injected = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has published.
     */
    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    val componentManagerLock: Any = Any()

    var injectedOnAttach = false

    /**
     * Parsed from requireArguments() on the first read of args.value, and that read throws if the
     * fragment has no arguments.
     */
    val args = NavArgsLazy(ProductDetailDescriptionBottomSheetArgs::class) { requireArguments() }

    override val layoutId: Int
        get() = R.layout.fragment_product_detail_description_bottom_sheet

    /**
     * Lets Hilt build view models requested through the default factory, with the base factory as
     * the fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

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
        // Throws IllegalStateException when a wrapper already exists but was built for another
        // activity, meaning this instance is being attached to a second host.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        // Whichever overload runs first does the lookup, and the flag stops the other from
        // repeating it within one attach.
        if (!injectedOnAttach) {
            injectedOnAttach = true
            // The component has to be this fragment's injector
            generatedComponent() as ProductDetailDescriptionInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injectedOnAttach) {
            injectedOnAttach = true
            // The component has to be this fragment's injector
            generatedComponent() as ProductDetailDescriptionInjector
        }
    }

    fun initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking means the manager is created at most once even under races, and later
     * calls skip the lock.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val clone: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning leaves the base inflater untouched, while views inflated for this fragment get a
        // context wrapped around it.
        return clone.cloneInContext(FragmentComponentManager.createContextWrapper(clone, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = BottomSheetDialog(this.requireContext(), theme)
        dialog.setOnShowListener(DialogShowListener(2))
        return dialog
    }

    /**
     * Any of the three state strings may be null, which leaves that view's text empty; with no
     * binding, nothing is set.
     */
    override fun setupViews() {
        // Set the product name
        binding?.subtitleView?.text = args.value.state.productName
        // Set the description
        binding?.titleView?.text = args.value.state.description
        // Set up the toolbar
        binding?.toolbar?.apply {
            setTitle(args.value.state.toolbarTitle)
            setCloseCallback(FragmentAction(this@ProductDetailDescriptionBottomSheetFragment, 25))
        }
    }
}
