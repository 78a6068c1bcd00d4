package media

import android.view.View
import android.widget.ImageView
import app.ui2.PushSelfShowHelper

/**
 * The ratio binding adapters under the class name VideoPlayerBindingImpl calls them by: the same
 * adapters as PushSelfShowHelper's. A null ratio binds nothing.
 */
object MediaBindingAdapter {

    @JvmStatic
    fun setImageRatio(view: ImageView, ratio: String?) {
        if (ratio != null) with(PushSelfShowHelper) { view.setImageRatio(ratio) }
    }

    @JvmStatic
    fun setLayoutRatio(view: View, ratio: String?) {
        if (ratio != null) with(PushSelfShowHelper) { view.setLayoutRatio(ratio) }
    }
}
