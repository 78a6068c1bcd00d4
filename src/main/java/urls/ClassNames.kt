package urls

import android.net.Uri

object ClassNames {
    /** A payment redirect's path and the values of its query parameters, in their order. */
    fun extractRedirectParams(uri: Uri): Pair<String?, List<String>> =
        Pair(uri.path, uri.queryParameterNames.mapNotNull { uri.getQueryParameter(it) })
}
