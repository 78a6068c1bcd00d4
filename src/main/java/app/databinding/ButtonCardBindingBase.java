/*
 * Abstract holder for the card's seven views and its ProductItem2 model; the constructor stores
 * the views a subclass passes in and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.product.action.ProductItem2;

public abstract class ButtonCardBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block below and not read within this class.
     */
    public static final int NO_ID;

    public final MaterialButton actionButton;
    public final MaterialTextView captionView;
    public final ConstraintLayout container;
    /**
     * Receives the constructor's divider argument, typed as a plain View.
     */
    public final View divider;
    public final ImageView iconView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public ProductItem2 model;

    static {
        NO_ID = 0;
    }

    public ButtonCardBindingBase(final androidx.databinding.DataBindingComponent component, final View root, final MaterialButton actionButton, final ImageView iconView, final MaterialTextView titleView, final MaterialTextView subtitleView, final View divider, final MaterialTextView captionView, final ConstraintLayout container) {
        // 0 observable local fields, so a subclass's onFieldChange has no registered slot to
        // answer for.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.captionView = captionView;
        this.container = container;
    }

}
