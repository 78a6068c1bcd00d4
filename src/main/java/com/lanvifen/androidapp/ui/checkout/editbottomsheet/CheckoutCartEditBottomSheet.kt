/*
 * Shows a bottom sheet for editing the checkout's cart lines, opened with navigation arguments
 * whose state carries an optional Checkout. setupViews starts two view-model-scope coroutines, one
 * binding the sheet to that checkout and one feeding the cart adapter, then wires the done,
 * continue and error-view actions and observes checkoutData, loadingState and messages. When the
 * argument holds a checkout, it is written into checkoutData, which the observer registered just
 * before will receive. A "cart_size" result from the back stack entry's saved state is observed
 * separately in onViewCreated.
 */
package com.lanvifen.androidapp.ui.checkout.editbottomsheet

import androidx.navigation.fragment.NavHostFragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import binders.BindingAction
import app.bridge.FunctionObserver
import app.coroutine.asLaunchBlock
import com.lanvifen.androidapp.ui.cart.binding
import com.lanvifen.androidapp.ui.cart.continueButton
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizePreviousData
import cart.callbacks.CartItemAdapter
import app.checkout2.CheckoutCartEditBottomSheetArgs
import app.checkout2.CheckoutCartEditLambda as CheckoutCartEditHandler
import app.checkout2.CheckoutCartEditObserver
import app.checkout2.CheckoutViewModel as CheckoutCartEditViewModel
import app.checkout2.CheckoutCartLabelsCoroutine
import app.checkout2.CheckoutCartViewBindCoroutine
import app.checkout2.CheckoutSheetClearAction
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CartCheckoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.dialog.DialogUtils
import app.util.view.setOnSafeClickListener
import handlers.MessageHandler
import kotlinx.coroutines.launch
import observers.LambdaObserver
import widget.ButtonClickListener

@AndroidEntryPoint
class CheckoutCartEditBottomSheet :
    BaseBottomSheet<CartCheckoutBinding, CheckoutCartEditViewModel>(CheckoutCartEditViewModel::class.java),
    dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's fragment plumbing (what its processor would write): the view model comes from the
    // fragment component's factory, as on the other screens.
    private val componentManager by lazy { dagger.hilt.android.internal.managers.FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    @JvmField val cartAdapter = CartItemAdapter(::dispatch)

    /**
     * navArgs reads the fragment's arguments lazily on first access; reading it while the fragment
     * has no arguments throws.
     */
    private val args: CheckoutCartEditBottomSheetArgs by navArgs()

    override val layoutId get() = 2131558520

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the fragment's theme; DialogUtils.setup receives the dialog before it is
        // returned.
        val dialog = SheetDialog(requireContext(), theme)
        DialogUtils.setup(dialog)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reacts to a "cart_size" result stored in the current back stack entry's saved state, only
        // while the view exists.
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData<CartSizePreviousData>("cart_size")
            ?.observe(viewLifecycleOwner, LambdaObserver(CheckoutCartEditHandler(this, 0)))
    }

    override fun setupViews() {
        // state is read once here, and args.state is read again below for the checkout value.
        val state = args.state
        // This runs in viewModelScope, so it keeps going after the sheet's view is gone, until the
        // view model is cleared.
        viewModel.viewModelScope.launch(
            block = CheckoutCartViewBindCoroutine(this, state.checkout, null).asLaunchBlock()
        )

        (binding as CartCheckoutBinding?)?.let {
            // Nothing is set up when itemList is null; the labels coroutine is launched before the
            // adapter is attached.
            it.itemList?.apply {
                viewModel.viewModelScope.launch(
                    block = CheckoutCartLabelsCoroutine(cartAdapter, this@CheckoutCartEditBottomSheet, null).asLaunchBlock()
                )
                adapter = cartAdapter
            }
        }

        (binding as CartCheckoutBinding?)?.run {
            // Done and continue share CheckoutSheetClearAction with different indexes; continue is
            // also wrapped in a ButtonClickListener.
            buttonDone.setOnSafeClickListener(CheckoutSheetClearAction(this@CheckoutCartEditBottomSheet, 0))
            val continueAction = CheckoutSheetClearAction(this@CheckoutCartEditBottomSheet, 1)
            cartView.binding.continueButton.setOnSafeClickListener(ButtonClickListener(0, continueAction))
            // Inside run, this is the binding, so the error view's listener is a BindingAction
            // over it.
            errorView.setListener(BindingAction(this, 22))
        }

        (viewModel as CheckoutCartEditViewModel).let {
            // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so these
            // observers last until the fragment is destroyed rather than until its view is.
            it.checkoutData.observe(this, FunctionObserver(3, CheckoutCartEditObserver(this, 0)))
            it.loadingState.observe(this, FunctionObserver(3, CheckoutCartEditObserver(this, 1)))
            it.messages.observe(this, FunctionObserver(3, MessageHandler(8, this, it)))
        }

        // Skipped when the argument holds no checkout; otherwise, setting value hands it to the
        // checkoutData observer above once the sheet is at least started.
        args.state.checkout?.let { checkout ->
            (viewModel as CheckoutCartEditViewModel).checkoutData.value = checkout
        }
    }

    /** The navigation arguments, for the sheet's Java coroutines. */
    fun getSheetArgs(): CheckoutCartEditBottomSheetArgs = args

    /** Runs [action] on the main thread while the sheet is attached (CheckoutSheetAction's steps). */
    fun runAction(action: () -> Unit) {
        // When the sheet is detached, activity is null and nothing runs; on the main thread
        // runOnUiThread runs action at once, and from other threads it posts it.
        activity?.runOnUiThread(action)
    }

    /** The cart rows' events, handled as the sheet's dispatch (EventDispatchFunction kind 6). */
    fun dispatch(event: app.productlisting.CartEvent) {
        // Each event goes to a new EventDispatchFunction, built from the sheet, its class, and
        // this method's name and JVM signature, which is then invoked with the event.
        cart.callbacks.EventDispatchFunction(
            1, this, CheckoutCartEditBottomSheet::class.java, "dispatch", "dispatch(Lapp/productlisting/CartEvent;)V", 0, 6
        ).invoke(event)
    }
}
