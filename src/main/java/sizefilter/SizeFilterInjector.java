package sizefilter;

/** A fragment's Hilt injector: the fragment casts its component to it (app.di.ComponentBridge). */
public interface SizeFilterInjector {
    /** Members injection of the size filter sheet: it has no injected fields, so there is nothing to set. */
    default void injectFilterSizeBottomSheet(Object fragment) {
    }
}
