/*
 * Small Android helpers cover several jobs: merging collections, reading a parcel from a nested
 * bundle, checking whether tracing is on, turning phrases in a TextView into clickable links, and
 * building address lists with one selected entry. Before Android Q the trace check looks up a
 * Trace field and method by reflection once and keeps them in top-level vars. Its failures go
 * through logReflectionError.
 */
@file:JvmName("CompatUtils")

package compat.util

import com.adyen.checkout.card.ui.model.AddressListItem
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.TextView
import androidx.versionedparcelable.ParcelImpl
import timber.log.Timber
import com.adyen.checkout.card.api.model.AddressItem
import links.LinkClickableSpan
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

private fun String.truncateTo127() =
    if (this.length <= 127) {
        this
    } else {
        this.substring(0, 127)
    }

/**
 * A LinkedHashSet receiver is changed in place, and any other receiver is copied first. Either
 * way, order is kept and duplicates are dropped, so [1, 2] merged with [2, 3] gives {1, 2, 3}.
 */
internal fun Collection<Any>?.mergeCollections(collection: Collection<Any>): Collection<Any>? =
    when {
        collection.isEmpty() -> this
        this == null -> collection
        this is LinkedHashSet<Any> -> this.apply { addAll(collection) }
        else -> LinkedHashSet<Any>(this).apply { addAll(collection) }
    }

// Reads the versioned parcelable stored in the inner bundle under key "a".
private fun Bundle.getSessionToken(): ParcelPayload? =
    try {
        getParcelable<Bundle>(
            "android.support.v4.media.session.SESSION_TOKEN2",
        )?.let {
            it.classLoader = ParcelPayload::class.java.classLoader
            when (val impl = it.getParcelable<Parcelable>("a")) {
                is ParcelImpl -> impl.getVersionedParcel()
                else -> {
                    // The RuntimeException handler below catches this, so a wrong entry type gives
                    // null, the same as a missing bundle.
                    throw IllegalArgumentException("Invalid parcel")
                }
            }
        }
    } catch (re: RuntimeException) {
        null
    }

/**
 * An InvocationTargetException means the called method itself threw. Its cause is rethrown,
 * wrapped if it is not a RuntimeException. Any other reflection failure is only logged at verbose
 * level.
 */
internal fun logReflectionError(methodName: String, exception: Exception) {
    when (exception) {
        is InvocationTargetException -> {
            when (val cause = exception.cause) {
                is RuntimeException -> {
                    throw cause
                }

                else -> {
                    throw RuntimeException(cause)
                }
            }
        }

        else -> {
            Log.v("Trace", "Unable to call $methodName via reflection", exception)
        }
    }
}

internal var thread: Thread? = null
private var isTagEnabledMethod: Method? = null
private var beginSectionMethod: Method? = null
internal var endSectionMethod: Method? = null
private var traceTagApp: Long = 0

/**
 * If the lookup fails, this reports false. If the invoked method throws, the exception reaches the
 * caller through logReflectionError.
 */
internal val isTraceEnabled: Boolean
    get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.isEnabled()
        } else {
            // Older platforms only expose the tag check through reflection.
            try {
                // A failed getMethod leaves the cache null, so the next read retries both lookups.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                        Trace::class.java.getMethod(
                            "isTagEnabled",
                            java.lang.Long.TYPE,
                        )
                }
                // The null receiver only works for a static method.
                isTagEnabledMethod?.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                logReflectionError("isTagEnabled", e)
                false
            }
        }

/**
 * If a phrase is not found, the index becomes -1 and the next search starts from the beginning
 * again. For text "a b a" with two links for "a", the spans land at 0 and 4.
 */
internal fun TextView.linkifyText(vararg links: Pair<String, Any>) {
    val linkableText = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = LinkClickableSpan(link)
        // Each search starts right after the previous match.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1, false)
        if (startIndexOfLink == -1) continue
        try {
            linkableText.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
    // Without this movement method, taps on the spans are not delivered.
    movementMethod = LinkMovementMethod.getInstance()
    setText(linkableText, TextView.BufferType.SPANNABLE)
}

/**
 * A null name or id becomes an empty string, and every item starts unselected.
 */
internal fun List<AddressItem>.mapAddressItems(): ArrayList<AddressListItem> =
    mapTo(
        ArrayList(),
    ) {
        AddressListItem(
            it.name.orEmpty(),
            it.id.orEmpty(),
            false,
        )
    }

internal fun updateSelection(ind: String?, list: List<AddressListItem>): ArrayList<AddressListItem> {
    // If ind is null, empty, or matches no code, the fallback selects index 0. An empty list gives
    // an empty result. Items sharing the matching code are all selected.
    if (list.find { it.code == ind } != null && ind?.isNotEmpty() == true) {
        return list.mapTo(ArrayList()) {
            it.copy(selected = it.code == ind)
        }
    }
    // Without a matching selection the first item becomes selected.
    return list.mapIndexedTo(ArrayList()) { index, item ->
        item.copy(selected = index == 0)
    }
}
