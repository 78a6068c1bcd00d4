package app.livedata;

import app.auth.viewmodel.SplashObserver;

import android.util.Log;

import androidx.lifecycle.J_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends W_2 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override // androidx.lifecycle.W_2
    public final void e(J_2 owner, X_2 observer) {
        // The warning does not block registration. Every observer is still wrapped and added.
        if (this.c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.e(owner, new SplashObserver(this, observer));
    }

    @Override // androidx.lifecycle.W_2
    public final void j(Object obj) {
        // pending is set before super.j runs, so anything super.j triggers already sees it true.
        this.pending.set(true);
        super.j(obj);
    }
}
