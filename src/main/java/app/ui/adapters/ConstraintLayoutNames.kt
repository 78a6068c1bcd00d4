// Names the ConstraintLayout.LayoutParams members the decompiled adapters set (t = startToStart,
// v = endToEnd, i = topToTop, l = bottomToBottom).
package app.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout

internal var ConstraintLayout.LayoutParams.t: Int
    get() = startToStart
    set(value) { startToStart = value }

internal var ConstraintLayout.LayoutParams.v: Int
    get() = endToEnd
    set(value) { endToEnd = value }

internal var ConstraintLayout.LayoutParams.i: Int
    get() = topToTop
    set(value) { topToTop = value }

internal var ConstraintLayout.LayoutParams.l: Int
    get() = bottomToBottom
    set(value) { bottomToBottom = value }
