package com.lanvifen.androidapp.utils.helper

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Lets a view be dragged up or down to dismiss it: SwipeDismissCallback fades it over
 * fadeEndFraction of its height and settles it dismissOffsetFraction of its height away.
 */
class VerticalSwipeDismissBehavior : CoordinatorLayout.Behavior<View>() {
    var viewDragHelper: ViewDragHelper? = null
    var fadeEndFraction = 0.5f
    var dismissOffsetFraction = 0.5f
}
