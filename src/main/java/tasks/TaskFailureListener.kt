package tasks

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/** Logs a failed Play task (the in-app review flow); [source] tells which call it was. */
class TaskFailureListener(private val source: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.e(e, "task %d failed", source)
    }
}
