/*
 * Hosts the login navigation graph and decides where the user goes once login is done. setupViews
 * reads a LoginState from the launching intent, or uses an empty one. It shows the state's header
 * text and picks the graph's start destination from screenType. The same NavController then drives
 * back handling. When navigateNext is called, it records the session first. Depending on
 * previousScreen, it then closes, returns a checkout result, or restarts the task into
 * MainActivity.
 */
package com.lanvifen.androidapp.ui.login

import app.ui.base.HiltActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity
import androidx.core.os.bundleOf
import cart.callbacks.AddedToCartDialogViewModel
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StatusMessageBindingBase
import model.LoginMethod
import model.LoginMethod2
import support.ActivityDestinationListener
import app.ui.support.LoginComponent
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener
import app.ui.support.ActivityInjector

@AndroidEntryPoint
class LoginActivity : HiltActivity<StatusMessageBindingBase, LoginComponent>(
    LoginComponent::class.java
) {

    init {
        // Registered in the constructor so the injector runs as soon as the context becomes
        // available during onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    override val layoutId: Int = R.layout.activity_login
    lateinit var state: LoginState

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * The NavController of navHostFragment, looked up lazily because the fragment exists only
     * after the layout has been inflated.
     */
    private val navigationViewModel by lazy {
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        // A missing extra falls back to an all-null LoginState, so screenType and previousScreen
        // can both be null below.
        state = intent.getParcelableExtra<LoginState>("state")
            ?: LoginState()

        binding.viewModel?.state?.set(state)
        val title = state.screenType?.headerText
        setHeaderText(title)

        val graph = navigationViewModel.navInflater.inflate(R.navigation.login_graph)
        navigationViewModel.addOnDestinationChangedListener(ActivityDestinationListener(this))
        // With a null screenType the graph is inflated but never set, so no start destination is
        // shown.
        state.screenType?.let { screenType ->
            when (screenType) {
                LoginMethod.SIGN_IN -> {
                    graph.setStartDestination(R.id.splashFragment)
                }
                LoginMethod.SIGN_UP -> {
                    graph.setStartDestination(R.id.loaSplashFragment)
                }
            }
            // The graph is set only after its start destination is chosen, because setGraph
            // navigates straight to whatever start destination the graph holds.
            navigationViewModel.setGraph(graph, null)
        }

        binding.iconView.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // popBackStack returns false when there is nothing left to pop, so pressing back on the
        // first destination closes the activity.
        if (!navigationViewModel.popBackStack()) {
            finish()
        }
    }

    fun navigateNext() {
        // Runs before the previousScreen branch, so every exit path of this method sees the token
        // store's access token handed to userManager and isLoggedOut cleared.
        viewModel.userManager.setUserId(viewModel.tokenStore.accessToken)
        AddedToCartDialogViewModel.isLoggedOut = false

        val previous = state.previousScreen
        if (previous != null) {
            when (previous) {
                LoginMethod2.CART -> {
                    finish()
                }
                LoginMethod2.CHECKOUT -> {
                    finishWithResult()
                }
                LoginMethod2.SPLASH_SCREEN -> {
                    val bundle: Bundle = bundleOf()
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtras(bundle)
                    // NEW_TASK together with CLEAR_TASK clears the whole task, this activity
                    // included, so MainActivity becomes the only screen left.
                    intent.flags =
                        intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Hands RESULT_OK with continue_checkout = true back to whatever started this activity for a
     * result, then closes.
     */
    fun finishWithResult() {
        val bundle: Bundle = bundleOf(
            "continue_checkout" to true
        )

        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun setHeaderText(text: String?) {
        binding.titleView.text = text
    }

}
