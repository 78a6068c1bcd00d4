/*
 * Supplies a new RetainedLifecycleImpl on every get call; SubComponent wraps it to serve its
 * retained lifecycle.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import di.ScopedProvider;

public final class ComponentProvider implements ScopedProvider {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
