/*
 * Runs a collab sign-up screen where the user enters an e-mail address, and holds its own Hilt
 * component. setupViews reads an AlsaViaState from the intent and stores its collabPosition on the
 * view model. It then queues loadCollab for the content id and fills in the saved e-mail when the
 * user is logged in. The sign-up button and the error view's retry both submit through addUser.
 * onCreate binds the saved-state holder after super.onCreate, and onDestroy clears it.
 */
package com.lanvifen.androidapp.ui.alsavia

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel.Companion as TaskRunner
import app.alsavia.SignUpViewModel
import com.lanvifen.androidapp.R
import dagger.hilt.internal.GeneratedComponentManager
import app.databinding.ProfileEditBinding
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.ui.support.ActivityInjector
import kotlinx.coroutines.launch
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.ui.textwatcher.ModeTextWatcher
import app.support2.PaymentViewUtils.Companion.hideKeyboard
import app.ui.base.startBackgroundActivityIntent
import app.support2.PaymentViewUtils.Companion.setButtonState as setButtonDefaultStyle
import app.bridge.ViewActionListener
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener

class AlsaViaActivity : BaseActivity<ProfileEditBinding, SignUpViewModel>(SignUpViewModel::class.java),
    GeneratedComponentManager<Any> {
    lateinit var state: AlsaViaState

    /**
     * Wraps the inherited factory so Hilt can build view models for this activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    var creationExtras: SavedStateHandleHolder? = null
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val lock = Any()
    @JvmField var injected = false

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check inside the lock means only one manager is ever created.
     */
    val componentManager_: ActivityComponentManager
        get() {
            if (componentManager == null) {
                synchronized(lock) {
                    if (componentManager == null) {
                        componentManager = ActivityComponentManager(this)
                    }
                }
            }
            return componentManager!!
        }

    init {
        // Registered in init so it runs as soon as a context is available, before onCreate's body
        // uses the component.
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }

    override fun generatedComponent(): Any {
        return componentManager_.generatedComponent()
    }

    override val layoutId: Int get() {
        return R.layout.activity_collab_signup
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        viewModel.analyticsHelper?.trackScreenView("Web_Page", "Web_Page")
        binding.signUp.setButtonDefaultStyle(false)
        // A missing extra falls back to a default state, so the later reads of contentId and
        // collabPosition need no null checks.
        state = intent.getParcelableExtra<AlsaViaState>("state") ?: AlsaViaState()
        // Runs in viewModelScope, so the suspend text setup is tied to the view model's lifetime
        // rather than to this call.
        viewModel.viewModelScope.launch {
            app.alsavia.setSignUpTexts(this@AlsaViaActivity)
        }
        with(binding) {
            signUp.setOnClickListener {
                // The keyboard is hidden before submitting so it does not cover any error or
                // result view.
                signUpEmailInput.hideKeyboard()
                this@AlsaViaActivity.addUser()
            }
            signUpEmailInput.addTextChangedListener(ModeTextWatcher(this@AlsaViaActivity, this))
            errorView.setErrorActionCallback {
                this@AlsaViaActivity.addUser()
            }

            // A tap on the background closes the screen; when this activity is the task's root,
            // startBackgroundActivityIntent is called first.
            rootLayout.setOnSingleClickListener {
                if (isTaskRoot) {
                    startBackgroundActivityIntent()
                }
                finish()
            }

            // These empty handlers make the bottom area and toolbar take their own taps, so taps
            // there do not fall through to rootLayout's close handler.
            bottomLayout.setOnSingleClickListener { }

            materialToolbar.setOnSingleClickListener { }

            backIcon.setOnSingleClickListener {
                if (isTaskRoot) {
                    startBackgroundActivityIntent()
                }
                finish()
            }
        }

        viewModel.pendingCount = state.collabPosition

        val contentId = state.contentId
        // contentId is copied to a local first, so the queued action loads the id read here, as a
        // one-action list.
        TaskRunner.enqueueActions(listOf({ viewModel.loadCollab(contentId) }))

        // SETTING USER MAIL
        if (viewModel.sharedHelper.isLoggedIn) {
            // With no stored address, getString returns null and setText(null) leaves the field
            // empty.
            binding.signUpEmailInput.setText(viewModel.sharedHelper.prefs.getString("user_email", null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            creationExtras = componentManager_.savedStateHandleHolder
            // Only an invalid holder gets the default creation extras, so a holder that already
            // has extras keeps them.
            if (creationExtras!!.isInvalid()) {
                creationExtras!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        // releaseExtras runs the superclass teardown, so the keyboard is hidden only after it.
        releaseExtras()
        binding.signUpEmailInput.hideKeyboard()
    }

    // Runs the framework's onDestroy and drops the creation extras held for the view models
    fun releaseExtras() {
        // Because this calls super.onDestroy, it should only be called from onDestroy; calling it
        // anywhere else would run the destroy teardown early.
        super.onDestroy()
        creationExtras?.clear()
    }

    /** Submits the typed e-mail to the collab's mail list, or shows why it can't (ViewActionListener kind 15). */
    fun addUser() {
        // A fresh listener is built on each call and invoked directly with a null view, so the
        // button and the retry share one path.
        ViewActionListener(15, this, binding).onClick(null)
    }

    // The sign-up helpers under the names ViewActionListener kind 15 calls.
    fun showEmailError(message: String) = app.alsavia.showEmailError(this, message)

    suspend fun postDelayedFocus() = app.alsavia.postDelayedFocus(this)
}
