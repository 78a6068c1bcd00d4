package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.pdp.variation.PriceState;

/**
 * priceState starts null and is set only by subclasses. All views are fixed at construction.
 */
public abstract class DetailGridBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final MaterialTextView badgeSubtext;
    public final ConstraintLayout badgeRow;
    public final MaterialTextView badgeText;
    public final View dividerView;
    public final MaterialTextView oldPriceText;
    public final ConstraintLayout priceRow;
    public final MaterialTextView priceText;
    public PriceState priceState;
    public final MaterialTextView titleText;

    /**
     * Two ConstraintLayouts and five MaterialTextViews share types, so a swapped argument still
     * compiles. Callers must pass divider, title, price row, price, old price, badge row, badge
     * text, badge subtext.
     */
    public DetailGridBinding(DataBindingComponent dataBindingComponent, View view, View view2, MaterialTextView materialTextView, ConstraintLayout constraintLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout2, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(dataBindingComponent, view, 0);
        this.dividerView = view2;
        this.titleText = materialTextView;
        this.priceRow = constraintLayout;
        this.priceText = materialTextView2;
        this.oldPriceText = materialTextView3;
        this.badgeRow = constraintLayout2;
        this.badgeText = materialTextView4;
        this.badgeSubtext = materialTextView5;
    }
}
