package com.lanvifen.androidapp.ui.pdp.usps

import android.content.Intent
import android.webkit.ValueCallback
import app.ui.listeners.WebViewCallbacks
import com.lanvifen.androidapp.utils.widget.CustomWebView

/** Hands the page's requests to [listener] as GardaLio events; the page opens no file chooser. */
fun CustomWebView.setListener(listener: (GardaLioEvent) -> Unit) = setListener(object : WebViewCallbacks {
    override fun onBackNavigationRequested() = listener(GardaLioEvent.UiEvent.OnBackNavigationRequested)

    override fun startFileChooser(intent: Intent?, str: String?, valueCallback: ValueCallback<*>?) = Unit
})
