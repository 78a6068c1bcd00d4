/*
 * Listener wrapper that, given a DeferredResult, hands its callback to an executor only when the
 * outcome matches its kind: failure listeners fire on unsuccessful tasks and success listeners on
 * successful ones.
 */
package app.tasks;

import app.executors.BlockDiffCallback;
import app.task.CallbackRunnable;
import app.taskapi.FailureListener;
import app.taskapi.SuccessListener;

public final class ResultNotifier {

    // 0 = notifies on failure, 1 = notifies on success
    public final int kind;
    public final Object lock;
    public final Object callback;
    public final BlockDiffCallback executor;

    public ResultNotifier(BlockDiffCallback executor, FailureListener callback) {
        this.kind = 0;
        this.lock = new Object();
        this.callback = callback;
        this.executor = executor;
    }

    public final void dispatch(DeferredResult task) {
        // Any kind other than 0 is treated as success; the kind is fixed by which constructor was
        // used.
        switch (this.kind) {
            case 0:
                if (!task.isSuccess()) {
                    // The callback is passed to the executor inside a CallbackRunnable rather than
                    // being called directly here.
                    this.executor.execute(new CallbackRunnable(this, task, 11, false));
                }
                return;
            default:
                if (task.isSuccess()) {
                    this.executor.execute(new CallbackRunnable(this, task, 12, false));
                }
                return;
        }
    }

    public ResultNotifier(BlockDiffCallback executor, SuccessListener callback) {
        this.kind = 1;
        this.lock = new Object();
        this.callback = callback;
        this.executor = executor;
    }
}
