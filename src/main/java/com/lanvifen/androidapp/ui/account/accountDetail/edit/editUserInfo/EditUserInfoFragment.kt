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
import base.BaseFragment
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAccountPhoneInputDetailsBinding
import editUserInfo.EditUserInfoViewModel
import extensions.enable
import extensions.observeTextDebounced
import extensions.setOnThrottledClickListener
import kotlinx.coroutines.launch
import tasks.PendingTask
import util.normalizeTrailingZero

@AndroidEntryPoint
class EditUserInfoFragment : BaseFragment<FragmentAccountPhoneInputDetailsBinding, EditUserInfoViewModel>(
    EditUserInfoViewModel::class.java
) {

    private var pendingTask: PendingTask? = null
    private var canSave = false
    private val phoneNumberWatcher = PhoneNumberFormattingTextWatcher()

    override fun getLayoutResId(): Int = R.layout.fragment_account_phone_input_details


    override fun initViews(savedInstanceState: Bundle?) {

        binding?.viewModel?.analyticsHelper?.viewPromotion("EditUser_Page", "EditUser_Page")

        viewModel.showLoadingEvent.observe(this@EditUserInfoFragment) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.navigationEvent.observe(this@EditUserInfoFragment) { navigation ->
            navigation()
        }


        viewModel.viewModelScope.launch {
            // Labels
            binding?.emailInput?.setTitle("Email")
            binding?.emailInput?.setHint("Email")
            binding?.phoneInput?.setTitle("Phone Number")
            binding?.phoneInput?.setHint("Phone Number")
            binding?.continueButton?.text = "Save"
        }

        binding?.countryCodePicker?.let { codePicker ->
            codePicker.setEditText_registeredCarrierNumber(binding?.editText)

            // `canSave` starts false and changes only through this picker callback, so Save stays
            // disabled until the picker reports a valid number.
            codePicker.setPhoneNumberValidityChangeListener { isValid ->
                canSave = isValid
                updateSaveButton()
            }

            // Show an example number of the selected country as hint
            val phoneUtil = PhoneNumberUtil.getInstance()
            // "SE" is used when the picker gives no selected country. If no example number exists
            // for the region, the hint is left unchanged.
            val countryCode = codePicker.selectedCountryNameCode ?: "SE"
            val countryData = phoneUtil.getExampleNumber(countryCode)
            countryData?.let {
                binding?.editText?.hint =
                    PhoneNumberUtil.getInstance().getNationalSignificantNumber(countryData).normalizeTrailingZero()
            }
        }

        binding?.countryCodePicker?.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {
                dialog?.let {
                    val rvDialog = it.findViewById<RecyclerView>(com.hbb20.R.id.rv_countryDialog)
                    val itemDecorationCount = rvDialog.itemDecorationCount

                    // Only the first `DividerItemDecoration` is removed before the themed one is
                    // added, so the list keeps a single divider. Breaking right after the removal
                    // avoids reading indices that shifted.
                    for (i in 0 until itemDecorationCount) {
                        val decoration = rvDialog.getItemDecorationAt(i)
                        if (decoration is DividerItemDecoration) {
                            rvDialog.removeItemDecoration(decoration)
                            break
                        }
                    }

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


        binding?.divider?.setOnClickListener { binding?.countryCodePicker?.launchCountrySelectionDialog() }

        binding?.phoneInput?.addOnTextChangedListener { value ->
            updateSaveButton()
        }

        binding?.emailInput?.addOnTextChangedListener { value ->
            updateSaveButton()
        }

        // This re-checks the number 100 ms after typing pauses, on top of the immediate listeners
        // on the other inputs.
        binding?.editText?.observeTextDebounced(lifecycleScope, 100L) {
            updateSaveButton()
        }

        binding?.editText?.addTextChangedListener(phoneNumberWatcher)
        // Switching country empties the typed number, so digits entered for the previous country
        // are never kept. The button state is then recomputed.
        binding?.countryCodePicker?.setOnCountryChangeListener {
            binding?.editText?.text?.clear();
            updateSaveButton()
        }

        // Repeated taps within 500 ms are throttled, so one save is not submitted twice.
        binding?.continueButton?.setOnThrottledClickListener(500L) {
            binding?.viewModel?.updateUserRequest?.let {
                // Sends the full number with plus sign and country code, or an empty string if the
                // picker is absent. Nothing is sent when `updateUserRequest` is null.
                it.phoneNumber = binding?.countryCodePicker?.fullNumberWithPlus ?: ""
                binding?.viewModel?.updateUser(it)
            }
        }

        binding?.viewModel?.userUpdatedEvent?.observe(viewLifecycleOwner) {
            navigateBack()
        }
    }

    private fun updateSaveButton() {
        val currentPhoneNumber =
            binding?.phoneInput?.input?.text
        if (!currentPhoneNumber.isNullOrBlank() && !binding?.emailInput?.input?.text.isNullOrBlank()) {

            // Save is enabled only when the phone and email fields are both non-blank and the
            // picker's last reported validity (`canSave`) is true. Otherwise it stays disabled.
            if (!canSave) {
                binding?.continueButton?.enable(false, 2131099691)
                return
            } else {
                binding?.continueButton?.enable(true, 2131099691)
            }

        } else {
            binding?.continueButton?.enable(false, 2131099691)
            return
        }
    }
}
