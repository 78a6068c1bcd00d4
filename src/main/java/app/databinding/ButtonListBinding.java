/*
 * Declares the six views of a layout bound to ProductGroupBottomSheetViewModel as final fields,
 * plus a mutable view model field that ButtonListBindingImpl.setVariable() fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import selberix.ProductGroupBottomSheetViewModel;

public abstract class ButtonListBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;

    public final View divider;

    public final MaterialButton actionButton;

    public final MaterialTextView titleText;

    public final RecyclerView itemList;

    public final MaterialTextView subtitleText;

    public ProductGroupBottomSheetViewModel viewModel;

    /**
     * Takes the root first and the component fourth, unlike the superclass call, so positional
     * arguments must follow this order. The 0 passed on tells ViewDataBinding to track no
     * observable fields.
     */
    public ButtonListBinding(View root, View divider,
            ImageView icon,
            androidx.databinding.DataBindingComponent component,
            RecyclerView itemList,
            MaterialButton actionButton,
            MaterialTextView titleText,
            MaterialTextView subtitleText) {
        super(component, root, 0);
                this.icon = icon;
                this.divider = divider;
                this.actionButton = actionButton;
                this.titleText = titleText;
                this.itemList = itemList;
                this.subtitleText = subtitleText;
    }
}
