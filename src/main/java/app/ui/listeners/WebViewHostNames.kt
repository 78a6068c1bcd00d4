package app.ui.listeners

import androidx.fragment.app.FragmentActivity
import com.lanvifen.androidapp.utils.widget.CustomWebView

/** The host screen FileChooserChromeClient reads from its CustomWebView (its activity). */
internal val CustomWebView.hostContext: FragmentActivity?
    get() = activity

/** The host screen's callbacks that open the file chooser. */
internal val CustomWebView.fileChooserLauncher: WebViewCallbacks?
    get() = callbacks
