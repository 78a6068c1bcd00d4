package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.orderdetail.OrderDetailState2;
import com.google.android.material.textview.MaterialTextView;

/**
 * A product row of an order: image, name, price, size, colour, quantity and status texts; the subclass keeps its OrderDetailState2.
 */
public abstract class BaseProductHeaderBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final ImageView imageView;

  public final MaterialTextView priceText;

  public final Group detailsGroup;

  public final View divider;

  public final MaterialTextView sizeText;

  public final MaterialTextView colorText;

  public final MaterialTextView quantityText;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView originalPriceText;

  public final MaterialTextView statusText;

  public OrderDetailState2 mModel;

  public BaseProductHeaderBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText, MaterialTextView subtitleText, ImageView imageView, MaterialTextView priceText, Group detailsGroup, View divider, MaterialTextView sizeText, MaterialTextView colorText, MaterialTextView quantityText, ConstraintLayout rootLayout, MaterialTextView originalPriceText, MaterialTextView statusText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.detailsGroup = detailsGroup;
    this.divider = divider;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.quantityText = quantityText;
    this.rootLayout = rootLayout;
    this.originalPriceText = originalPriceText;
    this.statusText = statusText;
  }
}
