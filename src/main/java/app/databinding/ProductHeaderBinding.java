/*
 * Holds a single title text view and a ProductHeaderViewModel slot for a header layout; the
 * subclass's setVariable fills the slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.product.header.ProductHeaderViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductHeaderBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public ProductHeaderViewModel viewModel;

    public ProductHeaderBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView) {
        // The 0 registers no observable fields.
        super(dataBindingComponent, view, 0);
        this.titleText = materialTextView;
    }
}
