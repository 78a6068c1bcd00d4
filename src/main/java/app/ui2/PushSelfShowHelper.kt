package app.ui2

import app.push.DelayedShowThread
import app.push.NotifyLauncher
import app.push.PushCharsets
import app.push.PushMessage
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import app.layout.ConstraintLayoutParams
import app.resources.ColorResolver
import app.util.ContextUtils
import app.network.CallbackDispatcher
import app.ui.click.RatioLayout
import app.ui.base.ValidationViewState
import app.util3.AppUtils
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import coil.dispose
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.support.log.HMSLog
import com.lanvifen.androidapp.utils.widget.AccountMenuItem
import app.coroutines.CoroutineParam
import app.functions.BlockFunction
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import pl.droidsonroids.gif.GifImageView
import app.image.loader.ImageLoaderImpl
import app.image.loader.ImageLoaderProvider

object PushSelfShowHelper {

    @JvmField
    var tracker: CallbackDispatcher? = null

    @JvmStatic
    fun handleReceive(context: Context?, intent: Intent?) {
        try {
            // Every failure path returns quietly, and the catches below swallow all exceptions, so
            // a bad broadcast never propagates out of the receiver.
            if (context == null || intent == null) {
                HMSLog.d("PushSelfShowLog", "enter SelfShowReceiver receiver, context or intent is null")
                return
            }

            val action = intent.action
            // Only these three actions are handled. The delay alarm set further down rebroadcasts
            // the received intent unchanged, so it comes back here with its original action.
            if ("com.huawei.intent.action.PUSH" != action &&
                "com.huawei.push.msg.NOTIFY_MSG" != action &&
                "com.huawei.intent.action.PUSH_DELAY_NOTIFY" != action
            ) {
                return
            }

            val selfShowInfo = intent.getByteArrayExtra("selfshow_info")
            val selfShowToken = intent.getByteArrayExtra("selfshow_token")
            // Both payloads must be present and non-empty; a zero-length array is treated like a
            // missing one.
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
        val eventId = intent.getStringExtra("selfshow_event_id")
        val selfShowNotifyId = intent.getIntExtra("selfshow_notify_id", 0)
        HMSLog.i("PushSelfShowLog", "get notifyId:$selfShowNotifyId")

        // Every field starts empty or zero, so a key the JSON omits leaves a non-null default.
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

        val msg = String(selfShowInfo, PushCharsets.charset)
        pushMessage.token = String(selfShowToken, PushCharsets.charset)
        // Parsing succeeds only when every step does. An empty message, any exception, or
        // parseContent returning false all give false. Otherwise the result of parseParams
        // decides.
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
                    // -1 marks a message without its own notifyId.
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

        // A null eventId means a fresh delivery that may need showing. Any other value is a user
        // action on a notification already shown.
        if (eventId == null) {
            HMSLog.i("PushSelfShowLog", "receive a selfshow message, the cmd type is ${pushMessage.cmd}")
            // Only the first four show types are handled here
            val shouldDelay = (0 until 4).any { NotifyLauncher.showTypes[it] == pushMessage.cmd }
            if (!shouldDelay) {
                return
            }

            val ap = pushMessage.ap ?: ""
            val delay = run {
                try {
                    val date = Date()
                    // One slot per half hour of the day
                    val startIndex = date.hours * 2 + date.minutes / 30
                    // Doubling ap lets the scan run past the last slot into the following day's
                    // slots, when ap holds one character per slot.
                    val apFull = ap + ap
                    HMSLog.i(
                        "PushSelfShowLog",
                        "startIndex is " + startIndex + ",ap is:" + apFull + ",length is:" + apFull.length
                    )
                    for (i in startIndex until apFull.length) {
                        if (apFull[i] != '0') {
                            // At 14:40, with slot 29 at '0' and the first non-'0' at 31, delay =
                            // (2*30 - 10) * 60000 = 3,000,000 ms, which is 14:40 plus 50 minutes.
                            // If the current slot itself is non-'0', delay is negative or zero and
                            // the message shows now.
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
                // Reached when ap is empty, every remaining slot is '0', the current slot is
                // allowed, or the calculation threw. All of these mean show immediately.
                0L
            }

            if (delay == 0L) {
                DelayedShowThread().apply {
                    this.context = context
                    message = pushMessage
                }.start()
                return
            }

            HMSLog.d("PushSelfShowLog", "waiting...")
            // Restricts the rebroadcast to this app.
            intent.setPackage(context.packageName)
            try {
                HMSLog.d("PushSelfShowLog", "enter setAPDelayAlarm(interval:${delay}ms.")
                val alarmManager = context.getSystemService("alarm") as AlarmManager?
                if (alarmManager != null) {
                    val alarmIntent = PendingIntent.getBroadcast(
                        context,
                        (System.currentTimeMillis() / 1000).toInt(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    // Type 0 is RTC_WAKEUP, so the trigger is wall-clock time and wakes the
                    // device. If setting the alarm fails, the message is only logged and never
                    // shown.
                    alarmManager.set(0, System.currentTimeMillis() + delay, alarmIntent)
                }
            } catch (e2: Exception) {
                HMSLog.w("PushSelfShowLog", "set DelayAlarm error" + e2.toString())
            }
        } else {
            HMSLog.d("PushSelfShowLog", "receive a selfshow user handle message eventId = $eventId")
            // Any eventId other than "-1" cancels a pending delay alarm; "-1" removes the shown
            // notification instead.
            if ("-1" != eventId) {
                try {
                    val alarmNotityId = intent.getIntExtra("selfshow_auto_clear_id", 0)
                    HMSLog.d("PushSelfShowLog", "setDelayAlarm(cancel) alarmNotityId $alarmNotityId")
                    // 0 means no delay alarm was recorded for this notification.
                    if (alarmNotityId != 0) {
                        val cancelIntent = Intent("com.huawei.intent.action.PUSH_DELAY_NOTIFY")
                        cancelIntent.setPackage(context.packageName)
                        cancelIntent.setFlags(32)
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
                try {
                    val notificationManager = context.getSystemService("notification") as NotificationManager?
                    if (notificationManager != null) {
                        notificationManager.cancel(selfShowNotifyId)
                    }
                } catch (e4: Exception) {
                    HMSLog.e("PushSelfShowLog", "removeNotifiCationById err:" + e4.toString())
                }
            }

            // "1" launches according to cmd. "2" and any other value take no further action here.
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
                                // The app command launches only when the target package is
                                // installed.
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

    @JvmStatic
    fun ImageView.loadImageOrPlaceholder(url: String?) {
        // Null or empty shows the placeholder without starting a load.
        if (url == null || url.length == 0) {
            setImageResource(2131230877)
        } else {
            loadImage(url)
        }
    }

    @JvmStatic
    fun ImageView.setImageRatio(ratio: String) {
        val p = layoutParams
        // Layout params of any other type leave the view unchanged.
        if (p is ConstraintLayoutParams) {
            (p as ConstraintLayoutParams).dimensionRatio = AppUtils.normalizeTimeString(ratio)
        }
    }

    @JvmStatic
    fun String.buildCdnImageUrl(width: Int): String {
        // Only scheme, host, path and a non-empty query are rebuilt, so any port, user info or
        // fragment in the input is dropped.
        val splitted = Uri.parse(this)
        val scheme = splitted.scheme ?: ""
        val authority = splitted.host ?: ""
        val path = splitted.path ?: ""
        val query = splitted.query ?: ""
        return scheme + "://" + authority + "/cdn-cgi/image/width=$width$path" + if (query.isNotEmpty()) {
            "?$query"
        } else {
            ""
        }
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun View.setVisibleFlag(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun GifImageView.loadGif(url: String?) {
        // Null or empty keeps whatever the view currently shows.
        if (url == null || url.length == 0) {
            return
        }

        val requestManager = Glide.with(context.applicationContext)
        // Clearing first stops an earlier request for this view from finishing after the new one.
        // The application context keeps the request from being tied to an Activity's lifecycle.
        requestManager.clear(this)
        requestManager.asDrawable()
            .load(url)
            .into(this)
    }

    @JvmStatic
    fun RatioLayout.setLayoutRatio(ratio: String) {
        val p = layoutParams
        if (p is ConstraintLayoutParams) {
            (p as ConstraintLayoutParams).dimensionRatio = AppUtils.normalizeTimeString(ratio)
        }
    }

    @JvmStatic
    fun setInputError(textInputLayout: TextInputLayout, vs: ValidationViewState?, focus: Boolean) {
        // With focus, the error shows only when vs is non-null. Without focus, any error is
        // cleared.
        if (focus) {
            textInputLayout.requestFocus()
            val errorText = if (vs != null) "error" else null
            textInputLayout.setErrorEnabled(errorText != null)
            val errorText2 = if (vs != null) "error" else null
            textInputLayout.setError(errorText2)
        } else {
            textInputLayout.setErrorEnabled(false)
            textInputLayout.setError("")
        }
    }

    @JvmStatic
    fun setButtonColors(button: Button, enable: Boolean) {
        val color = ColorResolver.getColor(button.context, 2131100536)
        val color2 = ColorResolver.getColor(button.context, 2131099691)
        val color3 = ColorResolver.getColor(button.context, 2131100561)
        val color4 = ColorResolver.getColor(button.context, 2131099694)
        if (enable) {
            button.setBackgroundColor(color)
            button.setTextColor(color3)
        } else {
            button.setBackgroundColor(color2)
            button.setTextColor(color4)
        }
    }

    @JvmStatic
    fun setAccountTitle(view: AccountMenuItem, title: String?) {
        // Null or empty leaves the existing title in place.
        if (title == null || title.length == 0) {
            return
        }

        view.setTitleText(title)
    }

    @JvmStatic
    fun View.setVisibilityByText(text: String?) {
        // Null, empty and whitespace-only text all hide the view.
        visibility = if (text == null) View.GONE else (if (!text.isBlank()) View.VISIBLE else View.GONE)
    }

    @JvmStatic
    fun ImageView.loadImage(url: String?) {
        // The previous request is disposed first so a stale load cannot land over the placeholder
        // or the new image.
        dispose()
        if (url == null || url.length == 0) {
            setImageResource(2131230877)
            return
        }

        (ImageLoaderProvider.imageLoader(context) as ImageLoaderImpl).enqueue(
            ImageRequestBuilder(context).apply {
                data(url)
                target(this@loadImage)
            }.apply {
                crossfade(200)
            }.build()
        )
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e("SecurityComp10105310: $tag", message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i("SecurityComp10105310: $tag", message)
    }

    @JvmStatic
    fun getEmojiConsistencySet(): Set<*> {
        // Any failure, a null result, or an element that is not an IntArray yields an empty set
        // instead of an error. This includes the class or method being absent on the running
        // platform.
        return try {
            (Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")
                .invoke(null)?.let { o ->
                    val set = o as Set<*>
                    if (set.all { it is IntArray }) {
                        set
                    } else {
                        emptySet<Any>()
                    }
                }) ?: emptySet<Any>()
        } catch (e: Throwable) {
            emptySet<Any>()
        }
    }

    @JvmStatic
    fun BlockFunction.invokeBlock(param: CoroutineParam): Any? = invoke()

    // The view helpers above as plain calls (PushSelfShowHelper.loadImage(view, url)), as the
    // adapters call them.

    @JvmStatic
    @JvmName("loadImageInto")
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    @JvmName("loadGifInto")
    fun loadGif(view: GifImageView, url: String?) = view.loadGif(url)

    @JvmStatic
    @JvmName("setVisibleFlagOf")
    fun setVisibleFlag(view: View, visible: Boolean) = view.setVisibleFlag(visible)
}
