package layouts

import androidx.constraintlayout.widget.ConstraintLayout

/** Wrap-content layout parameters for a view added to a ConstraintLayout. */
class ConstraintLayoutParams :
    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
