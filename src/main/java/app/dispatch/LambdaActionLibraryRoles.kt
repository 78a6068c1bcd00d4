// Copies library internals merged into LambdaAction (WorkManager's continuation enqueue and its reschedule-after-reset, kinds 27 and 28): no public API builds them; left out of the build.
package app.dispatch

import android.app.job.JobScheduler
import android.os.Build
import jobs.JobSchedulerCompat
import jobs.JobSchedulerHelper
import workenqueue.ContinuationEnqueuer
import workruntime.WorkChain
import workruntime.WorkRuntime
import workruntime.WorkSchedulers
import workscheduling.SchedulingChecks

/**
 * Runs the WorkManager role that kind selects on the object in target. Kind 27 enqueues a work
 * continuation, and kind 28 cancels scheduled jobs, resets the stored work and schedules again.
 * Both return Unit, and any other kind returns null.
 */
internal fun LambdaAction.libraryRoles(): Any? {
    return when (kind) {
        27 -> {
            val continuation = target as WorkChain
            // A continuation graph with a cycle is rejected before anything is written to the
            // database.
            if (WorkChain.hasCycles(continuation, HashSet())) {
                throw IllegalStateException("WorkContinuation has cycles ($continuation)")
            }
            val workManager = continuation.workManager
            val database = workManager.database
            val configuration = workManager.configuration
            // Enqueueing and the scheduling check share one transaction. It is marked successful
            // only if both finish, so a failure rolls back every row written and scheduling is
            // skipped.
            database.beginTransaction()
            val needsScheduling = try {
                ContinuationEnqueuer.enqueue(database, configuration, continuation)
                val result = SchedulingChecks.requiresScheduling(continuation)
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
            // Schedulers run only after the transaction has ended, and only when the continuation
            // needs scheduling.
            if (needsScheduling) {
                WorkSchedulers.schedule(configuration, workManager.database, workManager.schedulers)
            }
            Unit
        }
        28 -> {
            val workManager = target as WorkRuntime
            val context = workManager.context
            // On API 34 and above, jobs in the namespaced scheduler are cancelled as well. Pending
            // jobs of the system JobScheduler are then cancelled one by one by id.
            if (Build.VERSION.SDK_INT >= 34) {
                JobSchedulerCompat.namespacedScheduler(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
                for (info in pendingJobs) {
                    JobSchedulerHelper.cancelJob(jobScheduler, info.id)
                }
            }
            val database = workManager.database
            val dao = database.workSpecDao()
            val roomDatabase = dao.database
            roomDatabase.assertNotSuspendingTransaction()
            // The shared reset statement is released in the outer finally, even if the update or
            // the transaction fails. The update commits only when executeUpdateDelete returns
            // normally.
            val sharedStatement = dao.resetStatement
            val statement = sharedStatement.acquire()
            try {
                roomDatabase.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    roomDatabase.setTransactionSuccessful()
                } finally {
                    roomDatabase.endTransaction()
                }
            } finally {
                sharedStatement.release(statement)
            }
            // Scheduling runs again only after the reset has committed.
            WorkSchedulers.schedule(workManager.configuration, database, workManager.schedulers)
            Unit
        }
        else -> null
    }
}
