/*
 * Abstract holder for a section with a title and subtitle inside a ConstraintLayout, plus an
 * ObservableStateHolderH item that each concrete subclass must set through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.ui.adapters2.ObservableStateHolderH;

public abstract class SectionBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID;
    public final ConstraintLayout container;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public ObservableStateHolderH item;

    static {
        NO_ID = 0;
    }

    public SectionBindingBase(final androidx.databinding.DataBindingComponent component, final View root, final ConstraintLayout container, final MaterialTextView titleView, final MaterialTextView subtitleView) {
        // 1 reserves one observable local field slot, while the other bases here pass 0.
        super(component, root, 1);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses decide how the item is stored and bound.
     */
    public abstract void setItem(final ObservableStateHolderH p0);
}
