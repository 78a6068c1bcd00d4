package weblinks

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import app.analytics.BaseUrlHelper
import app.analytics.SessionPrefs
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState

/**
 * Opens a page of the web shop in the in-app web view, for a link that has no screen at hand: the
 * session is read from the app's default preferences. Kind 0 opens the primary URL (terms and
 * conditions), any other kind the secondary one (customer service), with the flags that
 * app.checkout.WebViewLinkClickListener uses.
 */
class WebViewClickAction(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val urls = BaseUrlHelper(SessionPrefs(PreferenceManager.getDefaultSharedPreferences(view.context)))
        val url = if (kind == 0) urls.primaryUrl() else urls.secondaryUrl()
        val intent = Intent(view.context, CustomWebViewActivity::class.java)
        intent.putExtras(bundleOf("state" to CustomWebViewState("", url, true, true, true)))
        view.context.startActivity(intent)
    }
}
