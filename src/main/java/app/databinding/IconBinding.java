/*
 * Holds one ImageView from a layout, and passes 0 observed fields to ViewDataBinding so no model
 * changes are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final ImageView imageView;

    public IconBinding(final DataBindingComponent bindingComponent, final View root,
                       final ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
