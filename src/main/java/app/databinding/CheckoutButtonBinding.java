package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pdp.outfit.CheckoutButtonViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the checkout button binding. It holds the views and model and passes 0 where
 * FeedItemBindingBase passes 1.
 */
public abstract class CheckoutButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView badgeText;
    public final AppCompatImageView badgeView;
    public final ConstraintLayout contentLayout;
    public final TextView priceText;
    public final View progress;
    public final TextView subtitleText;
    public CheckoutButtonViewModel viewModel;

    /**
     * Argument order differs from field order: the badge image comes before progress and the
     * layout, and the badge text comes after them. Subclasses must match this order.
     */
    public CheckoutButtonBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, View view2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.actionButton = materialButton;
        this.badgeText = appCompatTextView;
        this.badgeView = appCompatImageView;
        this.contentLayout = constraintLayout;
        this.priceText = textView;
        this.progress = view2;
        this.subtitleText = textView2;
    }
}
