package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link in the browser or the store app, or offers it to share. */
object LinkUtils {
    @JvmStatic
    fun openLink(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    @JvmStatic
    fun shareLink(context: Context, link: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null))
    }
}
