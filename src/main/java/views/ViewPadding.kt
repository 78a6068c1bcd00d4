package views

import android.view.View
import androidx.annotation.DimenRes

/** Sets the bottom padding to the dimension [id], keeping the other sides. */
fun View.applyBottomPadding(@DimenRes id: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(id))
}
