/*
 * Task whose outcome is read under a single lock that guards the result, the exception and the
 * done flag. Listeners added before completion are queued and later run by notifyListeners; those
 * added after completion are dispatched right away.
 */
package app.tasks;

import app.taskapi.Task;

import java.util.ArrayList;

public final class DeferredResult extends Task {

    public final Object lock;
    public Object result;
    public Exception exception;
    public boolean done;
    public java.util.ArrayList listeners;

    public DeferredResult() {
        super();
        this.lock = new Object();
        this.listeners = new java.util.ArrayList();
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            // A stored failure wins over any result: it is rethrown wrapped in a RuntimeException.
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final boolean isDone() {
        synchronized (this.lock) {
            return this.done;
        }
    }

    @Override
    public final boolean isSuccess() {
        synchronized (this.lock) {
            return this.done && this.exception == null;
        }
    }

    public final void addListener(ResultNotifier listener) {
        boolean dispatchNow = false;
        synchronized (this.lock) {
            dispatchNow = this.isDone();
            if (!dispatchNow) {
                this.listeners.add(listener);
            }
        }

        // Dispatch happens after the lock is released, so the listener does not run while holding
        // it.
        if (dispatchNow) {
            listener.dispatch(this);
        }
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            for (ResultNotifier listener : (ArrayList<ResultNotifier>) listeners) {
                try {
                    listener.dispatch(this);
                } catch (RuntimeException e) {
                    // A listener failure propagates to the caller, with checked exceptions
                    // wrapped, and ends the loop.
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Dropping the list releases the listeners once they have been notified.
            this.listeners = null;
        }
    }
}
