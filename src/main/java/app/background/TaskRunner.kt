/*
 * Pairs a target and two arguments with an integer kind as a Runnable. The secondary constructors
 * fix the kind: 1 for the empty form, and 6 for a broadcast's intent, context and pending result.
 */
package app.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Runs one of several small tasks, chosen by [kind], on the objects it holds.
 */
class TaskRunner constructor(

    var target: Any?,
    var first: Any?,
    var second: Any?,
    val kind: Int,

    ) : Runnable {

    override fun run() {

        when (kind) {

            else -> throw UnsupportedOperationException("kind $kind: library internals, left out (TaskRunnerLibraryRoles.kt)")
        }

    }

    constructor() : this(
        target = null, first = null, second = null, kind = 1
    )

    /**
     * Stores the pending result as the target and the intent and context as the arguments, so one
     * object carries all three.
     */
    constructor(intent: Intent, context: Context, pendingResult: BroadcastReceiver.PendingResult) : this (
        target = pendingResult, first = intent, second = context, kind = 6
    )

}
