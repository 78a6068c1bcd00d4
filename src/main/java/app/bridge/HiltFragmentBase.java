/*
 * Base class that hooks eight kinds of fragment into Hilt. The componentType number given to the
 * constructor selects how each one behaves. The constructor also uses that number to choose the
 * view model class it passes to the superclass. On attach, either onAttach overload builds a
 * context wrapper once. It then fetches the component through generatedComponent, which lazily
 * creates one FragmentComponentManager under a lock, and marks injection as done so that later
 * attaches skip it. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then
 * return Hilt-aware versions of the context, inflater and view model factory. Apart from the
 * constructor and the casts in onAttach, every switch arm does the same work.
 */
package app.bridge;

import app.cart.BlackLoadingEntryPoint;
import app.cart.CartViewModel;
import app.checkout.CheckoutEntryPoint;
import app.checkout.CheckoutViewModel;
import app.favorites.FavoritesEntryPoint;
import app.favorites.FavoritesViewModel;
import app.filter.callbacks.FilterMarker;
import app.filter.callbacks.FilterViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.pdp.actions.ProductDetailEntryPoint;
import app.pdp.actions.ProductDetailViewModel;
import app.renvorio.nav.LocalizedViewModel;
import app.renvorio.nav.RenvoRioEntryPoint;
import app.productlisting.ProductListingEntryPoint;
import app.ui.base.BaseFragment2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BaseViewModel;

import com.lanvifen.androidapp.ui.blackloading.BlackLoadingFragment;
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment;
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment;
import com.lanvifen.androidapp.ui.filter.FilterFragment;
import com.lanvifen.androidapp.ui.home.HomeFragment;
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment;
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioFragment;
import com.lanvifen.androidapp.ui.product.ProductListingFragment;

/**
 * Implements GeneratedComponentManager so Hilt can reach the fragment's component through
 * generatedComponent. A subclass must pass the componentType that matches its own class, because
 * onAttach casts this to the fragment class for that number: 0 HomeFragment, 2
 * ProductDetailFragment, and any value outside 0 to 6 FilterFragment.
 */
