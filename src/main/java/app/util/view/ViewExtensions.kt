package app.util.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.support2.PaymentViewUtils.Companion.setFontResource
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener

/** Runs [action] on a click, ignoring repeated clicks within 500 ms. */
fun View.setOnSafeClickListener(action: () -> Any?) = setOnSingleClickListener { action() }

/** Runs [action] on a click, ignoring repeated clicks within 500 ms. */
fun View.setOnClickAction(action: () -> Any?) = setOnSingleClickListener { action() }

/** Runs [action] on a click, ignoring repeated clicks within [delayMillis]. */
fun View.setOnDelayedClickListener(delayMillis: Long, action: () -> Any?) =
    setOnDebouncedClickListener(delayMillis) { action() }

/** The layout inflater of this view group's context. */
fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)

/** Sets the font resource [fontRes] on this text view. */
fun TextView.setTextViewFont(fontRes: Int) = setFontResource(fontRes)
