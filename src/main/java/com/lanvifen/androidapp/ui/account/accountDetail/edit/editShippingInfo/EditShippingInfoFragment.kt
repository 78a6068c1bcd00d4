/*
 * Edits a user's billing and shipping addresses in a form, filling the inputs from the navigation
 * argument's user and writing each edit back into that same user object and into the view model's
 * observable fields. initViews does all the wiring: it fills the inputs, registers backCallback on
 * the view model fields, loads texts and observes the user, error, region and state LiveData.
 * Country fields are picked from a list dialog fed by regionsLiveData, which stores the country
 * code and clears the state. The rest is Hilt plumbing: a lazily built component manager, a
 * wrapped context, and a component cast that runs on the first onAttach only.
 */
package com.lanvifen.androidapp.ui.account.accountDetail.edit.editShippingInfo

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.navigation.NavArgsLazy
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import app.databinding.RegistrationFormBinding
import dialogs.showListDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import shippinginfo.EditShippingInfoArgs
import shippinginfo.EditShippingInfoViewModel
import shippinginfo.loadTexts
import shippinginfo.ShippingInfoInjector
import app.sync.handlers.CallbackHandler
import app.support2.PaymentViewUtils.Companion.onTextChangedDebounced
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener
import snackbar.showErrorSnack

/**
 * Acts as its own GeneratedComponentManager, so Hilt reaches the fragment's component through
 * generatedComponent below rather than through a generated base class.
 */
