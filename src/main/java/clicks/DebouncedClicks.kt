package clicks

import android.view.View
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

/** Runs [action] on a click, ignoring repeated clicks within [interval] ms. */
fun View.onDebouncedClick(interval: Long, action: () -> Any?) = setOnDebouncedClickListener(interval) { action() }
