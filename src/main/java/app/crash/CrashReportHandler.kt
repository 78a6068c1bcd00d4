/*
 * Acts as a thread's uncaught exception handler. It walks the crash's cause chain and saves a
 * crash report only when some throwable in that chain has a stack frame that AppContextProvider
 * counts as an app frame. It then passes the crash on to the wrapped default handler.
 */
package app.crash

import app.common.utils.AppContextProvider
import app.common.utils.CrashLogger
import app.common.utils.CrashReportBuilder
import app.report.CrashReportType
import app.wrapper.RemoveFromCartCoroutine

class CrashReportHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        e?.let { throwable ->
            // Traverse the exception chain
            var currentThrowable: Throwable? = throwable
            var lastThrowable: Throwable? = null

            // Stops at the end of the chain or when a cause repeats the throwable just checked;
            // the first chain member with an app frame ends the walk.
            while (currentThrowable != null && currentThrowable != lastThrowable) {
                val stackTrace = currentThrowable.stackTrace
                var hasAppFrame = false

                for (element in stackTrace) {
                    if (AppContextProvider.isAppFrame(element)) {
                        hasAppFrame = true
                        break
                    }
                }

                if (hasAppFrame) {
                    // Logs and saves the outermost throwable, not the chain member whose frame
                    // matched, and does so at most once per crash.
                    CrashLogger.log(throwable)
                    CrashReportBuilder.build(throwable, CrashReportType.CrashReport).save()
                    break
                }

                lastThrowable = currentThrowable
                currentThrowable = currentThrowable.cause
            }
        }

        // Always call the original handler (even if reporting was skipped)
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        var instance: CrashReportHandler? = null
        val pool = RemoveFromCartCoroutine(5)
    }
}
