/*
 * Shares one source flow with many collectors through a lazily started job in the given scope,
 * which runs C0.q over the source and this holder. events replays the latest value to new
 * subscribers, and its extra buffer holds up to Integer.MAX_VALUE values.
 */
package app.flow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

class SharedFlowHolder(
    src: Flow<*>,
    scope: u0.a_2
) {
    val store = C0.J_2()

    // 1) 라이브 이벤트 브로드캐스트용
    val events = MutableSharedFlow<Any?>(
        replay = 1,
        extraBufferCapacity = Integer.MAX_VALUE,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    // 2) 새 구독자에게 라이브 이벤트를 넘겨주는 SharedFlow
    val sharedEvents: SharedFlow<Any?> = events
        .onSubscription(C0.r_2(this, null))
    /**
     * With LAZY the job does not run until something starts or joins it.
     */
    val job: Job = scope.launch(start = CoroutineStart.LAZY, block = C0.q(src, this, null))
    init {
        // Registered in init, after job has been assigned, because property initializers run in
        // declaration order.
        job.invokeOnCompletion(Ad.a_2(this, 6))
    }

    val updates: Flow<Any?> = flow(C0.n_2(this, null))
}
