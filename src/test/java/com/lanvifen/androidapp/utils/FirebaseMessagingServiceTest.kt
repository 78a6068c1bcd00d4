/*
 * Each test pushes extras to the app's messaging service and checks what it posts. push puts each
 * pair on the service's start intent as a string extra, then runs the service's create and one
 * start command through Robolectric. gcm.notification.title and body carry a shown notification;
 * other keys are data. Results are read from the shadow NotificationManager and from the app's
 * default shared preferences.
 */
package com.lanvifen.androidapp.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopbackend.ShopBackend
import testing.AppRun

/** A push message (handed to the service as the messaging stand-in delivers it) becomes a notification that opens the splash with its deep link. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    private val run = AppRun()
    /**
     * allNotifications lists every notification the service posted.
     */
    private val notifications = shadowOf(run.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Stops the backend that this test's AppRun started.
     */
    @After
    fun stop() = ShopBackend.stop()

    private fun push(vararg extras: Pair<String, String>) {
        val intent = Intent(run.app, FirebaseMessagingService::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // Start id 1 with no flags; create runs first, as Android does before a service's first
        // start.
        Robolectric.buildService(FirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * The intent that the notification's PendingIntent would launch, read from its shadow without
     * sending it.
     */
    private fun Notification.opens(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun pushNotificationOpensTheSplashWhichHandsTheDeepLinkToMain() {
        push("gcm.notification.title" to "Sale", "gcm.notification.body" to "All wool -30%", "deeplink" to "contentpage/wool-care")

        val notification = notifications.allNotifications.single()
        assertEquals("Sale", shadowOf(notification).contentTitle)
        assertEquals("All wool -30%", shadowOf(notification).contentText)
        val intent = notification.opens()
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals("contentpage/wool-care", intent.getStringExtra("deeplink"))

        // A returning user: the splash leads on to main with the link.
        run.prefs.edit().putBoolean("onboardingHasShown", true).putBoolean("firstOpen", false).commit()
        // next pumps the main looper for up to 30 s until the splash starts an activity, and fails
        // if it starts none.
        val next = run.next(run.start<SplashActivity>(intent))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("contentpage/wool-care", next.getStringExtra("deeplink"))
    }

    @Test
    fun klaviyoDataPushIsShownAndStoredAndADataOnlyPushShowsNothing() {
        // Only a data key, with no gcm.notification title or body, so nothing is posted.
        push("deeplink" to "cartpage")
        assertTrue(notifications.allNotifications.isEmpty())

        // With _k set, the plain data keys title, body and url are shown, and url becomes the deep
        // link.
        push("_k" to "1", "title" to "Back in stock", "body" to "Your size is back", "url" to "product/1")
        val notification = notifications.allNotifications.single()
        assertEquals("Back in stock", shadowOf(notification).contentTitle)
        assertEquals("product/1", notification.opens().getStringExtra("deeplink"))
        assertEquals("klaviyo", run.prefs.getString("deeplink_type", null))
        assertEquals("product/1", run.prefs.getString("deeplink", null))
    }
}
