/*
 * Holds the views of a product detail screen, plus a ReceiptViewModel slot. These are an image,
 * two buttons, a progress bar, a list, a scroll view, a root layout, a linear container and twenty
 * text views. The constructor only assigns what it is handed, and the subclass supplies the
 * binding behaviour. No accessor logic lives here, so callers read the public final fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.receipt.ReceiptViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductDetailContentBinding extends ViewDataBinding {
    public final MaterialTextView brandText;
    public final MaterialTextView colorText;
    public final MaterialTextView deliveryText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView discountText;
    public final MaterialTextView footerText;
    public final MaterialTextView footerTitle;
    public final MaterialTextView footnoteText;
    public final ImageView imageView;
    public final LinearLayout infoContainer;
    public final MaterialTextView labelText;
    public final MaterialTextView oldPriceText;
    public final MaterialTextView priceText;
    public final ContentLoadingProgressBar progressBar;
    public final MaterialTextView ratingText;
    public final RecyclerView recyclerView;
    public final MaterialTextView returnsText;
    public final MaterialButton reviewButton;
    /**
     * Null until the subclass's setVariable stores one.
     */
    public ReceiptViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final MaterialTextView shippingText;
    public final MaterialButton shopButton;
    public final MaterialTextView sizeText;
    public final MaterialTextView specsText;
    public final MaterialTextView stockText;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    public final MaterialTextView warrantyText;

    /**
     * Parameters come in a fixed order unrelated to the field order, so positions must be kept
     * exactly. For example, the second text view argument becomes stockText, the seventh becomes
     * oldPriceText and the tenth becomes priceText.
     */
    public ProductDetailContentBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, ImageView imageView, MaterialButton materialButton, MaterialButton materialButton2, ContentLoadingProgressBar contentLoadingProgressBar, LinearLayout linearLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, RecyclerView recyclerView, NestedScrollView nestedScrollView, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, MaterialTextView materialTextView13, MaterialTextView materialTextView14, MaterialTextView materialTextView15, MaterialTextView materialTextView16, MaterialTextView materialTextView17, ConstraintLayout constraintLayout, MaterialTextView materialTextView18, MaterialTextView materialTextView19, MaterialTextView materialTextView20) {
        // The 0 registers no observable fields in the base class.
        super(dataBindingComponent, view, 0);
        this.brandText = materialTextView;
        this.imageView = imageView;
        this.shopButton = materialButton;
        this.reviewButton = materialButton2;
        this.progressBar = contentLoadingProgressBar;
        this.infoContainer = linearLayout;
        this.stockText = materialTextView2;
        this.colorText = materialTextView3;
        this.titleText = materialTextView4;
        this.valueText = materialTextView5;
        this.labelText = materialTextView6;
        this.oldPriceText = materialTextView7;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
        this.descriptionText = materialTextView8;
        this.specsText = materialTextView9;
        this.priceText = materialTextView10;
        this.shippingText = materialTextView11;
        this.discountText = materialTextView12;
        this.deliveryText = materialTextView13;
        this.sizeText = materialTextView14;
        this.returnsText = materialTextView15;
        this.warrantyText = materialTextView16;
        this.footerText = materialTextView17;
        // The root layout comes after the seventeenth text view and before the last three, which
        // become footnoteText, ratingText and footerTitle.
        this.rootLayout = constraintLayout;
        this.footnoteText = materialTextView18;
        this.ratingText = materialTextView19;
        this.footerTitle = materialTextView20;
    }
}
