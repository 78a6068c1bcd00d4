// Copies Huawei HMS Push's self-show receiver merged into PushSelfShowHelper (its broadcast handling, delayed show and notification launch on the SDK's hidden message classes): the HMS stand-in has no push runtime and nothing in the app registers or calls it; left out of the build.
package app.ui2

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.support.log.HMSLog
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import app.push.DelayedShowThread
import app.push.NotifyLauncher
import app.push.PushCharsets
import app.push.PushMessage
import app.network.CallbackDispatcher

/**
 * Handles self-show push broadcasts. handleReceive filters by action and payload.
 * handleSelfShowMessage parses the message, then shows it now or sets an alarm to show it later.
 * For a user event on a shown notification, it instead cancels the alarm or the notification and
 * may launch the message's target.
 */
object PushSelfShowHelperLibraryRoles {
    @JvmField
    var tracker: CallbackDispatcher? = null

    /**
     * Accepts only the three push actions and needs both byte extras present and non-empty.
     * Anything else returns after at most a log line. Exceptions are logged, not rethrown.
     */
    @JvmStatic
    fun handleReceive(context: Context?, intent: Intent?) {
        try {
            if (context == null || intent == null) {
                HMSLog.d("PushSelfShowLog", "enter SelfShowReceiver receiver, context or intent is null")
                return
            }

            val action = intent.action
            if ("com.huawei.intent.action.PUSH" != action &&
                "com.huawei.push.msg.NOTIFY_MSG" != action &&
                "com.huawei.intent.action.PUSH_DELAY_NOTIFY" != action
            ) {
                return
            }

            val selfShowInfo = intent.getByteArrayExtra("selfshow_info")
            val selfShowToken = intent.getByteArrayExtra("selfshow_token")
            if (selfShowInfo == null || selfShowToken == null ||
                selfShowInfo.isEmpty() || selfShowToken.isEmpty()
            ) {
                HMSLog.i("PushSelfShowLog", "self show info or token is null.")
                return
            }

            handleSelfShowMessage(context, intent, selfShowInfo, selfShowToken)
        } catch (e: RuntimeException) {
            HMSLog.e("PushSelfShowLog", "onReceive RuntimeException.", e)
        } catch (e: Exception) {
            HMSLog.d("PushSelfShowLog", "onReceive Exception.")
        }
    }

