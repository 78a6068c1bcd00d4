/*
 * Abstract holder for a row of two icons, a text, a divider and a container, plus a CountryHolder
 * slot; subclasses implement setViewModel and the binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.localization.CountryHolder;

public abstract class ImageActionBinding extends ViewDataBinding {

    public  static final int ID_NONE = 0x0;

    public CountryHolder viewModel;

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout container;
    public final View divider;

    public final MaterialTextView textView;

    /**
     * Parameters map by position: imageView2 to leftIcon, imageView3 to rightIcon, view2 to
     * divider and linearLayout to container.
     */
    public ImageActionBinding(DataBindingComponent bindingComponent, View view, ImageView imageView2, ImageView imageView3, MaterialTextView textView, View view2, ConstraintLayout linearLayout) {
        // The 1 reserves one observable local field slot for subclasses.
        super(bindingComponent, view, 1);
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.textView = textView;
        this.divider = view2;
        this.container = linearLayout;

    }
    public abstract void setViewModel(CountryHolder viewModel);
}
