package app.ui2

import android.view.View

/** A view found by ViewHelpers.findViews, with its position path id (e.g. "root.0.2"). */
class ViewResult(val view: View, val id: String)
