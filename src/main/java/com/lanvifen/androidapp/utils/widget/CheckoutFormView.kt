/*
 * Lays out a checkout form and keeps its place-order button styled by whether the form is
 * complete. Init inflates the layout into this view. It gives every text input a
 * CheckoutFormTextWatcher and the address switch a CheckedChangeListener, each holding this view,
 * and wires the phone field to a formatter and the country picker. validateForm walks the fields
 * in a fixed order and stops at the first gap, restyling the button either way; updateFormState,
 * onFieldChanged, updateState and isValid all route to it.
 */
package com.lanvifen.androidapp.utils.widget

import validation.EmailValidator

import app.databinding.CheckoutFormBinding

import com.google.i18n.phonenumbers.PhoneNumberUtil

import extensions.ContextUtils

import app.ui.listeners.CheckedChangeListener
import app.ui.listeners.CheckoutFormTextWatcher
import app.ui.listeners.CheckoutFormCountryListener as CountryCodeListener

import app.util3.AppUtils

import app.support2.PaymentViewUtils

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.User
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Checkout form. Each input gets a CheckoutFormTextWatcher tagged with its own index from 0 to 11,
 * and cbsSwitchCheckoutForm a CheckedChangeListener with index 1. validateForm decides whether the
 * place-order button is styled as enabled.
 */
