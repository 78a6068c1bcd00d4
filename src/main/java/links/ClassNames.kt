package links

import android.net.Uri
import com.lanvifen.androidapp.R

/** The tab (graph id) that a deep link belongs to: cart and like pages have theirs, the rest is home. */
object ClassNames {
    fun parseDeepLink(uri: Uri): Int = when {
        uri.toString().contains("cartpage") -> R.id.nav_cart
        uri.toString().contains("likepage") -> R.id.navigationLike
        else -> R.id.nav_home
    }
}
