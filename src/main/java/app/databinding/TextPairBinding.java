/*
 * Holds three TextViews and an ImageView from a layout and passes 0 observed fields to
 * ViewDataBinding, so nothing is watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView icon;
    public final TextView valueText;

    /**
     * Stores each argument in the field of the same name; no argument is checked, so a null view
     * stays null.
     */
    public TextPairBinding(final DataBindingComponent bindingComponent, final View root,
                           final TextView titleText, final TextView subtitleText,
                           final ImageView icon, final TextView valueText) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.valueText = valueText;
    }

}
