/*
 * Opens a legal page in a web view screen. A coroutine on the product detail view model's scope
 * looks up the localized title and the matching URL, packs them into a CustomWebViewState and
 * starts CustomWebViewActivity with it. The two modes differ only in the localization key and the
 * URL getter.
 */
package app.pdp.actions

import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.AppHelpers
import androidx.core.os.bundleOf
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.launch

/**
 * Opens the terms and conditions (mode 0) or the privacy policy (any other mode)
 * in CustomWebViewActivity.
 */
class ProductDetailClickListener(private val fragment: ProductDetailFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The work runs in viewModelScope, so it is cancelled if the view model is cleared
                // before it finishes.
                fragment.viewModel.viewModelScope.launch {
                    val vm = fragment.viewModel as ProductDetailViewModel
                    val state = CustomWebViewState(
                        vm.localizationUtil.getString("/Shared/TermsAndConditions"),
                        true, true, vm.webUrls.getTermsAndConditionsUrl(), false
                    )
                    // requireActivity is read inside the coroutine, after the title and URL
                    // lookups, and throws if the fragment has been detached by then.
                    AppHelpers.startActivity(
                        fragment.requireActivity(),
                        CustomWebViewActivity::class.java,
                        bundleOf("state" to state)
                    )
                }
            }
            else -> {
                fragment.viewModel.viewModelScope.launch {
                    val vm = fragment.viewModel as ProductDetailViewModel
                    val state = CustomWebViewState(
                        vm.localizationUtil.getString("/Shared/PrivacyPolicy"),
                        true, true, vm.webUrls.getPrivacyPolicyUrl(), false
                    )
                    // The state goes into the extras under the key "state", the same key the terms
                    // branch uses.
                    AppHelpers.startActivity(
                        fragment.requireActivity(),
                        CustomWebViewActivity::class.java,
                        bundleOf("state" to state)
                    )
                }
            }
        }
    }
}
