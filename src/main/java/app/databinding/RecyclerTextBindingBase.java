/*
 * Keeps a container, a RecyclerView and a heading text view as final fields, with no observed
 * fields. A static inflate() returns the binding for item_recycler_view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final View container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerTextBindingBase(DataBindingComponent componentTypeHolder, View rootView, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(componentTypeHolder, rootView, 0);
        this.container = view;
        this.recyclerView = recyclerView;
        this.titleView = appCompatTextView;
    }

    /** Inflates item_recycler_view (a letter's heading over its list). */
    public static RecyclerTextBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is returned as this base type, so a layout whose binding class does not
        // extend it throws ClassCastException here. With attachToParent false, the parent only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_recycler_view, parent, attachToParent);
    }
}
