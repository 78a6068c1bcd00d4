package app.coroutine

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A compiled suspend block (a Java SuspendLambda whose invoke takes the scope and the
 * continuation) as the block that launch takes.
 */
fun Function2<*, *, *>.asLaunchBlock(): suspend CoroutineScope.() -> Unit {
    @Suppress("UNCHECKED_CAST")
    val compiled = this as Function2<Any?, Any?, Any?>
    return { suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> compiled.invoke(this, continuation) } }
}
