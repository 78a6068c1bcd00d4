package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler writes for an app. This app's
 * bindings use only static adapters, so it declares no getters; bindings pass it on as null.
 */
public interface DataBindingComponent {
}
