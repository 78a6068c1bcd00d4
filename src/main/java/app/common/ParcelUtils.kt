package app.common

import android.net.Uri

/** Links of the product listing screen. */
object ParcelUtils {
    /**
     * The listing link for [base] ("nakd://productlist") with the content's [filters] as its
     * "filters" query parameter (the content's filter JSON), which the listing reads back with
     * getQueryParameter. Without filters the link is [base] alone.
     */
    @JvmStatic
    fun buildLink(base: String, filters: String?): String =
        if (filters == null) base
        else Uri.parse(base).buildUpon().appendQueryParameter("filters", filters).build().toString()
}
