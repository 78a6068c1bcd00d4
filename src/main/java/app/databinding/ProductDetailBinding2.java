/*
 * Holds the view references of a product detail screen in two groups. The final fields are filled
 * once by the constructor from arguments of the same names and cannot be changed afterwards. The
 * non-final fields, from pribeFenRoot to detailLinkText, stay null until a subclass calls
 * bindNamedViews with a root, which looks each one up by resource id. The base receives a local
 * field count of 0, so no observable field is tracked here. mViewModel is declared but never
 * assigned in this class, and the binding methods themselves are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.pdp.actions.ProductDetailViewModel;

public abstract class ProductDetailBinding2 extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView promoLabel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bannerContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ratingContainer;
  /**
   * reviewsContainer, ratingContainer and the other ConstraintLayout fields share one type. The
   * compiler cannot tell them apart in a constructor call, so only argument position decides which
   * layout each field gets.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout reviewsContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shippingContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout summaryContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout taxContainer;
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingBar;
  @NonNull
  public final androidx.core.widget.NestedScrollView bottomScroll;
  @NonNull
  public final androidx.core.widget.NestedScrollView contentScroll;
  /**
   * The RecyclerView fields only store the views. Nothing in this class sets an adapter or layout
   * manager, and a RecyclerView lays out no items without both, so the code that owns this binding
   * must attach them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView relatedList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView thumbnailList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView variantList;
  /**
   * imagePager and pagerIndicator are stored independently. Nothing here links the indicator to
   * the pager, so connecting them is left to the code using this binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 imagePager;
  /**
   * The ImageView fields receive the views as given, and this class loads no image into them.
   */
  @NonNull
  public final android.widget.ImageView favoriteIcon;
  @NonNull
  public final android.widget.ImageView headerImage;
  @NonNull
  public final android.widget.ImageView productImage;
  @NonNull
  public final android.widget.ImageView shareIcon;
  @NonNull
  public final android.widget.ImageView zoomImage;
  @NonNull
  public final android.widget.LinearLayout actionRow;
  @NonNull
  public final android.widget.LinearLayout badgeRow;
  @NonNull
  public final android.widget.LinearLayout bannerRow;
  @NonNull
  public final android.widget.LinearLayout couponRow;
  @NonNull
  public final android.widget.LinearLayout errorRow;
  @NonNull
  public final android.widget.LinearLayout footerRow;
  @NonNull
  public final android.widget.LinearLayout headerRow;
  @NonNull
  public final android.widget.LinearLayout priceRow;
  @NonNull
  public final android.widget.LinearLayout summaryRow;
  /**
   * checkoutButton and shopButton get no click listener here; any listener is set by the code that
   * uses the binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton checkoutButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton shopButton;
  /**
   * Many fields from here on share the MaterialTextView type. Swapping two of them in the
   * constructor call, for example priceText and originalPriceText, still compiles and only shows
   * up as text in the wrong view.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView actionHint;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView actionLabel;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView actionSubtext;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView actionText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView actionValue;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView badgeText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView bannerText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView brandText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView colorText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView descriptionText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView discountText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView errorHint;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView errorText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView favoriteCount;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView footerSubtitle;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView footerText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView footerTitle;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView giftText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView headerText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView loadingText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView nameText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView oldPriceLabel;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView originalPriceText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView priceLabel;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView priceText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView ratingText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView reviewsText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView shippingText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView sizeText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView statusText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView stockText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView subtotalText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView summaryTitle;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView taxText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView totalText;
  @NonNull
  public final me.relex.circleindicator.CircleIndicator3 pagerIndicator;
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.PromotionCodeView promoCodeView;
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.ProductColorView colorView;
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess statusMessage;
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError emailInput;
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.WidgetBundleShop bundleShop;
  /**
   * ratingWidget and reviewsWidget have the same type and differ only in which constructor
   * argument fills them.
   */
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews ratingWidget;
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews reviewsWidget;
  /**
   * This field is typed as a plain TextView, unlike the MaterialTextView fields, so the view
   * passed in only has to be a TextView.
   */
  @NonNull
  public final android.widget.TextView hintText;
  /**
   * dividerView is kept as a plain View, so any view type fits. mViewModel, declared after it, is
   * public and non-final and is not set by this class, so it reads null until a subclass or
   * outside code assigns it.
   */
  @NonNull
  public final android.view.View dividerView;
  // variables
  public ProductDetailViewModel mViewModel;
  // Views the screen's Kotlin reads by name; ProductDetailBinding3 looks them up by id.
  public View pribeFenRoot, originRoot, deliveryAndReturnsRoot, sizeGuideRoot, ingredientsRoot;
  /**
   * Like pribeFenRoot and the other fields on the line above, these are public and mutable. They
   * are null from construction until bindNamedViews runs, and they stay null afterwards for any id
   * the given root does not contain.
   */
  public View sizeSelector, deliveryInfo, stockInfo, modelInfo;
  /**
   * Typed fields such as this one get a checked cast from the generic findViewById result inside
   * bindNamedViews, unlike the plain View fields.
   */
  public android.widget.ImageView backButton;
  public androidx.recyclerview.widget.RecyclerView alsoBoughtRV, alsoViewedRV;
  public com.google.android.material.textview.MaterialTextView detailLinkText;

  /**
   * Looks up each named field with findViewById on the given root, which searches the root and its
   * descendants and returns null when no view carries the id. Every call overwrites all thirteen
   * fields, so calling it with a different root replaces the earlier references, nulls included.
   * It is protected and final, so subclasses can call it but cannot change what it looks up.
   */
  protected final void bindNamedViews(View root) {
    // Each lookup is independent of the others, so a missing id leaves only that one field null.
    pribeFenRoot = root.findViewById(com.lanvifen.androidapp.R.id.pribe_fen_root);
    originRoot = root.findViewById(com.lanvifen.androidapp.R.id.origin_root);
    deliveryAndReturnsRoot = root.findViewById(com.lanvifen.androidapp.R.id.delivery_and_returns_root);
    sizeGuideRoot = root.findViewById(com.lanvifen.androidapp.R.id.size_guide_root);
    ingredientsRoot = root.findViewById(com.lanvifen.androidapp.R.id.ingredients_root);
    // These four stay plain View fields, so no cast is applied and a view of any type with these
    // ids is accepted.
    sizeSelector = root.findViewById(com.lanvifen.androidapp.R.id.size_selector);
    deliveryInfo = root.findViewById(com.lanvifen.androidapp.R.id.delivery_info);
    stockInfo = root.findViewById(com.lanvifen.androidapp.R.id.stock_info);
    modelInfo = root.findViewById(com.lanvifen.androidapp.R.id.model_info);
    // Here the generic result is cast to ImageView. If the view with this id is of another type,
    // this line throws ClassCastException and the lookups after it do not run.
    backButton = root.findViewById(com.lanvifen.androidapp.R.id.back_button);
    // Both list lookups are cast to RecyclerView and follow the same ClassCastException rule as
    // backButton.
    alsoBoughtRV = root.findViewById(com.lanvifen.androidapp.R.id.also_bought_rv);
    alsoViewedRV = root.findViewById(com.lanvifen.androidapp.R.id.also_viewed_rv);
    // The last lookup is cast to MaterialTextView, so a plain TextView carrying this id would fail
    // the cast.
    detailLinkText = root.findViewById(com.lanvifen.androidapp.R.id.detail_link_text);
  }

  /**
   * Each parameter is stored in the field of the same name, but the parameter order differs from
   * the field declaration order, so callers must follow this list rather than the fields. Many
   * parameters share a type, so the compiler catches a missing or extra argument but not two
   * same-typed ones swapped.
   */
  public ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , com.google.android.material.button.MaterialButton checkoutButton
        , android.widget.LinearLayout priceRow
        , com.google.android.material.textview.MaterialTextView priceText
        , com.google.android.material.textview.MaterialTextView originalPriceText
        , android.widget.ImageView productImage
        , com.google.android.material.textview.MaterialTextView brandText
        , com.google.android.material.textview.MaterialTextView nameText
        , com.lanvifen.androidapp.utils.widget.WidgetBundleShop bundleShop
        , com.google.android.material.textview.MaterialTextView descriptionText
        , androidx.constraintlayout.widget.ConstraintLayout detailsContainer
        , com.google.android.material.textview.MaterialTextView sizeText
        , com.google.android.material.textview.MaterialTextView colorText
        , com.lanvifen.androidapp.utils.widget.ProductColorView colorView
        , com.google.android.material.textview.MaterialTextView stockText
        , com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError emailInput
        , com.google.android.material.button.MaterialButton shopButton
        , androidx.constraintlayout.widget.ConstraintLayout summaryContainer
        , android.widget.LinearLayout summaryRow
        , com.google.android.material.textview.MaterialTextView summaryTitle
        , android.widget.TextView hintText
        , com.google.android.material.textview.MaterialTextView totalText
        , com.google.android.material.textview.MaterialTextView subtotalText
        , android.widget.LinearLayout couponRow
        , androidx.core.widget.NestedScrollView contentScroll
        , androidx.constraintlayout.widget.ConstraintLayout reviewsContainer
        , com.google.android.material.textview.MaterialTextView reviewsText
        , androidx.constraintlayout.widget.ConstraintLayout ratingContainer
        , com.google.android.material.textview.MaterialTextView ratingText
        , androidx.constraintlayout.widget.ConstraintLayout shippingContainer
        , com.google.android.material.textview.MaterialTextView shippingText
        , androidx.constraintlayout.widget.ConstraintLayout taxContainer
        , com.google.android.material.textview.MaterialTextView taxText
        , com.google.android.material.textview.MaterialTextView discountText
        , com.google.android.material.textview.MaterialTextView giftText
        , com.google.android.material.textview.MaterialTextView badgeText
        , androidx.core.widget.NestedScrollView bottomScroll
        , com.google.android.material.textview.MaterialTextView footerText
        , androidx.constraintlayout.widget.ConstraintLayout footerContainer
        , android.widget.LinearLayout footerRow
        , com.google.android.material.textview.MaterialTextView footerTitle
        , com.google.android.material.textview.MaterialTextView footerSubtitle
        , android.widget.LinearLayout headerRow
        , com.google.android.material.textview.MaterialTextView headerText
        , android.widget.ImageView headerImage
        , androidx.core.widget.ContentLoadingProgressBar loadingBar
        , com.google.android.material.textview.MaterialTextView loadingText
        , android.widget.LinearLayout errorRow
        , com.google.android.material.textview.MaterialTextView errorText
        , com.google.android.material.textview.MaterialTextView errorHint
        , android.widget.LinearLayout actionRow
        , com.google.android.material.textview.MaterialTextView actionText
        , com.google.android.material.textview.MaterialTextView actionHint
        , com.google.android.material.textview.MaterialTextView actionLabel
        , com.google.android.material.textview.MaterialTextView actionValue
        , com.google.android.material.textview.MaterialTextView actionSubtext
        , androidx.appcompat.widget.AppCompatTextView promoLabel
        , com.lanvifen.androidapp.utils.widget.PromotionCodeView promoCodeView
        , com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews ratingWidget
        , com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews reviewsWidget
        , android.view.View dividerView
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , androidx.recyclerview.widget.RecyclerView imageList
        , androidx.recyclerview.widget.RecyclerView thumbnailList
        , androidx.recyclerview.widget.RecyclerView variantList
        , androidx.recyclerview.widget.RecyclerView relatedList
        , androidx.viewpager2.widget.ViewPager2 imagePager
        , me.relex.circleindicator.CircleIndicator3 pagerIndicator
        , androidx.recyclerview.widget.RecyclerView recommendList
        , android.widget.ImageView zoomImage
        , com.google.android.material.textview.MaterialTextView priceLabel
        , com.google.android.material.textview.MaterialTextView oldPriceLabel
        , android.widget.LinearLayout badgeRow
        , androidx.constraintlayout.widget.ConstraintLayout bannerContainer
        , android.widget.LinearLayout bannerRow
        , com.google.android.material.textview.MaterialTextView bannerText
        , com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess statusMessage
        , com.google.android.material.textview.MaterialTextView statusText
        , android.widget.ImageView shareIcon
        , androidx.recyclerview.widget.RecyclerView tagList
        , android.widget.ImageView favoriteIcon
        , com.google.android.material.textview.MaterialTextView favoriteCount) {
    // The 0 is the local observable field count passed to ViewDataBinding, so this binding
    // registers no observable fields of its own.
    super(bindingComponent, root, 0);
    // Every final field must be assigned before the constructor ends, or the class does not
    // compile. Adding a view field therefore needs both a parameter and an assignment in this
    // block.
    this.checkoutButton = checkoutButton;
    this.priceRow = priceRow;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.productImage = productImage;
    this.brandText = brandText;
    this.nameText = nameText;
    this.bundleShop = bundleShop;
    this.descriptionText = descriptionText;
    this.detailsContainer = detailsContainer;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.colorView = colorView;
    this.stockText = stockText;
    this.emailInput = emailInput;
    this.shopButton = shopButton;
    this.summaryContainer = summaryContainer;
    this.summaryRow = summaryRow;
    this.summaryTitle = summaryTitle;
    this.hintText = hintText;
    this.totalText = totalText;
    this.subtotalText = subtotalText;
    this.couponRow = couponRow;
    this.contentScroll = contentScroll;
    this.reviewsContainer = reviewsContainer;
    this.reviewsText = reviewsText;
    this.ratingContainer = ratingContainer;
    this.ratingText = ratingText;
    this.shippingContainer = shippingContainer;
    this.shippingText = shippingText;
    this.taxContainer = taxContainer;
    this.taxText = taxText;
    this.discountText = discountText;
    this.giftText = giftText;
    this.badgeText = badgeText;
    this.bottomScroll = bottomScroll;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.footerRow = footerRow;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.headerRow = headerRow;
    this.headerText = headerText;
    this.headerImage = headerImage;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.errorRow = errorRow;
    this.errorText = errorText;
    this.errorHint = errorHint;
    this.actionRow = actionRow;
    this.actionText = actionText;
    this.actionHint = actionHint;
    this.actionLabel = actionLabel;
    this.actionValue = actionValue;
    this.actionSubtext = actionSubtext;
    this.promoLabel = promoLabel;
    this.promoCodeView = promoCodeView;
    this.ratingWidget = ratingWidget;
    this.reviewsWidget = reviewsWidget;
    this.dividerView = dividerView;
    this.mainContainer = mainContainer;
    this.imageList = imageList;
    this.thumbnailList = thumbnailList;
    this.variantList = variantList;
    this.relatedList = relatedList;
    this.imagePager = imagePager;
    this.pagerIndicator = pagerIndicator;
    this.recommendList = recommendList;
    this.zoomImage = zoomImage;
    this.priceLabel = priceLabel;
    this.oldPriceLabel = oldPriceLabel;
    this.badgeRow = badgeRow;
    this.bannerContainer = bannerContainer;
    this.bannerRow = bannerRow;
    this.bannerText = bannerText;
    this.statusMessage = statusMessage;
    this.statusText = statusText;
    this.shareIcon = shareIcon;
    this.tagList = tagList;
    this.favoriteIcon = favoriteIcon;
    // Construction ends without calling bindNamedViews, so the named mutable fields are still null
    // when the constructor returns.
    this.favoriteCount = favoriteCount;
  }
}
