package app.ui.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Cancels the image load of [view] and clears what it shows (images load through Glide). */
fun clear(view: ImageView) = Glide.with(view).clear(view)
