package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override // androidx.lifecycle.MutableLiveData
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The warning does not block registration. Every observer is still wrapped and added.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Forwards only a pending value, once.
        super.observe(owner, value -> { if (pending.compareAndSet(true, false)) observer.onChanged(value); });
    }

    @Override // androidx.lifecycle.MutableLiveData
    public final void setValue(T obj) {
        // pending is set before super.setValue runs, so anything it triggers already sees it true.
        this.pending.set(true);
        super.setValue(obj);
    }
}
