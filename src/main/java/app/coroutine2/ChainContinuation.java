/*
 * Holds the suspension state of ChainExecutor.execute: the last resume result and a label. On
 * resume it stores the result and re-enters execute with four null arguments and itself, so
 * execute can read what it needs only from these fields.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChainContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainExecutor owner;

    public ChainContinuation(ChainExecutor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
