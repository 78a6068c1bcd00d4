/*
 * Retained-level component that sits between AppComponent and the activity-level builders. It
 * stores the application component and exposes a retained lifecycle taken from a ComponentProvider
 * wrapped by DoubleCheckProvider. It also creates ComponentBuilders.ForActivity with both itself
 * and the application component.
 */
package app.di;

import di.DoubleCheckProvider;
import di.ScopedProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class SubComponent implements
        ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentBuilderEntryPoint,
        GeneratedComponent {

    public final SubComponent subComponent = this;
    public final AppComponent appComponent;
    public final ScopedProvider generatorProvider;

    public SubComponent(AppComponent component) {
        this.appComponent = component;
        this.generatorProvider = DoubleCheckProvider.wrap(new ComponentProvider());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on the wrapped ComponentProvider yielding a RetainedLifecycleImpl.
        // Because ComponentProvider makes a new instance on each get, any reuse of one lifecycle
        // across calls must come from the wrapper.
        return (ActivityRetainedLifecycle) generatorProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ComponentBuilders.ForActivity(appComponent, this);
    }
}
