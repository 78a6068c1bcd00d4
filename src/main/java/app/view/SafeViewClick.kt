package app.view

import android.view.View
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

/** Runs [action] on a click, ignoring further clicks for the next 500 ms. */
fun View.setOnSafeViewClickListener(action: () -> Unit) = setOnDebouncedClickListener(500L, action)
