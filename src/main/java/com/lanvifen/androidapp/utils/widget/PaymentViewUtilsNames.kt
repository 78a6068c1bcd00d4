package com.lanvifen.androidapp.utils.widget

// Names the widgets call PaymentViewUtils' view extensions by, as static-style calls
// (PaymentViewUtils.x(view, ...)).

import android.view.View
import android.view.ViewGroup
import app.support2.PaymentViewUtils
import com.google.android.material.button.MaterialButton

internal fun PaymentViewUtils.Companion.inflateLayout(group: ViewGroup, layoutRes: Int) = group.inflateLayout(layoutRes)

internal fun PaymentViewUtils.Companion.setOnSafeClickListener(view: View, action: () -> Unit) =
    view.setOnSingleClickListener(action)

internal fun PaymentViewUtils.Companion.setOnDelayedClickListener(view: View, interval: Long, action: () -> Unit) =
    view.setOnDebouncedClickListener(interval, action)

internal fun PaymentViewUtils.Companion.setButtonEnabledStyle(button: MaterialButton, enabled: Boolean, color: Int) =
    button.setButtonState(enabled, color)
