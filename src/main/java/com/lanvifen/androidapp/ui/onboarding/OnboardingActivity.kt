/*
 * Runs the onboarding screen: it draws under the system bars, keeps the app locale and button
 * labels in step with the view model's language flow, shows the chosen country's flag and name,
 * and sends each button tap to OnboardingActionHandler with its own index. The view model's
 * LiveData and flow feed the views, and loadSelectedCountry runs only after the observers are
 * attached. Each time setupViews runs, it also stores a preference marking onboarding as shown.
 */
package com.lanvifen.androidapp.ui.onboarding

import app.ui.base.HiltActivity
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CartItemBinding4
import java.util.Locale
import kotlinx.coroutines.launch
import app.onboarding.OnboardingViewModel
import app.onboarding.OnboardingActionHandler
import app.onboarding.OnboardingUpdateHandler
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener
import app.ui.support.ActivityInjector

@AndroidEntryPoint
class OnboardingActivity : HiltActivity<CartItemBinding4, OnboardingViewModel>(OnboardingViewModel::class.java) {

    init {
        // Registered in init so the listener is already in place when the context becomes
        // available during creation.
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    override val layoutId: Int
        get() = R.layout.activity_onboarding

    override fun setupViews(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Clearing the translucent flag while setting a transparent colour and the fullscreen
        // layout flag lets content draw under the status bar rather than under a tinted overlay.
        window?.apply {
            clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = android.graphics.Color.TRANSPARENT
        }

        binding.viewModel?.analyticsHelper?.trackScreenView("Onboarding_Page", "Onboarding_Page")

        binding.viewModel?.let { viewModel ->
            lifecycleScope.launch {
                // lifecycleScope.launch keeps collecting until the activity is destroyed, so each
                // emitted language re-applies the locale and relabels the buttons, even while the
                // screen is stopped.
                viewModel.language.collect { language ->
                    updateLocale(this@OnboardingActivity, language)
                }
            }
        }

        // Any non-null emission opens MainActivity in a fresh task, which ends this activity.
        binding.viewModel?.onboardingFinished?.observe(this, Observer {
            OnboardingUpdateHandler(this, 0).invoke(it)
        })

        binding.viewModel?.selectedCountryFlag?.observe(this, Observer { flagUrl ->
            if (!flagUrl.isNullOrEmpty()) {
                Glide.with(this)
                    .load(flagUrl)
                    .fitCenter()
                    .into(binding.icon)
            }
        })

        binding.viewModel?.selectedCountryName?.observe(this, Observer { countryName ->
            binding.label.text = countryName ?: getString(R.string.choose_country)
        })

        // Called after the observers above so the values it loads reach the bound views.
        binding.viewModel?.loadSelectedCountry()

        binding.container.setOnSingleClickListener {
            // Opens the country picker sheet.
            OnboardingActionHandler(this, 0).invoke()
        }

        binding.primaryButton.setOnSingleClickListener {
            OnboardingActionHandler(this, 1).invoke()
        }

        binding.secondaryButton.setOnSingleClickListener {
            OnboardingActionHandler(this, 2).invoke()
        }

        // Written on every setupViews call; apply commits to disk asynchronously.
        binding.viewModel?.let { it.sharedHelper.prefs.edit().putBoolean("onboardingHasShown", true).apply() }

        binding.tertiaryButton.setOnSingleClickListener {
            OnboardingActionHandler(this, 3).invoke()
        }
    }

    companion object {
        @JvmStatic
        fun updateLocale(activity: OnboardingActivity, localeCode: String?) {
            val config = activity.resources.configuration
            // A null or empty code skips the locale change, but the labels below are still reset.
            if (!localeCode.isNullOrEmpty()) {
                // Only the language part of the tag is used
                val locale = Locale(localeCode.split("-")[0])
                // For example, "pt-BR" becomes Locale("pt"), so the region part is dropped.
                // updateConfiguration changes resources in place without recreating the activity,
                // so the labels must be set again by hand.
                config.setLocale(locale)
                @Suppress("DEPRECATION")
                activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
            }

            // Update binding labels
            activity.binding.label.text = activity.binding.viewModel?.selectedCountryName?.value ?: activity.getString(R.string.choose_country)
            // Each translation that comes back null or empty falls back to fixed English text
            // below.
            val guestLabel = activity.binding.viewModel?.localizationUtil?.getTranslation("/Checkout/GuestButtonContinue")
            val signInLabel = activity.binding.viewModel?.localizationUtil?.getTranslation("/Account/Login/SubmitButtonLabel")
            val createAccountLabel = activity.binding.viewModel?.localizationUtil?.getTranslation("/Account/Registration/CreateHeader")
            activity.binding.secondaryButton.text = if (guestLabel.isNullOrEmpty()) "Continue as a guest" else guestLabel
            activity.binding.primaryButton.text = if (signInLabel.isNullOrEmpty()) "Sign in" else signInLabel
            activity.binding.tertiaryButton.text = if (createAccountLabel.isNullOrEmpty()) "Create account" else createAccountLabel
        }
    }
}
