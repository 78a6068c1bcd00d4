package app.layout

import androidx.constraintlayout.widget.ConstraintLayout

/** The layout params of a ConstraintLayout child (its dimension ratio). */
typealias ConstraintLayoutParams = ConstraintLayout.LayoutParams
