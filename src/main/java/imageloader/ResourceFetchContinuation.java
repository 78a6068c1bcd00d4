/*
 * Holds the saved task, the semaphore and the resume point of a suspended fetch in CodeSubmitTask.
 * When it is resumed, it records the result and calls fetch again with itself, so the fetch
 * continues where it stopped.
 */
package imageloader;

import kotlinx.coroutines.sync.Semaphore;

public final class ResourceFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CodeSubmitTask savedTask;
    public Semaphore semaphore;
    public Object result;
    public int label;
    public final CodeSubmitTask owner;

    public ResourceFetchContinuation(CodeSubmitTask codeSubmitTask, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = codeSubmitTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended fetch
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
