package app.di;

import di.DoubleCheckProvider;
import di.ScopedProvider;

import component.RetainedComponent;
import component.RetainedEntryPoint;
import injection.Injectable;

public final class SubComponent implements
        RetainedComponent,
        RetainedEntryPoint,
        Injectable {

    public final SubComponent subComponent = this;
    public final AppComponent appComponent;
    public final ScopedProvider generatorProvider;

    public SubComponent(AppComponent component) {
        this.appComponent = component;
        // Wrapped once per SubComponent, so each SubComponent owns its own provider and does not
        // share one.
        this.generatorProvider = DoubleCheckProvider.wrap(new ComponentProvider());
    }
}
