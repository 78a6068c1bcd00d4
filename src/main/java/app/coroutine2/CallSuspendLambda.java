/*
 * Wraps a CallTask as a two-argument Kotlin suspend lambda that takes a CoroutineScope and a
 * Continuation. invoke builds a fresh copy through create, bound to the same task and the given
 * completion, then runs it at once with Unit. invokeSuspend rethrows a failed resume result and
 * otherwise returns target.call() directly, with no suspension point in between.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tasks.CallTask;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CallSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallTask target;

    public CallSuspendLambda(CallTask task, Continuation completion) {
        super(2, completion);
        this.target = task;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallSuspendLambda(this.target, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((CallSuspendLambda) this.create((CoroutineScope) o1, (Continuation) o2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        return this.target.call();
    }
}
