package com.lanvifen.androidapp.utils.helper

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Lets a view be swiped away vertically: the view fades out over fadeEndFraction of its height and
 * is settled dismissOffsetFraction of its height away on release, by viewDragHelper.
 */
class VerticalSwipeDismissBehavior : CoordinatorLayout.Behavior<View>() {
    var viewDragHelper: ViewDragHelper? = null
    var fadeEndFraction = 0.5f
    var dismissOffsetFraction = 1.0f
}
