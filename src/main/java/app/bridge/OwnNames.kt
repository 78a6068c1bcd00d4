// Names the hubs of this package read that the app's own classes hold under other names.
package app.bridge

import android.view.View
import api.ApiService
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.backend.AppHelper
import app.databinding.ProductDetailBinding2
import app.pdp.actions.ProductDetailViewModel
import com.lanvifen.androidapp.R

/** The "see all" button of the other products' row of the product page. */
internal val ProductDetailBinding2.pdpOtherSeeAllBtn: View? get() = root.findViewById(R.id.pdp_other_see_all_btn)

/** The session settings the product page reads the market from. */
internal val ProductDetailViewModel.preferences: SessionPrefs get() = sharedHelper

/** The ISO code of the market the user selected (null before one is chosen). */
internal fun SessionPrefs.countryCode(): String? = selectedCountryCode

// The product repository (AppHelper: api in first, session settings in second), as SwitchTask reads it.
internal val AppHelper.sessionPrefs: SessionPrefs get() = second as SessionPrefs

internal val AppHelper.apiService: ApiService get() = first as ApiService

internal fun SessionPrefs.getSelectedCountryCode(): String? = selectedCountryCode

internal fun SessionPrefs.getSelectedLanguageCode(): String? = selectedLanguageCode

/** A brand picked in the brands list (reported as a pick of that menu entry). */
internal fun AnalyticsTracker.trackBrandClick(name: String?, identifier: String?) = trackMenuClicked(name, identifier)
