/*
 * A single class implements many one-method interfaces and picks the call to make in each method
 * from the fixed kind given at construction. The same kind is read independently by every method,
 * so a value only means something within one method. Any kind a method does not list falls to its
 * else branch. The class keeps no other state, and its methods never call one another, so the
 * order of calls does not matter.
 */
package app.util2

import android.content.Context
import androidx.activity.result.ActivityResult
import app.core.CrashGuard
import app.dispatch.DispatchCoroutine
import app.dispatch.LoadSizeGuideStateCoroutine
import app.dispatch.ProductImagesCoroutine
import app.features.EnabledCallback
import app.frames.FrameIdFilter
import app.functions.ValueMapper
import app.mapping.MappedValue
import app.privacy.RedactedParamsLoader
import app.resources.Releasable
import app.results.ResultConsumer
import app.ui2.PushSelfShowState
import app.wallet.Capability
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.optimizely.ab.config.parser.ConfigParser
import com.optimizely.ab.config.parser.DefaultConfigParser
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * kind is never changed after construction. For example, kind 5 pushes state in dispatch, but in
 * apply it falls through to the PerfMetric branch.
 */
class KindDispatcher(@JvmField val kind: Int) :
    ValueMapper, Capability, ProductImagesCoroutine, FrameIdFilter, EnabledCallback, ResultConsumer,
    LibraryVersionComponent.VersionExtractor<Any>, OnFailureListener, Releasable,
    Continuation<Any?, Any?>, SuccessContinuation<Any, Any?>, DefaultConfigParser.ParserSupplier {
    /**
     * Kinds 5 to 8 map to push, replace, restore and clear. Every other kind, including 0,
     * completes the coroutine.
     */
    override fun dispatch(coroutine: DispatchCoroutine, state: LoadSizeGuideStateCoroutine, flag: Boolean) {
        when (kind) {
            5 -> coroutine.pushState(state)
            6 -> coroutine.replaceState(state)
            7 -> coroutine.restoreState(state)
            8 -> coroutine.clear()
            else -> coroutine.complete()
        }
    }


    /**
     * The argument is cast before use, so an object of the wrong type for the chosen kind throws
     * ClassCastException. Kind 12 returns the same object after checking that it is a MappedValue.
     */
    override fun apply(obj: Any): Any {
        return when (kind) {
            12 -> obj as MappedValue
            19 -> DataTransportCrashlyticsReportSender.a(obj as CrashlyticsReport)
            22 -> (obj as MessagingClientEventExtension).toByteArray()
            else -> (obj as PerfMetric).toByteArray()
        }
    }

    override fun checkActivityResult(obj: Any) {
        @Suppress("UNUSED_VARIABLE") val result = obj as ActivityResult
    }

    // Character codes of "COMM" and "MLLT"; the last one is not checked for version 2
    override fun isCommandMatch(version: Int, id0: Int, id1: Int, id2: Int, id3: Int) =
        (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) ||
                (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2))

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * For kind 2, FlacLibrary.isAvailable is called reflectively on the class itself (null
     * receiver). Comparing the result to true makes both false and null give a null constructor. A
     * true result gives FlacExtractor's constructor that takes one int. Every other kind returns
     * MidiExtractor's no-argument constructor. Reflection failures propagate as the declared
     * exceptions, and asSubclass throws ClassCastException if the loaded class does not extend
     * P4.k_2.
     */
    fun createExtractorConstructor(): Constructor<*>? = when (kind) {
        2 -> if (Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null) == true
        ) {
            Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                .asSubclass(P4.k_2::class.java).getConstructor(Int::class.javaPrimitiveType!!)
        } else null
        else -> Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(P4.k_2::class.java).getConstructor()
    }

    /**
     * Kind 0 only acts on true: it loads the redacted params, and passing false does nothing. All
     * other kinds write the given value into PushSelfShowState.enabledFlag for both true and
     * false. Each branch is skipped when CrashGuard reports the target class disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        when (kind) {
            0 -> if (enabled) {
                if (!CrashGuard.isDisabled(RedactedParamsLoader::class.java)) {
                    try {
                        RedactedParamsLoader.loadRedactedParams()
                        // loaded is set only when the load produced entries, so an empty result
                        // leaves the flag as it was.
                        if (RedactedParamsLoader.redactedParams.isNotEmpty()) {
                            RedactedParamsLoader.loaded = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleException(RedactedParamsLoader::class.java, e)
                    }
                }
            }
            else -> if (enabled) {
                if (!CrashGuard.isDisabled(PushSelfShowState::class.java)) {
                    try {
                        PushSelfShowState.enabledFlag.set(true)
                    } catch (e: Throwable) {
                        CrashGuard.handleException(PushSelfShowState::class.java, e)
                    }
                }
            } else {
                if (!CrashGuard.isDisabled(PushSelfShowState::class.java)) {
                    try {
                        PushSelfShowState.enabledFlag.set(false)
                    } catch (e: Throwable) {
                        CrashGuard.handleException(PushSelfShowState::class.java, e)
                    }
                }
            }
        }
    }

    /**
     * The argument must be a Context. Kinds 14, 15 and 16 each pick their own
     * FirebaseCommonRegistrar call, and every other kind uses the remaining one.
     */
    override fun extract(obj: Any): String? {
        val context = obj as Context
        return when (kind) {
            14 -> FirebaseCommonRegistrar.c(context)
            15 -> FirebaseCommonRegistrar.b(context)
            16 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Kinds 27 and 28 choose their own supplier call, and any other kind uses the third.
     */
    override fun get(): ConfigParser = when (kind) {
        27 -> DefaultConfigParser.ConfigParserSupplier.d()
        28 -> DefaultConfigParser.ConfigParserSupplier.b()
        else -> DefaultConfigParser.ConfigParserSupplier.c()
    }

    override fun onFailure(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    override fun release() {
    }

    /**
     * Used as a SuccessContinuation. Kind 25 expects a ConfigContainer, while kind 24 and the
     * default branch both expect a FetchResponse and differ only in the FirebaseRemoteConfig call
     * made.
     */
    override fun then(obj: Any): Task<Any?> = when (kind) {
        24 -> FirebaseRemoteConfig.g(obj as ConfigFetchHandler.FetchResponse)
        25 -> FirebaseRemoteConfig.d(obj as ConfigContainer)
        else -> FirebaseRemoteConfig.f(obj as ConfigFetchHandler.FetchResponse)
    }

    /**
     * Used as a Continuation on a finished task. Kind 20 has its own FcmBroadcastProcessor call,
     * and all other kinds share the other one.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        20 -> FcmBroadcastProcessor.d(task)
        else -> FcmBroadcastProcessor.c(task)
    }

}
