/*
 * Runs the forgot-password form. It logs a screen view and starts collectForgotPassword in the
 * view's lifecycle scope. It then wires the passwordInput field to ResetPasswordViewModel. Typing
 * reaches onEmailChanged after a short pause, and the action button calls resetPassword only when
 * allFieldsFilled is true. The view model's errorState shows or clears the field's error. The text
 * flow and the errorState observer are both tied to viewLifecycleOwner, so they stop when the view
 * is destroyed.
 */
package com.lanvifen.androidapp.ui.login.resetPassword

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TextFieldBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.login.ResetPasswordViewModel
import resetpassword.collectForgotPassword
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

@AndroidEntryPoint
class ResetPasswordFragment : BaseFragment2<TextFieldBinding, ResetPasswordViewModel>(
    ResetPasswordViewModel::class.java
), dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's fragment plumbing (what its processor would write): the view model from the app's component.
    val componentManager by lazy { dagger.hilt.android.internal.managers.FragmentComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    override fun getLayoutResId() = R.layout.fragment_reset_password

    override fun initViews(savedInstanceState: Bundle?) {

        // If the binding or its viewModel is null, no screen view is tracked.
        binding?.viewModel?.analyticsHelper?.trackScreenView("ForgotPassword_Page", "ForgotPassword_Page")

        // This runs in the view's lifecycle scope, so it ends when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectForgotPassword(this@ResetPasswordFragment)
        }

        binding?.actionButton?.let {
            it.setOnDebouncedClickListener(500L) {
                // When fields are missing, no request is made and the input shows
                // login_email_error2 instead.
                if (viewModel.allFieldsFilled()) {
                    viewModel.resetPassword()
                } else {
                    binding?.passwordInput?.showError(resources.getString(R.string.login_email_error2))
                }
            }
        }
        // Only text that stays unchanged for 200 ms reaches onEmailChanged: typing a, ab and abc
        // within 200 ms sends just abc. A null Editable is passed on as null.
        binding?.passwordInput?.getInput()?.let { input ->
            // Emits the current text first, then every later change
            callbackFlow {
                // Keeping the returned watcher lets awaitClose remove exactly this listener when
                // the collection is cancelled along with the view's scope.
                val watcher = input.doAfterTextChanged { trySend(it) }
                awaitClose { input.removeTextChangedListener(watcher) }
            }
                .onStart { emit(input.text) }
                .debounce(200L)
                .onEach { viewModel.onEmailChanged(it?.toString()) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // A null or empty error hides the message; any other text is shown on passwordInput.
        binding?.viewModel?.errorState?.observe(viewLifecycleOwner) { error ->
            binding?.passwordInput?.let {
                if (!error.isNullOrEmpty()) {
                    it.showError(error)
                } else {
                    it.hideError()
                }
            }
        }
    }
}
