/*
 * Holds an image and two text views, a title and a value, as public final fields set once by the
 * constructor for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemIconTextBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;

    public final ImageView imageBar;
    public final TextView labelTitle;
    public final TextView labelValue;

    public ItemIconTextBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final ImageView imageBar, final TextView labelTitle, final TextView labelValue) {
        // The 0 reserves no observable-field slots, so this base tracks no fields.
        super(_bindingComponent, view, 0);
        this.imageBar = imageBar;
        this.labelTitle = labelTitle;
        this.labelValue = labelValue;
    }

    static {
        DEFAULT_ID = 0;
    }
}
