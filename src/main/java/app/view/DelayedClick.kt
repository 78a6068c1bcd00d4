package app.view

import android.view.View
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

/** Runs [action] on a click of [view], ignoring further clicks for [intervalMs]. */
fun setOnDelayedClickListener(view: View, intervalMs: Long, action: () -> Unit) =
    view.setOnDebouncedClickListener(intervalMs, action)
