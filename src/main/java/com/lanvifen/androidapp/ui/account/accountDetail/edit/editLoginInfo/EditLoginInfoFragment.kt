/*
 * Shows the login info edit form backed by SignUpViewModel. After Hilt injection in attach,
 * initViews starts a labels loader and routes ten validation and status LiveData to
 * LoginInfoUiUpdater kinds 0 to 9. It also collects state in the view's scope and attaches text,
 * submit and edit click listeners. When the stored facebook_login_status flag is set, a status
 * view is shown and every input and button is hidden. submitLoginInfo starts PasswordValidation on
 * the email, phone and confirm fields.
 */
package com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo

import kotlinx.coroutines.CoroutineScope
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import app.bridge.FunctionObserver
import dagger.hilt.internal.Preconditions
import com.lanvifen.androidapp.R
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.databinding.FormBaseBinding
import editlogin.EditLoginInfoFragmentEntryPoint
import app.account.login.EditValueClickListener
import app.account.login.FacebookEmailMessageCollector
import app.account.login.LoginInfoLabelsLoader
import app.account.login.LoginInfoStateCollector
import app.account.login.LoginInfoSubmitAction
import app.account.login.LoginInfoTextChangeListener
import app.account.login.LoginInfoUiUpdater
import app.account.login.PasswordValidation
import app.account.login.SignUpViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

class EditLoginInfoFragment :
    BaseFragment2<FormBaseBinding, SignUpViewModel>(SignUpViewModel::class.java), GeneratedComponentManager<Any> {
    /**
     * Built once in initializeComponentContext and returned by getContext while the fragment is
     * attached.
     */
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    /**
     * After detach, super.getContext() is null and this returns null. The one exception is when
     * disableGetContextFix was read as true; then the existing wrapper is still returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The lock is taken only until the manager exists. The volatile field lets the outer check see
     * a manager created on another thread.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Usually does nothing after super.onAttach(context), which in androidx calls
     * onAttach(Activity) below when the host is an activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the injection entry point once
            generatedComponent() as EditLoginInfoFragmentEntryPoint
        }
    }

    /**
     * Inflated views get a context wrapped for this fragment instead of the inflater's bare one.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun getLayoutResId(): Int = R.layout.fragment_edit_login_info
    override fun initViews(savedInstanceState: Bundle?) {
        // The progress bar starts visible before anything loads; this method never hides it
        // itself.
        binding?.progressBar?.isVisible = true
        viewModel.analyticsHelper?.trackScreenView("EditLogin_Page", "EditLogin_Page")
        viewModel.viewModelScope.launch(block = LoginInfoLabelsLoader(this, null))
        // Every observer here uses the view lifecycle owner, so they are removed when the view
        // is destroyed.
        with(viewModel) {
            // Each field maps to its own LoginInfoUiUpdater kind: validationResult through
            // userResult use 1 to 8, loadingState uses 9 and emailSubmitting uses 0. Changing a
            // kind number changes which handler reacts to that field.
            validationResult.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 1))
            )
            emailError.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 2))
            )
            confirmEmailError.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 3))
            )
            passwordRequiredError.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 4))
            )
            oldPasswordError.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 5))
            )
            passwordMismatchError.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 6))
            )
            registrationSuccess.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 7))
            )
            userResult.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 8))
            )
            loadingState.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 9))
            )
            emailSubmitting.observe(
                viewLifecycleOwner,
                FunctionObserver(3, LoginInfoUiUpdater(this@EditLoginInfoFragment, 0))
            )
        }

        // This runs in the view's lifecycleScope, so it is cancelled with the view. The loaders
        // launched in viewModelScope can outlive it.
        viewLifecycleOwner.lifecycleScope.launch(block = LoginInfoStateCollector(this, null))

        // Text listeners use kinds 0 to 4 for password, name, email, phone and confirm. The two
        // buttons share LoginInfoSubmitAction with kinds 0 and 1. hintText and footerText share
        // EditValueClickListener with kinds 0 and 1 through a plain, non-debounced click listener.
        binding?.passwordInput?.addTextChangedListener(LoginInfoTextChangeListener(this, 0))
        binding?.nameInput?.addTextChangedListener(LoginInfoTextChangeListener(this, 1))
        binding?.primaryButton?.setOnDebouncedClickListener(500L, LoginInfoSubmitAction(this, 0))
        binding?.emailInput?.addTextChangedListener(LoginInfoTextChangeListener(this, 2))
        binding?.phoneInput?.addTextChangedListener(LoginInfoTextChangeListener(this, 3))
        binding?.confirmInput?.addTextChangedListener(LoginInfoTextChangeListener(this, 4))
        binding?.secondaryButton?.setOnDebouncedClickListener(500L, LoginInfoSubmitAction(this, 1))
        binding?.hintText?.setOnClickListener(EditValueClickListener(this, 0))
        binding?.footerText?.setOnClickListener(EditValueClickListener(this, 1))
        // A missing facebook_login_status preference counts as false. When it is true, the
        // listeners above stay attached, but every view that carries them is hidden, so the form
        // cannot be edited or submitted from the screen. statusView turns blue and the title takes
        // the msgSuccess color. The message collector runs in the view's lifecycleScope and stops
        // with the view.
        if (viewModel.sharedHelper.prefs.getBoolean("facebook_login_status", false)) {
            binding?.statusView?.isVisible = true
            // The cast only gives the collector the static type that launch expects for its block.
            viewLifecycleOwner.lifecycleScope.launch(block = FacebookEmailMessageCollector(this, null) as suspend CoroutineScope.() -> Unit)
            binding?.statusView?.isBlue = true
            binding?.titleText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.msgSuccess))
            binding?.subtitleText?.isGone = true
            binding?.passwordInput?.isGone = true
            binding?.nameInput?.isGone = true
            binding?.hintText?.isGone = true
            binding?.primaryButton?.isGone = true
            binding?.emailInput?.isGone = true
            binding?.phoneInput?.isGone = true
            binding?.confirmInput?.isGone = true
            binding?.footerText?.isGone = true
            binding?.secondaryButton?.isGone = true
        }
    }

    /**
     * Launches PasswordValidation in viewModelScope with the email, phone and confirm inputs and
     * the view model, so validation keeps running if the view goes away. With a null binding, all
     * three fields are passed as null.
     */
    fun submitLoginInfo() {
        with(viewModel) {
            viewModelScope.launch(
                block = PasswordValidation(
                    binding?.emailInput,
                    false,
                    this,
                    binding?.phoneInput,
                    binding?.confirmInput,
                    false,
                    null
                )
            )
        }

    }

    /**
     * Does nothing once the wrapper is set, so disableGetContextFix comes from the first attached
     * context only.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The first attach always passes the check because componentContext is still null. A later
     * attach to a different activity throws IllegalStateException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the injection entry point once
            generatedComponent() as EditLoginInfoFragmentEntryPoint
        }
    }

}
