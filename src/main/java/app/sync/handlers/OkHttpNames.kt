// Names the OkHttp library members that the decompiled code of this package calls.
package app.sync.handlers

import okhttp3.Call

internal val Call.canceled: Boolean get() = isCanceled()
