/*
 * Click listener that opens CustomWebViewActivity, passing a CustomWebViewState under the extra
 * "state". Kind 0 loads the view model's primary URL, and any other kind loads the secondary URL;
 * the blocked-identifier dialog uses kinds 0 and 1 for its first and second link.
 */
package app.checkout

import android.view.View
import androidx.core.os.bundleOf
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import app.util.AppHelpers.startActivityWithExtras as openActivity

class WebViewLinkClickListener(
    val fragment: CheckoutFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View ) {
        val fragment = fragment
        when (kind) {
            0 -> {
                // The state's first argument is an empty string and its three flags are all true;
                // only the URL differs between kinds.
                CustomWebViewState("", fragment.viewModel.baseUrls.primaryUrl(), true, true, true)
                        .let {
                            openActivity(
                                fragment.requireActivity(),
                                CustomWebViewActivity::class.java,
                                bundleOf(Pair("state", it))
                            )
                        }
            }


            else -> {
                CustomWebViewState("", fragment.viewModel.baseUrls.secondaryUrl(), true, true, true)
                    .let {
                        openActivity(
                            fragment.requireActivity(),
                            CustomWebViewActivity::class.java,
                            bundleOf(Pair("state", it))
                        )
                    }
            }
        }
    }
}
