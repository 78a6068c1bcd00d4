/*
 * Builds the checkout screen: on setup it tracks a screen view, starts view model coroutines,
 * attaches adapters to the cart, shipping and payment lists, and registers observers on the view
 * model's live data, each bound to viewLifecycleOwner. Click listeners on the checkout form, the
 * code views, the error view and the edit button hand taps to helper classes. The public suspend
 * and plain functions near the end are what those helpers call back into. A tapped cart row goes
 * through dispatch to sendCheckoutCartEditItemEvent, and a Boolean under "checkout_cart_edit" in
 * the back stack entry's saved state is observed in onViewCreated.
 */
package com.lanvifen.androidapp.ui.checkout

import app.checkout.CartItemWrapper
import app.checkout.options.DispatchAction
import androidx.navigation.fragment.NavHostFragment

import app.checkout.options.DispatchAction as EditClickAction
import app.ui.adapters2.StringAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import core.Requests as ActionRunner
import app.bridge.FunctionObserver
import app.bridge.HiltFragmentBase
import app.bridge.ActionCallback as ViewClickAction
import app.checkout.CheckoutCodeCallback
import app.checkout.CheckoutFragmentHandler
import app.checkout.CheckoutLaunchAction
import app.checkout.CheckoutObserver
import app.checkout.CheckoutResultHandler
import app.checkout.CheckoutScopeBlock
import app.checkout.CheckoutDiscountUiUpdate
import app.checkout.CheckoutSuspendBlock
import app.checkout.FreeShippingIngridUpdate
import app.checkout.klarnaCheckoutCoroutine
import com.lanvifen.androidapp.data.model.Checkout
import app.checkout.CheckoutViewModel
import com.selviren.mobile.sdk.api.checkout.KlarnaCheckoutView
import com.lanvifen.androidapp.data.model.diff.GiftCardItemDiffCallback
import com.lanvifen.androidapp.data.model.diff.StringDiffCallback
import com.lanvifen.androidapp.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CheckoutBinding
import app.util.view.setOnDelayedClickListener
import app.util.view.setOnSafeClickListener
import app.checkout.GiftCardPaymentsAdapter as ItemAdapter
import kotlinx.coroutines.launch
import app.productlisting.ActionDispatcher as RegionSelectAction
import app.auth.AuthViewModel as MainViewModel
import search.SearchResultsAdapter
import app.util.ContextUtils
import app.ui.listeners.RegionSelectAction as FormClickListener

@AndroidEntryPoint
class CheckoutFragment : HiltFragmentBase<CheckoutBinding, CheckoutViewModel>(5) {

    /**
     * Shipping list adapter; its rows call back into dispatch, which acts only on CartItemWrapper
     * events.
     */
    val dispatchAdapter = SearchResultsAdapter(::dispatch, 0)
    /**
     * Assigned in initViews before it is set on cartList; reading it before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stringAdapter: StringAdapter
    /**
     * Nullable: onResume and onDestroy reach it only through safe calls, and klarnaSdkView exposes
     * it read-only.
     */
    var klarnaView: KlarnaCheckoutView? = null
    /**
     * Payment list adapter, created with empty small and large labels.
     */
    val giftCardAdapter = ItemAdapter(GiftCardItemDiffCallback()).apply {
        smallLabel = ""
        largeLabel = ""
    }

    override fun getLayoutResId(): Int {
        return 2131558519
    }

