/*
 * Supplies the four builders that Hilt's component managers call. Each setter returns the builder
 * itself, and build wraps the components captured at construction. The retained component feeds
 * the activity and view model builders, and the activity component feeds the fragment builder.
 * Hilt calls the setters first and build after. No builder keeps its setter argument, so each
 * built component holds only what came through its constructor.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders Hilt's component managers ask for: an activity's retained component
 * (SubComponent), the activity's (ComponentRegistry), a fragment's (ComponentBridge) and a view
 * model's (ServiceProviders).
 */
public final class ComponentBuilders {
    private ComponentBuilders() {
    }

    /**
     * Builds the activity-retained component, which outlives configuration changes, from the app
     * component alone.
     */
    public static final class Retained implements ActivityRetainedComponentBuilder {
        private final AppComponent component;

        Retained(AppComponent component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        /**
         * Each call returns a new SubComponent over the same AppComponent.
         */
        @Override
        public ActivityRetainedComponent build() {
            return new SubComponent(component);
        }
    }

    public static final class ForActivity implements ActivityComponentBuilder {
        private final AppComponent component;
        private final SubComponent subComponent;

        ForActivity(AppComponent component, SubComponent subComponent) {
            this.component = component;
            this.subComponent = subComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ComponentRegistry(component, subComponent);
        }
    }

    /**
     * Unlike the other builders, this one takes only the activity's ComponentRegistry, from which
     * the fragment component is built.
     */
    public static final class ForFragment implements FragmentComponentBuilder {
        private final ComponentRegistry parent;

        ForFragment(ComponentRegistry parent) {
            this.parent = parent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new ComponentBridge(parent);
        }
    }

    /**
     * The only builder with a public constructor; like ForActivity, it takes both the app
     * component and the retained component.
     */
    public static final class ForViewModel implements ViewModelComponentBuilder {
        private final AppComponent component;
        private final SubComponent subComponent;

        public ForViewModel(AppComponent component, SubComponent subComponent) {
            this.component = component;
            this.subComponent = subComponent;
        }

        /**
         * Hilt passes the view model's SavedStateHandle and lifecycle through these two setters
         * before build; neither value is stored.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ServiceProviders(component, subComponent);
        }
    }
}
