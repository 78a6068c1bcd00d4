package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/**
 * An entry whose work runs in its own scope: EventCallback (kind 0) cancels the previous entry's
 * job when a new entry replaces it.
 */
class ScopedEntry(@JvmField val scope: CoroutineScope)

/** The job of the entry's scope (kotlinx.coroutines' coroutineContext.job). */
internal val CoroutineScope.job: Job
    get() = coroutineContext.job
