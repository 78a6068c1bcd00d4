/*
 * Activity-level component that holds the application AppComponent and the retained SubComponent.
 * It creates fragment builders that point back to itself. It builds Hilt's view-model factory
 * factory from the class names in SwitchingProvider.VIEW_MODELS and hands view-model construction
 * to ComponentBuilders.ForViewModel.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import app.ui.support.ArticleHolder;
import collab.CollabSignUpActivityInjector;
import home.MainActivityInjector;
import onboarding.OnboardingActivityInjector;
import splash.SplashActivityInjector;
import webview.CustomWebViewActivityInjector;

public final class ComponentRegistry implements
        CollabSignUpActivityInjector,
        CustomWebViewActivityInjector,
        ArticleHolder,
        MainActivityInjector,
        OnboardingActivityInjector,
        SplashActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

    public final ComponentRegistry componentRegistry = this;
    public final AppComponent component;
    public final SubComponent subComponent;

    public ComponentRegistry(AppComponent component, SubComponent subComponent) {
        this.component = component;
        this.subComponent = subComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createServiceRegistry();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call passes this registry to a new ForFragment builder; ComponentBridge reaches
        // createServiceRegistry through such a parent.
        return new ComponentBuilders.ForFragment(this);
    }

    public final DefaultViewModelFactories.InternalFactoryFactory createServiceRegistry() {
        // The checked value is the same expected size passed to MapBuilder below. There are
        // exactly 80 puts, so adding or removing a key should keep the put count, this check and
        // the builder size in step.
        // Class-name keys, all mapped to true.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(80);
        // Keys are fully qualified names from Class.getName. A class listed twice in VIEW_MODELS
        // would make build() throw IllegalArgumentException, because ImmutableMap rejects
        // duplicate keys.
        for (Class<?> viewModel : SwitchingProvider.VIEW_MODELS) {
            keys.put(viewModel.getName(), true);
        }
        // LazyClassKeyMap wraps the name-keyed map. The view-model builder gets the application
        // and retained components rather than this activity component, so view models are built
        // from those two levels.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            LazyClassKeyMap.of(keys.build()),
            new ComponentBuilders.ForViewModel(this.component, this.subComponent));
    }
}