public abstract class HiltFragmentBase<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<B, VM> implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the host context. It is built on the first attach or getContext call and
     * then kept, because each initContextFor method assigns it only while it is null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of the Hilt get-context flag, read when the wrapper is built. When it is true,
     * getContext keeps returning the wrapper even after the superclass context has become null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so that the unlocked null check in the double-checked creation sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a second onAttach from either overload skips
     * injection.
     */
    public boolean injected = false;

    /**
     * componentType picks the view model class here and the path through every switch below. For
     * example, 2 gives ProductDetailViewModel and the product detail cast in onAttach. 0, and any
     * value outside 1 to 7, gives ProductListingViewModel.
     */
    public HiltFragmentBase(int componentType) {
        super(componentType == 1 ? app.productlisting.FilterViewModel.class :
               (componentType == 2 ? ProductDetailViewModel.class :
                (componentType == 3 ? LocalizedViewModel.class :
                 (componentType == 4 ? CartViewModel.class :
                  (componentType == 5 ? CheckoutViewModel.class :
                   (componentType == 6 ? FavoritesViewModel.class :
                    (componentType == 7 ? FilterViewModel.class :
                     ProductListingViewModel.class)))))));
        // Java requires the super call to run first, so this final field reads as 0 until this
        // line runs.
        this.componentType = componentType;
    }

    @Override
    public final Context getContext() {
        // Each arm returns null only when the superclass has no context and the flag was never
        // set. Otherwise it builds the wrapper if it does not exist yet and returns the wrapper
        // instead of the raw host context. For example, after detach super.getContext() is null:
        // with contextInitialized false the result is null, and with it true the old wrapper comes
        // back.
        switch (componentType) {
            case 0: {
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initContextForHome();
                return contextWrapper;
            }
            case 1: {
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initContextForProductListing();
                return contextWrapper;
            }
            case 2: {
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initContextForProductDetail();
                return contextWrapper;
            }
            case 3: {
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initContextForRenvoRio();
                return contextWrapper;
            }
            case 4: {
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initContextForBlackLoading();
                return contextWrapper;
            }
            case 5: {
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initContextForCheckout();
                return contextWrapper;
            }
            case 6: {
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initContextForFavorites();
                return contextWrapper;
            }
            default: {
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initContextForFilter();
                return contextWrapper;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first so that super.getContext() is non-null when the wrapper
        // is built.
        super.onAttach(context);
        // Each arm builds the wrapper and then injects at most once. It casts the component to the
        // entry point for the type and casts this to the matching fragment class, so a mismatched
        // componentType throws ClassCastException here.
        switch (componentType) {
            case 0: {
                initContextForHome();
                if (injected) {
                    return;
                }
                // The flag is set before the component lookup, so any re-entry into attach returns
                // early.
                injected = true;
                HomeEntryPoint entryPoint = (HomeEntryPoint) generatedComponent();
                HomeFragment fragment = (HomeFragment) this;
                // Calling getClass on the entry point serves as a null check: a null component
                // throws NullPointerException.
                entryPoint.getClass();
                return;
            }
            case 1: {
                initContextForProductListing();
                if (injected) {
                    return;
                }
                injected = true;
                ProductListingEntryPoint entryPoint = (ProductListingEntryPoint) generatedComponent();
                ProductListingFragment fragment = (ProductListingFragment) this;
                entryPoint.getClass();
                return;
            }
            case 2: {
                initContextForProductDetail();
                if (injected) {
                    return;
                }
                injected = true;
                ProductDetailEntryPoint entryPoint = (ProductDetailEntryPoint) generatedComponent();
                ProductDetailFragment fragment = (ProductDetailFragment) this;
                entryPoint.getClass();
                return;
            }
            case 3: {
                initContextForRenvoRio();
                if (injected) {
                    return;
                }
                injected = true;
                RenvoRioEntryPoint entryPoint = (RenvoRioEntryPoint) generatedComponent();
                RenvoRioFragment fragment = (RenvoRioFragment) this;
                entryPoint.getClass();
                return;
            }
            case 4: {
                initContextForBlackLoading();
                if (injected) {
                    return;
                }
                injected = true;
                BlackLoadingEntryPoint entryPoint = (BlackLoadingEntryPoint) generatedComponent();
                BlackLoadingFragment fragment = (BlackLoadingFragment) this;
                entryPoint.getClass();
                return;
            }
            case 5: {
                initContextForCheckout();
                if (injected) {
                    return;
                }
                injected = true;
                CheckoutEntryPoint entryPoint = (CheckoutEntryPoint) generatedComponent();
                CheckoutFragment fragment = (CheckoutFragment) this;
                entryPoint.getClass();
                return;
            }
            case 6: {
                initContextForFavorites();
                if (injected) {
                    return;
                }
                injected = true;
                FavoritesEntryPoint entryPoint = (FavoritesEntryPoint) generatedComponent();
                FavoritesFragment fragment = (FavoritesFragment) this;
                entryPoint.getClass();
                return;
            }
            default: {
                initContextForFilter();
                if (injected) {
                    return;
                }
                injected = true;
                FilterMarker entryPoint = (FilterMarker) generatedComponent();
                FilterFragment fragment = (FilterFragment) this;
                entryPoint.getClass();
                return;
            }
        }
    }

    /**
     * Older attach overload. It follows the same steps as the Context version and first checks
     * that a repeated attach targets the same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        switch (componentType) {
            case 0: {
                // Throws IllegalStateException with the given message if an earlier attach built
                // the wrapper for a different activity. On a first attach the wrapper is null and
                // the check passes.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextForHome();
                if (injected) {
                    return;
                }
                injected = true;
                HomeEntryPoint entryPoint = (HomeEntryPoint) generatedComponent();
                HomeFragment fragment = (HomeFragment) this;
                entryPoint.getClass();
                return;
            }
            case 1: {
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextForProductListing();
                if (injected) {
                    return;
                }
                injected = true;
                ProductListingEntryPoint entryPoint = (ProductListingEntryPoint) generatedComponent();
                ProductListingFragment fragment = (ProductListingFragment) this;
                entryPoint.getClass();
                return;
            }
            case 2: {
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextForProductDetail();
                if (injected) {
                    return;
                }
                injected = true;
                ProductDetailEntryPoint entryPoint = (ProductDetailEntryPoint) generatedComponent();
                ProductDetailFragment fragment = (ProductDetailFragment) this;
                entryPoint.getClass();
                return;
            }
            case 3: {
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextForRenvoRio();
                if (injected) {
                    return;
                }
                injected = true;
                RenvoRioEntryPoint entryPoint = (RenvoRioEntryPoint) generatedComponent();
                RenvoRioFragment fragment = (RenvoRioFragment) this;
                entryPoint.getClass();
                return;
            }
            case 4: {
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextForBlackLoading();
                if (injected) {
                    return;
                }
                injected = true;
                BlackLoadingEntryPoint entryPoint = (BlackLoadingEntryPoint) generatedComponent();
                BlackLoadingFragment fragment = (BlackLoadingFragment) this;
                entryPoint.getClass();
                return;
            }
            case 5: {
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextForCheckout();
                if (injected) {
                    return;
                }
                injected = true;
                CheckoutEntryPoint entryPoint = (CheckoutEntryPoint) generatedComponent();
                CheckoutFragment fragment = (CheckoutFragment) this;
                entryPoint.getClass();
                return;
            }
            case 6: {
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextForFavorites();
                if (injected) {
                    return;
                }
                injected = true;
                FavoritesEntryPoint entryPoint = (FavoritesEntryPoint) generatedComponent();
                FavoritesFragment fragment = (FavoritesFragment) this;
                entryPoint.getClass();
                return;
            }
            default: {
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextForFilter();
                if (injected) {
                    return;
                }
                injected = true;
                FilterMarker entryPoint = (FilterMarker) generatedComponent();
                FilterFragment fragment = (FilterFragment) this;
                entryPoint.getClass();
                return;
            }
        }
    }

    /**
     * Every arm yields the component from the same single manager. The default arm inlines the
     * double-checked creation that the getComponentFor helpers use.
     */
    @Override
    public final Object generatedComponent() {
        switch (componentType) {
            case 0:
                return getComponentForHome();
            case 1:
                return getComponentForProductListing();
            case 2:
                return getComponentForProductDetail();
            case 3:
                return getComponentForRenvoRio();
            case 4:
                return getComponentForBlackLoading();
            case 5:
                return getComponentForCheckout();
            case 6:
                return getComponentForFavorites();
            default:
                // The first check skips the lock once the manager exists. The second check, made
                // under the lock, stops two threads from each creating a manager.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // Delegates to the one manager per fragment for the component itself.
                return componentManager.generatedComponent();
        }
    }

    /**
     * Same lazy double-checked creation as the default arm of generatedComponent. The other
     * getComponentFor methods repeat it unchanged.
     */
    private final Object getComponentForHome() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private final Object getComponentForProductListing() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private final Object getComponentForProductDetail() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private final Object getComponentForRenvoRio() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private final Object getComponentForBlackLoading() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private final Object getComponentForCheckout() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private final Object getComponentForFavorites() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Every arm clones the superclass inflater with a Hilt context wrapper tied to this fragment,
     * so views inflated through it receive that wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (componentType) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    // Selects the fragment served: 0 home, 1 product listing, 2 product detail, 3 product background,
    // 4 black loading, 5 checkout, 6 favorites, anything else filter.
    public final int componentType;

    /**
     * Builds the wrapper from the current host context on the first call only. The other seven
     * initContextFor methods are identical, so a change here must be copied to all of them.
     */
    public void initContextForBlackLoading() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Reads the Hilt flag from the same host context. getContext uses it to decide whether
            // to keep returning the wrapper after the superclass context is gone.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForCheckout() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForFavorites() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForFilter() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForHome() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForProductDetail() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForRenvoRio() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForProductListing() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Every arm wraps the superclass factory in Hilt's fragment factory, so that view models
     * obtained through the default provider can be created by Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (componentType) {
            case 0: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
