package app.ui.click

import android.view.View

/** A view laid out in a ConstraintLayout whose ratio the layoutRatio binding sets. */
typealias RatioLayout = View
