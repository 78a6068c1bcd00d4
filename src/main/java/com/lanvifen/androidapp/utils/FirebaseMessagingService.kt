/*
 * Receives push messages and turns them into notifications that open the splash screen when
 * tapped. onMessageReceived picks the payload. Messages with the "_k" data key carry title, body
 * and url in data, and their url is also saved to default shared preferences with a "klaviyo" type
 * before display. Other messages are shown only if they carry a notification payload, with the
 * deeplink taken from data. Both paths end in showNotification, which makes sure the channel
 * exists, wraps the deeplink in an intent and posts the notification; onNewToken hands each
 * refreshed token to Klaviyo.
 */
package com.lanvifen.androidapp.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.klaviyo.analytics.Klaviyo
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.splash.SplashActivity
import androidx.preference.PreferenceManager

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Lazy, so the system service is looked up once, on the first notification.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun showNotification(title: String?, body: String?, deeplink: String?) {
        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a second one, so calling this for every message is harmless. The id must match the one
        // given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "NakdChannel",
                "Shop Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Every notification restarts the app at SplashActivity in a fresh task, carrying the
        // deeplink as an extra only when there is one.
        val intent = Intent(this, SplashActivity::class.java).apply {
            deeplink?.let { putExtra("deeplink", it) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // The request code is the clock truncated to Int, so each notification gets its own
        // PendingIntent instead of reusing an earlier one with stale extras. FLAG_IMMUTABLE is
        // required on API 31 and above, and FLAG_ONE_SHOT lets the intent fire once.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "NakdChannel")
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)

        // BigTextStyle lets the full body show when the notification is expanded, instead of a
        // single truncated line.
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(body)
        notificationBuilder.setStyle(bigTextStyle)

        notificationBuilder.setContentIntent(pendingIntent)

        // The id is time-based too, so new notifications stack rather than replace each other; two
        // posted in the same millisecond would share an id.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This branch is taken only when "_k" is present and at least one of title or body is
        // non-null; a missing url still passes.
        if (remoteMessage.data.containsKey("_k") &&
            (remoteMessage.data["title"] != null || remoteMessage.data["body"] != null)
        ) {
            val title = remoteMessage.data["title"]
            val message = remoteMessage.data["body"]
            val url = remoteMessage.data["url"]

            // The url is stored for the app to read after launch. putString with a null url
            // removes the key.
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            preferences.edit().putString("deeplink_type", "klaviyo").apply()
            preferences.edit().putString("deeplink", url).apply()
            showNotification(title, message, url)
        } else {
            // Messages without "_k" and without a notification payload, such as data-only
            // messages, are dropped silently.
            remoteMessage.notification?.let {
                showNotification(
                    it.title,
                    it.body,
                    remoteMessage.data["deeplink"]
                )
            }
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token goes to Klaviyo so pushes keep reaching this install.
        Klaviyo.setPushToken(token)
    }


}
