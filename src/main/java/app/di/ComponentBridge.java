package app.di;

import Ab.CartFragmentState;

import app.orderhistory.CartQuantityCallback;

import app.receipt.LikeClickListener;

import app.filter.callbacks.FilterMarker;

import categoryfilter.CustomWebViewClient;

import app.viewmodel.FragmentScopeComponent;

import injection.Injectable;

/**
 * A single instance stands behind all of these injector and callback interfaces. Any caller that
 * casts this object to one of them fails with ClassCastException if that interface is removed from
 * the list.
 */
public final class ComponentBridge implements
        M9.GeneratedInjector,
        N9.GeneratedInjector,
        O9.GeneratedInjector,
        P9.GeneratedInjector,
        Q9.GeneratedInjector,
        R9.GeneratedInjector,
        S9.GeneratedInjector,
        T9.GeneratedInjector,
        U9.GeneratedInjector,
        injector.GeneratedInjector,
        W9.GeneratedInjector,
        X9.GeneratedInjector,
        Y9.GeneratedInjector,
        Z9.GeneratedInjector,
        CartQuantityCallback,
        app.settings2.GeneratedInjector,
        app.shipping.GeneratedInjector,
        da.GeneratedInjector,
        app.cart.GeneratedInjector,
        cart.callbacks.GeneratedInjector,
        app.parcelable.GeneratedInjector,
        ui.cart.quantity.GeneratedInjector,
        ia.GeneratedInjector,
        app.checkout.GeneratedInjector,
        app.checkout2.GeneratedInjector,
        LikeClickListener,
        app.localization.GeneratedInjector,
        app.favorites.GeneratedInjector,
        FilterMarker,
        CustomWebViewClient,
        app.filter.brand.GeneratedInjector,
        app.filter.GeneratedInjector,
        selberix.GeneratedInjector,
        sizefilter.GeneratedInjector,
        Aa.GeneratedInjector,
        Ha.GeneratedInjector,
        Ia.GeneratedInjector,
        Ja.GeneratedInjector,
        Ma.GeneratedInjector,
        Ma.SecondaryGeneratedInjector,
        Oa.GeneratedInjector,
        Pa.GeneratedInjector,
        Ra.GeneratedInjector,
        Ua.GeneratedInjector,
        Va.GeneratedInjector,
        Xa.GeneratedInjector,
        Ya.GeneratedInjector,
        Za.GeneratedInjector,
        ab.GeneratedInjector,
        cb.GeneratedInjector,
        pribefen.observers.GeneratedInjector,
        app.certificates2.GeneratedInjector,
        jb.GeneratedInjector,
        app.notifyme.GeneratedInjector,
        app.ui.product.GeneratedInjector,
        reviews.GeneratedInjector,
        ob.GeneratedInjector,
        pb.GeneratedInjector,
        app.sizeguide.GeneratedInjector,
        sizeguide.conversionchart.GeneratedInjector,
        app.sizeguide.measurements.GeneratedInjector,
        sizeguide.sheet.GeneratedInjector,
        gardalio.GeneratedInjector,
        app.ui.binding.GeneratedInjector,
        CartFragmentState,
        Cb.GeneratedInjector,
        Db.GeneratedInjector,
        Eb.GeneratedInjector,
        Fb.GeneratedInjector,
        Ib.GeneratedInjector,
        FragmentScopeComponent,
        Injectable {

    // The registry this bridge was created from, stored exactly as given. Null is accepted because
    // the constructor does no check.
    public final ComponentRegistry parent;

    public ComponentBridge(ComponentRegistry parent) {
        this.parent = parent;
    }
}
