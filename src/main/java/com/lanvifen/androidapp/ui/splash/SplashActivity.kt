/*
 * Splash screen that colours the status bar, records a screen view and, once layout has run, picks
 * a deeplink string and starts the view model's startup work. The deeplink is read from the intent
 * data, then the "deeplink" extra, then the stored "deeplink" preference. It is kept in one shared
 * holder that is handed to the state observer. A stored "klaviyo" deeplink type makes it log one
 * attribution event to Firebase and one Klaviyo event, and then clears that type. Startup then
 * branches on the first-open and logged-in flags. onDestroy blanks the stored deeplink so the next
 * launch does not reuse it.
 */
package com.lanvifen.androidapp.ui.splash

import app.auth.viewmodel.AuthViewModel
import splash.BlockClickListener
import app.auth.viewmodel.SplashObserver
import app.auth.viewmodel.SplashTaskRunner
import app.bridge.FunctionObserver
import app.sync.handlers.CallbackHandler as SplashEventHandler
import app.databinding.SingleRowBinding
import logging.builder
import app.ui.base.BaseViewModel
import dates.DateParser
import notifications.NotificationHelper
import androidx.preference.PreferenceManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.jvm.internal.Ref
import app.ui.support.ActivityInjector

@AndroidEntryPoint
class SplashActivity : BlockClickListener<SingleRowBinding, AuthViewModel>(AuthViewModel::class.java) {

    init {
        // ComponentActivity fires context-available listeners at the start of onCreate, so this
        // has to be registered in the constructor to run before the view model and binding are
        // used.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }


    companion object {
        /**
         * Passed to the SplashTaskRunner that is queued for returning logged-in users.
         */
        const val initialValue = 0
    }

    override val layoutId: Int get() = R.layout.activity_splash

    var attempt = 0

    // set after the third failed start attempt: the error dialog then offers no retry
    var retryDisabled = false

    override fun onCreated(savedInstanceState: Bundle?) {
        builder.log()
        builder.log(savedInstanceState)
        builder.log("$savedInstanceState")
        builder.log(savedInstanceState == null)

        val statusBarColor = ContextCompat.getColor(window.context, R.color.nakd_red)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setStatusBarColor(statusBarColor)
        }

        binding.viewModel?.analyticsHelper?.trackScreenView(
            "AppSplash_Page",
            "AppSplash_Page"
        )

        runAfterLayout { setupUi() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stored as an empty string, which setupUi's isNullOrEmpty check treats as no stored
        // deeplink.
        viewModel.sharedHelper.prefs.edit().putString("deeplink", "").apply()
    }

    override fun onResume() {
        super.onResume()
        builder.log()
    }

    private fun setupUi() {
        val deeplinkAction = Ref.ObjectRef<String?>()
        deeplinkAction.element = ""

        // Later sources win: intent data, then the "deeplink" extra, then the stored deeplink
        if (!intent.data?.toString().isNullOrBlank()) {
            deeplinkAction.element = "${intent.data}"
        }

        val linkKey = intent.getStringExtra("deeplink")
        if (!linkKey.isNullOrBlank()) {
            deeplinkAction.element = intent.getStringExtra("deeplink")
        }

        val pref = viewModel.sharedHelper.prefs.getString("deeplink", null)
        // This check uses isNullOrEmpty rather than isNullOrBlank, so a whitespace-only stored
        // value still overrides the intent sources.
        if (!pref.isNullOrEmpty()) {
            deeplinkAction.element = viewModel.sharedHelper.prefs.getString("deeplink", null)
        }

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val deeplinkType = sharedPreferences.getString("deeplink_type", "")
        if (deeplinkType == "klaviyo") {
            builder.log()

            binding.viewModel?.analyticsHelper?.let { helper ->
                val campaignName = deeplinkAction.element ?: ""

                val bundle = Bundle()
                bundle.putString("utm_source", deeplinkType)
                bundle.putString("utm_medium", "app_push")
                // The campaign is the whole resolved deeplink string, or empty when no source
                // supplied one.
                bundle.putString("utm_campaign", campaignName)
                helper.firebaseAnalytics.logEvent("attribution_source", bundle)
            }

            if (binding.viewModel?.analyticsHelper != null) {
                // Sent only when an analytics helper exists, matching the Firebase event above.
                Klaviyo.createEvent(Event(EventMetric.CUSTOM("_openedPush")))
            }

            // Cleared after use so the attribution is reported once per stored type, not on every
            // splash launch.
            sharedPreferences.edit().putString("deeplink_type", "").apply()
        }

        // Observers are attached before the branch below starts any work, so the first state and
        // event emissions are not missed.
        binding.viewModel?.stateLiveData?.observe(this, SplashObserver(this, deeplinkAction))
        viewModel.eventLiveData.observe(this, FunctionObserver(3, SplashEventHandler(3, this, viewModel)))

        val notificationsEnabled = NotificationHelper(this).areEnabled()
        binding.viewModel?.analyticsHelper?.firebaseAnalytics?.setUserProperty(
            "notifications",
            if (notificationsEnabled) "1" else "0"
        )
        binding.viewModel?.let { helper ->
            val sharedHelper = helper.sharedHelper
            when {
                sharedHelper.isFirstOpen -> {
                    val now =
                        DateParser.format(Date(), "yyyy-MM-dd'T'HH:mm:ss")
                    val editor = sharedHelper.prefs.edit()
                    editor.putString("firstOpenDate", now)
                    editor.apply()
                    helper.callActions()
                }
                !sharedHelper.isFirstOpen && !sharedHelper.isLoggedIn -> {
                    // Start Initialisation here
                    helper.callActions()
                }
                !sharedHelper.isFirstOpen && sharedHelper.isLoggedIn -> {

                    val tasks = listOf(
                        SplashTaskRunner(helper, initialValue)
                    )

                    // Returning logged-in users queue the task runner instead of calling
                    // callActions directly.
                    BaseViewModel.enqueueActions(tasks)

                }
                else -> {
                    helper.callActions()
                }
            }
        }
    }

}