class CheckoutFormView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    /**
     * Set once in init; inflating with attachToRoot true makes the layout's views children of this
     * ConstraintLayout, and every method reaches its fields through it.
     */
    val binding: CheckoutFormBinding

    var phoneText = ""
    var emailText: String? = null
    var pendingText: String? = null
    /**
     * Compared by exact string match against both country selectors' text in validateForm;
     * regionText reads and writes this same field.
     */
    var initialErrorText = ""
    var placeholderText = ""

    /**
     * When true, validateForm skips both country-label checks, so a selector still showing the
     * label no longer blocks the order.
     */
    var useSavedData = false

    var phoneValid = true

    /**
     * Added to billingPhone once in init. Assigning a new instance, directly or through
     * phoneNumberWatcher, only replaces this reference; the field keeps whichever watchers were
     * added to it.
     */
    var phoneFormatter = PhoneNumberFormattingTextWatcher()

    // The phone formatter under the name the country listener swaps it by.
    var phoneNumberWatcher: PhoneNumberFormattingTextWatcher
        get() = phoneFormatter
        set(value) {
            phoneFormatter = value
        }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_FLAG = DEFAULT_FLAGS
    }

    init {
        val layoutInflater = ContextUtils.layoutInflater(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_checkout_form, this, true)

        // Configure form fields
        binding.cbsFirstnameCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 3)
        )

        binding.cbsSurnameCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 4)
        )

        binding.cbsEmailCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 5)
        )

        // The phone field also gets phoneFormatter further down; watchers are notified in the
        // order they were added, so this one is told of each change first.
        binding.billingPhone.addTextChangedListener(
            CheckoutFormTextWatcher(this, 6)
        )

        binding.cbsStreetCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 7)
        )

        binding.cbsCityCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 8)
        )

        binding.cbsZipCodeCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 9)
        )

        binding.cbsFirstnameOtherCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 10)
        )

        binding.cbsSurnameOtherCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 11)
        )

        // Indices do not follow field order: the other-address street, city and zip take 0 to 2,
        // the billing fields 3 to 9 and the other names 10 and 11, so the twelve watchers each
        // carry a distinct index.
        binding.cbsStreetOtherCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 0)
        )

        binding.cbsCityOtherCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 1)
        )

        binding.cbsZipCodeOtherCheckoutForm.input.addTextChangedListener(
            CheckoutFormTextWatcher(this, 2)
        )

        // This switch decides whether validateForm checks the six other-address fields.
        binding.cbsSwitchCheckoutForm.setOnCheckedChangeListener(
            CheckedChangeListener(this, 1)
        )

        binding.billingPhone.addTextChangedListener(phoneFormatter)

        binding.countryCodePicker.apply {
            registerCarrierNumberEditText(binding.billingPhone)
            // Two separate CountryCodeListener instances are registered, one for phone validity
            // changes and one for country changes, both holding this form.
            setPhoneNumberValidityChangeListener(
                CountryCodeListener(this@CheckoutFormView)
            )
            // Uses the picker's current country, or "SE" when it has none; getExampleNumber
            // returns null for a region without an example, and then the hint stays as the layout
            // set it.
            val number = PhoneNumberUtil.getInstance().getExampleNumber(selectedCountryNameCode ?: "SE")
            number?.let {
                // The example is formatted in national style and passed through
                // AppUtils.normalizeTrailingZero; the hint is computed only here, at construction.
                binding.billingPhone.hint = AppUtils.normalizeTrailingZero(
                    PhoneNumberUtil.getInstance().formatNumber(it)
                )
            }
            setOnCountryChangeListener(
                CountryCodeListener(this@CheckoutFormView)
            )
        }
    }

    /**
     * Returns true only if every check passes, calling setPlaceOrderEnabled on every path. The
     * order is: first name, surname, empty email, email format, phone, street, country label, city
     * and zip, then the six other-address checks when the switch is on. For example, a filled
     * first name and an empty surname return false at the second check. A field whose text is null
     * passes its emptiness check, since null?.isEmpty() == true is false.
     */
    fun validateForm(): Boolean {
        if (binding.cbsFirstnameCheckoutForm.input.text?.toString()?.isEmpty() == true) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        if (binding.cbsSurnameCheckoutForm.input.text?.toString()?.isEmpty() == true) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        if (binding.cbsEmailCheckoutForm.input.text?.toString()?.isEmpty() == true) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        // An empty email was rejected above, so EmailValidator only sees non-empty text; a null
        // text skips the format check.
        val emailValue = binding.cbsEmailCheckoutForm.input.text?.toString()
        if (emailValue != null && !EmailValidator.isValidEmail(emailValue)) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        // Only emptiness is checked here; phoneValid is not consulted.
        if (binding.billingPhone.text?.toString()?.isEmpty() == true) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        if (binding.cbsStreetCheckoutForm.input.text?.toString()?.isEmpty() == true) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        // Unless useSavedData is true, the form stays invalid while the country still reads exactly
        // initialErrorText.
        if (!useSavedData && binding.cbsCountryCheckoutForm.text?.toString() == initialErrorText) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        if (binding.cbsCityCheckoutForm.input.text?.toString()?.isEmpty() == true) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        if (binding.cbsZipCodeCheckoutForm.input.text?.toString()?.isEmpty() == true) {
            setPlaceOrderEnabled(enabled = false)
            return false
        }

        // The checks inside this block apply only while cbsSwitchCheckoutForm is checked. With it
        // unchecked, these fields may be empty.
        if (binding.cbsSwitchCheckoutForm.isChecked) {
            if (binding.cbsFirstnameOtherCheckoutForm.input.text?.toString()?.isEmpty() == true) {
                setPlaceOrderEnabled(enabled = false)
                return false
            }

            if (binding.cbsSurnameOtherCheckoutForm.input.text?.toString()?.isEmpty() == true) {
                setPlaceOrderEnabled(enabled = false)
                return false
            }

            if (binding.cbsStreetOtherCheckoutForm.input.text?.toString()?.isEmpty() == true) {
                setPlaceOrderEnabled(enabled = false)
                return false
            }

            if (!useSavedData && binding.cbsCountryOtherCheckoutForm.text?.toString() == initialErrorText) {
                setPlaceOrderEnabled(enabled = false)
                return false
            }

            if (binding.cbsCityOtherCheckoutForm.input.text?.toString()?.isEmpty() == true) {
                setPlaceOrderEnabled(enabled = false)
                return false
            }

            if (binding.cbsZipCodeOtherCheckoutForm.input.text?.toString()?.isEmpty() == true) {
                setPlaceOrderEnabled(enabled = false)
                return false
            }
        }

        setPlaceOrderEnabled(enabled = true)

        return true
    }

    /**
     * Only forwards to PaymentViewUtils.setButtonEnabledStyle with the black colour resource;
     * because validateForm calls it on each run, the button follows the latest result.
     */
    fun setPlaceOrderEnabled(enabled: Boolean) {
        PaymentViewUtils.setButtonEnabledStyle(
            binding.placeOrder,
            enabled,
            R.color.black
        )
    }

    // The check box label's texts for a different and for the same address.
    var alternativeAddressText = ""
    var defaultAddressText = ""

    // The checkout's names: the address titles (same / different address), the State label, the
    // country selectors' codes, the hidden state fields and the one-time label write.
    var deliveryAddressTitle: String
        get() = defaultAddressText
        set(value) {
            defaultAddressText = value
        }
    /**
     * Backed by alternativeAddressText, while deliveryAddressTitle above is backed by
     * defaultAddressText.
     */
    var billingAddressTitle: String
        get() = alternativeAddressText
        set(value) {
            alternativeAddressText = value
        }
    // The selectors' label: the form stays invalid while a selector still reads it (validateForm).
    var regionText: String
        get() = initialErrorText
        set(value) {
            initialErrorText = value
        }
    var regionPending = true
    var stateRegionHidden = false
    var isStateFieldsHidden: Boolean
        get() = stateRegionHidden
        set(value) {
            stateRegionHidden = value
        }
    var selectedRegionCode: String?
        get() = selectedCountry
        set(value) {
            selectedCountry = value
        }
    /**
     * Backed by selectedOtherCountry, while selectedRegionCode above is backed by selectedCountry.
     */
    var selectedCountryCode: String?
        get() = selectedOtherCountry
        set(value) {
            selectedOtherCountry = value
        }
    /**
     * updateFormState, onFieldChanged and updateState each run validateForm only for its effect on
     * the button and drop the Boolean.
     */
    fun updateFormState() {
        validateForm()
    }

    // A field edit or the address check box re-checks the form.
    fun onFieldChanged() {
        validateForm()
    }

    fun updateState() {
        validateForm()
    }

    /**
     * A null email becomes an empty string; setText fires the email field's watcher (index 5) just
     * as typing would.
     */
    fun setUser(user: User) {
        binding.cbsEmailCheckoutForm.input.setText(user.email ?: "")
    }


    // The countries picked for the billing and the other shipping address (null: the field's text).
    var selectedCountry: String? = null
    var selectedOtherCountry: String? = null

    /**
     * Returns validateForm's result, which also restyles the place-order button as a side effect.
     */
    fun isValid(): Boolean = validateForm()
}

// The form's phone field and order button under the names this view reads.
private val CheckoutFormBinding.billingPhone get() = phoneEditText
private val CheckoutFormBinding.placeOrder get() = submitButton

// The example number as the hint shows it.
private fun PhoneNumberUtil.formatNumber(number: Phonenumber.PhoneNumber): String =
    format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
