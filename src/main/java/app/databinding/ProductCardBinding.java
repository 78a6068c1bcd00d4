/*
 * Holds the product card's views as public final fields plus a writable viewModel slot. Subclasses
 * fill the fields through the constructor and implement setViewModel. The static inflate goes
 * through DataBindingUtil, so the object returned is whichever binding class the item_product
 * layout is mapped to. The getters give several fields second names, so one view can be changed
 * through either name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.product.action.ProductItem2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.AnimatedTextView;
import com.lanvifen.androidapp.utils.widget.LikeView;
import com.lanvifen.androidapp.utils.widget.ProductColorView;
import com.lanvifen.androidapp.utils.widget.WidgetProductItemSoldOutView;

public abstract class ProductCardBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final ProductColorView colorPicker;
    public final Group groupedViews;
    public final ImageView productImage;
    public final AppCompatImageView secondaryImage;
    public final LikeView likeButton;
    public final View overlayView;
    public final MaterialTextView titleText;
    public final ConstraintLayout infoLayout;
    public final WidgetProductItemSoldOutView soldOutView;
    public final AnimatedTextView animatedPrice;
    public final TextView brandText;
    public final TextView oldPriceText;
    public final TextView colorText;
    public final AppCompatTextView likeCountText;
    public final TextView priceText;
    public final TextView labelText;
    public final TextView countText;
    public final TextView descriptionText;
    public final TextView footerText;

    /**
     * Public and not final, and the constructor leaves it null. Nothing in this class writes it.
     */
    public ProductItem2 viewModel;

    public ProductCardBinding(
            DataBindingComponent component, View view,
            MaterialButton actionButton,
            ConstraintLayout contentLayout,
            ProductColorView colorPicker,
            Group groupedViews,
            ImageView productImage,
            AppCompatImageView secondaryImage,
            LikeView likeButton,
            View overlayView,
            MaterialTextView titleText,
            ConstraintLayout infoLayout,
            WidgetProductItemSoldOutView soldOutView,
            AnimatedTextView animatedPrice,
            TextView brandText,
            TextView oldPriceText,
            TextView colorText,
            AppCompatTextView likeCountText,
            TextView priceText,
            TextView labelText,
            TextView countText,
            TextView descriptionText,
            TextView footerText
    ) {
        // 0 means the card registers no observable local fields.
        super(component, view, 0);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.colorPicker = colorPicker;
        this.groupedViews = groupedViews;
        this.productImage = productImage;
        this.secondaryImage = secondaryImage;
        this.likeButton = likeButton;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.soldOutView = soldOutView;
        this.animatedPrice = animatedPrice;
        this.brandText = brandText;
        this.oldPriceText = oldPriceText;
        this.colorText = colorText;
        this.likeCountText = likeCountText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    /**
     * Abstract, so each concrete card binding decides how the model reaches the views.
     */
    public abstract void setViewModel(ProductItem2 model);

    // The card's views under the names the product list adapters use. The text views follow what
    // item_product's generated binding puts in each (likes count, discount badge, product name);
    // the regulation texts, their star, the heart and the bottom block are the views it leaves
    // unbound.

    public AppCompatTextView getTextLikeCount() {
        return likeCountText;
    }

    public TextView getTextDiscountPercent() {
        // The discount badge is the oldPriceText field, so code that uses either name changes the
        // same TextView.
        return oldPriceText;
    }

    public TextView getTextProductNameLatestVisited() {
        return footerText;
    }

    public ImageView getImgLikeHeart() {
        // The heart icon is the productImage field, so changes made through this getter also reach
        // the product image view.
        return productImage;
    }

    public TextView getTextPriceRegulation() {
        // labelText and countText serve as the regulation price and its original price.
        return labelText;
    }

    public TextView getTextPriceOriginalRegulation() {
        return countText;
    }

    public MaterialTextView getPriceRegulationStar() {
        // Returns titleText, so the star and the card title are one MaterialTextView.
        return titleText;
    }

    public ConstraintLayout getBottomRoot() {
        return contentLayout;
    }

    /** Inflates a product card (item_product). */
    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through: when it is true the card is added to parent at once,
        // and when it is false parent only supplies layout params. The result is cast to
        // ProductCardBinding, so a binding of another type for item_product throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_product, parent, attachToParent);
    }
}
