package app.di;

import keys.ViewModelStoreMap;

import app.metadata.loader.CreationSpec;

import collect.SizeChecks;

import maps.MapBuilder;

import app.alsavia.CategoriesProvider;
import common.VideoStateListener;
import Ga.ArticleHolder;
import app.viewmodel.ActivityScopeComponent;
import component.BlockDiffCallback;
import injection.Injectable;

/**
 * One object serves as every listed holder and injector interface. It keeps the application-level
 * and retained components it was built with.
 */
public final class ComponentRegistry implements
        CategoriesProvider,
        VideoStateListener,
        ArticleHolder,
        Ka.GeneratedInjector,
        La.GeneratedInjector,
        Hb.GeneratedInjector,
        ActivityScopeComponent,
        BlockDiffCallback,
        Injectable {

    /**
     * Refers to this same instance.
     */
    public final ComponentRegistry componentRegistry = this;
    public final AppComponent component;
    public final SubComponent subComponent;

    public ComponentRegistry(AppComponent component, SubComponent subComponent) {
        this.component = component;
        this.subComponent = subComponent;
    }

    /**
     * Builds a fresh CreationSpec on each call. Nothing is cached, so every call allocates the
     * 80-entry key map again.
     */
    public final CreationSpec createServiceRegistry() {
        // The checked value is the same expected size passed to MapBuilder below. There are
        // exactly 80 puts, so adding or removing a key should keep the put count, this check and
        // the builder size in step.
        SizeChecks.checkNonNegative(80, "expectedSize");
        // Class-name keys, all mapped to true.
        MapBuilder keys = new MapBuilder(80);
        keys.put("N9.g", true);
        keys.put("M9.o", true);
        keys.put("R9.d", true);
        keys.put("ea.h", true);
        keys.put("Db.j", true);
        keys.put("ga.f", true);
        keys.put("ha.c", true);
        keys.put("ia.d", true);
        keys.put("fa.K", true);
        keys.put("Eb.f", true);
        keys.put("gb.f", true);
        keys.put("la.q", true);
        keys.put("ja.L", true);
        keys.put("oa.i", true);
        keys.put("rb.g", true);
        keys.put("qa.o", true);
        keys.put("ra.d", true);
        keys.put("S9.e", true);
        keys.put("T9.f", true);
        keys.put("U9.i", true);
        keys.put("da.a", true);
        keys.put("W9.c", true);
        keys.put("O9.u", true);
        keys.put("P9.l", true);
        keys.put("Q9.k", true);
        keys.put("sa.u", true);
        keys.put("wa.f", true);
        keys.put("va.k", true);
        keys.put("xa.e", true);
        keys.put("za.i", true);
        keys.put("ta.L", true);
        keys.put("Aa.L", true);
        keys.put("Ba.k", true);
        keys.put("X9.d", true);
        keys.put("Ga.g", true);
        keys.put("Ka.n", true);
        keys.put("jb.e", true);
        keys.put("tb.f", true);
        keys.put("Y9.h", true);
        keys.put("kb.m", true);
        keys.put("La.g", true);
        keys.put("Z9.p", true);
        keys.put("aa.o", true);
        keys.put("zb.g", true);
        keys.put("Ra.e", true);
        keys.put("Pa.e", true);
        keys.put("Oa.e", true);
        keys.put("Ua.d", true);
        keys.put("Va.f", true);
        keys.put("Xa.c", true);
        keys.put("Ya.g", true);
        keys.put("Na.f", true);
        keys.put("Za.e", true);
        keys.put("ab.d", true);
        keys.put("cb.d", true);
        keys.put("db.j", true);
        keys.put("lb.d", true);
        keys.put("pb.g", true);
        keys.put("yb.c", true);
        keys.put("Ma.h1", true);
        keys.put("ya.g", true);
        keys.put("Ab.X", true);
        keys.put("ma.s", true);
        keys.put("Ha.g", true);
        keys.put("nb.f", true);
        keys.put("Fb.l", true);
        keys.put("Cb.q", true);
        keys.put("ba.f", true);
        keys.put("fa.U", true);
        keys.put("ta.M", true);
        keys.put("sa.y", true);
        keys.put("ca.i", true);
        keys.put("da.f", true);
        keys.put("Ia.r", true);
        keys.put("Ja.p", true);
        keys.put("ob.h", true);
        keys.put("qb.i", true);
        keys.put("vb.e", true);
        keys.put("Hb.t", true);
        keys.put("Ib.c", true);
        // The key map and the two components are wrapped separately, then combined into one outer
        // CreationSpec.
        return new CreationSpec(
            new ViewModelStoreMap(keys.build(), 1),
            new CreationSpec(this.component, this.subComponent));
    }
}
