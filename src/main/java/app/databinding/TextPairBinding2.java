/*
 * Abstract two-text row binding that stores a title and a value TextView and registers no
 * observable fields; TextPairItemBinding adds the flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final TextView titleView;
    public final TextView valueView;

    public TextPairBinding2(DataBindingComponent eComponent, View root, TextView titleView, TextView valueView) {
        super(eComponent, root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
