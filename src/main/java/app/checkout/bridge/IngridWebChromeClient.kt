package app.checkout.bridge

import android.webkit.WebChromeClient

/** The Ingrid web view's chrome client (the platform's behaviour: script dialogs, progress). */
class IngridWebChromeClient : WebChromeClient()
