package extensions

import android.widget.TextView

/** Shows the string resource [resId]. */
fun TextView.ofStringId(resId: Int) = setText(resId)
