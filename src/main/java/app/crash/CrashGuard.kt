package app.crash

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The Facebook SDK's crash shield (CrashShieldHandler) under the names the instrumented copies of
 * its classes call: a guarded object whose code threw before is skipped from then on.
 */
object CrashGuard {
    @JvmStatic
    fun isDisabled(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun isCrashing(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun isSuppressed(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun handle(owner: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, owner)

    @JvmStatic
    fun handleException(owner: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, owner)

    @JvmStatic
    fun logError(owner: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, owner)

    @JvmStatic
    fun report(owner: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, owner)

    @JvmStatic
    fun reportCrash(owner: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, owner)
}
