/*
 * Runs deferred launch work for CustomerCareWebViewFragment. Mode 0 launches pendingIntent only
 * while the activity is valid, and otherwise answers Uri.EMPTY and clears the pending state. Other
 * modes launch without that check. Nothing is launched when pendingIntent is null.
 */
package app.customercare

import android.net.Uri
import app.databinding.WebViewBinding
import app.analytics.AnalyticsUtils
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewFragment

class FragmentCallback(private val frag: CustomerCareWebViewFragment, private val mode: Int) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the delay ends.
                val activity = frag.requireActivity()
                if (AnalyticsUtils.isActivityValid(activity)) {
                    frag.pendingIntent?.let { frag.imagePickerLauncher.launch(it) }
                } else {
                    frag.pendingIntent = null
                    frag.filePathCallback?.let { it.onReceiveValue(arrayOf(Uri.EMPTY)) }
                    frag.filePathCallback = null
                    (frag.binding as WebViewBinding?)?.webView?.filePathCallback = null
                }
            }
            else -> { frag.pendingIntent?.let { frag.imagePickerLauncher.launch(it) } }
        }
    }
}
