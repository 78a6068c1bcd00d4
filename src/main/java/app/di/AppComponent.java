package app.di;

import appmodule.ClickCallback;

import di.DoubleCheckProvider;
import di.ScopedProvider;

import entrypoint.SingletonEntryPoint;
import component.OrderStatusMaps;
import injection.Injectable;

public final class AppComponent implements
        ApplicationInjector,
        SingletonEntryPoint,
        OrderStatusMaps,
        Injectable {

    public final AppComponent appComponent = this;
    public final ClickCallback platform;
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
     * Field initializers run before this body, so appComponent already refers to this object when
     * the factories below receive it.
     */
    public AppComponent(ClickCallback platform) {
        this.platform = platform;
        // Each factory gets a reference to this component before all provider fields are assigned.
        // If one were resolved during construction, fields assigned later would still be null.
        // Each field's name must match the index given to its factory.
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
}
