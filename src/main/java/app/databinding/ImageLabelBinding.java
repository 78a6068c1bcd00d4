/*
 * Abstract holder for an icon and a label inside a LinearLayoutCompat, with a SizeListHolder slot
 * that subclasses set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sizes.SizeListHolder;

public abstract class ImageLabelBinding extends ViewDataBinding {

    public  static final int ID_NONE = 0x0;

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final LinearLayoutCompat container;

    /**
     * Argument order is image, container, text, which differs from the order the fields are
     * declared in.
     */
    public ImageLabelBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, LinearLayoutCompat linearLayout, AppCompatTextView textView) {
        // ID_NONE, 0, is passed as the local field count, so this binding observes no fields.
        super(bindingComponent, view, ID_NONE);
        this.iconView = imageView;
        this.container = linearLayout;
        this.labelView = textView;

    }

    /**
     * Public and mutable; the constructor leaves it null.
     */
    public SizeListHolder viewModel;

    /** The label under the name the size list's click action reads it by. */
    public AppCompatTextView getTextView() {
        return labelView;
    }
}
