/*
 * Builds key-encryption keys from a Credential and caches them in the shared KekCache.keks map,
 * keyed by the credential's kek string; subclasses supply buildKek and describe, and the companion
 * picks the subclass from the credential's kek version. The companion also holds separate static
 * helpers that share no data with the key code: key-event dispatch for platform versions below API
 * 28, which caches reflection lookups in its public fields; log records queued on the LogWriter
 * singleton; an HTTP cacheability check; and an installment option list. initLogWriter configures
 * and starts the shared writer at most once, under LogWriter.lock.
 */
package app.keystore

import app.util.AppHelpers
import app.background.LogConfig
import app.installments.PaymentOption
import app.installments.PaymentType
import app.viewcompat.KeyEventDispatcher
import app.viewcompat.KeyEventTag
import app.viewcompat.ViewCompatHelper
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import app.common.utils.CacheHeaderParser
import app.common.utils.DiagLogger
import com.adyen.checkout.card.InstallmentOptions
import com.huawei.wisesecurity.ucs.credential.Credential
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import app.logging.LogBuffer
import app.logging.LogRecord
import app.logging.LogWriter
import app.errors.KekException
import app.kek.KekCache
import app.kek.KekStoreImpl
import app.http.HttpRequest
import app.http.HttpResponse

/**
 * kind only affects toString: the value 2 prints describe(), and every other value keeps the
 * default Object text.
 */
public abstract class KekStoreBase(@JvmField public val kind: Int) {
    /**
     * A null return is allowed here, but putKek turns it into a KekException, so nothing null ever
     * reaches the cache.
     */
    @Throws(KekException::class)
    public abstract fun buildKek(paramCredential: Credential, paramContext: Context): ByteArray?

    public abstract fun describe(): String

    // Builds and caches the KEK of the credential unless it is cached already.
    @Throws(KekException::class)
    public fun putKek(paramCredential: Credential, paramContext: Context): Unit {
        val kekString = paramCredential.kekString
        val cache = KekCache.keks
        // buildKek runs only on a cache miss, so a key already stored under this kek string is
        // never rebuilt or replaced.
        if (!cache.containsKey(kekString)) {
            val kek = buildKek(paramCredential, paramContext)
            // An empty kek string or a null key both raise error code 1001, and nothing is stored
            // in the cache.
            if (TextUtils.isEmpty(kekString) || kek == null) {
                DiagLogger.error("KekStore", "putKek param is null.")
                throw KekException(1001L, "putKek param is null.")
            }
            cache[kekString] = kek
        }
    }

    override fun toString(): String {
        when (kind) {
            2 -> return describe()
            else -> return super.toString()
        }
    }

