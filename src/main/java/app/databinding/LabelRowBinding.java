/*
 * Abstract binding for a label row that keeps a title TextView, a value TextView and the
 * ConstraintLayout around them, with no observable fields. getRootView() returns the stored
 * layoutRoot rather than the root passed to ViewDataBinding, so the two can be different objects.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final TextView titleView;
    public final ConstraintLayout layoutRoot;
    public final TextView valueView;

    public LabelRowBinding(DataBindingComponent eComponent, View root, TextView titleView, ConstraintLayout layoutRoot,
                              TextView valueView) {
        super(eComponent, root, 0);
        this.titleView = titleView;
        this.layoutRoot = layoutRoot;
        this.valueView = valueView;
    }

    // Views under the names the screens that hold this binding read.
    public ConstraintLayout getRootView() {
        return layoutRoot;
    }
}
