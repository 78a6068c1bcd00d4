/*
 * Bottom sheet that switches the backend environment. Each of four preset buttons clears the saved
 * API URL, writes its trimmed field text into the binding's update request as the environment id,
 * and then calls proceed. The continue button instead saves a custom URL and environment id pair
 * before calling proceed. Whenever the controller's dismiss event emits, the sheet closes.
 */
package com.lanvifen.androidapp.ui.account.apiUrl

import android.app.Dialog
import android.os.Bundle
import app.ui.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonsBinding
import environment.EnvironmentController
import extensions.enable
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener
import kotlinx.coroutines.launch
import helpers.setupBottomSheet

@AndroidEntryPoint
class ApiUrlChangeBottomSheet : BaseBottomSheet<ButtonsBinding, EnvironmentController>(
    EnvironmentController::class.java
), dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's fragment plumbing (what its processor would write): the view model from the app's component.
    val componentManager by lazy { dagger.hilt.android.internal.managers.FragmentComponentManager(this) }
    /**
     * Delegates to the lazily created component manager, which is built on first use from this
     * fragment.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    /**
     * Wraps the default factory through Hilt's fragment factory, so the controller is created with
     * Hilt's bindings.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override val layoutId: Int get() = R.layout.fragment_api_url_change_bottom_sheet

    /**
     * The dialog uses the fragment's theme, and setupBottomSheet is applied before the dialog is
     * returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setupBottomSheet()
        return dialog
    }

    override fun setupViews() {
        // Starts disabled; only updateSubmitButton enables it, once both custom fields are filled.
        binding?.continueButton?.enable(false, R.color.black_button_disabled)
        // Any emission dismisses the sheet; the emitted value is not inspected.
        binding?.mModel?.dismissEvent?.observe(viewLifecycleOwner) { state ->
            state.let {
                dismiss()
            }
        }

        // Each preset runs delete, set id, then proceed inside one coroutine, so the saved URL is
        // removed before proceed runs.
        binding?.prodButton?.setOnSingleClickListener {
            viewModel.launch {
                viewModel.localRepo.deleteApiUrl()
                binding?.updateEnvironmentRequest?.environmentId = binding?.a01ProdEnvId?.text.toString().trim()
                viewModel.proceed()
            }
        }

        binding?.stageButton?.setOnSingleClickListener {
            viewModel.launch {
                viewModel.localRepo.deleteApiUrl()
                binding?.updateEnvironmentRequest?.environmentId = binding?.a02StageEnvId?.text.toString().trim()
                viewModel.proceed()
            }
        }

        binding?.devButton?.setOnSingleClickListener {
            viewModel.launch {
                viewModel.localRepo.deleteApiUrl()
                binding?.updateEnvironmentRequest?.environmentId = binding?.a03DevEnvId?.text.toString().trim()
                viewModel.proceed()
            }
        }

        binding?.apiUrlButton?.setOnSingleClickListener {
            viewModel.launch {
                viewModel.localRepo.deleteApiUrl()
                // This button takes the text of a04ApiUrl as its environment id, following the
                // same steps as the other presets.
                binding?.updateEnvironmentRequest?.environmentId = binding?.a04ApiUrl?.text.toString().trim()
                viewModel.proceed()
            }
        }

        binding?.apiUrlInput?.addOnTextChangedListener {
            updateSubmitButton()
        }

        binding?.envIdInput?.addOnTextChangedListener {
            updateSubmitButton()
        }

        // Saves the custom pair first, then proceeds, in the same coroutine.
        binding?.continueButton?.setOnSingleClickListener {
            viewModel.launch {
                // Both values are saved trimmed, matching the enable check.
                viewModel.localRepo.saveCustomApiUrl(
                    apiUrl = binding?.apiUrlInput?.input?.text.toString().trim(),
                    envId = binding?.envIdInput?.input?.text.toString().trim()
                )
                viewModel.proceed()
            }

        }
    }

    /**
     * Checks the values after trimming, so a field holding only spaces, such as "  ", counts as
     * empty and keeps the button disabled, as does a missing view.
     */
    private fun updateSubmitButton() {
        val envUrl = binding?.apiUrlInput?.input?.text?.toString()?.trim()
        val envId = binding?.envIdInput?.input?.text?.toString()?.trim()

        if (envUrl.isNullOrEmpty() || envId.isNullOrEmpty()) {
            binding?.continueButton?.enable(false, R.color.black_button_disabled)
        } else {
            binding?.continueButton?.enable(true, R.color.black_button_disabled)
        }
    }
}
