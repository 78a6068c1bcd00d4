/*
 * Holds every view of the order detail layout (amount texts, order facts with their labels,
 * address texts, action buttons and hints, and the product and return lists) plus the
 * OrderDetailViewModel. The constructor stores each view once and then points extra fields at some
 * of the same objects. The getters hand those objects out under still other names, so many views
 * are reachable by two or three names, and a write through any of them changes the one view. The
 * four summary label fields are not constructor arguments; they stay null until
 * ProductDetailBindingImpl fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderdetail.OrderDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {
  /**
   * Null until ProductDetailBindingImpl's setVariable stores a view model.
   */
  public OrderDetailViewModel mViewModel;

  @NonNull
  public final MaterialTextView actualAmount;

  @NonNull
  public final MaterialTextView discountAmount;

  @NonNull
  public final MaterialTextView shippingAmount;

  @NonNull
  public final MaterialTextView taxAmount;

  @NonNull
  public final MaterialTextView totalAmount;

  @NonNull
  public final MaterialTextView deliveryMethodText;

  @NonNull
  public final MaterialTextView paymentMethodText;

  @NonNull
  public final MaterialTextView orderNumberText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView returnButtonText;

  @NonNull
  public final FrameLayout returnButtonContainer;

  @NonNull
  public final MaterialTextView contactButtonText;

  @NonNull
  public final MaterialTextView invoiceButtonText;

  @NonNull
  public final MaterialTextView actionsTitle;

  @NonNull
  public final MaterialTextView trackButtonText;

  @NonNull
  public final MaterialTextView trackingNumberText;

  @NonNull
  public final MaterialTextView contactHint;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final MaterialTextView orderDateText;

  @NonNull
  public final RecyclerView returnList;

  @NonNull
  public final MaterialTextView addressStreet;

  @NonNull
  public final MaterialTextView addressPhone;

  @NonNull
  public final MaterialTextView addressCity;

  @NonNull
  public final MaterialTextView invoiceHint;

  @NonNull
  public final MaterialTextView addressName;

  @NonNull
  public final MaterialTextView addressCountry;

  @NonNull
  public final MaterialTextView deliveryTagLineText;

  @NonNull
  public final MaterialTextView summaryTitle;

  @NonNull
  public final MaterialTextView deliveryMethodLabel;

  @NonNull
  public final MaterialTextView paymentMethodLabel;

  @NonNull
  public final MaterialTextView orderDateLabel;

  @NonNull
  public final MaterialTextView orderNumberLabel;

  @NonNull
  public final MaterialTextView trackingNumberLabel;

  @NonNull
  public final MaterialTextView addressTitle;

  @NonNull
  public final MaterialTextView returnHint;

  @NonNull
  public final MaterialTextView trackHint;


  /*
   * The names OrderLabelsLoader and OrderCountryLoader read; each is one of the views above (the
   * order-detail screen's one set of names: fields here, getters below).
   */
  public final MaterialTextView textMessage; // order number label
  public final MaterialTextView reviewHeading; // order date label
  public final MaterialTextView caption; // items label
  public final MaterialTextView tvTotal; // grand total label
  public final MaterialTextView tvStatus; // delivery date label
  public final MaterialTextView shipping; // payment label
  public final MaterialTextView billing; // billing header
  public final MaterialTextView shippingHaeding; // shipping header
  public final MaterialTextView itemPrice; // order summary header
  public final MaterialTextView sizeText; // billing country
  public final MaterialTextView labelText; // shipping country
  /* The order summary's row labels OrderLabelsLoader sets (ProductDetailBindingImpl binds them). */
  public MaterialTextView tvSubTotalText;
  /**
   * Like tvSubTotalText above, this field is non-final because the subclass assigns the four
   * summary labels after this constructor returns; code running inside this constructor sees null.
   */
  public MaterialTextView tvDiscountText;
  public MaterialTextView tvShippingFeeText;
  public MaterialTextView tvTotalAmountText;

  public ProductDetailBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView actualAmount, MaterialTextView discountAmount,
      MaterialTextView shippingAmount, MaterialTextView taxAmount, MaterialTextView totalAmount,
      MaterialTextView deliveryMethodText, MaterialTextView paymentMethodText,
      MaterialTextView orderNumberText, MaterialTextView statusText, MaterialTextView titleText,
      MaterialTextView returnButtonText, FrameLayout returnButtonContainer,
      MaterialTextView contactButtonText, MaterialTextView invoiceButtonText,
      MaterialTextView actionsTitle, MaterialTextView trackButtonText,
      MaterialTextView trackingNumberText, MaterialTextView contactHint, RecyclerView productList,
      MaterialTextView orderDateText, RecyclerView returnList, MaterialTextView addressStreet,
      MaterialTextView addressPhone, MaterialTextView addressCity, MaterialTextView invoiceHint,
      MaterialTextView addressName, MaterialTextView addressCountry,
      MaterialTextView deliveryTagLineText, MaterialTextView summaryTitle,
      MaterialTextView deliveryMethodLabel, MaterialTextView paymentMethodLabel,
      MaterialTextView orderDateLabel, MaterialTextView orderNumberLabel,
      MaterialTextView trackingNumberLabel, MaterialTextView addressTitle,
      MaterialTextView returnHint, MaterialTextView trackHint) {
    // Zero observed fields: this class registers no observables.
    super(_bindingComponent, _root, 0);
    this.actualAmount = actualAmount;
    this.discountAmount = discountAmount;
    this.shippingAmount = shippingAmount;
    this.taxAmount = taxAmount;
    this.totalAmount = totalAmount;
    this.deliveryMethodText = deliveryMethodText;
    this.paymentMethodText = paymentMethodText;
    this.orderNumberText = orderNumberText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.returnButtonText = returnButtonText;
    this.returnButtonContainer = returnButtonContainer;
    this.contactButtonText = contactButtonText;
    this.invoiceButtonText = invoiceButtonText;
    this.actionsTitle = actionsTitle;
    this.trackButtonText = trackButtonText;
    this.trackingNumberText = trackingNumberText;
    this.contactHint = contactHint;
    this.productList = productList;
    this.orderDateText = orderDateText;
    this.returnList = returnList;
    this.addressStreet = addressStreet;
    this.addressPhone = addressPhone;
    this.addressCity = addressCity;
    this.invoiceHint = invoiceHint;
    this.addressName = addressName;
    this.addressCountry = addressCountry;
    this.deliveryTagLineText = deliveryTagLineText;
    this.summaryTitle = summaryTitle;
    this.deliveryMethodLabel = deliveryMethodLabel;
    this.paymentMethodLabel = paymentMethodLabel;
    this.orderDateLabel = orderDateLabel;
    this.orderNumberLabel = orderNumberLabel;
    this.trackingNumberLabel = trackingNumberLabel;
    this.addressTitle = addressTitle;
    this.returnHint = returnHint;
    this.trackHint = trackHint;
    // The aliases are set from the constructor parameters, so each holds the very object stored in
    // its source field. For example, textMessage and orderNumberLabel are one view, and tvTotal is
    // the titleText view.
    this.textMessage = orderNumberLabel;
    this.reviewHeading = orderDateLabel;
    this.caption = trackingNumberLabel;
    this.tvTotal = titleText;
    this.tvStatus = deliveryMethodLabel;
    this.shipping = paymentMethodLabel;
    this.billing = addressTitle;
    this.shippingHaeding = actionsTitle;
    this.itemPrice = summaryTitle;
    this.sizeText = addressCountry;
    this.labelText = trackHint;
  }

  /* The order detail screen's names for its views (its binders and lists). */
  public final MaterialTextView getRatingText() {
    // Returns the shippingAmount view itself, so text set through this getter replaces the
    // shipping amount shown.
    return shippingAmount;
  }

  public final MaterialTextView getFooterText() {
    // Returns statusText, the same view ProductDetailBindingImpl takes from slot 4.
    return statusText;
  }

  public final RecyclerView getRelatedList() {
    // productList is also returned by getShipmentsContainer, and returnList by both getReviewList
    // and getProductsContainer, so callers that configure these lists under different names share
    // one RecyclerView each.
    return productList;
  }

  public final RecyclerView getReviewList() {
    return returnList;
  }

  /* ResultObserver kind 15's names (the lists are their own containers; the discount row holds its label and amount). */
  public final MaterialTextView getOrderNumber() {
    // These getters are named for order and address facts but return fixed views; for example
    // getItemQuantity returns trackingNumberText and getOrderTotal returns deliveryTagLineText.
    return orderNumberText;
  }

  public final MaterialTextView getOrderDate() {
    return orderDateText;
  }

  public final MaterialTextView getItemQuantity() {
    return trackingNumberText;
  }

  public final MaterialTextView getOrderTotal() {
    return deliveryTagLineText;
  }

  public final MaterialTextView getCompletionDate() {
    return deliveryMethodText;
  }

  public final MaterialTextView getPaymentMethod() {
    return paymentMethodText;
  }

  public final MaterialTextView getBillingName() {
    return addressName;
  }

  public final MaterialTextView getBillingAddress() {
    return addressStreet;
  }

  public final MaterialTextView getBillingPostalCode() {
    // The postal code getter hands out the addressPhone view.
    return addressPhone;
  }

  public final MaterialTextView getBillingCity() {
    return addressCity;
  }

  public final MaterialTextView getShippingName() {
    // The shipping getters reuse the contact and invoice texts: name gives contactHint, address
    // gives contactButtonText, postal code gives invoiceHint and city gives invoiceButtonText.
    return contactHint;
  }

  public final MaterialTextView getShippingAddress() {
    return contactButtonText;
  }

  public final MaterialTextView getShippingPostalCode() {
    return invoiceHint;
  }

  public final MaterialTextView getShippingCity() {
    return invoiceButtonText;
  }

  public final RecyclerView getShipmentsContainer() {
    // The same object getRelatedList returns.
    return productList;
  }

  public final RecyclerView getProductsContainer() {
    // The same object getReviewList returns.
    return returnList;
  }

  public final MaterialTextView getSubtotal() {
    return actualAmount;
  }

  public final View getDiscountRow() {
    // Returns the discount amount's parent, so hiding that view hides its label and amount
    // together. The cast throws ClassCastException if the parent is not a View, and the result is
    // null when the view has no parent.
    return (View) discountAmount.getParent();
  }

  public final MaterialTextView getDiscount() {
    return discountAmount;
  }

  public final MaterialTextView getTotal() {
    // Returns totalAmount; taxAmount is reached only through its field.
    return totalAmount;
  }
}