    public companion object {
        @JvmField
        public var menuKeyMethodFetched: Boolean = false

        @JvmField
        public var menuKeyEventMethod: Method? = null

        @JvmField
        public var keyListenerFieldFetched: Boolean = false

        @JvmField
        public var onKeyListenerField: Field? = null

        @JvmStatic
        public fun fromCredential(paramCredential: Credential): KekStoreBase {
            // Version 3 gets KekStoreImpl(0); every other version, including unknown ones, gets
            // KekStoreImpl(1).
            if (paramCredential.kekVersion == 3) {
                return KekStoreImpl(0)
            }
            return KekStoreImpl(1)
        }

        @JvmStatic
        public fun formatTag(pid: Int, tid: Int, tag: String?): String {
            // The pid and tid go to AppHelpers.joinPair with the separators "(", "|" and ")", and
            // the tag is appended to the builder it returns.
            return AppHelpers.joinPair(pid, tid, "(", "|", ")").append(tag).toString()
        }

        @JvmStatic
        public fun markKeyEventTag(view: View?, event: KeyEvent?): Boolean {
            var handled = false
            // On API 28 and later nothing is tracked and the result is false; below it, view and
            // event must be non-null, because the !! operators throw otherwise.
            if (Build.VERSION.SDK_INT < 28) {
                var tag = view!!.getTag(2131363471) as KeyEventTag?
                var reference: WeakReference<*>? = null
                // The view's KeyEventTag is created on first use and stored in the view's own tag
                // slot, so later calls for the same view share it.
                if (tag == null) {
                    tag = KeyEventTag()
                    tag.viewsWithListeners = null
                    tag.capturedKeys = null
                    tag.lastEvent = null
                    view.setTag(2131363471, tag)
                }
                val lastEvent = tag.lastEvent
                // The event is compared by identity through a weak reference, so a second call
                // with the same KeyEvent object returns false without doing anything.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tag.lastEvent = WeakReference(event)
                    if (tag.capturedKeys == null) {
                        tag.capturedKeys = SparseArray()
                    }
                    val capturedKeys = tag.capturedKeys
                    // On key release the entry for this key code is removed as it is read; other
                    // actions only read it, on the next line.
                    if (event!!.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index) as WeakReference<*>?
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131363472) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    // entries of this list are never of the expected listener type
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // The result is true whenever an entry existed for the key code, even if
                        // its view has been collected or is detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        // Dispatches a key event the way the platform does on API 28+, falling back to manual handling below it.
        @JvmStatic
        public fun dispatchKeyEventCompat(dispatcher: KeyEventDispatcher?, view: View?, callback: Window.Callback?, event: KeyEvent?): Boolean {
            var handled = true
            var menuHandled = false
            // A null dispatcher always gives false; on API 28 and later the dispatcher alone
            // decides.
            if (dispatcher == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= 28) {
                return dispatcher.superDispatchKeyEvent(event)
            }
            // For an activity the order is: onUserInteraction, the menu key to the action bar, the
            // window, the decor view's unhandled-key handling, and finally KeyEvent.dispatch with
            // the activity as receiver.
            if (callback is Activity) {
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event!!.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The lookup runs once per process; the flag is set even when the method
                        // is missing, so a failed lookup is never retried and the field stays
                        // null.
                        if (!menuKeyMethodFetched) {
                            try {
                                menuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (ignored: NoSuchMethodException) {
                            }
                            menuKeyMethodFetched = true
                        }
                        val method = menuKeyEventMethod
                        if (method != null) {
                            try {
                                // A null result, a non-accessible method or an exception thrown
                                // inside the call all count as "not handled".
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    menuHandled = result as Boolean
                                }
                            } catch (ignored: IllegalAccessException) {
                            } catch (ignored: InvocationTargetException) {
                            }
                        }
                        // When the action bar consumed the menu key, the method returns true
                        // without the window seeing the event.
                        if (menuHandled) {
                            return handled
                        }
                    }
                }
                // handled stays true if the window or the unhandled-key step consumed the event;
                // otherwise the result is whatever KeyEvent.dispatch returns.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!ViewCompatHelper.dispatchUnhandled(decorView, event)) {
                        handled = event!!.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
                return handled
            }
            if (callback is Dialog) {
                // The dialog's private key listener field is looked up and made accessible once,
                // cached the same way as the action bar method.
                if (!keyListenerFieldFetched) {
                    try {
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        onKeyListenerField = field
                        field.isAccessible = true
                    } catch (ignored: NoSuchFieldException) {
                    }
                    keyListenerFieldFetched = true
                }
                val field = onKeyListenerField
                val listener: DialogInterface.OnKeyListener?
                if (field != null) {
                    listener = try {
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (ignored: IllegalAccessException) {
                        null
                    }
                } else {
                    listener = null
                }
                // The dialog's key listener gets the first chance; only when it is absent or
                // returns false does the event go to the window, through the same chain as for
                // activities.
                if (listener == null || !listener.onKey(callback, event!!.keyCode, event)) {
                    val window = callback.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!ViewCompatHelper.dispatchUnhandled(decorView, event)) {
                            handled = event!!.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                }
                return handled
            }
            // For any other callback the view's unhandled-key handling runs first, then the
            // dispatcher; the result is false only when both decline.
            return if ((view == null || !ViewCompatHelper.dispatchUnhandled(view, event)) && !dispatcher.superDispatchKeyEvent(event)) false else handled
        }

        @JvmStatic
        public fun logError(tag: String?, message: String?): Unit {
            // Nothing is queued while LogBuffer.enabled is false; otherwise the record is offered
            // to the writer's queue with level "E" and the pid/tid prefix from formatTag.
            if (LogBuffer.enabled) {
                val pid = android.os.Process.myPid()
                val tid = android.os.Process.myTid()
                val writer = LogWriter.instance
                val record = LogRecord("E", formatTag(pid, tid, tag), message)
                writer.queue.offer(record)
            }
        }

        @JvmStatic
        public fun logInfo(tag: String?, message: String?): Unit {
            // Same as logError, but the level is "I".
            if (LogBuffer.enabled) {
                val pid = android.os.Process.myPid()
                val tid = android.os.Process.myTid()
                val writer = LogWriter.instance
                val record = LogRecord("I", formatTag(pid, tid, tag), message)
                writer.queue.offer(record)
            }
        }

        @JvmStatic
        public fun initLogWriter(config: LogConfig?): Unit {
            val writer = LogWriter.instance
            // Holding LogWriter.lock keeps concurrent first calls from configuring and starting
            // the writer twice.
            synchronized(LogWriter.lock) {
                if (!writer.initialized) {
                    Log.i("LogWriteManager", "first init")
                    // config must be non-null until the writer is initialized; an empty logPath
                    // leaves the writer uninitialized, so a later call can try again.
                    if (TextUtils.isEmpty(config!!.logPath as String?)) {
                        Log.i("LogWriteManager", "logPath is empty")
                    } else {
                        writer.logPath = config.logPath as String?
                        writer.fileName = config.fileName
                        writer.maxFileSize = config.maxFileSize
                        writer.maxFileCount = config.maxFileCount
                        val buffer = LogBuffer()
                        buffer.entries = ConcurrentHashMap()
                        buffer.current = null
                        writer.buffer = buffer
                        // The fresh buffer is set before start, and initialized becomes true only
                        // after start, so "already init" means a started writer.
                        writer.start()
                        writer.initialized = true
                    }
                } else {
                    Log.i("LogWriteManager", "already init")
                }
            }
        }

        // Tells whether the response may be stored in a cache, judged by its status code and cache headers.
        @JvmStatic
        public fun isCacheable(response: HttpResponse, request: HttpRequest): Boolean {
            val code = response.code
            var cacheable = false
            // Listed codes go on to the no-store check; 302 and 307 go on only with explicit
            // freshness (an Expires header, max-age, public or private); every other code gives
            // false. For example, a 302 with just "Cache-Control: public" passes, while a bare 302
            // does not.
            when (code) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
                }
                307, 302 -> {
                    if (HttpResponse.header("Expires", response) == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                        return false
                    }
                }
                else -> return false
            }
            // A no-store directive on either the response or the request makes the result false.
            if (!response.cacheControl().noStore) {
                // The request's cache control is parsed from its headers once and then kept on the
                // request for later calls.
                var cacheControl = request.lazyCacheControl
                if (cacheControl == null) {
                    cacheControl = CacheHeaderParser.parse(request.headers)
                    request.lazyCacheControl = cacheControl
                }
                if (!cacheControl.noStore) {
                    cacheable = true
                }
            }
            return cacheable
        }

        @JvmStatic
        public fun buildInstallmentOptions(options: InstallmentOptions?): List<PaymentOption> {
            // A null options object gives an empty list, not even the one-time entry.
            if (options == null) {
                return emptyList()
            }
            val list = ArrayList<PaymentOption>()
            // Order example: values [3, 6] with includeRevolving true give ONE_TIME, REVOLVING
            // with count 1, REGULAR 3, REGULAR 6; the one-time entry is always first and has no
            // count.
            list.add(PaymentOption(2132017266, null, PaymentType.ONE_TIME))
            if (options.includeRevolving) {
                list.add(PaymentOption(2132017268, 1, PaymentType.REVOLVING))
            }
            list.addAll(options.values.map { PaymentOption(2132017267, it, PaymentType.REGULAR) })
            return list
        }
    }
}
