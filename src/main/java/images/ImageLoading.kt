package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view; a null url clears it. */
fun ImageView.loadFromUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** The picture at [url] scaled by the image server to [width] pixels. */
fun buildCdnImageUrl(width: Int, url: String?): String =
    if (url.isNullOrEmpty()) "" else url + (if ('?' in url) "&" else "?") + "width=" + width
