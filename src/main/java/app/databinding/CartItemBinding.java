/*
 * Base binding for a cart row layout that exposes fifteen views as final fields: two images, many
 * text fields, a nested RecyclerView and a summary ConstraintLayout. It carries no view-model
 * variable. A subclass passes every view in once through the constructor, and callers then read
 * the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class CartItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    public final MaterialTextView nameText;

    public final MaterialTextView priceText;

    public final MaterialTextView oldPriceText;

    public final MaterialTextView brandText;

    public final MaterialTextView sizeText;

    public final MaterialTextView colorText;

    public final RecyclerView itemList;

    public final MaterialTextView quantityText;

    public final MaterialTextView totalText;

    public final ImageView badgeImage;

    public final MaterialTextView discountText;

    public final ConstraintLayout summaryLayout;

    public final MaterialTextView footerText;

    public final MaterialTextView statusText;

    /**
     * Views bind by position: value goes to priceText, textView1 to totalText, textView2 to
     * discountText, constraintLayout to summaryLayout, textView3 to footerText and textView4 to
     * statusText. Reordering two arguments of the same type silently swaps fields. The 0 passed to
     * super reserves no observed-field slots.
     */
    public CartItemBinding(androidx.databinding.DataBindingComponent dataBinder, View root, ImageView imgView, MaterialTextView textView, MaterialTextView value, MaterialTextView oldView, MaterialTextView brandView, MaterialTextView sizeView, MaterialTextView colorView, RecyclerView itemList, MaterialTextView quantityView, MaterialTextView textView1, ImageView badgeView, MaterialTextView textView2, ConstraintLayout constraintLayout, MaterialTextView textView3, MaterialTextView textView4) {
        super(dataBinder, root, 0);
        this.imageView = imgView;
        this.nameText = textView;
        this.priceText = value;
        this.oldPriceText = oldView;
        this.brandText = brandView;
        this.sizeText = sizeView;
        this.colorText = colorView;
        this.itemList = itemList;
        this.quantityText = quantityView;
        this.totalText = textView1;
        this.badgeImage = badgeView;
        this.discountText = textView2;
        this.summaryLayout = constraintLayout;
        this.footerText = textView3;
        this.statusText = textView4;
    }
}
