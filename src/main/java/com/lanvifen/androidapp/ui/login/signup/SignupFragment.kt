/*
 * Runs the sign-up screen: initViews wires the form, its buttons and checkboxes to AuthViewModel,
 * and every edit re-runs updateButtonState to enable or disable the save button. The view model
 * reports back through observed values: loadingState locks the save button, successEvent closes
 * the host activity and errorMessage shows a toast. A Facebook login returns through
 * onActivityResult, which hands the result to activityResultHelper; the callback registered on
 * LoginManager with that same helper then passes the token to viewModel.signIn.
 */
package com.lanvifen.androidapp.ui.login.signup

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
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
import app.databinding.AccountFormBinding2
import kotlinx.coroutines.launch
import app.login.signup.AuthViewModel
import app.login.signup.SignupFunction0
import app.login.signup.SignupFunction1
import app.login.signup.SignupTextCoroutine
import kotlinx.coroutines.CoroutineScope
import app.support2.PaymentViewUtils.Companion.onTextChangedDebounced
import app.support2.PaymentViewUtils.Companion.setButtonState
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

@AndroidEntryPoint
class SignupFragment : BaseFragment2<AccountFormBinding2, AuthViewModel>(AuthViewModel::class.java), dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's fragment plumbing (what its processor would write): the view model from the app's component.
    val componentManager by lazy { dagger.hilt.android.internal.managers.FragmentComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    /**
     * The same instance is passed to LoginManager.registerCallback in initViews, so results
     * forwarded here reach that callback.
     */
    val activityResultHelper: CallbackManagerImpl = CallbackManagerImpl()

    override fun getLayoutResId(): Int = R.layout.fragment_signup

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the Facebook helper first and then to the superclass, so both get to
        // see it.
        activityResultHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.viewModel?.analyticsHelper?.trackScreenView("CreateAccount_Page","CreateAccount_Page")
        // Fills the labels with their translations.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = SignupTextCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // Only an exact true disables the button, so null or false leaves it enabled.
        binding?.viewModel?.loadingState?.observe(this) {
            binding?.saveButton?.isEnabled = it != true
        }

        // The cast requires the host to be LoginActivity, or it throws ClassCastException; if
        // state or previousScreen is null, the email is set to null.
        binding?.viewModel?.email?.set((activity as LoginActivity).viewModel.state.get()?.previousScreen?.name)

        // Focus waits 500 ms before it moves to the name field.
        runDelayed(500L){
            binding?.nameInput?.getInput()?.requestFocus()
        }

        binding?.saveButton?.let {
            // Taps are debounced with a 500 ms window.
            it.setOnDebouncedClickListener(500L) {
                SignupFunction0(this, 3).invoke()
            }
        }

        // Any non-null event finishes the whole host activity, not just this fragment.
        viewModel.successEvent.observe(this){ ev ->
            ev?.let {
                requireActivity().finish()
            }
        }

        // Each non-null message is shown as a long toast; a null value shows nothing.
        viewModel.errorMessage.observe(this){ ev ->
            ev?.let {
                Toast.makeText(requireContext(),it,Toast.LENGTH_LONG).show()
            }
        }

        binding?.loginButton?.let {
            it.setOnDebouncedClickListener(500L){
                // Goes back to the previous destination on the navigation back stack.
                findNavController().navigateUp()
            }
        }

        // Back to sign in, or (from checkout) on as a guest.
        binding?.profileMenu?.setDebouncedClickListener {
            SignupFunction1(this, 4).invoke(it)
        }

        binding?.accountMenu?.setDebouncedClickListener {
            SignupFunction1(this, 5).invoke(it)
        }

        binding?.footerText?.let {
            it.setOnDebouncedClickListener(500L){
                SignupFunction0(this, 6).invoke()
            }
        }

        binding?.linkText?.let {
            it.setOnDebouncedClickListener(500L){
                SignupFunction0(this, 5).invoke()
            }
        }

        // Each of the four text fields calls updateButtonState after a 100 ms debounce, run in the
        // fragment's lifecycleScope.
        binding?.nameInput?.getInput()?.let {
            it.onTextChangedDebounced(lifecycleScope, 100L) {
                updateButtonState()
            }
        }
        binding?.emailInput?.getInput()?.let {
            it.onTextChangedDebounced(lifecycleScope, 100L) {
                updateButtonState()
            }
        }
        binding?.confirmInput?.getInput()?.let {
            it.onTextChangedDebounced(lifecycleScope, 100L) {
                updateButtonState()
            }
        }
        binding?.passwordInput?.getInput()?.let {
            it.onTextChangedDebounced(lifecycleScope, 100L) {
                updateButtonState()
            }
        }
        // A checkbox toggle re-checks the button at once, with no debounce.
        binding?.termsCheckbox?.setOnCheckedChangeListener { _, _ ->
            updateButtonState()
        }
        binding?.newsletterCheckbox?.setOnCheckedChangeListener { _, _ ->
            updateButtonState()
        }
        // On success, the access token from the Facebook result is sent to viewModel.signIn with
        // isFacebook = true.
        LoginManager.getInstance().registerCallback(activityResultHelper, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                viewModel.signIn(isFacebook = true, facebookToken = result.accessToken.token)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }
        })
    }

    // The sign-up button is enabled only when no field has an error, both passwords match and both boxes are checked.
    fun updateButtonState(){
        // The checks run in order, and the first one that fails disables the button. For example,
        // with name "Ann", an e-mail filled in, password "abc1" and confirmation "abc2", the first
        // three checks pass and the mismatch check disables the button. The button is enabled only
        // when every check passes.
        if (binding?.nameInput?.isInputBlank() == true ) {
            binding?.saveButton?.let {
                it.setButtonState(false, R.color.black_button_disabled)
            }
        } else if (binding?.emailInput?.isInputBlank() == true ) {
            binding?.saveButton?.let {
                it.setButtonState(false, R.color.black_button_disabled)
            }
        } else if (binding?.passwordInput?.isInputBlank() == true ) {
            binding?.saveButton?.let {
                it.setButtonState(false, R.color.black_button_disabled)
            }
        } else if (binding?.confirmInput?.getInput()?.text.toString()!= binding?.passwordInput?.getInput()?.text.toString() ) {
            binding?.saveButton?.let {
                it.setButtonState(false, R.color.black_button_disabled)
            }
        } else if (binding?.termsCheckbox?.isChecked==false ||  binding?.newsletterCheckbox?.isChecked == false) {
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
