// Names the hubs of this package read that the app's own classes hold under other names.
package app.bridge

import android.view.View
import api.ApiService
import app.analytics.SessionPrefs
import app.backend.AppHelper
import app.databinding.ProductDetailBinding2
import com.lanvifen.androidapp.R

/** The "see all" button of the other products' row of the product page. */
internal val ProductDetailBinding2.pdpOtherSeeAllBtn: View? get() = root.findViewById(R.id.pdp_other_see_all_btn)

// The product repository (AppHelper: api in first, session settings in second), as SwitchTask reads it.
internal val AppHelper.sessionPrefs: SessionPrefs get() = second as SessionPrefs

internal val AppHelper.apiService: ApiService get() = first as ApiService
