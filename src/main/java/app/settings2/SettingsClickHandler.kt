/*
 * Maps settings-menu events to behaviour by an integer action code: rate and share log an
 * analytics event and then open or share a store link; codes 2 and 3 run OrderStatusMaps through
 * BaseFragment2.runSafely; a notification switch change opens a localized dialog; an autoplay
 * switch change is saved to preferences and sent to analytics. The dialog's close icon and buttons
 * are wired to SettingsDialogAction with codes 0, 1 and 2.
 */
package app.settings2

import app.databinding.AccountMenuBinding
import app.links.LinkUtils
import app.locale.fetchLocaleString
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener as setOnDelayedClickListener
import app.ui.base.BaseFragment2
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.settings.SettingsFragment
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import java.util.Locale

/**
 * Handles click and switch events on the settings menu.
 *
 * @param fragment The settings screen the events come from.
 * @param action Selects which event this handler reacts to.
 */
class SettingsClickHandler(
    val fragment: SettingsFragment,
    val action: Int
) : (Any?) -> Unit {

    /**
     * The value is cast to Boolean only for code 4 and for codes above 3, so those events must
     * carry a Boolean or the cast throws.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> onRateClicked()
            1 -> onShareClicked()
            2 -> BaseFragment2.runSafely(fragment, OrderStatusMaps(fragment, 1))
            3 -> BaseFragment2.runSafely(fragment, OrderStatusMaps(fragment, 0))
            4 -> onListeners(value as Boolean)
            else -> onAutoPlayChange(value as Boolean)
        }
    }

    //- 1.ToRate
    private fun onRateClicked() {
        // The fragment's viewModel must be a SettingsViewModel; the "rate_app" event is logged
        // with the base bundle before the link opens.
        val analyticsHelper = (fragment.viewModel as SettingsViewModel).analyticsHelper
        val bundle = Bundle()
        bundle.putAll(analyticsHelper.createBaseBundle())
        analyticsHelper.firebaseAnalytics.logEvent("rate_app", bundle)

        val context = fragment.requireActivity()
        val link = "https://play.google.com/store/apps/details?id=com.lanvifen.androidapp"

        LinkUtils.openLink(context, link)
    }

    //- 2.ToShare
    private fun onShareClicked() {
        // Same analytics pattern as rating, with the "share_app" event, but the link is shared
        // instead of opened.
        val analyticsHelper = (fragment.viewModel as SettingsViewModel).analyticsHelper
        val bundle = Bundle()
        bundle.putAll(analyticsHelper.createBaseBundle())
        analyticsHelper.firebaseAnalytics.logEvent("share_app", bundle)

        val context = fragment.requireActivity()
        val link = "https://play.google.com/store/apps/details?id=com.lanvifen.androidapp"

        LinkUtils.shareLink(context, link)
    }

    /**
     * isEnable is the switch's new state. Only the dialog text depends on it; the close icon and
     * the cancel button only refresh the switch from system state.
     */
    private fun onListeners(isEnable: Boolean) {
        val binding = (fragment.binding as AccountMenuBinding?)

        val context = fragment.requireContext()
        val sharedPrefs = binding?.viewModel?.sharedHelper
        // Only the part before the first "-" is kept, so "pt-BR" becomes "pt"; "en" is used when
        // the binding, prefs or stored code is missing.
        val languageCode = sharedPrefs?.selectedLanguageCode?.substringBefore("-") ?: "en"
        val locale = Locale(languageCode)

        val title = context.fetchLocaleString(R.string.title_notifications, locale)
        val bodyText =
            if (isEnable) {
                context.fetchLocaleString(R.string.text_notification_enabled, locale)
            }
            else {
                context.fetchLocaleString(R.string.text_notification_disabled, locale)
            }

        val builder = AlertDialogBuilder(context)
        builder.setView(R.layout.dialog_generic_action)
        // A non-cancelable dialog can only be closed through its buttons or close icon, each of
        // which dismisses it.
        builder.setCancelable(false)
        val dialog = builder.create()
        // The dialog is shown before its views are looked up, because the layout given to setView
        // is only inflated once the dialog is created.
        dialog.show()

        dialog.findViewById<TextView?>(R.id.welcomeTitle)?.text = title
        dialog.findViewById<TextView?>(R.id.dialogMessage)?.text = bodyText

        dialog.findViewById<MaterialButton?>(R.id.dialogPositiveButton)?.apply {
            text = context.fetchLocaleString(R.string.notification_dialog_settings, locale)
            // Code 1 opens the app's system settings page; the cancel button (2) and the close
            // icon (0) refresh the switch from the actual permission state. Repeated taps within
            // 500 ms are ignored.
            setOnDelayedClickListener(500L, SettingsDialogAction(fragment, dialog, 1))
        }

        dialog.findViewById<MaterialButton?>(R.id.dialogCancelButton)?.apply {
            text = context.fetchLocaleString(R.string.notification_dialog_cancel, locale)
            setOnDelayedClickListener(500L, SettingsDialogAction(fragment, dialog, 2))
        }

        dialog.findViewById<ImageView?>(R.id.ivClose)?.setOnDelayedClickListener(500L, SettingsDialogAction(fragment, dialog, 0))
    }

    private fun onAutoPlayChange(isEnable: Boolean) {
        val binding = (fragment.binding as AccountMenuBinding?)
        val sharedPrefs = binding?.viewModel?.sharedHelper
        if (sharedPrefs != null) {
            // The preference is written asynchronously with apply, and nothing is written when the
            // binding or its viewModel is missing.
            sharedPrefs.prefs.edit().putBoolean("autoPlayVideoStatus", isEnable).apply()
        }
        val analyticsHelper = (fragment.binding as AccountMenuBinding?)?.viewModel?.analyticsHelper
        if (analyticsHelper != null) {
            // The user property is stored as the string "1" or "0", not as a boolean.
            val autoPlayValue = if (isEnable) "1" else "0"
            analyticsHelper.firebaseAnalytics.setUserProperty("video_autoplay", autoPlayValue)
        }
    }
}