    @JvmStatic
    fun handleSelfShowMessage(
        context: Context,
        intent: Intent,
        selfShowInfo: ByteArray,
        selfShowToken: ByteArray
    ) {
        // An absent eventId marks a new message to show. A present one marks a user action on an
        // already shown notification. selfshow_notify_id reads as 0 when the extra is missing.
        val eventId = intent.getStringExtra("selfshow_event_id")
        val selfShowNotifyId = intent.getIntExtra("selfshow_notify_id", 0)
        HMSLog.i("PushSelfShowLog", "get notifyId:$selfShowNotifyId")

        // Every field starts as an empty string or 0, so fields the JSON leaves out still hold a
        // defined value before parsing overwrites the rest.
        val pushMessage = PushMessage()
        pushMessage.msgId = ""
        pushMessage.notifyTitle = ""
        pushMessage.dispPkgName = ""
        pushMessage.cmd = ""
        pushMessage.content = ""
        pushMessage.iconUrl = ""
        pushMessage.url = ""
        pushMessage.intentUri = ""
        pushMessage.extras = ""
        pushMessage.autoClear = 0
        pushMessage.groupName = ""
        pushMessage.subTitle = ""
        pushMessage.visibility = 0
        pushMessage.style = 0
        pushMessage.channelId = ""
        pushMessage.data = ""
        pushMessage.tag = ""

        // Both byte arrays are decoded with PushCharsets.charset. The token is stored even when
        // parsing later fails.
        val msg = String(selfShowInfo, PushCharsets.charset)
        pushMessage.token = String(selfShowToken, PushCharsets.charset)
        // The result is false for empty text, malformed JSON, a missing msgContent object
        // (getJSONObject throws) or a false parseContent. Otherwise it is whatever parseParams
        // returns. Any failure ends handling at the parsed check below.
        val parsed = try {
            if (TextUtils.isEmpty(msg)) {
                HMSLog.d("PushSelfShowLog", "msg is null")
                false
            } else {
                val json = JSONObject(msg)
                pushMessage.parseHead(json)
                val msgContent = json.getJSONObject("msgContent")
                if (pushMessage.parseContent(msgContent)) {
                    pushMessage.dispPkgName = msgContent.optString("dispPkgName")
                    pushMessage.parseNotifyInfo(msgContent)
                    // notifyId falls back to -1 when msgContent has none.
                    pushMessage.notifyId = msgContent.optInt("notifyId", -1)
                    pushMessage.data = msgContent.optString("data")
                    msgContent.optString("analyticInfo")
                    pushMessage.parseParams(msgContent)
                } else {
                    false
                }
            }
        } catch (e: JSONException) {
            HMSLog.d("PushSelfShowLog", "parse message exception.")
            false
        } catch (e: Exception) {
            HMSLog.d("PushSelfShowLog", e.toString())
            false
        }

        if (!parsed) {
            HMSLog.d("PushSelfShowLog", "parseMessage failed")
            return
        }

        HMSLog.i(
            "PushSelfShowLog",
            "onReceive the msg id = ${pushMessage.getMsgId()},and cmd is ${pushMessage.cmd},and the eventId is $eventId"
        )

        if (eventId == null) {
            HMSLog.i("PushSelfShowLog", "receive a selfshow message, the cmd type is ${pushMessage.cmd}")
            // Only the first four show types are handled here
            val shouldDelay = (0 until 4).any { NotifyLauncher.showTypes[it] == pushMessage.cmd }
            if (!shouldDelay) {
                return
            }

            // ap is read as one character per half-hour slot of the day. The first slot at or
            // after now whose character is not '0' sets the delay. A missing ap becomes empty,
            // which yields delay 0.
            val ap = pushMessage.ap ?: ""
            val delay = run {
                try {
                    val date = Date()
                    // One slot per half hour of the day
                    val startIndex = date.hours * 2 + date.minutes / 30
                    // Doubling ap lets the search run past midnight into the next day's slots. At
                    // 23:40, startIndex is 47. If slot 47 is '0' and slot 0 is not, apFull index
                    // 48 gives ((48-47)*30 - 10)*60000 = 1,200,000 ms, that is 20 minutes.
                    val apFull = ap + ap
                    HMSLog.i(
                        "PushSelfShowLog",
                        "startIndex is " + startIndex + ",ap is:" + apFull + ",length is:" + apFull.length
                    )
                    for (i in startIndex until apFull.length) {
                        if (apFull[i] != '0') {
                            // If the current slot is already open, i equals startIndex and the
                            // delay is minus the minutes into the slot. At 10:10 that is -600,000,
                            // so the loop breaks and the result falls to 0. Exactly on a slot
                            // boundary it is 0 itself.
                            val delay = ((i - startIndex) * 30 - date.minutes % 30) * 60000L
                            HMSLog.d(
                                "PushSelfShowLog",
                                "startIndex is:" + startIndex + " i is:" + i + " delay:" + delay
                            )
                            if (delay >= 0L) {
                                return@run delay
                            }
                            break
                        }
                    }
                } catch (e: Exception) {
                    HMSLog.e("PushSelfShowLog", "error ", e)
                }
                // An all-'0' or too-short ap, or an exception, also gives 0, meaning show at once.
                0L
            }

            // A delay of 0 shows the message on a new DelayedShowThread. Its context and message
            // are set before start().
            if (delay == 0L) {
                DelayedShowThread().apply {
                    this.context = context
                    message = pushMessage
                }.start()
                return
            }

            HMSLog.d("PushSelfShowLog", "waiting...")
            // Otherwise the same broadcast, still without eventId, is rebroadcast to this package
            // after the delay. When the alarm fires, the current slot is open, so the recomputed
            // delay is 0 and the message is shown.
            intent.setPackage(context.packageName)
            try {
                HMSLog.d("PushSelfShowLog", "enter setAPDelayAlarm(interval:${delay}ms.")
                val alarmManager = context.getSystemService("alarm") as AlarmManager?
                if (alarmManager != null) {
                    // The request code is the current time in seconds. Alarms set in different
                    // seconds therefore get separate PendingIntents instead of replacing one
                    // another.
                    val alarmIntent = PendingIntent.getBroadcast(
                        context,
                        (System.currentTimeMillis() / 1000).toInt(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    alarmManager.set(0, System.currentTimeMillis() + delay, alarmIntent)
                }
            } catch (e2: Exception) {
                HMSLog.w("PushSelfShowLog", "set DelayAlarm error" + e2.toString())
            }
        } else {
            HMSLog.d("PushSelfShowLog", "receive a selfshow user handle message eventId = $eventId")
            // Any eventId other than "-1" tries to cancel the delay alarm whose id came in
            // selfshow_auto_clear_id; an id of 0 skips this.
            if ("-1" != eventId) {
                try {
                    val alarmNotityId = intent.getIntExtra("selfshow_auto_clear_id", 0)
                    HMSLog.d("PushSelfShowLog", "setDelayAlarm(cancel) alarmNotityId $alarmNotityId")
                    if (alarmNotityId != 0) {
                        val cancelIntent = Intent("com.huawei.intent.action.PUSH_DELAY_NOTIFY")
                        cancelIntent.setPackage(context.packageName)
                        cancelIntent.setFlags(32)
                        // FLAG_NO_CREATE only looks up an existing PendingIntent and yields null
                        // when none matches, which the null check below reports as "alarm not
                        // exist".
                        val alarmManager2 = context.getSystemService("alarm") as AlarmManager?
                        val sender = PendingIntent.getBroadcast(
                            context,
                            alarmNotityId,
                            cancelIntent,
                            if (Build.VERSION.SDK_INT >= 30) {
                                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_NO_CREATE
                            }
                        )
                        if (sender != null && alarmManager2 != null) {
                            HMSLog.d("PushSelfShowLog", "alarm cancel")
                            alarmManager2.cancel(sender)
                        } else {
                            HMSLog.d("PushSelfShowLog", "alarm not exist")
                        }
                    }
                } catch (e3: Exception) {
                    HMSLog.e("PushSelfShowLog", "cancelAlarm err:" + e3.toString())
                }
            } else if (context == null) {
                HMSLog.e("PushSelfShowLog", "context is null")
            } else {
                // eventId "-1" removes the shown notification by selfshow_notify_id instead of
                // touching alarms.
                try {
                    val notificationManager = context.getSystemService("notification") as NotificationManager?
                    if (notificationManager != null) {
                        notificationManager.cancel(selfShowNotifyId)
                    }
                } catch (e4: Exception) {
                    HMSLog.e("PushSelfShowLog", "removeNotifiCationById err:" + e4.toString())
                }
            }

            // eventId "1" opens the message's target by cmd. "app" launches only when its package
            // is installed, and "cosa" launches directly. "rp" and "url" are logged as
            // unsupported, and any other cmd is only logged.
            if ("1" == eventId) {
                val launcher = NotifyLauncher(0)
                launcher.context = context
                launcher.message = pushMessage
                HMSLog.d("PushSelfShowLog", "enter launchNotify()")
                if (context != null) {
                    when {
                        "app" == pushMessage.cmd -> {
                            try {
                                HMSLog.i(
                                    "PushSelfShowLog",
                                    "enter launchApp, appPackageName =" + pushMessage.appPackageName
                                )
                                if (ContextUtils.isAppInstalled(context, pushMessage.appPackageName)) {
                                    launcher.launch()
                                }
                            } catch (e5: Exception) {
                                HMSLog.e("PushSelfShowLog", "launchApp error:" + e5.toString())
                            }
                        }
                        "cosa" == pushMessage.cmd -> launcher.launch()
                        "rp" == pushMessage.cmd -> HMSLog.w(
                            "PushSelfShowLog",
                            pushMessage.cmd + " not support rich message."
                        )
                        "url" == pushMessage.cmd -> HMSLog.w(
                            "PushSelfShowLog",
                            pushMessage.cmd + " not support URL."
                        )
                        else -> HMSLog.d(
                            "PushSelfShowLog",
                            pushMessage.cmd + " is not exist in hShowType"
                        )
                    }
                } else {
                    HMSLog.d("PushSelfShowLog", "launchNotify  context or msg is null")
                }
                pushMessage.getMsgId()
            } else if ("2" == eventId) {
                pushMessage.getMsgId()
            } else {
                HMSLog.d("PushSelfShowLog", "other event")
            }
        }
    }

}