class EditShippingInfoFragment :
    BaseFragment2<RegistrationFormBinding, EditShippingInfoViewModel>(
        EditShippingInfoViewModel::class.java
    ), GeneratedComponentManager<Any> {

    override fun getLayoutResId(): Int = R.layout.fragment_edit_shipping_info

    override fun initViews(savedInstanceState: Bundle?) {
        // The screen view is tracked only when a binding exists; the bound value b is not used.
        binding?.let { b ->
            viewModel.analyticsHelper?.trackScreenView("EditAddress_Page", "EditAddress_Page")
        }
        // When the argument carries no user, no input is prefilled, and every later write through
        // args.user is skipped.
        val user = args.user

        user?.let { u ->
            binding?.let { b ->
                b.lastNameInput.getInput().setText(u.billingAddress?.firstName)
                b.phoneInput.getInput().setText(u.billingAddress?.lastName)
                b.firstNameInput.getInput().setText(u.billingAddress?.city)
                b.postcodeInput.getInput().setText(u.billingAddress?.postalCode)
                b.cityInput.getInput().setText(u.billingAddress?.address1)
                b.addressInput.getInput().setText(u.billingAddress?.regionCode)
                viewModel.postalCode?.set(u.billingAddress?.regionCode)

                if (u.shippingAddress != null) {
                    // The flag is set true when the shipping address is not equal to the billing
                    // one; with no shipping address the flag keeps whatever value the view model
                    // already had.
                    viewModel.useDifferentShippingAddress?.set(u.shippingAddress != u.billingAddress)
                }

                b.stateInput.getInput().setText(u.shippingAddress?.firstName)
                b.countryInput.getInput().setText(u.shippingAddress?.lastName)
                b.zipInput.getInput().setText(u.shippingAddress?.city)
                b.extraInput3.input.setText(u.shippingAddress?.postalCode)
                b.extraInput2.input.setText(u.shippingAddress?.address1)
                b.extraInput1.input.setText(u.shippingAddress?.regionCode)
                viewModel.shippingRegionCode?.set(u.shippingAddress?.regionCode)
            }
        }

        // The same backCallback is registered on each of these observables, so a change to any
        // listed field reaches it.
        viewModel.apply {
            firstName.addOnPropertyChangedCallback(backCallback)
            lastName.addOnPropertyChangedCallback(backCallback)
            streetAddress.addOnPropertyChangedCallback(backCallback)
            apartment.addOnPropertyChangedCallback(backCallback)
            state.addOnPropertyChangedCallback(backCallback)
            city.addOnPropertyChangedCallback(backCallback)
            country.addOnPropertyChangedCallback(backCallback)

            shippingFirstName.addOnPropertyChangedCallback(backCallback)
            shippingLastName.addOnPropertyChangedCallback(backCallback)
            shippingStreet.addOnPropertyChangedCallback(backCallback)
            shippingApartment.addOnPropertyChangedCallback(backCallback)
            shippingState.addOnPropertyChangedCallback(backCallback)
            shippingCity.addOnPropertyChangedCallback(backCallback)
            shippingCountry.addOnPropertyChangedCallback(backCallback)
            useDifferentShippingAddress.addOnPropertyChangedCallback(backCallback)
        }
        // Runs in the view model's scope, so it is tied to the view model's life rather than the
        // fragment view's. The translations are fetched before the screen texts are applied and
        // the subtitle is set.
        viewModel.viewModelScope.launch {
            val loadText = viewModel.loadTexts()
            // The form's headings, hints and button from the translations (shippinginfo's loadTexts).
            loadTexts(this@EditShippingInfoFragment)

            // If the texts map is null, the subtitle is set to null.
            viewModel.messageText?.set(loadText?.get("sign_up.group_subtitle.signup"))
        }

        val shippingViewModel = viewModel
        // Observed with the fragment as lifecycle owner. A user emitted while the binding is null,
        // or a null user, is ignored and not stored.
        shippingViewModel.userLiveData.observe(this) { loadedUser ->
            if (binding != null && loadedUser != null) {
                shippingViewModel.user = loadedUser
                CallbackHandler(6, this, shippingViewModel).invoke(loadedUser)
            }
        }

        // A failed save leaves the form as it is and shows the server's message.
        shippingViewModel.errorMessage.observe(this) { message ->
            binding?.root?.showErrorSnack(message.ifEmpty { getString(R.string.splash_error_title) })
        }

        // Once regions arrive, each address's country code is looked up and its country name is
        // shown; if no region matches, the input keeps its current text.
        shippingViewModel.regionsLiveData.observe(this) { countries ->
            countries?.firstOrNull { it.code == args.user?.billingAddress?.countryCode }?.let { country ->
                binding?.addressInput?.getInput()?.setText(country.name)
            }
            countries?.firstOrNull { it.code == args.user?.shippingAddress?.countryCode }?.let { country ->
                binding?.extraInput1?.input?.setText(country.name)
            }
        }

        // Only the billing address receives the state's code; the shipping address is not touched
        // here.
        shippingViewModel.statesLiveData.observe(this) {
            it?.let { states ->
                args.user?.billingAddress?.provinceCode = states.code
                args.user?.billingAddress?.isChanged = true
            }
        }

        // Billing address fields
        binding?.apply {

            // Each field writes into args.user after 100 ms without typing and sets isChanged. If
            // the user or that address is null, the edit is dropped without notice.
            // The same text goes to the view model field that Save checks and sends.
            this.lastNameInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.billingAddress?.firstName = text
                // Both the argument user and the view model field receive the text, so the form
                // state exists in two places that must be kept in step.
                viewModel.firstName.set(text)
                args.user?.billingAddress?.isChanged = true
            }

            this.phoneInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.billingAddress?.lastName = text
                viewModel.lastName.set(text)
                args.user?.billingAddress?.isChanged = true
            }

            this.cityInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.billingAddress?.address1 = text
                viewModel.streetAddress.set(text)
                args.user?.billingAddress?.isChanged = true
            }

            this.postcodeInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.billingAddress?.postalCode = text
                // postcodeInput feeds the billing postal code.
                viewModel.postalCode.set(text)
                args.user?.billingAddress?.isChanged = true
            }

            this.firstNameInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.billingAddress?.city = text
                viewModel.city.set(text)
                args.user?.billingAddress?.isChanged = true
            }

            // addressInput is also the billing country display, filled from the region list and
            // the picker, but typed text here is stored as regionCode and as viewModel.state.
            this.addressInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.billingAddress?.regionCode = text
                viewModel.state.set(text)
                args.user?.billingAddress?.isChanged = true
            }

            // Shipping address fields
            this.stateInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.shippingAddress?.firstName = text
                viewModel.shippingFirstName.set(text)
                args.user?.shippingAddress?.isChanged = true
            }

            this.countryInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.shippingAddress?.lastName = text
                viewModel.shippingLastName.set(text)
                args.user?.shippingAddress?.isChanged = true
            }

            this.extraInput2.input.onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.shippingAddress?.address1 = text
                viewModel.shippingStreet.set(text)
                args.user?.shippingAddress?.isChanged = true
            }

            this.extraInput3.input.onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.shippingAddress?.postalCode = text
                // extraInput3 carries the shipping postal code; unlike the billing one, it uses
                // the input property rather than getInput().
                viewModel.shippingPostalCode.set(text)
                args.user?.shippingAddress?.isChanged = true
            }

            this.zipInput.getInput().onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.shippingAddress?.city = text
                viewModel.shippingCity.set(text)
                args.user?.shippingAddress?.isChanged = true
            }

            this.extraInput1.input.onTextChangedDebounced(
                lifecycleScope,
                100
            ) { text ->
                args.user?.shippingAddress?.regionCode = text
                // extraInput1 doubles as the shipping country display, yet its text is stored as
                // shippingAddress.regionCode and viewModel.shippingState.
                viewModel.shippingState.set(text)
                args.user?.shippingAddress?.isChanged = true
            }
        }

        // Toggles the different-shipping-address flag; a null value counts as false, so the first
        // tap sets it to true.
        binding?.subtitleText?.setOnClickListener {
            val useDifferentShippingAddress = viewModel.useDifferentShippingAddress
            useDifferentShippingAddress.set(useDifferentShippingAddress.get() != true)
        }

        binding?.addressInput?.let { addressInput ->
            addressInput.binding.emptyView.setOnSingleClickListener {
                showCountryPicker(true) // true for billing country (addressInput)
            }
        }

        // Shipping country picker
        binding?.extraInput1?.let { extraInput1 ->
            extraInput1.binding.emptyView.setOnSingleClickListener {
                showCountryPicker(false) // false for shipping country (extraInput1)
            }
        }
    }

    /**
     * Returns without showing anything when regions have not loaded yet or when no region has a
     * name.
     */
    fun showCountryPicker(isBillingAddress: Boolean) {
        val countries = viewModel.regionsLiveData?.value ?: return

        val countryNames = countries.mapNotNull { it.name }.toTypedArray()
        if (countryNames.isEmpty()) return

        showListDialog(requireContext(), countryNames) { position ->
            val selectedCountry = countries.getOrNull(position) ?: return@showListDialog

            if (isBillingAddress) {
                binding?.addressInput?.getInput()?.setText(selectedCountry.name)

                // If the chosen address object is null, the input text still changes but no code
                // or flag is stored.
                args.user?.billingAddress?.countryCode = selectedCountry.code
                args.user?.billingAddress?.isChanged = true

                // Clear the province/state because the country changed
                args.user?.billingAddress?.state = null
            } else {
                binding?.extraInput1?.input?.setText(selectedCountry.name)

                args.user?.shippingAddress?.countryCode = selectedCountry.code
                args.user?.shippingAddress?.isChanged = true

                // Clear the province/state because the country changed
                args.user?.shippingAddress?.state = null
            }
        }
    }

    /**
     * Wraps the fragment's base context for Hilt; built once and reused until the fragment
     * instance is gone.
     */
    var componentContext: ContextWrapper? = null
    var hasBaseContext: Boolean = false

    override fun getContext(): Context? {
        // Returns null only while the base context is missing and the fix flag is false; with the
        // flag true, the wrapper is still returned after the base context is gone.
        if (super.getContext() == null && !hasBaseContext) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    fun ensureComponentContext() {
        // Both fields are set together on first call, and later calls change nothing, so each
        // onAttach and getContext may call this freely.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Volatile makes the manager written inside the lock visible to threads that read it outside
     * the lock on the fast path.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val lock = Any()

    // Lazily creates the component manager with double-checked locking
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Never null here, since it was either already set or assigned inside the lock just above.
        return componentManager!!.generatedComponent()
    }

    /**
     * Parsed from the fragment arguments on first access; touching args before arguments are set
     * makes requireArguments throw IllegalStateException.
     */
    private val args: EditShippingInfoArgs by NavArgsLazy(EditShippingInfoArgs::class) { requireArguments() }

    /**
     * Wraps the default factory so view models requested through this fragment can receive
     * Hilt-provided dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        // The flag makes the component cast happen once even though both onAttach overloads can
        // run; a component that is not a ShippingInfoInjector throws ClassCastException.
        if (!injectedOnAttach) {
            injectedOnAttach = true
            generatedComponent() as ShippingInfoInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the Hilt-wrapped context rather than the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Throws IllegalStateException when a context already exists but belongs to another
        // activity, as happens if the same fragment instance is attached again to a new activity.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        if (!injectedOnAttach) {
            injectedOnAttach = true
            generatedComponent() as ShippingInfoInjector
        }
    }

    /**
     * Starts false with each new fragment instance and is set by whichever onAttach runs first.
     */
    var injectedOnAttach = false
}
