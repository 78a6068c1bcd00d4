/*
 * Keeps a set of pending entries and checks, on the main thread only, that the set is empty.
 */
package app.viewmodel;

import android.os.Looper;

import parcel.ParcelUtils;
import threading.MainThreadHolder;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadPendingSet {

	public final HashSet pending = new HashSet();

	public final void checkMainThreadIdle() {
		// The main thread is read once from the main Looper and cached in MainThreadHolder.
		if (MainThreadHolder.mainThread == null) {
			MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
		}
		// Calls from any other thread throw before the set is read, so this method reads the set
		// only on the main thread.
		if (Thread.currentThread() != MainThreadHolder.mainThread) {
			throw new IllegalStateException("Must be called on the Main thread.");
		}
		Iterator iterator = pending.iterator();
		// A remaining entry is reported as an error.
		if (iterator.hasNext()) {
			throw ParcelUtils.toError(iterator);
		}
	}
}
