/*
 * Renders the account settings menu. initViews fills the country and language rows from stored
 * preferences and hides the language row for single-language markets. It also routes debounced
 * taps on the wishlist, logout, country and language rows to the view model. onResume reads the
 * notification state and the auto-play preference again each time the screen returns, sets both
 * switches, and only then attaches their change listeners. The fragment never writes these
 * settings itself: every switch change is handed to the view model.
 */
package com.lanvifen.androidapp.ui.account.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.utils.widget.AccountMenuItem
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountMenuBinding
import kotlinx.coroutines.launch
import notifications.NotificationHelper
import app.settings2.SettingsViewModel

@AndroidEntryPoint
class SettingsFragment :
    BaseFragment2<AccountMenuBinding, SettingsViewModel>(SettingsViewModel::class.java) {

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun getLayoutResId(): Int = R.layout.fragment_settings

    /**
     * The switches are refreshed here rather than in initViews, so a change made while this screen
     * was away shows up on return.
     */
    override fun onResume() {
        super.onResume()

        // Notification switch
        (binding as AccountMenuBinding?)?.paymentItem?.apply {
            // Uses the host activity, so requireActivity throws if the fragment is not attached at
            // this point.
            val notificationsEnabled =
                NotificationHelper(requireActivity()).areEnabled()

            setSwitchEnabled(notificationsEnabled)

            switchView?.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onPaymentSwitchClick(isChecked)
            }
        }

        // Auto-play switch
        (binding as AccountMenuBinding?)?.profileItem?.apply {
            // The == true check turns a missing binding, view model, helper or prefs object into
            // false, while a missing key falls back to true.
            val autoPlayEnabled = (binding as AccountMenuBinding?)
                ?.viewModel
                ?.sharedHelper
                ?.prefs
                ?.getBoolean("autoPlayVideoStatus", true) == true

            setSwitchEnabled(autoPlayEnabled)

            // The listener is attached after setSwitchEnabled, so it only reports changes made
            // after the switch has its initial state.
            switchView?.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAutoPlaySwitchClick(isChecked)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.analyticsHelper?.trackScreenView(
            "Settings_Page",
            "Settings_Page",
        )
        // Runs in the view model's scope rather than the view's, so this collection can outlive
        // the fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.observeSettings(this@SettingsFragment)
        }

        (binding as AccountMenuBinding?)?.ordersItem?.apply {
            // The ordersItem row shows the selected country. If the prefs object is missing, null
            // is passed for both the title and the icon.
            setTitleText(viewModel.sharedHelper?.prefs?.getString("selectedCountryName", null))
            setStartIconUrl(viewModel.sharedHelper?.prefs?.getString("selectedCountryFlag", null))
        }

        (binding as AccountMenuBinding?)?.addressItem?.apply {
            setTitleText(viewModel.sharedHelper?.prefs?.getString("selectedLanguageName", null))
            setStartIconUrl(viewModel.sharedHelper?.prefs?.getString("selectedLanguageFlag", null))
        }

        // The language picker is hidden when the market has a single language or no preferences are available
        (binding as AccountMenuBinding?)?.addressItem?.visibility =
            if (viewModel.sharedHelper?.prefs?.getBoolean("haveSingleLanguage", false) != false) View.GONE else View.VISIBLE

        (binding as AccountMenuBinding?)?.wishlistItem?.setDebouncedClickListener {
            viewModel.onWishListClick()
        }

        (binding as AccountMenuBinding?)?.logoutItem?.setDebouncedClickListener {
            viewModel.onLogoutClick()
        }

        (binding as AccountMenuBinding?)?.ordersItem?.setDebouncedClickListener {
            // Despite the view names, ordersItem opens country selection and addressItem opens
            // language selection.
            viewModel.onCountryClick()
        }

        (binding as AccountMenuBinding?)?.addressItem?.setDebouncedClickListener {
            viewModel.onLanguageClick()
        }

        (binding as AccountMenuBinding?)?.versionText?.text = "Version: 1.20.9"
    }

}
