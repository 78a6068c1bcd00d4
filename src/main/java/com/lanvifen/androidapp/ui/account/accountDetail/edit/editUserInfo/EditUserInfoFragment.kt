/*
 * Lets the user edit a phone number and email, and keeps the continue button enabled only while
 * both text inputs have content and the country code picker reports a valid number. Text changes,
 * debounced number edits, country changes and picker validity changes all call updateSaveButton.
 * That method reads the shared canSave flag, which only the validity listener sets. Submitting
 * copies the picker's full number into the view model and launches the submitter. When the view
 * model reports an updated user, that user is handed to the previous back stack entry and the
 * screen pops.
 */
package com.lanvifen.androidapp.ui.account.accountDetail.edit.editUserInfo

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment2
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhoneInputBinding
import editUserInfo.EditUserInfoViewModel
import kotlinx.coroutines.launch
import app.bridge.FunctionObserver
import androidx.navigation.fragment.findNavController
import com.skydoves.balloon.Balloon
import editUserInfo.EditUserInfoLabelsLoader
import editUserInfo.EditUserInfoObserver
import editUserInfo.EditUserInfoSubmitter
import app.util3.normalizeTrailingZero
import app.support2.PaymentViewUtils.Companion.onTextChangedDebounced
import app.support2.PaymentViewUtils.Companion.setButtonState
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener

@AndroidEntryPoint
class EditUserInfoFragment : BaseFragment2<PhoneInputBinding, EditUserInfoViewModel>(
    EditUserInfoViewModel::class.java
) {

    var pendingJob: Balloon? = null
    /**
     * Starts false, so the button stays disabled until the picker first reports a valid number;
     * only the validity listener writes it and only updateSaveButton reads it.
     */
    var canSave = false
    /**
     * One watcher instance, attached once to the number field, formats digits as they are typed.
     */
    private val phoneNumberWatcher = PhoneNumberFormattingTextWatcher()

    override fun getLayoutResId(): Int = R.layout.fragment_edit_user_info


    override fun initViews(savedInstanceState: Bundle?) {

        viewModel.analyticsHelper?.trackScreenView("EditUser_Page", "EditUser_Page")

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so progress
        // calls never reach a dead view.
        viewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
            if (show) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        // The loaded user fills the name fields.
        viewModel.navigationEvent.observe(viewLifecycleOwner, FunctionObserver(3, EditUserInfoObserver(this, 1)))


        // Labels
        viewModel.viewModelScope.launch(block = EditUserInfoLabelsLoader(this))

        // The whole block is skipped if the binding or picker is null; registering the field lets
        // the picker read its carrier number from it.
        binding?.countryCodePicker?.let { codePicker ->
            codePicker.registerCarrierNumberEditText(binding?.editText)

            // The button is refreshed right away, so a number that turns invalid disables it
            // without waiting for another text change.
            codePicker.setPhoneNumberValidityChangeListener { isValid ->
                canSave = isValid
                updateSaveButton()
            }

            // Show an example number of the selected country as hint
            val phoneUtil = PhoneNumberUtil.getInstance()
            // Falls back to "SE" when the picker reports no selected country; the hint is computed
            // once, from the country selected at this point.
            val countryCode = codePicker.selectedCountryNameCode ?: "SE"
            val countryData = phoneUtil.getExampleNumber(countryCode)
            countryData?.let {
                // The national significant number leaves out the country code; if the library has
                // no example for the region, the hint is left unchanged.
                binding?.editText?.hint =
                    PhoneNumberUtil.getInstance().getNationalSignificantNumber(countryData).normalizeTrailingZero()
            }
        }

        // Restyles the picker's country list each time its dialog opens.
        binding?.countryCodePicker?.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {
                dialog?.let {
                    val rvDialog = it.findViewById<RecyclerView>(com.hbb20.R.id.recycler_countryDialog)
                    val itemDecorationCount = rvDialog.itemDecorationCount

                    // Only the first DividerItemDecoration found is removed, then the loop breaks;
                    // carrying on after a removal would index past the shrunk decoration count.
                    for (i in 0 until itemDecorationCount) {
                        val decoration = rvDialog.getItemDecorationAt(i)
                        if (decoration is DividerItemDecoration) {
                            rvDialog.removeItemDecoration(decoration)
                            break
                        }
                    }

                    // The custom drawable is applied only if it resolves; otherwise the decoration
                    // keeps its default divider.
                    val dialogDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.country_dialog_divider, requireContext().theme)
                    drawable?.let {
                        dialogDecoration.setDrawable(it)
                    }
                    rvDialog.addItemDecoration(dialogDecoration)
                    it.findViewById<EditText>(com.hbb20.R.id.editText_search).hint = "Search"
                }
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {
            }
        })


        // Tapping the divider view opens the same country dialog as tapping the picker itself.
        binding?.divider?.setOnClickListener { binding?.countryCodePicker?.launchCountrySelectionDialog() }

        binding?.phoneInput?.addOnTextChangedListener { value ->
            updateSaveButton()
        }

        binding?.emailInput?.addOnTextChangedListener { value ->
            updateSaveButton()
        }

        // With a 100 ms debounce on the lifecycle scope, a burst of keystrokes refreshes the
        // button once after typing pauses.
        binding?.editText?.onTextChangedDebounced(lifecycleScope, 100L) {
            updateSaveButton()
        }

        binding?.editText?.addTextChangedListener(phoneNumberWatcher)
        // A country change clears the typed number, so digits entered for the previous country are
        // not kept, then the button is refreshed.
        binding?.countryCodePicker?.setOnCountryChangeListener {
            binding?.editText?.text?.clear();
            updateSaveButton()
        }

        binding?.continueButton?.setOnSingleClickListener {
            // Sends the full number with plus sign and country code, or an empty string if the
            // picker is absent.
            viewModel.phoneNumber.set(binding?.countryCodePicker?.fullNumberWithPlus ?: "")
            // Runs after phoneNumber is set, so the submitter reads the number from this tap.
            lifecycleScope.launch(block = EditUserInfoSubmitter(this))
        }

        // The updated user goes back to the details screen, which shows it.
        viewModel.userUpdatedEvent?.observe(viewLifecycleOwner) { user ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set("user", user)
            // The user is stored under "user" before navigating up, so the previous screen can
            // read it when it resumes.
            findNavController().navigateUp()
        }
    }

    /**
     * Enables only when phoneInput and emailInput are both non-blank and canSave is true. For
     * example, both filled with canSave false gives disabled, and a blank email gives disabled
     * whatever canSave is.
     */
    private fun updateSaveButton() {
        val currentPhoneNumber =
            binding?.phoneInput?.getInput()?.text
        if (!currentPhoneNumber.isNullOrBlank() && !binding?.emailInput?.getInput()?.text.isNullOrBlank()) {

            if (!canSave) {
                binding?.continueButton?.setButtonState(false, R.color.black_button_disabled)
                return
            } else {
                binding?.continueButton?.setButtonState(true, R.color.black_button_disabled)
            }

        } else {
            binding?.continueButton?.setButtonState(false, R.color.black_button_disabled)
            return
        }
    }
}
