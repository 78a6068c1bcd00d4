/*
 * Holds the suspension state of DispatchHolder.lookupCardBrands: a helper holder, a key string,
 * the resume result and a label. Resuming re-enters lookupCardBrands with three null arguments and
 * this object, so any values the method needs again can come only from these fields.
 */
package app.coroutine2;

import app.dispatch.DispatchHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public DispatchHolder helper;
    public String key;
    public Object result;
    public int label;
    public final DispatchHolder owner;

    public LoadContinuation(DispatchHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;

        return this.owner.lookupCardBrands(null, null, null, this);
    }
}
