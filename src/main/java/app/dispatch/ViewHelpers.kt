/*
 * Standalone helpers for Android views, spans, navigation, bottom-sheet dialogs, theme attributes
 * and a line-based response record. The largest piece, findViews, walks a view tree recursively
 * against a list of path nodes. It matches each level by class, by position among visible
 * children, and by optional id, id name, content description, hint and tag checks, and returns
 * every hit with a dotted position key. readResponse and writeResponse are a matched pair over
 * okio streams. Both use one order: status code, two timestamps, a header-line count, then the
 * header lines, so a change to one needs the same change to the other.
 */
package app.dispatch

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import app.ui2.ViewResult
import app.util3.PathNode
import app.mapping.TouchListenerFactory
import dialogs.DialogShowListener
import hashing.TextHasher
import androidx.navigation.NavController
import navigation.NavigationLambdas
import com.google.android.material.bottomsheet.BottomSheetDialog
import okio.BufferedSink
import okio.BufferedSource

object ViewHelpers {
    /**
     * Removes spans of the same class that cover exactly [start, end) with EXCLUSIVE_EXCLUSIVE
     * flags, then sets span there, so repeated calls do not stack duplicates; overlapping spans
     * with other bounds or flags stay.
     */
    fun applySpan(spanText: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        val spans = spanText.getSpans(start, end, span.javaClass)
        for (span2 in spans) {
            val spanStart = spanText.getSpanStart(span2)
            val end2 = spanText.getSpanEnd(span2)
            val flags = spanText.getSpanFlags(span2)
            if (spanStart == start && end2 == end && flags == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spanText.removeSpan(span2)
            }
        }
        spanText.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun findNavController(view: View): NavController {
        // Walks up from the view through its parents and takes the first controller found
        val controllers = generateSequence(view, NavigationLambdas.parentView)
            .mapNotNull(NavigationLambdas.navControllerOf)
        val first = controllers.firstOrNull()
        // Throws IllegalStateException when no view up the chain yields a controller; the lazy
        // sequence stops at the first one found.
        return first as NavController?
            ?: throw IllegalStateException("View $view does not have a NavController set")
    }

    /**
     * Recursively collects views under root that match path from position depth onward; index is
     * root's position among its parent's visible children, and mapKey is the parent's key.
     */
    fun findViews(
        root: View?,
        path: List<PathNode>,
        depth: Int,
        index: Int,
        mapKey: String
    ): ArrayList<ViewResult> {
        // Keys chain positions: mapKey root with index 2 gives root.2, and that view's second
        // visible child gets root.2.1.
        val viewId = "$mapKey.$index"

        val results = ArrayList<ViewResult>()
        if (root == null) return results

        // Once the path is used up, root is taken, and the recursion at the end also takes every
        // visible descendant.
        if (depth >= path.size) {
            results.add(ViewResult(root, viewId))
        } else {
            val node = path[depth]
            // A .. node moves to root's parent and continues the path from each of its visible
            // children, root included, with keys built on root's own key.
            if(node.className == "..") {
                val parent = root.parent
                if(parent is ViewGroup) {
                    val children = getVisibleChildren(parent)
                    children.forEachIndexed { i: Int, view2: View ->
                        results.addAll(
                            findViews(
                                view2,
                                path,
                                depth + 1,
                                i,
                                viewId
                            )
                        )
                    }
                }
                // Returns here so root's own children are not searched for a .. step.
                return results
            } else if(node.className == ".") {
                // A . node takes root and stops, even if more path nodes follow.
                results.add(ViewResult(root, viewId))
                return results
            } else if ((node.index == -1 || index == node.index)) {
                val className = node.className

                // Matches by exact canonical name, or, for a name containing android., by simple
                // name alone: android.widget.Button matches any class whose simple name is Button.
                if (root.javaClass.canonicalName == className || (Regex(".*android\\..*").matches(className) && root.javaClass.simpleName == className.split(
                        "."
                    ).last())
                ) {
                    // Each set bit adds one check, and any failed check drops root together with
                    // its whole subtree.
                    val flags = node.flags

                    // 1: view id
                    if ((flags and 1) > 0) {
                        if (node.id != root.id) return results
                    }

                    // 2: id name, plain or hashed
                    if ((flags and 2) > 0) {
                        val idName = TouchListenerFactory.getIdName(root)
                        // The expected value may be stored either as text or in hashed form, so
                        // both are compared; the checks below follow the same rule.
                        val fallbackIdName = TextHasher.hash(TextHasher.prepare(idName))
                        if (node.idName != idName && node.idName != fallbackIdName) return results
                    }

                    // 8: content description, plain or hashed
                    if ((flags and 8) > 0) {
                        // A missing description compares as empty text; the tag check does the
                        // same.
                        val contentDescription = root.contentDescription?.toString() ?: ""
                        val fallbackContentDescription = TextHasher.hash(TextHasher.prepare(contentDescription))
                        if (node.contentDescription != contentDescription && node.contentDescription != fallbackContentDescription) return results
                    }

                    // 0x10: hint, plain or hashed
                    if ((flags and 0x10) > 0) {
                        val hint = TouchListenerFactory.getHintText(root)
                        val fallbackHint = TextHasher.hash(TextHasher.prepare(hint))
                        if (node.hint != hint && node.hint != fallbackHint) return results
                    }

                    // 4: tag, plain or hashed
                    if ((flags and 4) > 0) {
                        val tag = root.tag?.toString() ?: ""
                        val fallbackTag = TextHasher.hash(TextHasher.prepare(tag))
                        if (node.tag != tag && node.tag != fallbackTag) return results
                    }

                    // Root is recorded only at the last path node; at earlier nodes a match only
                    // opens the way to its children.
                    if (depth == path.size - 1)
                        results.add(ViewResult(root, viewId))
                } else return results
            } else return results
        }

        if (root is ViewGroup) {
            val children = getVisibleChildren(root)
            // Children are searched at the next depth, with positions counted among visible
            // children only.
            children.forEachIndexed { i: Int, view2: View ->
                results.addAll(
                    findViews(
                        view2,
                        path,
                        depth + 1,
                        i,
                        viewId
                    )
                )
            }
        }

        return results
    }

    /**
     * Keeps only VISIBLE children, so INVISIBLE and GONE ones are skipped and take no position:
     * for A visible, B gone, C visible, C gets index 1.
     */
    fun getVisibleChildren(root: ViewGroup): ArrayList<View> {
        val children = root.childCount
        val visibleChildren = ArrayList<View>()
        for (i in 0 until children) {
            val child = root.getChildAt(i)
            if (child.visibility == View.VISIBLE)
                visibleChildren.add(child)
        }
        return visibleChildren
    }

    fun readResponse(source: BufferedSource): EventCallback {
        // Each readUtf8LineStrict throws EOFException if the stream ends before a newline, and a
        // malformed number throws NumberFormatException.
        val code = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val sentRequestMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        val receivedResponseMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        val responseHeadersMap = LinkedHashMap<String, MutableList<String>>()
        val responseHeaderLineCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        for (i in 0 until responseHeaderLineCount) {
            val line = source.readUtf8LineStrict(Long.MAX_VALUE)
            val index = line.indexOf(':')
            // A header line without a colon fails with IllegalArgumentException.
            require(index != -1) { "Unexpected header: $line" }
            val name = line.substring(0, index).trim()
            // Names are trimmed and lowercased, but values keep any leading space: "Content-Type:
            // text/html" becomes content-type with value " text/html".
            val value = line.substring(index + 1)
            // Repeated names gather their values in one list, in read order.
            val valuesList = responseHeadersMap.getOrPut(name.lowercase()) { mutableListOf() }
            valuesList.add(value)
        }
        // The map is copied, so later changes to the working map do not reach the result.
        val headers = CodeSubmitTask(
            headers = responseHeadersMap.toMap(),
        )

        // The last two fields are always null here.
        return EventCallback(
            code = code,
            sentAt = sentRequestMillis,
            receivedAt = receivedResponseMillis,
            headers = headers,
            null,
            null,
        )
    }

    /**
     * A dialog keeps one show listener, so this replaces any listener set earlier.
     */
    fun BottomSheetDialog.applyOnShowListener() {
        setOnShowListener(DialogShowListener(0))
    }

    /** The bottom sheets' onCreateDialog step: replaces the dialog's show listener with the one that opens it expanded. */
    fun clearOnShowListener(dialog: BottomSheetDialog) = dialog.applyOnShowListener()

    fun Context.getStyleResourceId(attr: Int): Int {
        // Reads attr from the platform Animation_Activity style; getResourceId returns -1 when
        // that style does not define it, and recycle releases the TypedArray before the id is
        // returned.
        val tmp = obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val id = tmp.getResourceId(0, -1)
        tmp.recycle()
        return id
    }


    fun writeResponse(response: EventCallback, sink: BufferedSink) {
        sink.writeDecimalLong(response.code.toLong())
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(response.sentAt)
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(response.receivedAt)
        sink.writeByte('\n'.code)
        // The count line is the total of all values: two set-cookie values and one date value give
        // 3, so the reader's loop consumes exactly the lines written.
        sink.writeDecimalLong(response.headers.headers.values.sumOf { it.size }.toLong())
        sink.writeByte('\n'.code)
        for ((name, values) in response.headers.headers) {
            for (value in values) {
                // Names go out as stored, with no space after the colon, and each value gets its
                // own line.
                sink.writeUtf8(name)
                sink.writeUtf8(":")
                sink.writeUtf8(value)
                sink.writeByte('\n'.code)
            }
        }
    }
}
