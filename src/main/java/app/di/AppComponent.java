/*
 * Builds the application-wide component. The constructor creates fifteen providers, each a
 * ProviderFactory bound to this component with an index from 0 to 14 and wrapped by
 * DoubleCheckProvider. The getter methods hand some of those providers out under readable names.
 * retainedComponentBuilder starts the next component level by passing this instance to
 * ComponentBuilders.Retained. The ApplicationContextModule given to the constructor is stored in
 * platform and is not otherwise touched in this class.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import di.DoubleCheckProvider;
import di.ScopedProvider;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

public final class AppComponent implements
        ApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SingletonComponent,
        FragmentGetContextFixEntryPoint,
        GeneratedComponent {

    /**
     * Set by its initializer before the constructor body runs, so the ProviderFactory instances
     * built below receive this component rather than null.
     */
    public final AppComponent appComponent = this;
    public final ApplicationContextModule platform;
    public final ScopedProvider provider2;
    public final ScopedProvider provider6;
    public final ScopedProvider provider5;
    public final ScopedProvider provider7;
    public final ScopedProvider provider4;
    public final ScopedProvider provider3;
    public final ScopedProvider provider1;
    public final ScopedProvider provider0;
    public final ScopedProvider provider9;
    public final ScopedProvider provider8;
    public final ScopedProvider provider10;
    public final ScopedProvider provider11;
    public final ScopedProvider provider12;
    public final ScopedProvider provider13;
    public final ScopedProvider provider14;

    /**
     * Each field name matches the index its ProviderFactory is given; for example, provider9 gets
     * index 9. Keeping name and index in step matters because the getters below return fields by
     * name.
     */
    public AppComponent(ApplicationContextModule platform) {
        this.platform = platform;
        this.provider2 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 2));
        this.provider6 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 6));
        this.provider5 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 5));
        this.provider7 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 7));
        this.provider4 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 4));
        this.provider3 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 3));
        this.provider1 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 1));
        this.provider0 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 0));
        this.provider9 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 9));
        this.provider8 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 8));
        this.provider10 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 10));
        this.provider11 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 11));
        this.provider12 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 12));
        this.provider13 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 13));
        this.provider14 = DoubleCheckProvider.wrap(new ProviderFactory(this.appComponent, 14));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a fresh builder on every call, and each one is given this same component.
        return new ComponentBuilders.Retained(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set supplies no flag value, so the library's default for the Fragment
        // getContext behaviour stays in effect.
        return Collections.emptySet();
    }

    // The names ProviderFactory and ServiceProviders read, for the providers above.
    public ScopedProvider getApiServiceProvider() { return provider0; }
    public ScopedProvider getRetrofitBuilder() { return provider1; }
    public ScopedProvider getJsonMapper() { return provider2; }
    public ScopedProvider getHttpClient() { return provider3; }
    public ScopedProvider getTokenInterceptor() { return provider4; }
    public ScopedProvider getSessionPrefs() { return provider5; }
    /**
     * Returns the same provider5 as getSessionPrefs, so both names resolve to one provider object.
     */
    public ScopedProvider getSessionPrefsProvider() { return provider5; }
    public ScopedProvider getDefaultPreferences() { return provider6; }
    public ScopedProvider getBaseUrlHelper() { return provider7; }
    public ScopedProvider getDatabase() { return provider9; }
    public ScopedProvider getAnalyticsTrackerProvider() { return provider10; }
}
