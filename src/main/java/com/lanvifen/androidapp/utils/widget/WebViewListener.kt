package com.lanvifen.androidapp.utils.widget

import android.net.Uri
import android.webkit.ValueCallback

/** A host screen (customer care) told of CustomWebView's page loads, progress and file choosers. */
interface WebViewListener {
    fun onPageStarted(url: String?)
    fun onPageFinished(url: String?)
    fun onFileChooserOpened(callback: ValueCallback<Array<Uri>>?)
    fun logout()
    fun onProgressChanged(progress: Int)
}
