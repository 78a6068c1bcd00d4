package app.core

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The shared background executor (one thread, idle threads end after 60 s). */
class ExecutorProvider private constructor() {
    val executor: Executor = ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())

    companion object {
        @JvmStatic
        val instance = ExecutorProvider()
    }
}
