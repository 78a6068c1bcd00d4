/*
 * Resumes RecentlyViewedRepository.insertAndTrim after a suspension. invokeSuspend records the
 * delivered result, sets the top bit of stateBits, and calls insertAndTrim again with null and
 * this object, whose fields carry the state between calls.
 */
package app.coroutine;

import java.util.List;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RecentlyViewedRepository spilledRepository;
    public List spilledList;
    public int spilledFirstInt;
    public int spilledSecondInt;
    public Object result;
    public int stateBits;
    public final RecentlyViewedRepository worker;

    public SuspendContinuation(RecentlyViewedRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.worker = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Written before re-entry, because insertAndTrim receives no other argument that could
        // carry it.
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return worker.insertAndTrim(null, this);
    }
}
