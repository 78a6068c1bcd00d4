/*
 * Holds the values and the resume point of a suspended fetch in DatabaseHolder. When it is
 * resumed, it stores the result and calls fetch again with itself, so the fetch continues from
 * where it stopped.
 */
package imageloader;

import kotlinx.coroutines.sync.Semaphore;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public Semaphore semaphore;
    public Object result;
    public int label;
    public final DatabaseHolder owner;

    public FetchContinuation(DatabaseHolder databaseHolder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = databaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended fetch
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
