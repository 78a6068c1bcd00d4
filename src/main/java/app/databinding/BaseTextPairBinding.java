/*
 * Abstract holder for a two-text row that exposes its title and value TextViews. The constructor
 * only stores them and passes zero observable fields to ViewDataBinding, so no change tracking
 * happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextPairBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final TextView titleView;
    public final TextView valueView;

    public BaseTextPairBinding(DataBindingComponent eComponent, View root, TextView titleView, TextView valueView) {
        super(eComponent, root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
