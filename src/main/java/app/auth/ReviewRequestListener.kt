/*
 * Completion callback for review tasks, chosen by type: with 0 it stores a successful task's
 * ReviewInfo on the activity, and otherwise it sets the shownReview flag in the view model's
 * shared preferences. Failed tasks are ignored in both cases.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.lanvifen.androidapp.ui.main.MainActivity

class ReviewRequestListener
    (val activity: MainActivity, val type: Int): OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            0 -> {
                if (task.isSuccessful) {
                    activity.reviewInfo = task.result as ReviewInfo
                }
            }
            else -> {
                // Remembers that the review flow was shown.
                if (task.isSuccessful) {
                    (activity.viewModel as AuthViewModel).sharedHelper.prefs.edit().putBoolean("shownReview", true).apply()
                }
            }
        }
    }
}
