package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Tells whether the user allows this app's notifications (system setting). */
class NotificationHelper(private val context: Context) {
    fun areEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
