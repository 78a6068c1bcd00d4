package com.lanvifen.androidapp.ui.pdp.addedToCartDialog

import com.lanvifen.androidapp.R
import app.pdp.addedtocart.AddedToCartDialogArgs
import app.pdp.addedtocart.DialogTouchListener
import app.pdp.addedtocart.LocalizedPresenter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileHeaderBinding as ProductModalHeaderBinding
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener as setOnDelayedClickListener
import kotlinx.coroutines.launch
import app.ui.base.DelayedRetryCoroutine
import kotlinx.coroutines.CoroutineScope
import app.pdp.addedtocart.AddedToCartAction
import app.pdp.addedtocart.AddedToCartBinder

@AndroidEntryPoint
class ProductDetailAddedToCardDialogFragment :
    BaseFragment<ProductModalHeaderBinding, LocalizedPresenter>(LocalizedPresenter::class.java) {

    /**
     * Navigation arguments for this dialog; the presenter is viewModel, and this only carries the state
     * passed in.
     */
    val viewModel4: AddedToCartDialogArgs by navArgs()

    override val layoutId get() = R.layout.fragment_product_detail_added_to_card_dialog

    override fun setupViews(savedInstanceState: Bundle?) {
        binding?.headerLayout?.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.added_to_cart_header))
            // Tapping the header closes the dialog.
            setOnClickListener { dialog?.dismiss() }
        }
        binding?.statsLayout?.setOnTouchListener(DialogTouchListener(this, requireContext()))

        // Clicks on the content are throttled to one per 500 ms
        binding?.statsLayout?.setOnDelayedClickListener(500L) {
            viewModel.onCartClicked()
        }

        // Loading runs in the presenter's scope, so it outlives this view's lifecycle rather than
        // being cancelled with it.
        viewModel.viewModelScope.launch {
            viewModel.load(viewModel4.state)
        }

        // This call is tied to the fragment's lifecycle and is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            viewModel.onDialogShown()
        }

        // The presenter's state fills the header; a tap opens the cart; the timer closes the dialog.
        viewModel.state.observe(this) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = AddedToCartBinder(this, null) as suspend CoroutineScope.() -> Unit)
        }
        viewModel.cartClicked.observe(this) { AddedToCartAction(this, 0)() }
        viewModel.closeDialog.observe(this) { lifecycleScope.launch(block = DelayedRetryCoroutine(AddedToCartAction(this, 1))) }
    }

    /** The dialog's presenter, as the header binder reads it. */
    val presenter: LocalizedPresenter get() = viewModel

    override fun getTheme(): Int {
        return R.style.AddedToCartDialogTheme
    }

}
