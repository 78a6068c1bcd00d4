package com.lanvifen.androidapp.ui.login.signin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment2
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountFormBinding
import androidx.lifecycle.Observer
import app.login2.SigninFragmentHandler
import app.login2.SigninFragmentTask
import app.login2.SigninStateObserver
import kotlinx.coroutines.launch
import app.login2.LoginViewModel
import app.support2.PaymentViewUtils.Companion.onTextChangedDebounced
import app.support2.PaymentViewUtils.Companion.setButtonState
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

@AndroidEntryPoint
class SigninFragment : BaseFragment2<AccountFormBinding, LoginViewModel>(LoginViewModel::class.java), dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's fragment plumbing (what its processor would write): the view model from the app's component.
    val componentManager by lazy { dagger.hilt.android.internal.managers.FragmentComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    /**
     * Receives Facebook login results only through onActivityResult below; the callback registered
     * in initViews is attached to it.
     */
    val activityResultHelper = CallbackManagerImpl()

    override fun getLayoutResId() = R.layout.fragment_signin

    /**
     * Forwarding first hands the Facebook result to the registered callback; without it
     * loginWithFacebook is never reached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on every resume, so the login state is rechecked after returning from another screen or
     * app.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch {
            viewModel.checkLoginState()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Adapts the form when login was opened from checkout.
        SigninFragmentTask(this, 0).invoke()

        // The host must be LoginActivity or the cast throws; the field gets null when no previous
        // screen is stored.
        binding?.viewModel?.emailField?.set((activity as LoginActivity).viewModel.state.get()?.previousScreen?.name)
        // A successful login moves on (a single live event, so a re-delivered value does not log
        // in twice); a failed one's message shows in the status banner (errorMessage below).
        binding?.viewModel?.loginResult?.observe(viewLifecycleOwner, SigninStateObserver(this, 0))

        binding?.viewModel?.signupResult?.observe(viewLifecycleOwner, SigninStateObserver(this, 1))

        binding?.viewModel?.facebookResult?.observe(viewLifecycleOwner, SigninStateObserver(this, 2))
        
        binding?.viewModel?.errorMessage?.observe(viewLifecycleOwner, Observer(SigninFragmentHandler(this, 0)))
        binding?.viewModel?.analyticsHelper?.trackScreenView("SignIn_Page","SignIn_Page")
        runDelayed(500L) {
            binding?.emailInput?.getInput()?.requestFocus()
        }

        binding?.cancelButton?.let {
            it.setOnDebouncedClickListener(500L) {
                findNavController().navigate(R.id.in_to_signup)
            }
        }

        binding?.saveButton?.let {
            it.setOnDebouncedClickListener(500L) {
                login()
            }
        }

        binding?.emailInput?.getInput()?.let {
            // Button state is rechecked 100 ms after typing stops, not on every keystroke.
            it.onTextChangedDebounced(lifecycleScope, 100L) {
                updateButtonState()
            }
        }

        binding?.passwordInput?.getInput()?.let {
            it.onTextChangedDebounced(lifecycleScope, 100L) {
                updateButtonState()
            }
        }

        // From checkout: continue as a guest, or sign in with Facebook.
        binding?.phoneItem?.setDebouncedClickListener {
            SigninFragmentHandler(this, 3).invoke(it)
        }

        binding?.nameItem?.setDebouncedClickListener {
            SigninFragmentTask(this, 3).invoke()
        }

        binding?.hintView?.let {
            it.setOnDebouncedClickListener(500L) {
                findNavController().navigate(R.id.in_to_forgot_password)
            }
        }

        binding?.statusView?.setOnCloseClickListener {
            binding?.statusView?.visibility = View.GONE
        }

        // Only success is acted on; cancel and error leave the screen unchanged with no message.
        LoginManager.getInstance().registerCallback(activityResultHelper, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                binding?.viewModel?.login(isFacebook = true, facebookToken = result.accessToken.token)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }
        })
    }

    // The form views the checkout layout adjusts (SigninFragmentTask 2): the fields and the status card.
    val fieldContainerView: View get() = binding!!.fieldGroup
    val promoCardView: View get() = binding!!.statusView

    // Market features that pick where a finished sign-in continues (SigninStateObserver 2); this
    // build has none, so it continues to the default destination.
    fun hasETFeature() = false
    fun hasRaFeature() = false

    /** Signs in with the e-mail and password typed in; the result arrives in loginResult. */
    fun login() {
        binding?.progressBar?.show()
        viewModel.login(
            email = binding?.emailInput?.getInput()?.text.toString().trim(),
            password = binding?.passwordInput?.getInput()?.text.toString()
        )
    }

    // The sign-in button is enabled only for a valid e-mail and a password without error.
    fun updateButtonState(){
        // A null binding or input counts as invalid, so the button is disabled then.
        if ( binding?.emailInput?.isInputValid() != true || binding?.passwordInput?.isInputBlank() != false) {
            binding?.saveButton?.let {
                it.setButtonState(false, R.color.black_button_disabled)
            }

        } else {
            binding?.saveButton?.let {
                it.setButtonState(true, R.color.black_button_disabled)
            }
        }
    }
}
