// Copies library internals merged into SwitchTask (WorkManager's WorkForegroundUpdater moving a worker to the foreground, kind 6): no public API builds it; left out of the build.
package app.bridge

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import app.common.ClassNames
import app.compat.ColorResolver
import app.work.base.ForegroundNotice
import app.work.base.WorkLogger
import app.work.foreground.ForegroundIntents
import app.work.processing.WorkProcessor
import app.work.util.ForegroundUpdater
import app.work.util.WakeLockFactory
import java.util.UUID

/**
 * Runs the work chosen by kind over the task's four fields; only kind 6 does anything, and every
 * path returns null.
 */
internal fun SwitchTask.libraryRoles(): Any? {
    return when (kind) {
        // Moves the running work into the foreground and posts its notification
        6 -> {
            // The four fields must hold, in order, the updater, the work's UUID, the foreground
            // notice and a context; any other types make these casts throw ClassCastException.
            val updater = first as ForegroundUpdater
            val id = second as UUID
            val foregroundInfo = third as ForegroundNotice
            val context = fourth as Context
            val workSpecId = id.toString()
            // The work spec is looked up by the UUID's string form.
            val workSpec = updater.workSpecDao.getWorkSpec(workSpecId)
            // A missing spec or a finished one throws, so this step has to run while the work is
            // still unfinished.
            if (workSpec == null || workSpec.state.isFinished()) {
                throw IllegalStateException(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                )
            }
            val processor = updater.processor
            // The processor's lock guards its worker maps and its wake lock, so no other holder of
            // the lock sees the worker between the two maps.
            synchronized(processor.lock) {
                WorkLogger.get().info(
                    WorkProcessor.TAG,
                    "Moving WorkSpec (" + workSpecId + ") to the foreground"
                )
                // Removing the worker from enqueuedWorkers and putting it into foregroundWorkers
                // moves it; if it was not enqueued, nothing moves and no start intent is sent, but
                // the notify intent below still goes out.
                val worker = processor.enqueuedWorkers.remove(workSpecId)
                if (worker != null) {
                    // One wake lock serves the foreground workers: it is created and acquired only
                    // while none is held, so a second worker moved here reuses it.
                    if (processor.foregroundLock == null) {
                        val wakeLock = WakeLockFactory.newWakeLock(
                            processor.appContext,
                            "ProcessorForegroundLck"
                        )
                        processor.foregroundLock = wakeLock
                        wakeLock.acquire()
                    }
                    processor.foregroundWorkers.put(workSpecId, worker)
                    // The start intent carries the notice and the worker's generational id, and it
                    // is started with the app context rather than the caller's context.
                    val startIntent = ForegroundIntents.startForegroundIntent(
                        processor.appContext,
                        ClassNames.generationalId(worker.workSpec),
                        foregroundInfo
                    )
                    ColorResolver.startForegroundService(processor.appContext, startIntent)
                }
            }
            // Whether or not a worker moved, an ACTION_NOTIFY intent to SystemForegroundService
            // carries the notification, its id, the service type and the spec's id and generation,
            // so the notification is posted for that generation of the work.
            val generationalId = ClassNames.generationalId(workSpec)
            val intent = Intent(context, SystemForegroundService::class.java)
            intent.setAction("ACTION_NOTIFY")
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
            intent.putExtra("KEY_GENERATION", generationalId.generation)
            context.startService(intent)
            null
        }

        else -> null
    }
}