    /**
     * Runs the setup in order: tracking, coroutine starts, adapters, observers, click listeners,
     * then a checkout launch action. Because every binding access goes through a safe cast, each
     * binding-based step is skipped silently when binding is null.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        (binding as CheckoutBinding?)
            ?.viewModel
            ?.analytics
            ?.trackScreenView("Checkout_Page", "Checkout_Page")

        // The view model is itself the coroutine scope here
        (binding as CheckoutBinding?)?.viewModel?.let {
            it.launch(block = CheckoutSuspendBlock(this, null))
        }
        // A new adapter is built on each initViews call, so a recreated view never reuses the
        // previous one.
        stringAdapter = StringAdapter(StringDiffCallback(), 3)
        (binding as CheckoutBinding?)?.cartList?.let {
            it.adapter = stringAdapter
            ContextUtils.setOverScroll(it, 2131166157)
        }

        (binding as CheckoutBinding?)?.shippingList?.adapter = dispatchAdapter
        (binding as CheckoutBinding?)?.paymentList?.adapter = giftCardAdapter

        // Launched in viewModelScope, so this coroutine outlives the view and is cancelled only
        // when the view model is cleared.
        viewModel.viewModelScope.launch(block = CheckoutScopeBlock(this, null))

        val checkoutViewModel = viewModel as CheckoutViewModel
        // These observers, like the ones below, use viewLifecycleOwner and are removed when the
        // view is destroyed.
        checkoutViewModel.checkoutState.observe(
            viewLifecycleOwner, FunctionObserver(3, CheckoutObserver(this, checkoutViewModel, 0))
        )
        checkoutViewModel.shippingUpdating.observe(
            viewLifecycleOwner, FunctionObserver(3, CheckoutResultHandler(this, 0))
        )
        checkoutViewModel.snackbarEvents.observe(
            viewLifecycleOwner, FunctionObserver(3, CheckoutObserver(this, checkoutViewModel, 1))
        )
        checkoutViewModel.giftCardEvents.observe(
            viewLifecycleOwner, FunctionObserver(3, CheckoutObserver(this, checkoutViewModel, 2))
        )
        checkoutViewModel.ordererErrorEvents.observe(
            viewLifecycleOwner, FunctionObserver(3, CheckoutObserver(this, checkoutViewModel, 3))
        )
        checkoutViewModel.paymentLiveData.observe(
            viewLifecycleOwner, FunctionObserver(3, CheckoutResultHandler(this, 1))
        )
        checkoutViewModel.errorEvents.observe(
            viewLifecycleOwner, FunctionObserver(3, CheckoutResultHandler(this, 2))
        )
        checkoutViewModel.orderLiveData.observe(
            viewLifecycleOwner, FunctionObserver(3, CheckoutResultHandler(this, 3))
        )
        (binding as CheckoutBinding?)?.viewModel?.receiptLiveData?.observe(
            viewLifecycleOwner, FunctionObserver(9, CheckoutFragmentHandler(this, 0))
        )
        (binding as CheckoutBinding?)?.viewModel?.shippingLiveData?.observe(
            viewLifecycleOwner, FunctionObserver(9, CheckoutFragmentHandler(this, 2))
        )
        // The safe cast means that under any other host activity the pendingState observer is simply
        // not registered.
        val mainActivity = requireActivity() as? MainActivity
        if (mainActivity != null) {
            (mainActivity.viewModel as MainViewModel?)?.pendingState?.observe(
                viewLifecycleOwner, FunctionObserver(9, CheckoutFragmentHandler(this, 3))
            )
        }
        (binding as CheckoutBinding?)?.let { checkoutBinding ->
            checkoutBinding.checkoutForm?.let { checkoutForm ->
                val shippingRegionSelection = RegionSelectAction(8, this, checkoutForm)
                // All four state and region views share one RegionSelectAction instance, each
                // wrapped with a different index.
                checkoutForm.binding.run {
                    billingStateRegionRoot.setOnSafeClickListener(FormClickListener(shippingRegionSelection, 0))
                    billingStateRegion.setOnSafeClickListener(FormClickListener(shippingRegionSelection, 1))
                    alternativeStateRegionRoot.setOnSafeClickListener(FormClickListener(shippingRegionSelection, 2))
                    alternativeStateRegion.setOnSafeClickListener(FormClickListener(shippingRegionSelection, 3))
                }

                val placeOrderHandler = CheckoutFragmentHandler(this, 4)
                // Unlike the other buttons, place order is wired through setOnDelayedClickListener
                // with a 3000 ms argument, via a ViewClickAction that wraps the form and
                // placeOrderHandler.
                checkoutForm.binding.placeOrder.setOnDelayedClickListener(
                    3000L,
                    ViewClickAction(21, checkoutForm, placeOrderHandler)
                )
            }
        }

        (binding as CheckoutBinding?)?.viewModel?.progressVisibleLiveData?.observe(
            viewLifecycleOwner, FunctionObserver(9, CheckoutFragmentHandler(this, 5))
        )

        (binding as CheckoutBinding?)?.run {
            // Inside run, this is the binding, so each CheckoutCodeCallback receives the
            // CheckoutBinding and not the fragment; the edit button's action gets both through
            // this@CheckoutFragment.
            discountCodeView.setDiscountCodeRemoveListener(CheckoutCodeCallback(this, 2))
            discountCodeView.setSubmitClickListener(CheckoutCodeCallback(this, 3))
            giftCardCodeView.setGiftCardRemoveListener(CheckoutCodeCallback(this, 4))
            giftCardCodeView.setSubmitClickListener(CheckoutCodeCallback(this, 0))
            errorView.setListener(CheckoutCodeCallback(this, 1))
            editButton.setOnSafeClickListener(EditClickAction(19, this@CheckoutFragment, this))
        }

        // Same launch as sendCheckoutEvent, but it takes the fragment's viewModel directly instead
        // of binding.viewModel, so it still runs when binding is null.
        ActionRunner.launchAll(listOf(CheckoutLaunchAction(viewModel as CheckoutViewModel, 1)))
    }

    // What the checkout's helpers call on the screen: each hands on to its helper class.
    val klarnaSdkView get() = klarnaView
    /**
     * The cast to Pair<String, Checkout> is unchecked because of erasure; a pair holding other
     * types fails only when its elements are read, not here.
     */
    suspend fun handleDiscountMessagesAndUi(pair: Pair<*, *>) = CheckoutDiscountUiUpdate(this, pair as Pair<String, Checkout>).invoke()
    suspend fun handleIngridFreeShipping(pair: Pair<*, *>, viewModel: CheckoutViewModel) =
        FreeShippingIngridUpdate(this, pair as Pair<String, Checkout>, viewModel).invoke()
    suspend fun openKlarnaCheckout(snippet: String?) = klarnaCheckoutCoroutine(this, snippet)
    fun sendCheckoutCartEditItemEvent(item: CartItemWrapper) = DispatchAction(20, item, this).invoke()

    /**
     * Does nothing when binding or its viewModel is null.
     */
    fun sendCheckoutEvent() {
        (binding as CheckoutBinding?)?.viewModel?.let {
            ActionRunner.launchAll(listOf(CheckoutLaunchAction(it, 1)))
        }
    }

    /**
     * loading is reset to false on every pause, before super.onPause runs.
     */
    override fun onPause() {
        (viewModel as CheckoutViewModel).loading = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, and only when a Klarna view has been set.
        klarnaView?.b()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and only when a Klarna view has been set.
        klarnaView?.c()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so it stops when the view is destroyed; the key must
        // match the one the edit flow writes.
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("checkout_cart_edit")
            ?.observe(viewLifecycleOwner, FunctionObserver(9, CheckoutFragmentHandler(this, 6)))
    }


    /** The cart-line rows' events: a tapped line opens the edit sheet for it. */
    fun dispatch(event: app.productlisting.CartEvent) {
        // Any other CartEvent is ignored.
        if (event is CartItemWrapper) {
            sendCheckoutCartEditItemEvent(event)
        }
    }
}
