/*
 * Bottom sheet that lists the size variations of one cart item and returns the chosen one to the
 * previous screen. The item and the edit flag come from navigation arguments through viewModel3;
 * the current variation id seeds viewModel.selectedVariationId. Load and observe coroutines run in
 * viewModelScope while the adapter shows the list. Picking a variation stores its id and calls
 * dismiss, which writes CartSizePreviousData under "cart_size" into the previous back-stack
 * entry's saved state before closing. Hilt injection is wired by hand as in the other fragments: a
 * wrapped context, and a component built once on attach.
 */
package com.lanvifen.androidapp.ui.cart.sizeBottomSheet

import com.lanvifen.androidapp.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBottomSheet
import cartsize.CartSizeEntryPoint
import cartsize.CartSizeLoadCoroutine
import cartsize.CartSizeObserveCoroutine
import cartsize.CartSizeStateViewModel
import cartsize.CartSizeViewModel
import cart.callbacks.VariationSelectedEvent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.databinding.IconListItemBinding as LayoutIconListItemBinding
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener
import coil.load
import kotlinx.coroutines.launch
import app.productlisting.CartEvent
import search.SearchResultsAdapter

class CartSizeBottomSheet : BaseBottomSheet<LayoutIconListItemBinding, CartSizeViewModel>(
    CartSizeViewModel::class.java), GeneratedComponentManager<Any> {
    var contextWrapper: ContextWrapper? = null
    var contextFixDisabled = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    override val layoutId: Int
        get() = R.layout.fragment_cart_size_bottom_sheet

    /**
     * Read lazily from requireArguments on first access, so it must not be touched before the
     * arguments are set.
     */
    val viewModel3: CartSizeStateViewModel by NavArgsLazy(CartSizeStateViewModel::class) { requireArguments() }


    override fun setupViews() {

        // A missing variation id becomes "", so the view model never holds null.
        val productVariant = viewModel3.state.cartItem.variationIdentifier ?: ""
        viewModel.selectedVariationId = productVariant

        // The load coroutine starts before the adapter is attached. The adapter itself already
        // exists because it is created during construction.
        viewModel.viewModelScope.launch(block = CartSizeLoadCoroutine(this, null))
        binding?.itemList?.let {
            it.adapter = adapter
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL).apply { ContextCompat.getDrawable(it.context, R.drawable.line_divider)?.let(::setDrawable) })
        }
        viewModel.viewModelScope.launch(block = CartSizeObserveCoroutine(this, null))

        binding?.iconImage?.setOnDebouncedClickListener(500L) { findNavController().popBackStack() }
        // In edit mode the content layout is hidden. Otherwise it is shown.
        binding?.contentLayout?.visibility = if (!viewModel3.state.isEdit) View.VISIBLE else View.GONE
        binding?.arrowImage?.let {
            val imageUrl = viewModel3.state.cartItem.imageUrl
            it.load(imageUrl)
        }
        binding?.titleText?.text = viewModel3.state.cartItem.name


    }

    /**
     * Writes the result before super.dismiss so the previous screen can read it when it resumes.
     * If there is no previous entry, the safe calls skip the write.
     */
    override fun dismiss() {
        // Hands the selection back to the previous screen
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "cart_size",
            CartSizePreviousData(
                viewModel3.state.cartItem,
                viewModel.selectedVariationId
            )
        )

        super.dismiss()
    }

    override fun getContext(): Context? {
        // With the fix enabled, a detached sheet reports no context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking on componentManagerLock ensures at most one FragmentComponentManager
     * per sheet.
     */
    override fun generatedComponent(): Any {
        // Lazily creates the component manager once, guarded by the lock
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
        // Both onAttach overloads reach this point, so the flag keeps injection to one run.
        if (!injected) {
            injected = true
            (generatedComponent() as CartSizeEntryPoint).javaClass
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated here get the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Attaching a second time to a different activity throws. A first attach passes because
        // the wrapper is still null.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as CartSizeEntryPoint).javaClass
        }
    }

    /**
     * Built during construction with dispatch as its callback, so it exists before setupViews
     * runs.
     */
    val adapter: SearchResultsAdapter = SearchResultsAdapter(::dispatch)

    /** A chosen size becomes the selection handed back on dismiss. */
    private fun dispatch(event: CartEvent) {
        // Any other event is ignored.
        if (event is VariationSelectedEvent) {
            // A variation without an identifier is stored as "", then dismiss reports that value.
            viewModel.selectedVariationId = event.variationModel.identifier ?: ""
            dismiss()
        }
    }

}
