/*
 * Backs a bottom-sheet dialog that holds a recycler list and a clickable image for a product's
 * gift-card siblings. setupViews first starts GiftCardSheetLoader and then attaches a new
 * GiftCardAdapter to the recycler, storing it in adapter. Next it derives each sibling's amount
 * from its first color name and finally starts GiftCardSheetSetup; both coroutines run in the view
 * model's scope. Until adapter is stored, giftCardAdapter answers with throwaway adapters.
 * Attachment, context wrapping, the component lookup and the view-model factory follow the same
 * Hilt pattern as the other product-detail sheets.
 */
package com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet

import com.lanvifen.androidapp.R
import app.bridge.EventDispatchAdapter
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
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.databinding.ListPanelBinding
import app.pdp.giftcard.GiftCardAdapter
import giftcardsheet.GiftCardInjector
import app.pdp.giftcard.GiftCardSheetArgs
import app.pdp.giftcard.GiftCardSheetLoader
import giftcardsheet.GiftCardSheetSetup
import app.pdp.giftcard.GiftCardSheetViewModel
import app.dispatch.ViewHelpers
import kotlinx.coroutines.launch
import androidx.navigation.NavArgsLazy
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ProductDetailGiftCardBottomSheetFragment :
    BaseBottomSheet<ListPanelBinding, GiftCardSheetViewModel>(GiftCardSheetViewModel::class.java),
    GeneratedComponentManager<Any> {
    var componentManager: ContextWrapper? = null
    var injected = false

    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    /**
     * Null until setupViews stores the adapter it attached to the recycler.
     */
    var adapter: GiftCardAdapter? = null
    /** The loader launched first in setupViews runs at once, before the list's adapter is set: it fills one made here, and the setup's second load the list's own. */
    val giftCardAdapter: GiftCardAdapter get() = adapter ?: GiftCardAdapter(EventDispatchAdapter(this, EventDispatchAdapter.PDP_GIFT_CARD_SHEET))

    val componentManagerLock: Any = Any()

    var injectedOnAttach = false

    /**
     * Read lazily: the first args.value access parses requireArguments() and throws if no
     * arguments were passed.
     */
    val args = NavArgsLazy(GiftCardSheetArgs::class) { requireArguments() }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override val layoutId: Int
        get() = R.layout.fragment_product_detail_gift_card_bottom_sheet

    /**
     * Returns null only when the base context is gone and injected is false; otherwise it returns
     * the stored wrapper, creating it here if needed.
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
        // Fails with IllegalStateException if an existing wrapper belongs to a different activity
        // from the one now attaching.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        if (!injectedOnAttach) {
            injectedOnAttach = true
            // The component has to be this fragment's injector
            generatedComponent() as GiftCardInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        // Guards the lookup so that only the first onAttach overload to run performs it.
        if (!injectedOnAttach) {
            injectedOnAttach = true
            // The component has to be this fragment's injector
            generatedComponent() as GiftCardInjector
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
            // The second null check under the lock stops two threads from each creating a manager.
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
        return clone.cloneInContext(FragmentComponentManager.createContextWrapper(clone, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(this.requireContext(), theme)
        // Unlike the description and information sheets, no DialogShowListener is set; the dialog
        // is passed to ViewHelpers.clearOnShowListener instead.
        ViewHelpers.clearOnShowListener(dialog)
        return dialog
    }

    override fun setupViews() {
        // Started before adapter is stored, so any giftCardAdapter read made while adapter is
        // still null gets a new adapter that is not attached to the recycler.
        viewModel.viewModelScope.launch(block = GiftCardSheetLoader(this, null))
        // Initialize and setup the adapter for the giftcard recycler view
        adapter = GiftCardAdapter(EventDispatchAdapter(this, EventDispatchAdapter.PDP_GIFT_CARD_SHEET)).also {
            binding?.recycler?.apply {
                setAdapter(it)
                // Declares that adapter changes don't alter the RecyclerView's own size, so it can
                // skip relaying out itself.
                setHasFixedSize(true)
            }
        }
        // The amount is the first word of the first color name
        args.value.state.siblings?.forEach { model ->
            model.color?.names?.getOrNull(0)?.let {
                // The first space-separated word must parse as an Int: "50 Gold" gives amount 50,
                // while "Gold 50" throws NumberFormatException and ends setupViews before the
                // setup is launched. Siblings without a color or names keep their amount.
                model.amount = it.split(" ")[0].toInt()
            }
        }
        // Launched only after every sibling's amount is set and adapter is stored.
        viewModel.viewModelScope.launch(block = GiftCardSheetSetup(this, null))
        binding?.image?.setOnClickListener(ClickDispatcher(this, 23))
    }
}
