package app.util.image

import android.widget.ImageView
import app.ui2.PushSelfShowHelper

/** Loads the image at [url] into this view, the placeholder when there is none. */
fun ImageView.loadImage(url: String?) = with(PushSelfShowHelper) { loadImage(url) }
