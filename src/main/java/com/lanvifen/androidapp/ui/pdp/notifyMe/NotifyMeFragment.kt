/*
 * Bottom sheet for a notify-me request on a product. It fills its header from the navigation state
 * and passes typed text to the view model, which submits on a button tap. A success, from either
 * the view model's event or the submit callback, pops the sheet. An error is sent to analytics and
 * shown in a snackbar.
 */
package com.lanvifen.androidapp.ui.pdp.notifyMe

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import clicks.clicksThrottle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNotifyMeBinding
import dialog.configureBottomSheet
import images.loadFromUrl
import kotlinx.coroutines.launch
import app.notifyme.NotifyMeFragmentArgs
import app.notifyme.NotifyMeViewModel
import snackbar.showErrorSnack

@AndroidEntryPoint
class NotifyMeFragment :
    BaseBottomSheet<FragmentNotifyMeBinding, NotifyMeViewModel>(
        NotifyMeViewModel::class.java
    ) {

    /**
     * Navigation arguments whose state drives the header, the hint text and the analytics values.
     */
    val args: NotifyMeFragmentArgs by navArgs()

    /**
     * Returns the layout id of the current view.
     * @return Int.
     */
    @get:LayoutRes
    override val layoutId: Int get() = R.layout.fragment_notify_me

    /**
     * Builds the dialog with the fragment's theme and lets the shared helper configure it before
     * it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        configureBottomSheet(dialog)
        return dialog
    }

    /**
     * Sets up the views of the current view.
     */
    override fun setupViews() {
        // Analytics is reached through the binding's view model, so nothing is tracked if the
        // binding or its view model is null.
        binding?.viewModel?.analytics?.trackScreenView("NotifyMeOverlay_Page", "NotifyMeOverlay_Page")
        // The state is set in a coroutine in the view model's scope, so it is not yet applied when
        // the lines below run.
        viewModel.viewModelScope.launch {
            viewModel.setState(args.state)
        }
        // The fragment is the lifecycle owner, so events are only delivered while it is active.
        viewModel.successEvent.observe(this){
            successCallback(it)
        }

        viewModel.errorEvent.observe(this){
            errorCallback(it)
        }
        // Shop-the-look variations use the variation's promotion image, product name and brand
        // name; otherwise the product's first image, name and brand are used, and a null product
        // leaves the layout defaults.
        if (args.state.variation?.isShopTheLook == true) {
            binding?.searchIcon?.loadFromUrl(args.state.variation?.promotionImageUrl,)
            binding?.subtitleView?.text = args.state.variation?.productName
            binding?.titleView?.text = args.state.variation?.brandName
        } else {
            args.state.product?.let { product ->
                binding?.searchIcon?.loadFromUrl(product.images?.firstOrNull())
                binding?.subtitleView?.text = product.name
                binding?.titleView?.text = product.brand?.name
            }
        }
        // The size hint is set whenever a variation exists, in either branch above.
        args.state.variation?.let { variation ->
            binding?.hintView?.text = variation.size
        }

        binding?.inputField?.addOnTextChangedListener {
            viewModel.onChangeEmailText(it)
        }
        // Submit reports through the same callbacks as the observed events, so both routes end the
        // same way.
        binding?.submitButton?.clicksThrottle(500L) {
            viewModel.onSubmit(callback = this::successCallback, error = this::errorCallback)
        }
        binding?.closeIcon?.setOnClickListener {
            findNavController().navigateUp()
        }

    }

    /**
     * The result text is not used; any success simply closes the sheet.
     */
    private fun successCallback(result: String) {
        findNavController().popBackStack()
    }

    private fun errorCallback(error: String) {
        // A missing variation identifier or location is replaced with a fallback value before the
        // error is tracked.
        binding?.viewModel?.analytics?.trackNotifyMeError(args.state.variation?.identifier ?: "", args.state.location ?: "", error)
        requireView().showErrorSnack(error)
    }


}
