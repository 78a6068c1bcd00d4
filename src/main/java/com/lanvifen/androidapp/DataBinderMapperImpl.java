package com.lanvifen.androidapp;

import databinding.ActivityCollabSignupBinding;
import databinding.ActivityCustomWebViewBinding;
import databinding.ActivityLoginBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityOnboardingBinding;
import databinding.ActivitySplashBinding;
import databinding.FragmentAccountBinding;
import databinding.FragmentAccountDetailBinding;
import databinding.FragmentApiUrlChangeBottomSheetBinding;
import databinding.FragmentBlackLoadingBinding;
import databinding.FragmentBrandsBinding;
import databinding.FragmentCartBinding;
import databinding.FragmentCartEditProductBottomSheetBinding;
import app.databinding.FragmentCartQuantityBottomSheetBinding;
import databinding.FragmentCartSizeBottomSheetBinding;
import databinding.FragmentCategoriesBinding;
import databinding.FragmentCertificatesDetailBottomSheetBinding;
import databinding.FragmentCheckoutBinding;
import databinding.FragmentCheckoutCartEditBottomSheetBinding;
import databinding.FragmentConversionChartBottomSheetBinding;
import databinding.FragmentCountryBottomSheetBinding;
import databinding.FragmentCustomerCareBinding;
import databinding.FragmentCustomerCareWebViewBinding;
import databinding.FragmentDeleteAccountBinding;
import databinding.FragmentDeleteInfoScreenBinding;
import databinding.FragmentEditLoginInfoBinding;
import databinding.FragmentEditShippingInfoBinding;
import databinding.FragmentEditUserInfoBinding;
import databinding.FragmentFavoritesBinding;
import databinding.FragmentFilterBinding;
import databinding.FragmentFilterBrandBottomSheetBinding;
import databinding.FragmentFilterCategoriesBottomSheetBinding;
import databinding.FragmentFilterColorBottomSheetBinding;
import databinding.FragmentFilterSizeBottomSheetBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentLanguageBinding;
import databinding.FragmentMaterialsDetailBottomSheetBinding;
import databinding.FragmentMeasurementsBottomSheetBinding;
import databinding.FragmentNotificationBinding;
import app.databinding.FragmentNotifyMeBinding;
import databinding.FragmentOrderDetailBinding;
import databinding.FragmentOrderHistoryBinding;
import databinding.FragmentPictureBinding;
import databinding.FragmentProductBackgroundBinding;
import databinding.FragmentProductBackgroundLocationBinding;
import databinding.FragmentProductDetailAddedToCardDialogBinding;
import databinding.FragmentProductDetailBinding;
import databinding.FragmentProductDetailColorBottomSheetBinding;
import databinding.FragmentProductDetailDeliveryAndReturnsBottomSheetBinding;
import databinding.FragmentProductDetailDescriptionBottomSheetBinding;
import databinding.FragmentProductDetailGiftCardBottomSheetBinding;
import databinding.FragmentProductDetailImageBinding;
import databinding.FragmentProductDetailInformationBottomSheetBinding;
import databinding.FragmentProductDetailIngredientsBottomSheetBinding;
import databinding.FragmentProductDetailMaterialsAndCareBinding;
import databinding.FragmentProductDetailMaterialsAndCareBottomSheetDialogBinding;
import databinding.FragmentProductDetailOriginBottomSheetBinding;
import databinding.FragmentProductDetailSimilarItemsBottomSheetBinding;
import databinding.FragmentProductDetailSizeBottomSheetBinding;
import databinding.FragmentProductDetailUspsBinding;
import databinding.FragmentProductGroupBottomSheetBinding;
import databinding.FragmentProductListingBinding;
import databinding.FragmentReceiptBinding;
import databinding.FragmentResetPasswordBinding;
import databinding.FragmentReviewsBottomSheetBinding;
import databinding.FragmentSearchBinding;
import app.databinding.FragmentSearchTextBinding;
import databinding.FragmentSettingsBinding;
import databinding.FragmentShippingCountryBinding;
import databinding.FragmentSigninBinding;
import databinding.FragmentSignupBinding;
import databinding.FragmentSizeGuideBottomSheetBinding;
import databinding.FragmentSizeListBottomSheetBinding;
import databinding.FragmentVideoBinding;
import databinding.ItemAddedDiscountOrGiftCardCodeBinding;
import databinding.ItemBannerBlockBinding;
import databinding.ItemBundleShopBinding;
import databinding.ItemCarouselBlockBaseBinding;
import databinding.ItemCarouselBlockBaseInnerBinding;
import databinding.ItemCartBinding;
import databinding.ItemCartQuantityBinding;
import databinding.ItemCartSizeBinding;
import databinding.ItemCategorySmallBinding;
import databinding.ItemCertificatesCardBinding;
import databinding.ItemCertificatesInCompositionBinding;
import databinding.ItemCheckoutCartBinding;
import databinding.ItemCheckoutPaymentIconBinding;
import databinding.ItemCheckoutPriceGiftCardBinding;
import databinding.ItemCollabSignUpBaseBinding;
import databinding.ItemCollabSignUpBaseInnerBinding;
import databinding.ItemCompositionBinding;
import databinding.ItemConversionChartBinding;
import databinding.ItemCountryBinding;
import databinding.ItemCtaRowBlockBinding;
import databinding.ItemCtaRowBlockInnerBinding;
import databinding.ItemDiscountBannerBlockBinding;
import databinding.ItemFilterBinding;
import databinding.ItemFilterBrandBinding;
import databinding.ItemFilterCategoryTreeBinding;
import databinding.ItemFilterCategoryTreeSubBinding;
import databinding.ItemFilterColorBinding;
import databinding.ItemFilterSizeBinding;
import databinding.ItemFilterSizeSubBinding;
import databinding.ItemFilterSortBinding;
import databinding.ItemFilterStickyBrandBinding;
import databinding.ItemFilterTypeofBinding;
import databinding.ItemIngridShippingMethodBinding;
import databinding.ItemLanguageBinding;
import databinding.ItemLogoBannerBlockBinding;
import databinding.ItemMaterialsCardBinding;
import databinding.ItemMeasurementsChartBinding;
import databinding.ItemNoProductBinding;
import databinding.ItemNoResultBinding;
import databinding.ItemNotificationBinding;
import databinding.ItemOrderBinding;
import databinding.ItemOrderDetailShipmentBinding;
import databinding.ItemOrderProductBinding;
import databinding.ItemOriginCountryBinding;
import databinding.ItemPictureBinding;
import databinding.ItemPlpPromotionBinding;
import databinding.ItemPopularCategoriesBlockBinding;
import databinding.ItemPopularCategoriesBlockInnerBinding;
import databinding.ItemProductBackgroundFactoryBinding;
import databinding.ItemProductBackgroundLocationBinding;
import databinding.ItemProductBackgroundMaterialBinding;
import databinding.ItemProductBackgroundSupplierBinding;
import databinding.ItemProductBannerBinding;
import databinding.ItemProductBinding;
import databinding.ItemProductDetailBadgeBinding;
import databinding.ItemProductDetailColorBinding;
import databinding.ItemProductDetailColorSheetColorBinding;
import databinding.ItemProductDetailGiftCardBinding;
import databinding.ItemProductDetailGiftCardBottomSheetBinding;
import databinding.ItemProductDetailSizeBinding;
import databinding.ItemProductDetailSizeBottomSheetBinding;
import databinding.ItemProductDetailUspsBinding;
import databinding.ItemReceiptProductBinding;
import databinding.ItemRecentSearchBinding;
import databinding.ItemRecyclerViewBinding;
import databinding.ItemReviewBinding;
import app.databinding.ItemSearchBinding;
import databinding.ItemSearchBrandBinding;
import databinding.ItemSearchTextBinding;
import databinding.ItemShopTheLookBinding;
import databinding.ItemShopTheLookSimilarItemBinding;
import databinding.ItemSignupBannerBinding;
import databinding.ItemSizeGuideSizesBinding;
import databinding.ItemStickyHeaderBinding;
import databinding.ItemSuggestionBinding;
import app.databinding.ItemSuggestionLayoutBinding;
import databinding.ItemTotalCountBinding;
import databinding.ItemUpsListBinding;
import databinding.PopupDeleteAccountBinding;
import databinding.PopupSignoutBinding;
import databinding.ProductToolbarBinding;
import databinding.ViewCheckoutFormBinding;
import databinding.ViewPromotionCodeBinding;
import databinding.WidgetBottomSheetProductInfoBinding;
import databinding.WidgetBottomSheetToolbarBinding;
import databinding.WidgetBundleShopBinding;
import databinding.WidgetCartCheckoutBinding;
import databinding.WidgetCartItemBinding;
import databinding.WidgetCertificatesCompositionsBinding;
import databinding.WidgetCheckoutOutOfStockErrorBinding;
import databinding.WidgetDiscountCodeOrGiftCardBinding;
import databinding.WidgetErrorViewBinding;
import databinding.WidgetIngridViewBinding;
import databinding.WidgetLikeBinding;
import databinding.WidgetProductColorBinding;
import databinding.WidgetProductItemSoldOutViewBinding;
import databinding.WidgetRatingAndReviewsBinding;
import databinding.WidgetTextInputWithSimpleErrorBinding;

import app.util.AppHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.NestedWebView;
import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;
import com.lanvifen.androidapp.utils.widget.AnimatedTextView;
import com.lanvifen.androidapp.utils.widget.CartItemView;
import com.lanvifen.androidapp.utils.widget.CustomWebView;
import com.lanvifen.androidapp.utils.widget.LikeView;
import com.lanvifen.androidapp.utils.widget.ProductColorView;
import com.lanvifen.androidapp.utils.widget.PromotionCodeView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;
import com.lanvifen.androidapp.utils.widget.VideoPlayer;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;
import com.lanvifen.androidapp.utils.widget.WidgetCertificatesCompositions;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;
import com.lanvifen.androidapp.utils.widget.WidgetProductItemSoldOutView;
import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;
import com.lanvifen.androidapp.utils.widget.progressbar.HorizontalAnimatedProgressBar;
import com.lanvifen.androidapp.utils.widget.rating.RatingStarView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import pl.droidsonroids.gif.GifImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Maps each layout resource to its binding class. Every layout has an internal id from 1 to 172,
 * and b dispatches on that id in blocks of 50, with the middle two blocks moved into static helper
 * methods. Five of the binding classes are imported from app.databinding rather than databinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to internal ids. SparseIntArray.get returns 0 for a missing key, so internal
   * ids start at 1 and 0 means "not a layout of this mapper". The capacity of 172 equals the
   * number of entries put below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(172);

  static {
    // Internal ids run without gaps from 1 to 172, in the alphabetical order of the layout names.
    // A new layout needs an entry here, a case in the block its id falls into, and a larger
    // capacity. Inserting one in the middle shifts later ids: the layout now at 50 would become 51
    // and its case would have to move into createBindings51To100. Each id must be used once. If
    // two layouts shared an id, both would be checked against one tag string, and views from one
    // of them would always fail.
    LAYOUT_IDS.put(R.layout.activity_collab_signup, 1);
    LAYOUT_IDS.put(R.layout.activity_custom_web_view, 2);
    LAYOUT_IDS.put(R.layout.activity_login, 3);
    LAYOUT_IDS.put(R.layout.activity_main, 4);
    LAYOUT_IDS.put(R.layout.activity_onboarding, 5);
    LAYOUT_IDS.put(R.layout.activity_splash, 6);
    LAYOUT_IDS.put(R.layout.fragment_account, 7);
    LAYOUT_IDS.put(R.layout.fragment_account_detail, 8);
    LAYOUT_IDS.put(R.layout.fragment_api_url_change_bottom_sheet, 9);
    LAYOUT_IDS.put(R.layout.fragment_black_loading, 10);
    LAYOUT_IDS.put(R.layout.fragment_brands, 11);
    LAYOUT_IDS.put(R.layout.fragment_cart, 12);
    LAYOUT_IDS.put(R.layout.fragment_cart_edit_product_bottom_sheet, 13);
    LAYOUT_IDS.put(R.layout.fragment_cart_quantity_bottom_sheet, 14);
    LAYOUT_IDS.put(R.layout.fragment_cart_size_bottom_sheet, 15);
    LAYOUT_IDS.put(R.layout.fragment_categories, 16);
    LAYOUT_IDS.put(R.layout.fragment_certificates_detail_bottom_sheet, 17);
    LAYOUT_IDS.put(R.layout.fragment_checkout, 18);
    LAYOUT_IDS.put(R.layout.fragment_checkout_cart_edit_bottom_sheet, 19);
    LAYOUT_IDS.put(R.layout.fragment_conversion_chart_bottom_sheet, 20);
    LAYOUT_IDS.put(R.layout.fragment_country_bottom_sheet, 21);
    LAYOUT_IDS.put(R.layout.fragment_customer_care, 22);
    LAYOUT_IDS.put(R.layout.fragment_customer_care_web_view, 23);
    LAYOUT_IDS.put(R.layout.fragment_delete_account, 24);
    LAYOUT_IDS.put(R.layout.fragment_delete_info_screen, 25);
    LAYOUT_IDS.put(R.layout.fragment_edit_login_info, 26);
    LAYOUT_IDS.put(R.layout.fragment_edit_shipping_info, 27);
    LAYOUT_IDS.put(R.layout.fragment_edit_user_info, 28);
    LAYOUT_IDS.put(R.layout.fragment_favorites, 29);
    LAYOUT_IDS.put(R.layout.fragment_filter, 30);
    LAYOUT_IDS.put(R.layout.fragment_filter_brand_bottom_sheet, 31);
    LAYOUT_IDS.put(R.layout.fragment_filter_categories_bottom_sheet, 32);
    LAYOUT_IDS.put(R.layout.fragment_filter_color_bottom_sheet, 33);
    LAYOUT_IDS.put(R.layout.fragment_filter_size_bottom_sheet, 34);
    LAYOUT_IDS.put(R.layout.fragment_home, 35);
    LAYOUT_IDS.put(R.layout.fragment_language, 36);
    LAYOUT_IDS.put(R.layout.fragment_materials_detail_bottom_sheet, 37);
    LAYOUT_IDS.put(R.layout.fragment_measurements_bottom_sheet, 38);
    LAYOUT_IDS.put(R.layout.fragment_notification, 39);
    LAYOUT_IDS.put(R.layout.fragment_notify_me, 40);
    LAYOUT_IDS.put(R.layout.fragment_order_detail, 41);
    LAYOUT_IDS.put(R.layout.fragment_order_history, 42);
    LAYOUT_IDS.put(R.layout.fragment_picture, 43);
    LAYOUT_IDS.put(R.layout.fragment_product_background, 44);
    LAYOUT_IDS.put(R.layout.fragment_product_background_location, 45);
    LAYOUT_IDS.put(R.layout.fragment_product_detail, 46);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_added_to_card_dialog, 47);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_color_bottom_sheet, 48);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_delivery_and_returns_bottom_sheet, 49);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_description_bottom_sheet, 50);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_gift_card_bottom_sheet, 51);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_image, 52);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_information_bottom_sheet, 53);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_ingredients_bottom_sheet, 54);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_materials_and_care, 55);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_materials_and_care_bottom_sheet_dialog, 56);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_origin_bottom_sheet, 57);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_similar_items_bottom_sheet, 58);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_size_bottom_sheet, 59);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_usps, 60);
    LAYOUT_IDS.put(R.layout.fragment_product_group_bottom_sheet, 61);
    LAYOUT_IDS.put(R.layout.fragment_product_listing, 62);
    LAYOUT_IDS.put(R.layout.fragment_receipt, 63);
    LAYOUT_IDS.put(R.layout.fragment_reset_password, 64);
    LAYOUT_IDS.put(R.layout.fragment_reviews_bottom_sheet, 65);
    LAYOUT_IDS.put(R.layout.fragment_search, 66);
    LAYOUT_IDS.put(R.layout.fragment_search_text, 67);
    LAYOUT_IDS.put(R.layout.fragment_settings, 68);
    LAYOUT_IDS.put(R.layout.fragment_shipping_country, 69);
    LAYOUT_IDS.put(R.layout.fragment_signin, 70);
    LAYOUT_IDS.put(R.layout.fragment_signup, 71);
    LAYOUT_IDS.put(R.layout.fragment_size_guide_bottom_sheet, 72);
    LAYOUT_IDS.put(R.layout.fragment_size_list_bottom_sheet, 73);
    LAYOUT_IDS.put(R.layout.fragment_video, 74);
    LAYOUT_IDS.put(R.layout.item_added_discount_or_gift_card_code, 75);
    LAYOUT_IDS.put(R.layout.item_banner_block, 76);
    LAYOUT_IDS.put(R.layout.item_bundle_shop, 77);
    LAYOUT_IDS.put(R.layout.item_carousel_block_base, 78);
    LAYOUT_IDS.put(R.layout.item_carousel_block_base_inner, 79);
    LAYOUT_IDS.put(R.layout.item_cart, 80);
    LAYOUT_IDS.put(R.layout.item_cart_quantity, 81);
    LAYOUT_IDS.put(R.layout.item_cart_size, 82);
    LAYOUT_IDS.put(R.layout.item_category_small, 83);
    LAYOUT_IDS.put(R.layout.item_certificates_card, 84);
    LAYOUT_IDS.put(R.layout.item_certificates_in_composition, 85);
    LAYOUT_IDS.put(R.layout.item_checkout_cart, 86);
    LAYOUT_IDS.put(R.layout.item_checkout_payment_icon, 87);
    LAYOUT_IDS.put(R.layout.item_checkout_price_gift_card, 88);
    LAYOUT_IDS.put(R.layout.item_collab_sign_up_base, 89);
    LAYOUT_IDS.put(R.layout.item_collab_sign_up_base_inner, 90);
    LAYOUT_IDS.put(R.layout.item_composition, 91);
    LAYOUT_IDS.put(R.layout.item_conversion_chart, 92);
    LAYOUT_IDS.put(R.layout.item_country, 93);
    LAYOUT_IDS.put(R.layout.item_cta_row_block, 94);
    LAYOUT_IDS.put(R.layout.item_cta_row_block_inner, 95);
    LAYOUT_IDS.put(R.layout.item_discount_banner_block, 96);
    LAYOUT_IDS.put(R.layout.item_filter, 97);
    LAYOUT_IDS.put(R.layout.item_filter_brand, 98);
    LAYOUT_IDS.put(R.layout.item_filter_category_tree, 99);
    LAYOUT_IDS.put(R.layout.item_filter_category_tree_sub, 100);
    LAYOUT_IDS.put(R.layout.item_filter_color, 101);
    LAYOUT_IDS.put(R.layout.item_filter_size, 102);
    LAYOUT_IDS.put(R.layout.item_filter_size_sub, 103);
    LAYOUT_IDS.put(R.layout.item_filter_sort, 104);
    LAYOUT_IDS.put(R.layout.item_filter_sticky_brand, 105);
    LAYOUT_IDS.put(R.layout.item_filter_typeof, 106);
    LAYOUT_IDS.put(R.layout.item_ingrid_shipping_method, 107);
    LAYOUT_IDS.put(R.layout.item_language, 108);
    LAYOUT_IDS.put(R.layout.item_logo_banner_block, 109);
    LAYOUT_IDS.put(R.layout.item_materials_card, 110);
    LAYOUT_IDS.put(R.layout.item_measurements_chart, 111);
    LAYOUT_IDS.put(R.layout.item_no_product, 112);
    LAYOUT_IDS.put(R.layout.item_no_result, 113);
    LAYOUT_IDS.put(R.layout.item_notification, 114);
    LAYOUT_IDS.put(R.layout.item_order, 115);
    LAYOUT_IDS.put(R.layout.item_order_detail_shipment, 116);
    LAYOUT_IDS.put(R.layout.item_order_product, 117);
    LAYOUT_IDS.put(R.layout.item_origin_country, 118);
    LAYOUT_IDS.put(R.layout.item_picture, 119);
    LAYOUT_IDS.put(R.layout.item_plp_promotion, 120);
    LAYOUT_IDS.put(R.layout.item_popular_categories_block, 121);
    LAYOUT_IDS.put(R.layout.item_popular_categories_block_inner, 122);
    LAYOUT_IDS.put(R.layout.item_product, 123);
    LAYOUT_IDS.put(R.layout.item_product_background_factory, 124);
    LAYOUT_IDS.put(R.layout.item_product_background_location, 125);
    LAYOUT_IDS.put(R.layout.item_product_background_material, 126);
    LAYOUT_IDS.put(R.layout.item_product_background_supplier, 127);
    LAYOUT_IDS.put(R.layout.item_product_banner, 128);
    LAYOUT_IDS.put(R.layout.item_product_detail_badge, 129);
    LAYOUT_IDS.put(R.layout.item_product_detail_color, 130);
    LAYOUT_IDS.put(R.layout.item_product_detail_color_sheet_color, 131);
    LAYOUT_IDS.put(R.layout.item_product_detail_gift_card, 132);
    LAYOUT_IDS.put(R.layout.item_product_detail_gift_card_bottom_sheet, 133);
    LAYOUT_IDS.put(R.layout.item_product_detail_size, 134);
    LAYOUT_IDS.put(R.layout.item_product_detail_size_bottom_sheet, 135);
    LAYOUT_IDS.put(R.layout.item_product_detail_usps, 136);
    LAYOUT_IDS.put(R.layout.item_receipt_product, 137);
    LAYOUT_IDS.put(R.layout.item_recent_search, 138);
    LAYOUT_IDS.put(R.layout.item_recycler_view, 139);
    LAYOUT_IDS.put(R.layout.item_review, 140);
    LAYOUT_IDS.put(R.layout.item_search, 141);
    LAYOUT_IDS.put(R.layout.item_search_brand, 142);
    LAYOUT_IDS.put(R.layout.item_search_text, 143);
    LAYOUT_IDS.put(R.layout.item_shop_the_look, 144);
    LAYOUT_IDS.put(R.layout.item_shop_the_look_similar_item, 145);
    LAYOUT_IDS.put(R.layout.item_signup_banner, 146);
    LAYOUT_IDS.put(R.layout.item_size_guide_sizes, 147);
    LAYOUT_IDS.put(R.layout.item_sticky_header, 148);
    LAYOUT_IDS.put(R.layout.item_suggestion, 149);
    LAYOUT_IDS.put(R.layout.item_suggestion_layout, 150);
    LAYOUT_IDS.put(R.layout.item_total_count, 151);
    LAYOUT_IDS.put(R.layout.item_ups_list, 152);
    LAYOUT_IDS.put(R.layout.popup_delete_account, 153);
    LAYOUT_IDS.put(R.layout.popup_signout, 154);
    LAYOUT_IDS.put(R.layout.product_toolbar, 155);
    LAYOUT_IDS.put(R.layout.view_checkout_form, 156);
    LAYOUT_IDS.put(R.layout.view_promotion_code, 157);
    LAYOUT_IDS.put(R.layout.widget_bottom_sheet_product_info, 158);
    LAYOUT_IDS.put(R.layout.widget_bottom_sheet_toolbar, 159);
    LAYOUT_IDS.put(R.layout.widget_bundle_shop, 160);
    LAYOUT_IDS.put(R.layout.widget_cart_checkout, 161);
    LAYOUT_IDS.put(R.layout.widget_cart_item, 162);
    LAYOUT_IDS.put(R.layout.widget_certificates_compositions, 163);
    LAYOUT_IDS.put(R.layout.widget_checkout_out_of_stock_error, 164);
    LAYOUT_IDS.put(R.layout.widget_discount_code_or_gift_card, 165);
    LAYOUT_IDS.put(R.layout.widget_error_view, 166);
    LAYOUT_IDS.put(R.layout.widget_ingrid_view, 167);
    LAYOUT_IDS.put(R.layout.widget_like, 168);
    LAYOUT_IDS.put(R.layout.widget_product_color, 169);
    LAYOUT_IDS.put(R.layout.widget_product_item_sold_out_view, 170);
    LAYOUT_IDS.put(R.layout.widget_rating_and_reviews, 171);
    LAYOUT_IDS.put(R.layout.widget_text_input_with_simple_error, 172);
  }

  /**
   * Adds the base adapters library mapper as a dependency of this mapper. Each call builds a new
   * list holding a new mapper instance.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a view inflated from layoutId. It returns null for a layoutId that is
   * not in LAYOUT_IDS. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // A layout that is not registered yields 0 here, skips the whole if, and reaches the final
    // return null.
    int internalId = LAYOUT_IDS.get(layoutId);
    ViewDataBinding binding = null;
    // Tags are checked only for layouts in LAYOUT_IDS; a view of any other layout passes through
    // without being looked at.
    if(internalId > 0) {
      // The tag is read once into this local before any case clears tags on views. The
      // setTag(null) calls further down therefore cannot change what the checks compare against.
      final Object tag = view.getTag();
      // A missing tag is rejected here with RuntimeException. This happens before the per-layout
      // check, which would otherwise throw IllegalArgumentException for the same view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 internal ids
      int range = (internalId - 1) / 50;
      // Worked numbers for the block split: id 50 gives (50 - 1) / 50 = 0 and is handled in the
      // switch below, id 51 gives 1, id 100 gives 1, id 101 gives 2, id 150 gives 2, and ids 151
      // to 172 give 3.
      if(range == 0) {
        ViewDataBinding result;
        // Every case calls equals on the string literal, so a tag that is not a String fails the
        // same way as a tag naming another layout.
        switch(internalId) {
          case 1:
            // The expected tag is "layout/" plus the layout name plus "_0". A mismatch means the
            // view was not inflated from the layout that layoutId names; the received tag is
            // passed into the exception message.
            if (!"layout/activity_collab_signup_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_collab_signup is invalid. Received: "));
            }
            // This binding class takes only the root view; the tag check above is the only work
            // done here.
            result = new ActivityCollabSignupBinding(view);
            break;
          case 2:
            if (!"layout/activity_custom_web_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_custom_web_view is invalid. Received: "));
            }
            result = new ActivityCustomWebViewBinding(view);
            break;
          case 3:
            if (!"layout/activity_login_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_login is invalid. Received: "));
            }
            result = new ActivityLoginBinding(view);
            break;
          case 4:
            if (!"layout/activity_main_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_main is invalid. Received: "));
            }
            result = new ActivityMainBinding(view);
            break;
          case 5:
            if (!"layout/activity_onboarding_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_onboarding is invalid. Received: "));
            }
            result = new ActivityOnboardingBinding(view);
            break;
          case 6:
            if (!"layout/activity_splash_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_splash is invalid. Received: "));
            }
            result = new ActivitySplashBinding(view);
            break;
          // The braces give this case its own scope, so boundViews and the view locals can reuse
          // the same names in every case.
          case 7: {
            if (!"layout/fragment_account_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_account is invalid. Received: "));
            }
            Object viewIds = FragmentAccountBinding.viewsWithIds;
            // 25 is one more than the highest index read below (24). The views are read by fixed
            // index, not in index order.
            Object[] boundViews = ViewDataBinding.l(view, 25, null, FragmentAccountBinding.viewsWithIds);
            // Each cast throws ClassCastException if the view at that index is of another type, so
            // every index and type pair here must match the layout.
            LinearLayout linearLayout = (LinearLayout) boundViews[7];
            NestedScrollView scrollView = (NestedScrollView) boundViews[6];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
            AccountMenuItem menuItem = (AccountMenuItem) boundViews[18];
            AccountMenuItem menuItem2 = (AccountMenuItem) boundViews[23];
            AccountMenuItem menuItem3 = (AccountMenuItem) boundViews[21];
            AccountMenuItem menuItem4 = (AccountMenuItem) boundViews[17];
            AccountMenuItem menuItem5 = (AccountMenuItem) boundViews[19];
            LinearLayout linearLayout2 = (LinearLayout) boundViews[3];
            AccountMenuItem menuItem6 = (AccountMenuItem) boundViews[22];
            AccountMenuItem menuItem7 = (AccountMenuItem) boundViews[24];
            AccountMenuItem menuItem8 = (AccountMenuItem) boundViews[20];
            AccountMenuItem menuItem9 = (AccountMenuItem) boundViews[14];
            AccountMenuItem menuItem10 = (AccountMenuItem) boundViews[12];
            AccountMenuItem menuItem11 = (AccountMenuItem) boundViews[15];
            LinearLayout linearLayout3 = (LinearLayout) boundViews[2];
            AccountMenuItem menuItem12 = (AccountMenuItem) boundViews[13];
            AccountMenuItem menuItem13 = (AccountMenuItem) boundViews[16];
            MaterialButton button = (MaterialButton) boundViews[11];
            MaterialButton button2 = (MaterialButton) boundViews[10];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[8];
            MaterialTextView label = (MaterialTextView) boundViews[9];
            MaterialToolbar toolbar = (MaterialToolbar) boundViews[4];
            MaterialTextView label2 = (MaterialTextView) boundViews[5];
            // Only some of the views read above are passed. The constructor takes them in its own
            // order, which is neither the read order nor the index order.
            FragmentAccountBinding impl = new FragmentAccountBinding(null, view, constraintLayout, appBarLayout, menuItem, menuItem2, menuItem4, menuItem5, linearLayout2, menuItem6,
                menuItem7, menuItem9, menuItem10, menuItem11, linearLayout3, menuItem12, menuItem13, button, button2, label, label2);
            result = impl;
            // -1L has all 64 bits set, so every bit of dirtyFlags is marked before invalidateAll
            // runs.
            impl.dirtyFlags = -1L;
            // These views have their tags cleared after construction. The layout tag is already
            // held in the local, so nothing later in this method reads them.
            impl.constraintLayout.setTag(null);
            impl.appBarLayout.setTag(null);
            impl.linearLayout2.setTag(null);
            impl.linearLayout3.setTag(null);
            // In every case built by hand, the order is dirtyFlags, then tag clearing, then
            // setRootTag, then invalidateAll.
            result.setRootTag(view);
            // invalidateAll runs last, after every field of the binding has been set.
            impl.invalidateAll();
            break;
          }
          case 8:
            if (!"layout/fragment_account_detail_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_account_detail is invalid. Received: "));
            }
            result = new FragmentAccountDetailBinding(view);
            break;
          case 9:
            if (!"layout/fragment_api_url_change_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_api_url_change_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentApiUrlChangeBottomSheetBinding(view);
            break;
          case 10:
            if (!"layout/fragment_black_loading_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_black_loading is invalid. Received: "));
            }
            result = new FragmentBlackLoadingBinding(view);
            break;
          case 11: {
            if (!"layout/fragment_brands_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_brands is invalid. Received: "));
            }
            Object viewIds = FragmentBrandsBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 6, null, FragmentBrandsBinding.viewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            View childView = (View) boundViews[2];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[3];
            RecyclerView recyclerView = (RecyclerView) boundViews[5];
            SearchView searchView = (SearchView) boundViews[1];
            TextView textView = (TextView) boundViews[4];
            FragmentBrandsBinding impl = new FragmentBrandsBinding(null, view, constraintLayout, childView, constraintLayout2, recyclerView, searchView, textView);
            result = impl;
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            result.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 12:
            if (!"layout/fragment_cart_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_cart is invalid. Received: "));
            }
            result = new FragmentCartBinding(view);
            break;
          case 13:
            if (!"layout/fragment_cart_edit_product_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_cart_edit_product_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentCartEditProductBottomSheetBinding(view);
            break;
          case 14:
            if (!"layout/fragment_cart_quantity_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_cart_quantity_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentCartQuantityBottomSheetBinding(view);
            break;
          case 15:
            if (!"layout/fragment_cart_size_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_cart_size_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentCartSizeBottomSheetBinding(view);
            break;
          case 16:
            if (!"layout/fragment_categories_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_categories is invalid. Received: "));
            }
            result = new FragmentCategoriesBinding(view);
            break;
          case 17:
            if (!"layout/fragment_certificates_detail_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_certificates_detail_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentCertificatesDetailBottomSheetBinding(view);
            break;
          case 18:
            if (!"layout/fragment_checkout_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_checkout is invalid. Received: "));
            }
            result = new FragmentCheckoutBinding(view);
            break;
          case 19:
            if (!"layout/fragment_checkout_cart_edit_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_checkout_cart_edit_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentCheckoutCartEditBottomSheetBinding(view);
            break;
          case 20:
            if (!"layout/fragment_conversion_chart_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_conversion_chart_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentConversionChartBottomSheetBinding(view);
            break;
          case 21:
            if (!"layout/fragment_country_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_country_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentCountryBottomSheetBinding(view);
            break;
          case 22:
            if (!"layout/fragment_customer_care_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_customer_care is invalid. Received: "));
            }
            result = new FragmentCustomerCareBinding(view);
            break;
          case 23:
            if (!"layout/fragment_customer_care_web_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_customer_care_web_view is invalid. Received: "));
            }
            result = new FragmentCustomerCareWebViewBinding(view);
            break;
          case 24:
            if (!"layout/fragment_delete_account_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_delete_account is invalid. Received: "));
            }
            result = new FragmentDeleteAccountBinding(view);
            break;
          case 25:
            if (!"layout/fragment_delete_info_screen_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_delete_info_screen is invalid. Received: "));
            }
            result = new FragmentDeleteInfoScreenBinding(view);
            break;
          case 26:
            if (!"layout/fragment_edit_login_info_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_edit_login_info is invalid. Received: "));
            }
            result = new FragmentEditLoginInfoBinding(view);
            break;
          case 27:
            if (!"layout/fragment_edit_shipping_info_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_edit_shipping_info is invalid. Received: "));
            }
            result = new FragmentEditShippingInfoBinding(view);
            break;
          case 28:
            if (!"layout/fragment_edit_user_info_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_edit_user_info is invalid. Received: "));
            }
            result = new FragmentEditUserInfoBinding(view);
            break;
          case 29: {
            if (!"layout/fragment_favorites_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_favorites is invalid. Received: "));
            }
            Object viewIds = FragmentFavoritesBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 15, null, FragmentFavoritesBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) boundViews[9];
            MaterialTextView label = (MaterialTextView) boundViews[2];
            MaterialTextView label2 = (MaterialTextView) boundViews[8];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            Group group = (Group) boundViews[10];
            Group group2 = (Group) boundViews[3];
            ImageView imageView = (ImageView) boundViews[5];
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[14];
            RecyclerView recyclerView = (RecyclerView) boundViews[11];
            SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[12];
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[4];
            MaterialTextView label3 = (MaterialTextView) boundViews[1];
            TextView textView = (TextView) boundViews[7];
            View childView = (View) boundViews[6];
            WidgetErrorView errorView = (WidgetErrorView) boundViews[13];
            FragmentFavoritesBinding impl = new FragmentFavoritesBinding(null, view, button, label, label2, constraintLayout, group, group2, progressBar, recyclerView,
                errorOrSuccess, refreshLayout, label3, textView, childView, errorView);
            result = impl;
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            result.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 30:
            if (!"layout/fragment_filter_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter is invalid. Received: "));
            }
            result = new FragmentFilterBinding(view);
            break;
          case 31:
            if (!"layout/fragment_filter_brand_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter_brand_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentFilterBrandBottomSheetBinding(view);
            break;
          case 32:
            if (!"layout/fragment_filter_categories_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter_categories_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentFilterCategoriesBottomSheetBinding(view);
            break;
          case 33:
            if (!"layout/fragment_filter_color_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter_color_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentFilterColorBottomSheetBinding(view);
            break;
          case 34:
            if (!"layout/fragment_filter_size_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter_size_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentFilterSizeBottomSheetBinding(view);
            break;
          case 35:
            if (!"layout/fragment_home_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_home is invalid. Received: "));
            }
            result = new FragmentHomeBinding(view);
            break;
          case 36:
            if (!"layout/fragment_language_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_language is invalid. Received: "));
            }
            result = new FragmentLanguageBinding(view);
            break;
          case 37:
            if (!"layout/fragment_materials_detail_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_materials_detail_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentMaterialsDetailBottomSheetBinding(view);
            break;
          case 38:
            if (!"layout/fragment_measurements_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_measurements_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentMeasurementsBottomSheetBinding(view);
            break;
          case 39: {
            if (!"layout/fragment_notification_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_notification is invalid. Received: "));
            }
            Object viewIds = FragmentNotificationBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 7, null, FragmentNotificationBinding.viewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[4];
            LinearLayout linearLayout = (LinearLayout) boundViews[2];
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[6];
            Guideline guideline = (Guideline) boundViews[1];
            RecyclerView recyclerView = (RecyclerView) boundViews[5];
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[0];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            FragmentNotificationBinding impl = new FragmentNotificationBinding(null, view, label, linearLayout, progressBar, recyclerView, refreshLayout, label2);
            result = impl;
            impl.dirtyFlags = -1L;
            impl.refreshLayout.setTag(null);
            result.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 40:
            if (!"layout/fragment_notify_me_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_notify_me is invalid. Received: "));
            }
            result = new FragmentNotifyMeBinding(view);
            break;
          case 41:
            if (!"layout/fragment_order_detail_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_order_detail is invalid. Received: "));
            }
            result = new FragmentOrderDetailBinding(view);
            break;
          case 42: {
            if (!"layout/fragment_order_history_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_order_history is invalid. Received: "));
            }
            Object viewIds = FragmentOrderHistoryBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 6, null, FragmentOrderHistoryBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) boundViews[5];
            MaterialTextView label = (MaterialTextView) boundViews[4];
            LinearLayout linearLayout = (LinearLayout) boundViews[2];
            RecyclerView recyclerView = (RecyclerView) boundViews[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            FragmentOrderHistoryBinding impl = new FragmentOrderHistoryBinding(null, view, button, label, linearLayout, recyclerView, constraintLayout, label2);
            result = impl;
            impl.dirtyFlags = -1L;
            impl.linearLayout.setTag(null);
            impl.recyclerView.setTag(null);
            impl.constraintLayout.setTag(null);
            result.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 43: {
            if (!"layout/fragment_picture_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_picture is invalid. Received: "));
            }
            Object viewIds = FragmentPictureBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 4, null, FragmentPictureBinding.viewsWithIds);
            ImageView imageView = (ImageView) boundViews[2];
            CircleIndicator indicator = (CircleIndicator) boundViews[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            ViewPager pager = (ViewPager) boundViews[1];
            FragmentPictureBinding impl = new FragmentPictureBinding(null, view, imageView, indicator, constraintLayout, pager);
            // Here invalidateAll runs before result is assigned; result is read only at the
            // return, so the order of the two makes no difference.
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            result = impl;
            break;
          }
          case 44: {
            if (!"layout/fragment_product_background_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_background is invalid. Received: "));
            }
            Object viewIds = FragmentProductBackgroundBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 18, null, FragmentProductBackgroundBinding.viewsWithIds);
            ImageView imageView = (ImageView) boundViews[3];
            MaterialTextView label = (MaterialTextView) boundViews[17];
            MaterialTextView label2 = (MaterialTextView) boundViews[14];
            MaterialTextView label3 = (MaterialTextView) boundViews[13];
            MaterialTextView label4 = (MaterialTextView) boundViews[15];
            MaterialTextView label5 = (MaterialTextView) boundViews[10];
            MaterialTextView label6 = (MaterialTextView) boundViews[12];
            RecyclerView recyclerView = (RecyclerView) boundViews[11];
            LinearLayout linearLayout = (LinearLayout) boundViews[8];
            MaterialTextView label7 = (MaterialTextView) boundViews[9];
            MaterialTextView label8 = (MaterialTextView) boundViews[7];
            ImageView imageView2 = (ImageView) boundViews[5];
            MaterialTextView label9 = (MaterialTextView) boundViews[6];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            NestedScrollView scrollView = (NestedScrollView) boundViews[4];
            MaterialTextView label10 = (MaterialTextView) boundViews[16];
            MaterialTextView label11 = (MaterialTextView) boundViews[2];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[1];
            FragmentProductBackgroundBinding impl = new FragmentProductBackgroundBinding(null, view, imageView, label, label2, label3, label4, label5, label6, recyclerView,
                label7, label8, imageView2, label9, constraintLayout, label10, label11);
            result = impl;
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            result.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 45:
            if (!"layout/fragment_product_background_location_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_background_location is invalid. Received: "));
            }
            result = new FragmentProductBackgroundLocationBinding(view);
            break;
          case 46:
            if (!"layout/fragment_product_detail_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail is invalid. Received: "));
            }
            result = new FragmentProductDetailBinding(view);
            break;
          case 47: {
            if (!"layout/fragment_product_detail_added_to_card_dialog_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_added_to_card_dialog is invalid. Received: "));
            }
            Object viewIds = FragmentProductDetailAddedToCardDialogBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 7, null, FragmentProductDetailAddedToCardDialogBinding.viewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            ImageFilterView filterImage = (ImageFilterView) boundViews[2];
            ImageView imageView = (ImageView) boundViews[6];
            MaterialTextView label = (MaterialTextView) boundViews[5];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[1];
            MaterialTextView label3 = (MaterialTextView) boundViews[4];
            FragmentProductDetailAddedToCardDialogBinding impl = new FragmentProductDetailAddedToCardDialogBinding(null, view, constraintLayout, filterImage, label, label2, constraintLayout2, label3);
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            result = impl;
            break;
          }
          case 48:
            if (!"layout/fragment_product_detail_color_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_color_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentProductDetailColorBottomSheetBinding(view);
            break;
          case 49:
            if (!"layout/fragment_product_detail_delivery_and_returns_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_delivery_and_returns_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentProductDetailDeliveryAndReturnsBottomSheetBinding(view);
            break;
          case 50: {
            if (!"layout/fragment_product_detail_description_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_description_bottom_sheet is invalid. Received: "));
            }
            Object viewIds = FragmentProductDetailDescriptionBottomSheetBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 4, null, FragmentProductDetailDescriptionBottomSheetBinding.viewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[3];
            MaterialTextView label2 = (MaterialTextView) boundViews[2];
            WidgetBottomSheetToolbar sheetToolbar = (WidgetBottomSheetToolbar) boundViews[1];
            FragmentProductDetailDescriptionBottomSheetBinding impl = new FragmentProductDetailDescriptionBottomSheetBinding(null, view, label, label2, sheetToolbar);
            // The NestedScrollView at index 0 is not passed to the constructor, so it is cast only
            // to clear its tag. The same pattern appears wherever boundViews[0] is cast inline.
            impl.dirtyFlags = -1L;
            ((NestedScrollView) boundViews[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            result = impl;
            break;
          }
          // Ids 1 to 50 all have a case, so this default is reached only if an id in this block
          // loses its case.
          default:
            result = null;
            break;
        }
        // This block always returns here, so blocks 1 to 3 are never tried for ids 1 to 50.
        return result;
      }
      // Blocks 1 and 2 return straight from the helper methods. The helpers receive the tag, which
      // is already known not to be null.
      if(range == 1) {
        // Ids 51 to 100 are handled in createBindings51To100.
        return createBindings51To100(internalId, view, tag);
      }
      if(range == 2) {
        // Ids 101 to 150 are handled in createBindings101To150.
        return createBindings101To150(internalId, view, tag);
      }
      // Block 3 holds ids 151 to 172. No id above 172 is in LAYOUT_IDS, so range never exceeds 3.
      if(range == 3) {
        switch(internalId) {
          case 151: {
            if (!"layout/item_total_count_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_total_count is invalid. Received: "));
            }
            // One-view layout: the count is 1 and only index 0 is read.
            TextView textView = (TextView) ViewDataBinding.l(view, 1, null, null)[0];
            ItemTotalCountBinding impl = new ItemTotalCountBinding(null, view, textView);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.textView.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 152: {
            if (!"layout/item_ups_list_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_ups_list is invalid. Received: "));
            }
            Object viewIds = ItemUpsListBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 2, null, ItemUpsListBinding.viewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[1];
            LinearLayoutCompat compatLayout = (LinearLayoutCompat) boundViews[0];
            ItemUpsListBinding impl = new ItemUpsListBinding(null, view, label, compatLayout);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.compatLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 153: {
            if (!"layout/popup_delete_account_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for popup_delete_account is invalid. Received: "));
            }
            Object viewIds = PopupDeleteAccountBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 5, null, PopupDeleteAccountBinding.viewsWithIds);
            ImageView imageView = (ImageView) boundViews[1];
            MaterialButton button = (MaterialButton) boundViews[3];
            MaterialButton button2 = (MaterialButton) boundViews[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label = (MaterialTextView) boundViews[2];
            PopupDeleteAccountBinding impl = new PopupDeleteAccountBinding(null, view, button, button2, constraintLayout, label);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 154: {
            if (!"layout/popup_signout_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for popup_signout is invalid. Received: "));
            }
            Object viewIds = PopupSignoutBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 5, null, PopupSignoutBinding.viewsWithIds);
            ImageView imageView = (ImageView) boundViews[1];
            MaterialButton button = (MaterialButton) boundViews[3];
            MaterialButton button2 = (MaterialButton) boundViews[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label = (MaterialTextView) boundViews[2];
            PopupSignoutBinding impl = new PopupSignoutBinding(null, view, button, button2, constraintLayout, label);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 155:
            if (!"layout/product_toolbar_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for product_toolbar is invalid. Received: "));
            }
            binding = new ProductToolbarBinding(view);
            break;
          case 156:
            if (!"layout/view_checkout_form_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for view_checkout_form is invalid. Received: "));
            }
            binding = new ViewCheckoutFormBinding(view);
            break;
          case 157: {
            if (!"layout/view_promotion_code_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for view_promotion_code is invalid. Received: "));
            }
            Object viewIds = ViewPromotionCodeBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 10, null, ViewPromotionCodeBinding.viewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[2];
            LinearLayout linearLayout = (LinearLayout) boundViews[1];
            LinearLayout linearLayout2 = (LinearLayout) boundViews[4];
            MaterialTextView label2 = (MaterialTextView) boundViews[6];
            MaterialTextView label3 = (MaterialTextView) boundViews[5];
            MaterialTextView label4 = (MaterialTextView) boundViews[7];
            MaterialTextView label5 = (MaterialTextView) boundViews[8];
            MaterialTextView label6 = (MaterialTextView) boundViews[9];
            LinearLayout linearLayout3 = (LinearLayout) boundViews[0];
            MaterialTextView label7 = (MaterialTextView) boundViews[3];
            ViewPromotionCodeBinding impl = new ViewPromotionCodeBinding(null, view, label, linearLayout, linearLayout2, label2, label3, label4, label5, label6,
                linearLayout3, label7);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.linearLayout3.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 158: {
            if (!"layout/widget_bottom_sheet_product_info_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_bottom_sheet_product_info is invalid. Received: "));
            }
            Object viewIds = WidgetBottomSheetProductInfoBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 4, null, WidgetBottomSheetProductInfoBinding.viewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[3];
            ImageView imageView = (ImageView) boundViews[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label2 = (MaterialTextView) boundViews[2];
            // Unlike most cases, this constructor takes the view first and null fourth; the
            // argument order must match this class's constructor.
            WidgetBottomSheetProductInfoBinding impl = new WidgetBottomSheetProductInfoBinding(view, imageView, constraintLayout, null, label, label2);
            impl.dirtyFlags = -1L;
            impl.label.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 159:
            if (!"layout/widget_bottom_sheet_toolbar_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_bottom_sheet_toolbar is invalid. Received: "));
            }
            binding = new WidgetBottomSheetToolbarBinding(view);
            break;
          case 160: {
            if (!"layout/widget_bundle_shop_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_bundle_shop is invalid. Received: "));
            }
            Object viewIds = WidgetBundleShopBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 6, null, WidgetBundleShopBinding.viewsWithIds);
            View childView = (View) boundViews[1];
            ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) boundViews[5];
            MaterialTextView label = (MaterialTextView) boundViews[3];
            RecyclerView recyclerView = (RecyclerView) boundViews[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label2 = (MaterialTextView) boundViews[2];
            WidgetBundleShopBinding impl = new WidgetBundleShopBinding(null, view, childView, indicator, label, recyclerView, constraintLayout, label2);
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 161: {
            if (!"layout/widget_cart_checkout_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_cart_checkout is invalid. Received: "));
            }
            Object viewIds = WidgetCartCheckoutBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 13, null, WidgetCartCheckoutBinding.viewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
            MaterialButton button = (MaterialButton) boundViews[12];
            TextView textView = (TextView) boundViews[2];
            Group group = (Group) boundViews[9];
            Group group2 = (Group) boundViews[4];
            HorizontalAnimatedProgressBar animatedBar = (HorizontalAnimatedProgressBar) boundViews[3];
            TextView textView2 = (TextView) boundViews[8];
            TextView textView3 = (TextView) boundViews[6];
            TextView textView4 = (TextView) boundViews[11];
            TextView textView5 = (TextView) boundViews[7];
            TextView textView6 = (TextView) boundViews[5];
            TextView textView7 = (TextView) boundViews[10];
            WidgetCartCheckoutBinding impl = new WidgetCartCheckoutBinding(null, view, button, textView, group, group2, animatedBar, textView2, textView3, textView4,
                textView5, textView6, textView7);
            binding = impl;
            // The MaterialCardView at index 0 is not passed to the constructor, so it is cast only
            // to clear its tag.
            impl.dirtyFlags = -1L;
            ((MaterialCardView) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 162:
            if (!"layout/widget_cart_item_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_cart_item is invalid. Received: "));
            }
            binding = new WidgetCartItemBinding(view);
            break;
          case 163: {
            if (!"layout/widget_certificates_compositions_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_certificates_compositions is invalid. Received: "));
            }
            // One-view layout: the LinearLayout at index 0 is the only view passed to the
            // constructor.
            LinearLayout linearLayout = (LinearLayout) ViewDataBinding.l(view, 1, null, null)[0];
            WidgetCertificatesCompositionsBinding impl = new WidgetCertificatesCompositionsBinding(null, view, linearLayout);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.linearLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 164: {
            if (!"layout/widget_checkout_out_of_stock_error_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_checkout_out_of_stock_error is invalid. Received: "));
            }
            Object viewIds = WidgetCheckoutOutOfStockErrorBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 5, null, WidgetCheckoutOutOfStockErrorBinding.viewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[4];
            ImageView imageView = (ImageView) boundViews[2];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            View childView = (View) boundViews[1];
            WidgetCheckoutOutOfStockErrorBinding impl = new WidgetCheckoutOutOfStockErrorBinding(null, view, label, label2, childView);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 165: {
            if (!"layout/widget_discount_code_or_gift_card_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_discount_code_or_gift_card is invalid. Received: "));
            }
            Object viewIds = WidgetDiscountCodeOrGiftCardBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 10, null, WidgetDiscountCodeOrGiftCardBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) boundViews[7];
            Group group = (Group) boundViews[9];
            ImageView imageView = (ImageView) boundViews[4];
            ImageView imageView2 = (ImageView) boundViews[3];
            TextInputLayout inputLayout = (TextInputLayout) boundViews[5];
            RecyclerView recyclerView = (RecyclerView) boundViews[8];
            TextInputEditText inputText = (TextInputEditText) boundViews[6];
            TextView textView = (TextView) boundViews[2];
            View childView = (View) boundViews[1];
            WidgetDiscountCodeOrGiftCardBinding impl = new WidgetDiscountCodeOrGiftCardBinding(null, view, button, group, imageView, imageView2, inputLayout, recyclerView, inputText, textView,
                childView);
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 166: {
            if (!"layout/widget_error_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_error_view is invalid. Received: "));
            }
            Object viewIds = WidgetErrorViewBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 6, null, WidgetErrorViewBinding.viewsWithIds);
            View childView = (View) boundViews[2];
            ImageView imageView = (ImageView) boundViews[1];
            MaterialTextView label = (MaterialTextView) boundViews[4];
            MaterialButton button = (MaterialButton) boundViews[5];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            WidgetErrorViewBinding impl = new WidgetErrorViewBinding(null, view, childView, imageView, label, button, label2);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 167: {
            if (!"layout/widget_ingrid_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_ingrid_view is invalid. Received: "));
            }
            Object viewIds = WidgetIngridViewBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 3, null, WidgetIngridViewBinding.viewsWithIds);
            LinearLayout linearLayout = (LinearLayout) boundViews[0];
            RecyclerView recyclerView = (RecyclerView) boundViews[2];
            NestedWebView webView = (NestedWebView) boundViews[1];
            WidgetIngridViewBinding impl = new WidgetIngridViewBinding(null, view, linearLayout, recyclerView, webView);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.linearLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 168: {
            if (!"layout/widget_like_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_like is invalid. Received: "));
            }
            Object viewIds = WidgetLikeBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 2, null, WidgetLikeBinding.viewsWithIds);
            ImageView imageView = (ImageView) boundViews[1];
            WidgetLikeBinding impl = new WidgetLikeBinding(null, view, imageView);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 169: {
            if (!"layout/widget_product_color_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_product_color is invalid. Received: "));
            }
            // One-view layout, built the same way as the widget_certificates_compositions case.
            LinearLayout linearLayout = (LinearLayout) ViewDataBinding.l(view, 1, null, null)[0];
            WidgetProductColorBinding impl = new WidgetProductColorBinding(null, view, linearLayout);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.linearLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 170: {
            if (!"layout/widget_product_item_sold_out_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_product_item_sold_out_view is invalid. Received: "));
            }
            Object viewIds = WidgetProductItemSoldOutViewBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 4, null, WidgetProductItemSoldOutViewBinding.viewsWithIds);
            TextView textView = (TextView) boundViews[3];
            ImageView imageView = (ImageView) boundViews[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            TextView textView2 = (TextView) boundViews[2];
            WidgetProductItemSoldOutViewBinding impl = new WidgetProductItemSoldOutViewBinding(null, view, textView, constraintLayout, textView2);
            binding = impl;
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 171: {
            if (!"layout/widget_rating_and_reviews_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_rating_and_reviews is invalid. Received: "));
            }
            Object viewIds = WidgetRatingAndReviewsBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 16, null, WidgetRatingAndReviewsBinding.viewsWithIds);
            View childView = (View) boundViews[6];
            ImageView imageView = (ImageView) boundViews[9];
            ImageView imageView2 = (ImageView) boundViews[10];
            ImageView imageView3 = (ImageView) boundViews[11];
            ImageView imageView4 = (ImageView) boundViews[12];
            ImageView imageView5 = (ImageView) boundViews[13];
            MaterialTextView label = (MaterialTextView) boundViews[14];
            View childView2 = (View) boundViews[8];
            MaterialTextView label2 = (MaterialTextView) boundViews[15];
            Group group = (Group) boundViews[1];
            MaterialTextView label3 = (MaterialTextView) boundViews[5];
            RatingStarView ratingStars = (RatingStarView) boundViews[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label4 = (MaterialTextView) boundViews[7];
            Space space = (Space) boundViews[3];
            MaterialTextView label5 = (MaterialTextView) boundViews[2];
            WidgetRatingAndReviewsBinding impl = new WidgetRatingAndReviewsBinding(null, view, childView, imageView, imageView2, imageView3, imageView4, imageView5, label, childView2,
                label2, group, label3, ratingStars, constraintLayout, label4, label5);
            impl.dirtyFlags = -1L;
            impl.constraintLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 172: {
            if (!"layout/widget_text_input_with_simple_error_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_text_input_with_simple_error is invalid. Received: "));
            }
            Object viewIds = WidgetTextInputWithSimpleErrorBinding.viewsWithIds;
            Object[] boundViews = ViewDataBinding.l(view, 6, null, WidgetTextInputWithSimpleErrorBinding.viewsWithIds);
            View childView = (View) boundViews[4];
            SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[5];
            ImageView imageView = (ImageView) boundViews[3];
            TextInputEditText inputText = (TextInputEditText) boundViews[2];
            TextInputLayout inputLayout = (TextInputLayout) boundViews[1];
            WidgetTextInputWithSimpleErrorBinding impl = new WidgetTextInputWithSimpleErrorBinding(null, view, childView, errorOrSuccess, imageView, inputText, inputLayout);
            binding = impl;
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          // Ids 151 to 172 all have a case; this default leaves binding null.
          default:
            break;
        }
        // binding is still null when no case matched.
        return binding;
      }
    }
    // Reached only when layoutId is not in LAYOUT_IDS, or when no block matched.
    return null;
  }

  /**
   * Variant of b for an array of root views. It always returns null; the only other possible
   * outcome is the RuntimeException below.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // Returning on an empty array keeps views[0] from being read, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Only views[0] is checked, and only for layouts in LAYOUT_IDS. Views of other layouts are not
    // checked at all.
    if(LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Handles ids 51 to 100, which is range 1 in b, and returns null for any other id. It is public
   * and static. A null tag passed in directly is not caught by a RuntimeException; it fails the
   * equals check with IllegalArgumentException instead.
   */
  public static ViewDataBinding createBindings51To100(int internalId, View view, Object tag) {
    switch(internalId) {
      case 51:
        if (!"layout/fragment_product_detail_gift_card_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_gift_card_bottom_sheet is invalid. Received: "));
        }
        return new FragmentProductDetailGiftCardBottomSheetBinding(view);
      case 52: {
        if (!"layout/fragment_product_detail_image_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_image is invalid. Received: "));
        }
        // Two entries are read, indices 0 and 1, and both views have their tags cleared below.
        Object[] boundViews = ViewDataBinding.l(view, 2, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ImageView imageView = (ImageView) boundViews[1];
        FragmentProductDetailImageBinding binding = new FragmentProductDetailImageBinding(null, view, constraintLayout, imageView);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.imageView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 53:
        if (!"layout/fragment_product_detail_information_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_information_bottom_sheet is invalid. Received: "));
        }
        return new FragmentProductDetailInformationBottomSheetBinding(view);
      case 54:
        if (!"layout/fragment_product_detail_ingredients_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_ingredients_bottom_sheet is invalid. Received: "));
        }
        return new FragmentProductDetailIngredientsBottomSheetBinding(view);
      case 55:
        if (!"layout/fragment_product_detail_materials_and_care_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_materials_and_care is invalid. Received: "));
        }
        return new FragmentProductDetailMaterialsAndCareBinding(view);
      case 56: {
        if (!"layout/fragment_product_detail_materials_and_care_bottom_sheet_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_materials_and_care_bottom_sheet_dialog is invalid. Received: "));
        }
        // One-view layout: only index 0 is read, and that view becomes the container field.
        FragmentContainerView container = (FragmentContainerView) ViewDataBinding.l(view, 1, null, null)[0];
        FragmentProductDetailMaterialsAndCareBottomSheetDialogBinding binding = new FragmentProductDetailMaterialsAndCareBottomSheetDialogBinding(null, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 57:
        if (!"layout/fragment_product_detail_origin_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_origin_bottom_sheet is invalid. Received: "));
        }
        return new FragmentProductDetailOriginBottomSheetBinding(view);
      case 58:
        if (!"layout/fragment_product_detail_similar_items_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_similar_items_bottom_sheet is invalid. Received: "));
        }
        return new FragmentProductDetailSimilarItemsBottomSheetBinding(view);
      case 59:
        if (!"layout/fragment_product_detail_size_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_size_bottom_sheet is invalid. Received: "));
        }
        return new FragmentProductDetailSizeBottomSheetBinding(view);
      case 60: {
        if (!"layout/fragment_product_detail_usps_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_usps is invalid. Received: "));
        }
        Object viewIds = FragmentProductDetailUspsBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, FragmentProductDetailUspsBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        CustomWebView webView = (CustomWebView) boundViews[2];
        FragmentProductDetailUspsBinding binding = new FragmentProductDetailUspsBinding(null, view, imageView, constraintLayout, webView);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 61: {
        if (!"layout/fragment_product_group_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_group_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = FragmentProductGroupBottomSheetBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 9, null, FragmentProductGroupBottomSheetBinding.viewsWithIds);
        LinearLayout linearLayout = (LinearLayout) boundViews[7];
        ImageView imageView = (ImageView) boundViews[2];
        View childView = (View) boundViews[5];
        MaterialButton button = (MaterialButton) boundViews[8];
        MaterialTextView label = (MaterialTextView) boundViews[4];
        RecyclerView recyclerView = (RecyclerView) boundViews[6];
        MaterialTextView label2 = (MaterialTextView) boundViews[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        // This constructor takes the view first and null fourth. Index 0 is not passed; its tag is
        // cleared below.
        FragmentProductGroupBottomSheetBinding binding = new FragmentProductGroupBottomSheetBinding(view, childView, imageView, null, recyclerView, button, label, label2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 62:
        if (!"layout/fragment_product_listing_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_listing is invalid. Received: "));
        }
        return new FragmentProductListingBinding(view);
      case 63: {
        if (!"layout/fragment_receipt_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_receipt is invalid. Received: "));
        }
        Object viewIds = FragmentReceiptBinding.viewsWithIds;
        // 37 is one more than the highest index read below (36). The constructor receives only
        // some of these views.
        Object[] boundViews = ViewDataBinding.l(view, 37, null, FragmentReceiptBinding.viewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[2];
        MaterialTextView label = (MaterialTextView) boundViews[13];
        ImageView imageView = (ImageView) boundViews[12];
        LinearLayout linearLayout = (LinearLayout) boundViews[11];
        ImageView imageView2 = (ImageView) boundViews[4];
        MaterialButton button = (MaterialButton) boundViews[9];
        MaterialButton button2 = (MaterialButton) boundViews[32];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[36];
        LinearLayout linearLayout2 = (LinearLayout) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[18];
        MaterialTextView label3 = (MaterialTextView) boundViews[8];
        MaterialTextView label4 = (MaterialTextView) boundViews[17];
        ImageView imageView3 = (ImageView) boundViews[16];
        LinearLayout linearLayout3 = (LinearLayout) boundViews[15];
        MaterialTextView label5 = (MaterialTextView) boundViews[22];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[20];
        MaterialTextView label6 = (MaterialTextView) boundViews[21];
        MaterialTextView label7 = (MaterialTextView) boundViews[35];
        RecyclerView recyclerView = (RecyclerView) boundViews[19];
        NestedScrollView scrollView = (NestedScrollView) boundViews[0];
        MaterialTextView label8 = (MaterialTextView) boundViews[28];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[26];
        MaterialTextView label9 = (MaterialTextView) boundViews[27];
        MaterialTextView label10 = (MaterialTextView) boundViews[34];
        MaterialTextView label11 = (MaterialTextView) boundViews[10];
        MaterialTextView label12 = (MaterialTextView) boundViews[33];
        MaterialTextView label13 = (MaterialTextView) boundViews[7];
        MaterialTextView label14 = (MaterialTextView) boundViews[14];
        MaterialTextView label15 = (MaterialTextView) boundViews[6];
        MaterialToolbar toolbar = (MaterialToolbar) boundViews[3];
        MaterialTextView label16 = (MaterialTextView) boundViews[5];
        MaterialTextView label17 = (MaterialTextView) boundViews[25];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[23];
        MaterialTextView label18 = (MaterialTextView) boundViews[24];
        MaterialTextView label19 = (MaterialTextView) boundViews[31];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) boundViews[29];
        MaterialTextView label20 = (MaterialTextView) boundViews[30];
        // The argument order follows this class's constructor; the index read for each argument
        // varies.
        FragmentReceiptBinding binding = new FragmentReceiptBinding(null, view, label, imageView2, button, button2, progressBar, linearLayout2, label2, label3, label4,
            label5, label6, label7, recyclerView, scrollView, label8, label9, label10, label11, label12, label13,
            label14, label15, label16, label17, constraintLayout3, label18, label19, label20);
        binding.dirtyFlags = -1L;
        // Only the scroll view, read from index 0, has its tag cleared in this case.
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 64: {
        if (!"layout/fragment_reset_password_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_reset_password is invalid. Received: "));
        }
        Object viewIds = FragmentResetPasswordBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, FragmentResetPasswordBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        TextInputWithSimpleError input = (TextInputWithSimpleError) boundViews[3];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[4];
        MaterialButton button = (MaterialButton) boundViews[1];
        FragmentResetPasswordBinding binding = new FragmentResetPasswordBinding(null, view, label, input, progressBar, button);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        // Besides the LinearLayout at index 0, the button at index 1 also has its tag cleared.
        binding.button.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 65: {
        if (!"layout/fragment_reviews_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_reviews_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = FragmentReviewsBottomSheetBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, FragmentReviewsBottomSheetBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        WidgetRatingAndReviews ratingAndReviews = (WidgetRatingAndReviews) boundViews[2];
        RecyclerView recyclerView = (RecyclerView) boundViews[3];
        FragmentReviewsBottomSheetBinding binding = new FragmentReviewsBottomSheetBinding(null, view, imageView, ratingAndReviews, recyclerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 66: {
        if (!"layout/fragment_search_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_search is invalid. Received: "));
        }
        Object viewIds = FragmentSearchBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 9, null, FragmentSearchBinding.viewsWithIds);
        View childView = (View) boundViews[6];
        View childView2 = (View) boundViews[4];
        SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[2];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[8];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        RecyclerView recyclerView = (RecyclerView) boundViews[5];
        SearchView searchView = (SearchView) boundViews[3];
        WidgetErrorView errorView = (WidgetErrorView) boundViews[7];
        FragmentSearchBinding binding = new FragmentSearchBinding(null, view, childView, childView2, errorOrSuccess, progressBar, constraintLayout, recyclerView, searchView, errorView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 67: {
        if (!"layout/fragment_search_text_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_search_text is invalid. Received: "));
        }
        Object viewIds = FragmentSearchTextBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 9, null, FragmentSearchTextBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        RecyclerView recyclerView = (RecyclerView) boundViews[8];
        MaterialTextView label = (MaterialTextView) boundViews[6];
        View childView = (View) boundViews[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[5];
        RecyclerView recyclerView2 = (RecyclerView) boundViews[3];
        SearchView searchView = (SearchView) boundViews[2];
        FragmentSearchTextBinding binding = new FragmentSearchTextBinding(null, view, imageView, recyclerView, label, childView, constraintLayout, label2, recyclerView2, searchView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 68: {
        if (!"layout/fragment_settings_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_settings is invalid. Received: "));
        }
        Object viewIds = FragmentSettingsBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 8, null, FragmentSettingsBinding.viewsWithIds);
        AccountMenuItem menuItem = (AccountMenuItem) boundViews[4];
        AccountMenuItem menuItem2 = (AccountMenuItem) boundViews[1];
        AccountMenuItem menuItem3 = (AccountMenuItem) boundViews[2];
        AccountMenuItem menuItem4 = (AccountMenuItem) boundViews[3];
        AccountMenuItem menuItem5 = (AccountMenuItem) boundViews[5];
        AccountMenuItem menuItem6 = (AccountMenuItem) boundViews[6];
        MaterialTextView label = (MaterialTextView) boundViews[7];
        FragmentSettingsBinding binding = new FragmentSettingsBinding(null, view, menuItem, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, label);
        binding.dirtyFlags = -1L;
        ((NestedScrollView) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 69: {
        if (!"layout/fragment_shipping_country_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_shipping_country is invalid. Received: "));
        }
        Object viewIds = FragmentShippingCountryBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 7, null, FragmentShippingCountryBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[4];
        RecyclerView recyclerView = (RecyclerView) boundViews[6];
        EditText editText = (EditText) boundViews[3];
        ImageView imageView2 = (ImageView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[5];
        FragmentShippingCountryBinding binding = new FragmentShippingCountryBinding(null, view, imageView, recyclerView, editText, errorOrSuccess);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 70: {
        if (!"layout/fragment_signin_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_signin is invalid. Received: "));
        }
        Object viewIds = FragmentSigninBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 18, null, FragmentSigninBinding.viewsWithIds);
        AccountMenuItem menuItem = (AccountMenuItem) boundViews[14];
        TextInputWithSimpleError input = (TextInputWithSimpleError) boundViews[5];
        MaterialButton button = (MaterialButton) boundViews[2];
        Group group = (Group) boundViews[12];
        AccountMenuItem menuItem2 = (AccountMenuItem) boundViews[13];
        View childView = (View) boundViews[9];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[15];
        SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[16];
        MaterialTextView label = (MaterialTextView) boundViews[10];
        TextInputWithSimpleError input2 = (TextInputWithSimpleError) boundViews[6];
        MaterialTextView label2 = (MaterialTextView) boundViews[8];
        View childView2 = (View) boundViews[11];
        MaterialButton button2 = (MaterialButton) boundViews[7];
        LinearLayout linearLayout = (LinearLayout) boundViews[3];
        SimpleErrorOrSuccess errorOrSuccess2 = (SimpleErrorOrSuccess) boundViews[17];
        MaterialTextView label3 = (MaterialTextView) boundViews[4];
        MaterialTextView label4 = (MaterialTextView) boundViews[1];
        FragmentSigninBinding binding = new FragmentSigninBinding(null, view, menuItem, input, button, group, menuItem2, childView, progressBar, errorOrSuccess, label, input2,
            label2, childView2, button2, errorOrSuccess2, label3, label4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 71: {
        if (!"layout/fragment_signup_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_signup is invalid. Received: "));
        }
        Object viewIds = FragmentSignupBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 19, null, FragmentSignupBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) boundViews[12];
        TextInputWithSimpleError input = (TextInputWithSimpleError) boundViews[4];
        TextInputWithSimpleError input2 = (TextInputWithSimpleError) boundViews[5];
        MaterialButton button2 = (MaterialButton) boundViews[2];
        AccountMenuItem menuItem = (AccountMenuItem) boundViews[15];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[13];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[18];
        MaterialTextView label = (MaterialTextView) boundViews[14];
        TextInputWithSimpleError input3 = (TextInputWithSimpleError) boundViews[6];
        TextInputWithSimpleError input4 = (TextInputWithSimpleError) boundViews[7];
        MaterialCheckBox checkBox = (MaterialCheckBox) boundViews[10];
        MaterialTextView label2 = (MaterialTextView) boundViews[11];
        AccountMenuItem menuItem2 = (AccountMenuItem) boundViews[16];
        SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[17];
        MaterialCheckBox checkBox2 = (MaterialCheckBox) boundViews[8];
        MaterialTextView label3 = (MaterialTextView) boundViews[9];
        MaterialTextView label4 = (MaterialTextView) boundViews[3];
        MaterialTextView label5 = (MaterialTextView) boundViews[1];
        FragmentSignupBinding binding = new FragmentSignupBinding(null, view, button, input, input2, button2, menuItem, constraintLayout, progressBar, label, input3, input4, checkBox,
            label2, menuItem2, errorOrSuccess, checkBox2, label3, label4, label5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 72: {
        if (!"layout/fragment_size_guide_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_size_guide_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = FragmentSizeGuideBottomSheetBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 12, null, FragmentSizeGuideBottomSheetBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[7];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[6];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[4];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[8];
        AppCompatTextView compatText2 = (AppCompatTextView) boundViews[5];
        View childView = (View) boundViews[10];
        TabLayout tabLayout = (TabLayout) boundViews[9];
        MaterialToolbar toolbar = (MaterialToolbar) boundViews[1];
        AppCompatTextView compatText3 = (AppCompatTextView) boundViews[2];
        ViewPager2 pager = (ViewPager2) boundViews[11];
        FragmentSizeGuideBottomSheetBinding binding = new FragmentSizeGuideBottomSheetBinding(null, view, label, compatImage, label2, compatImage2, compatText, compatText2, childView, tabLayout, compatText3,
            pager);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 73: {
        if (!"layout/fragment_size_list_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_size_list_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = FragmentSizeListBottomSheetBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, FragmentSizeListBottomSheetBinding.viewsWithIds);
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[2];
        RecyclerView recyclerView = (RecyclerView) boundViews[3];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[1];
        FragmentSizeListBottomSheetBinding binding = new FragmentSizeListBottomSheetBinding(null, view, compatImage, recyclerView, compatText);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 74: {
        if (!"layout/fragment_video_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_video is invalid. Received: "));
        }
        Object viewIds = FragmentVideoBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, FragmentVideoBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        VideoPlayer player = (VideoPlayer) boundViews[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        FragmentVideoBinding binding = new FragmentVideoBinding(null, view, imageView, player, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 75: {
        if (!"layout/item_added_discount_or_gift_card_code_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_added_discount_or_gift_card_code is invalid. Received: "));
        }
        Object viewIds = ItemAddedDiscountOrGiftCardCodeBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 6, null, ItemAddedDiscountOrGiftCardCodeBinding.viewsWithIds);
        View childView = (View) boundViews[1];
        ImageView imageView = (ImageView) boundViews[5];
        ImageView imageView2 = (ImageView) boundViews[2];
        TextView textView = (TextView) boundViews[3];
        TextView textView2 = (TextView) boundViews[4];
        ItemAddedDiscountOrGiftCardCodeBinding binding = new ItemAddedDiscountOrGiftCardCodeBinding(null, view, childView, imageView, imageView2, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 76: {
        if (!"layout/item_banner_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_banner_block is invalid. Received: "));
        }
        Object viewIds = ItemBannerBlockBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 10, null, ItemBannerBlockBinding.viewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        GifImageView gifImage = (GifImageView) boundViews[2];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        ImageView imageView = (ImageView) boundViews[8];
        MaterialTextView label = (MaterialTextView) boundViews[5];
        LinearLayout linearLayout = (LinearLayout) boundViews[9];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        VideoPlayer player = (VideoPlayer) boundViews[3];
        View childView = (View) boundViews[6];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[7];
        // This constructor takes the view first and null eighth, so the arguments follow neither
        // the read order nor the index order.
        ItemBannerBlockBinding binding = new ItemBannerBlockBinding(view, childView, imageView, linearLayout, compatImage, compatImage2, constraintLayout, null, label, label2, player,
            gifImage);
        // Six of the views in this layout have their tags cleared, not only the one at index 0.
        binding.dirtyFlags = -1L;
        binding.childView.setTag(null);
        binding.imageView.setTag(null);
        binding.linearLayout.setTag(null);
        binding.compatImage2.setTag(null);
        binding.label.setTag(null);
        binding.label2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 77: {
        if (!"layout/item_bundle_shop_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_bundle_shop is invalid. Received: "));
        }
        Object viewIds = ItemBundleShopBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 8, null, ItemBundleShopBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) boundViews[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[2];
        ImageView imageView = (ImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[5];
        View childView = (View) boundViews[6];
        MaterialTextView label3 = (MaterialTextView) boundViews[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[0];
        ItemBundleShopBinding binding = new ItemBundleShopBinding(null, view, button, imageView, label, label2, childView, label3, constraintLayout2);
        binding.dirtyFlags = -1L;
        binding.constraintLayout2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 78: {
        if (!"layout/item_carousel_block_base_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_carousel_block_base is invalid. Received: "));
        }
        // One-view layout: the RecyclerView at index 0 is both the only entry and the view whose
        // tag is cleared.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.l(view, 1, null, null)[0];
        ItemCarouselBlockBaseBinding binding = new ItemCarouselBlockBaseBinding(null, view, recyclerView);
        binding.dirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 79:
        if (!"layout/item_carousel_block_base_inner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_carousel_block_base_inner is invalid. Received: "));
        }
        return new ItemCarouselBlockBaseInnerBinding(view);
      case 80: {
        if (!"layout/item_cart_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cart is invalid. Received: "));
        }
        Object viewIds = ItemCartBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemCartBinding.viewsWithIds);
        CartItemView cartItem = (CartItemView) boundViews[4];
        ImageView imageView = (ImageView) boundViews[1];
        ImageView imageView2 = (ImageView) boundViews[2];
        SwipeRevealLayout swipeLayout = (SwipeRevealLayout) boundViews[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
        ItemCartBinding binding = new ItemCartBinding(null, view, cartItem, imageView, imageView2, swipeLayout, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.swipeLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 81: {
        if (!"layout/item_cart_quantity_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cart_quantity is invalid. Received: "));
        }
        Object viewIds = ItemCartQuantityBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemCartQuantityBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        TextView textView = (TextView) boundViews[1];
        ItemCartQuantityBinding binding = new ItemCartQuantityBinding(null, view, imageView, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 82: {
        if (!"layout/item_cart_size_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cart_size is invalid. Received: "));
        }
        Object viewIds = ItemCartSizeBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemCartSizeBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[2];
        TextView textView2 = (TextView) boundViews[1];
        ItemCartSizeBinding binding = new ItemCartSizeBinding(null, view, imageView, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 83: {
        if (!"layout/item_category_small_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_category_small is invalid. Received: "));
        }
        TextView textView = (TextView) ViewDataBinding.l(view, 1, null, null)[0];
        ItemCategorySmallBinding binding = new ItemCategorySmallBinding(null, view, textView);
        binding.dirtyFlags = -1L;
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 84: {
        if (!"layout/item_certificates_card_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_certificates_card is invalid. Received: "));
        }
        Object viewIds = ItemCertificatesCardBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 8, null, ItemCertificatesCardBinding.viewsWithIds);
        WidgetCertificatesCompositions compositions = (WidgetCertificatesCompositions) boundViews[6];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[7];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[3];
        LinearLayoutCompat compatLayout = (LinearLayoutCompat) boundViews[2];
        MaterialCardView cardView = (MaterialCardView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[5];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        ItemCertificatesCardBinding binding = new ItemCertificatesCardBinding(null, view, compositions, compatImage2, cardView, label, label2);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 85: {
        if (!"layout/item_certificates_in_composition_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_certificates_in_composition is invalid. Received: "));
        }
        Object viewIds = ItemCertificatesInCompositionBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 2, null, ItemCertificatesInCompositionBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[1];
        ItemCertificatesInCompositionBinding binding = new ItemCertificatesInCompositionBinding(null, view, label);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 86: {
        if (!"layout/item_checkout_cart_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_checkout_cart is invalid. Received: "));
        }
        Object viewIds = ItemCheckoutCartBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemCheckoutCartBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        ImageView imageView2 = (ImageView) boundViews[1];
        TextView textView = (TextView) boundViews[4];
        TextView textView2 = (TextView) boundViews[3];
        ItemCheckoutCartBinding binding = new ItemCheckoutCartBinding(null, view, imageView, imageView2, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 87: {
        if (!"layout/item_checkout_payment_icon_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_checkout_payment_icon is invalid. Received: "));
        }
        ImageView imageView = (ImageView) ViewDataBinding.l(view, 1, null, null)[0];
        ItemCheckoutPaymentIconBinding binding = new ItemCheckoutPaymentIconBinding(null, view, imageView);
        binding.dirtyFlags = -1L;
        binding.imageView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 88: {
        if (!"layout/item_checkout_price_gift_card_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_checkout_price_gift_card is invalid. Received: "));
        }
        Object viewIds = ItemCheckoutPriceGiftCardBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemCheckoutPriceGiftCardBinding.viewsWithIds);
        TextView textView = (TextView) boundViews[2];
        TextView textView2 = (TextView) boundViews[1];
        ItemCheckoutPriceGiftCardBinding binding = new ItemCheckoutPriceGiftCardBinding(null, view, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 89: {
        if (!"layout/item_collab_sign_up_base_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_collab_sign_up_base is invalid. Received: "));
        }
        Object viewIds = ItemCollabSignUpBaseBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemCollabSignUpBaseBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) boundViews[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        TextView textView = (TextView) boundViews[2];
        TextView textView2 = (TextView) boundViews[1];
        ItemCollabSignUpBaseBinding binding = new ItemCollabSignUpBaseBinding(null, view, recyclerView, constraintLayout, textView, textView2);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 90: {
        if (!"layout/item_collab_sign_up_base_inner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_collab_sign_up_base_inner is invalid. Received: "));
        }
        Object viewIds = ItemCollabSignUpBaseInnerBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemCollabSignUpBaseInnerBinding.viewsWithIds);
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[0];
        ImageView imageView = (ImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        MaterialTextView label3 = (MaterialTextView) boundViews[2];
        ItemCollabSignUpBaseInnerBinding binding = new ItemCollabSignUpBaseInnerBinding(null, view, relativeLayout, imageView, label, label2, label3);
        // Four views in this layout have their tags cleared, starting with the RelativeLayout at
        // index 0.
        binding.dirtyFlags = -1L;
        binding.relativeLayout.setTag(null);
        binding.imageView.setTag(null);
        binding.label.setTag(null);
        binding.label3.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 91: {
        if (!"layout/item_composition_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_composition is invalid. Received: "));
        }
        Object viewIds = ItemCompositionBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemCompositionBinding.viewsWithIds);
        AppCompatTextView compatText = (AppCompatTextView) boundViews[2];
        AppCompatTextView compatText2 = (AppCompatTextView) boundViews[1];
        ItemCompositionBinding binding = new ItemCompositionBinding(null, view, compatText, compatText2);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 92: {
        if (!"layout/item_conversion_chart_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_conversion_chart is invalid. Received: "));
        }
        Object viewIds = ItemConversionChartBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemConversionChartBinding.viewsWithIds);
        AppCompatTextView compatText = (AppCompatTextView) boundViews[2];
        AppCompatTextView compatText2 = (AppCompatTextView) boundViews[1];
        ItemConversionChartBinding binding = new ItemConversionChartBinding(null, view, compatText, compatText2);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 93: {
        if (!"layout/item_country_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_country is invalid. Received: "));
        }
        Object viewIds = ItemCountryBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemCountryBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[3];
        ImageView imageView2 = (ImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[2];
        View childView = (View) boundViews[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ItemCountryBinding binding = new ItemCountryBinding(null, view, imageView, imageView2, label, childView, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.imageView2.setTag(null);
        binding.label.setTag(null);
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 94: {
        if (!"layout/item_cta_row_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cta_row_block is invalid. Received: "));
        }
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.l(view, 1, null, null)[0];
        ItemCtaRowBlockBinding binding = new ItemCtaRowBlockBinding(null, view, recyclerView);
        binding.dirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 95: {
        if (!"layout/item_cta_row_block_inner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cta_row_block_inner is invalid. Received: "));
        }
        Object[] boundViews = ViewDataBinding.l(view, 2, null, null);
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[0];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        ItemCtaRowBlockInnerBinding binding = new ItemCtaRowBlockInnerBinding(null, view, relativeLayout, label);
        binding.dirtyFlags = -1L;
        binding.relativeLayout.setTag(null);
        binding.label.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 96: {
        if (!"layout/item_discount_banner_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_discount_banner_block is invalid. Received: "));
        }
        Object viewIds = ItemDiscountBannerBlockBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 11, null, ItemDiscountBannerBlockBinding.viewsWithIds);
        GifImageView gifImage = (GifImageView) boundViews[2];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ImageView imageView = (ImageView) boundViews[10];
        MaterialTextView label3 = (MaterialTextView) boundViews[5];
        MaterialTextView label4 = (MaterialTextView) boundViews[6];
        VideoPlayer player = (VideoPlayer) boundViews[3];
        View childView = (View) boundViews[8];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[9];
        ItemDiscountBannerBlockBinding binding = new ItemDiscountBannerBlockBinding(null, view, gifImage, compatImage, label, label2, constraintLayout, imageView, label3, label4, player,
            childView, compatImage2);
        // Eight views in this layout have their tags cleared, including the ConstraintLayout at
        // index 0.
        binding.dirtyFlags = -1L;
        binding.gifImage.setTag(null);
        binding.compatImage.setTag(null);
        binding.label.setTag(null);
        binding.label2.setTag(null);
        binding.constraintLayout.setTag(null);
        binding.label3.setTag(null);
        binding.label4.setTag(null);
        binding.player.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 97: {
        if (!"layout/item_filter_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter is invalid. Received: "));
        }
        Object viewIds = ItemFilterBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemFilterBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        TextView textView = (TextView) boundViews[1];
        ItemFilterBinding binding = new ItemFilterBinding(null, view, imageView, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 98: {
        if (!"layout/item_filter_brand_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_brand is invalid. Received: "));
        }
        Object viewIds = ItemFilterBrandBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemFilterBrandBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[1];
        ImageView imageView = (ImageView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[2];
        View childView = (View) boundViews[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ItemFilterBrandBinding binding = new ItemFilterBrandBinding(null, view, label, imageView, label2, childView, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.label.setTag(null);
        binding.label2.setTag(null);
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 99: {
        if (!"layout/item_filter_category_tree_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_category_tree is invalid. Received: "));
        }
        Object viewIds = ItemFilterCategoryTreeBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemFilterCategoryTreeBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[4];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
        // This constructor takes the view first and null fourth. The LinearLayout at index 0 is
        // not passed and is cast only to clear its tag.
        ItemFilterCategoryTreeBinding binding = new ItemFilterCategoryTreeBinding(view, imageView, constraintLayout, null, label, label2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.constraintLayout.setTag(null);
        binding.label.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 100: {
        if (!"layout/item_filter_category_tree_sub_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_category_tree_sub is invalid. Received: "));
        }
        Object viewIds = ItemFilterCategoryTreeSubBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemFilterCategoryTreeSubBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[4];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
        // Same argument order as the item_filter_category_tree case: the view first, null fourth.
        ItemFilterCategoryTreeSubBinding binding = new ItemFilterCategoryTreeSubBinding(view, imageView, constraintLayout, null, label, label2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.constraintLayout.setTag(null);
        binding.label.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      default:
        return null;
    }
  }

  /**
   * Handles ids 101 to 150, which is range 2 in b, and returns null for any other id. As in
   * createBindings51To100, a null tag passed in directly ends in IllegalArgumentException.
   */
  public static ViewDataBinding createBindings101To150(int internalId, View view, Object tag) {
    switch(internalId) {
      case 101:
        if (!"layout/item_filter_color_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_color is invalid. Received: "));
        }
        // This binding class takes only the root view; the tag check is the only work done here.
        return new ItemFilterColorBinding(view);
      case 102:
        if (!"layout/item_filter_size_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_size is invalid. Received: "));
        }
        return new ItemFilterSizeBinding(view);
      case 103:
        if (!"layout/item_filter_size_sub_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_size_sub is invalid. Received: "));
        }
        return new ItemFilterSizeSubBinding(view);
      case 104:
        if (!"layout/item_filter_sort_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_sort is invalid. Received: "));
        }
        return new ItemFilterSortBinding(view);
      case 105:
        if (!"layout/item_filter_sticky_brand_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_sticky_brand is invalid. Received: "));
        }
        return new ItemFilterStickyBrandBinding(view);
      case 106: {
        if (!"layout/item_filter_typeof_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_typeof is invalid. Received: "));
        }
        Object viewIds = ItemFilterTypeofBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 2, null, ItemFilterTypeofBinding.viewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        TextView textView = (TextView) boundViews[1];
        ItemFilterTypeofBinding binding = new ItemFilterTypeofBinding(null, view, constraintLayout, textView);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 107: {
        if (!"layout/item_ingrid_shipping_method_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_ingrid_shipping_method is invalid. Received: "));
        }
        Object viewIds = ItemIngridShippingMethodBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemIngridShippingMethodBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        RadioButton radioButton = (RadioButton) boundViews[2];
        TextView textView = (TextView) boundViews[4];
        TextView textView2 = (TextView) boundViews[3];
        ItemIngridShippingMethodBinding binding = new ItemIngridShippingMethodBinding(null, view, imageView, radioButton, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 108: {
        if (!"layout/item_language_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_language is invalid. Received: "));
        }
        Object viewIds = ItemLanguageBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemLanguageBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[3];
        ImageView imageView2 = (ImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[2];
        View childView = (View) boundViews[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ItemLanguageBinding binding = new ItemLanguageBinding(null, view, imageView, imageView2, label, childView, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.imageView.setTag(null);
        binding.imageView2.setTag(null);
        binding.label.setTag(null);
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 109: {
        if (!"layout/item_logo_banner_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_logo_banner_block is invalid. Received: "));
        }
        Object viewIds = ItemLogoBannerBlockBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 12, null, ItemLogoBannerBlockBinding.viewsWithIds);
        GifImageView gifImage = (GifImageView) boundViews[2];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        ImageView imageView = (ImageView) boundViews[6];
        MaterialTextView label = (MaterialTextView) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[7];
        Guideline guideline = (Guideline) boundViews[11];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ImageView imageView2 = (ImageView) boundViews[10];
        MaterialTextView label3 = (MaterialTextView) boundViews[5];
        VideoPlayer player = (VideoPlayer) boundViews[3];
        View childView = (View) boundViews[8];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[9];
        ItemLogoBannerBlockBinding binding = new ItemLogoBannerBlockBinding(null, view, gifImage, compatImage, imageView, label, label2, constraintLayout, imageView2, label3, player,
            childView, compatImage2);
        // Eight views in this layout have their tags cleared, including the ConstraintLayout at
        // index 0.
        binding.dirtyFlags = -1L;
        binding.gifImage.setTag(null);
        binding.compatImage.setTag(null);
        binding.imageView.setTag(null);
        binding.label.setTag(null);
        binding.label2.setTag(null);
        binding.constraintLayout.setTag(null);
        binding.label3.setTag(null);
        binding.player.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 110: {
        if (!"layout/item_materials_card_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_materials_card is invalid. Received: "));
        }
        Object viewIds = ItemMaterialsCardBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 6, null, ItemMaterialsCardBinding.viewsWithIds);
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[5];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[2];
        MaterialCardView cardView = (MaterialCardView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[3];
        ItemMaterialsCardBinding binding = new ItemMaterialsCardBinding(null, view, compatImage2, cardView, label, label2);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 111: {
        if (!"layout/item_measurements_chart_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_measurements_chart is invalid. Received: "));
        }
        Object viewIds = ItemMeasurementsChartBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemMeasurementsChartBinding.viewsWithIds);
        AppCompatTextView compatText = (AppCompatTextView) boundViews[3];
        AppCompatTextView compatText2 = (AppCompatTextView) boundViews[1];
        AppCompatTextView compatText3 = (AppCompatTextView) boundViews[2];
        ItemMeasurementsChartBinding binding = new ItemMeasurementsChartBinding(null, view, compatText, compatText2, compatText3);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 112: {
        if (!"layout/item_no_product_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_no_product is invalid. Received: "));
        }
        Object viewIds = ItemNoProductBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 6, null, ItemNoProductBinding.viewsWithIds);
        View childView = (View) boundViews[1];
        Guideline guideline = (Guideline) boundViews[5];
        Guideline guideline2 = (Guideline) boundViews[4];
        TextView textView = (TextView) boundViews[3];
        TextView textView2 = (TextView) boundViews[2];
        ItemNoProductBinding binding = new ItemNoProductBinding(null, view, childView, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 113: {
        if (!"layout/item_no_result_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_no_result is invalid. Received: "));
        }
        Object viewIds = ItemNoResultBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 2, null, ItemNoResultBinding.viewsWithIds);
        TextView textView = (TextView) boundViews[1];
        ItemNoResultBinding binding = new ItemNoResultBinding(null, view, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 114: {
        if (!"layout/item_notification_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_notification is invalid. Received: "));
        }
        Object viewIds = ItemNotificationBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 6, null, ItemNotificationBinding.viewsWithIds);
        TextView textView = (TextView) boundViews[5];
        TextView textView2 = (TextView) boundViews[4];
        ImageView imageView = (ImageView) boundViews[1];
        ImageView imageView2 = (ImageView) boundViews[2];
        TextView textView3 = (TextView) boundViews[3];
        ItemNotificationBinding binding = new ItemNotificationBinding(null, view, textView, textView2, imageView, textView3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 115: {
        if (!"layout/item_order_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_order is invalid. Received: "));
        }
        Object viewIds = ItemOrderBinding.viewsWithIds;
        // 21 is one more than the highest index read below (20).
        Object[] boundViews = ViewDataBinding.l(view, 21, null, ItemOrderBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        MaterialTextView label = (MaterialTextView) boundViews[17];
        LinearLayout linearLayout = (LinearLayout) boundViews[15];
        ImageView imageView2 = (ImageView) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[14];
        LinearLayout linearLayout2 = (LinearLayout) boundViews[12];
        MaterialTextView label3 = (MaterialTextView) boundViews[11];
        LinearLayout linearLayout3 = (LinearLayout) boundViews[9];
        MaterialTextView label4 = (MaterialTextView) boundViews[8];
        LinearLayout linearLayout4 = (LinearLayout) boundViews[6];
        MaterialTextView label5 = (MaterialTextView) boundViews[1];
        MaterialTextView label6 = (MaterialTextView) boundViews[3];
        MaterialTextView label7 = (MaterialTextView) boundViews[20];
        LinearLayout linearLayout5 = (LinearLayout) boundViews[18];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label8 = (MaterialTextView) boundViews[5];
        MaterialTextView label9 = (MaterialTextView) boundViews[16];
        MaterialTextView label10 = (MaterialTextView) boundViews[13];
        MaterialTextView label11 = (MaterialTextView) boundViews[10];
        MaterialTextView label12 = (MaterialTextView) boundViews[7];
        MaterialTextView label13 = (MaterialTextView) boundViews[19];
        ItemOrderBinding binding = new ItemOrderBinding(null, view, label, imageView2, label2, label3, label4, label5, label6, label7, constraintLayout,
            label8, label9, label10, label11, label12, label13);
        binding.dirtyFlags = -1L;
        binding.label5.setTag(null);
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 116: {
        if (!"layout/item_order_detail_shipment_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_order_detail_shipment is invalid. Received: "));
        }
        Object viewIds = ItemOrderDetailShipmentBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 12, null, ItemOrderDetailShipmentBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[7];
        LinearLayout linearLayout = (LinearLayout) boundViews[5];
        RecyclerView recyclerView = (RecyclerView) boundViews[11];
        MaterialTextView label2 = (MaterialTextView) boundViews[6];
        MaterialTextView label3 = (MaterialTextView) boundViews[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[8];
        MaterialTextView label4 = (MaterialTextView) boundViews[10];
        ImageView imageView = (ImageView) boundViews[9];
        MaterialTextView label5 = (MaterialTextView) boundViews[4];
        LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[1];
        ItemOrderDetailShipmentBinding binding = new ItemOrderDetailShipmentBinding(null, view, label, recyclerView, label2, label3, constraintLayout, label4, label5);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 117: {
        if (!"layout/item_order_product_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_order_product is invalid. Received: "));
        }
        Object viewIds = ItemOrderProductBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 13, null, ItemOrderProductBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        MaterialTextView label2 = (MaterialTextView) boundViews[10];
        ImageView imageView = (ImageView) boundViews[1];
        MaterialTextView label3 = (MaterialTextView) boundViews[5];
        Group group = (Group) boundViews[7];
        View childView = (View) boundViews[6];
        MaterialTextView label4 = (MaterialTextView) boundViews[4];
        MaterialTextView label5 = (MaterialTextView) boundViews[3];
        MaterialTextView label6 = (MaterialTextView) boundViews[9];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label7 = (MaterialTextView) boundViews[11];
        LinearLayout linearLayout = (LinearLayout) boundViews[8];
        MaterialTextView label8 = (MaterialTextView) boundViews[12];
        ItemOrderProductBinding binding = new ItemOrderProductBinding(null, view, label, label2, imageView, label3, group, childView, label4, label5, label6,
            constraintLayout, label7, label8);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 118: {
        if (!"layout/item_origin_country_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_origin_country is invalid. Received: "));
        }
        Object viewIds = ItemOriginCountryBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemOriginCountryBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[1];
        ItemOriginCountryBinding binding = new ItemOriginCountryBinding(null, view, label);
        binding.dirtyFlags = -1L;
        ((MaterialCardView) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 119: {
        if (!"layout/item_picture_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_picture is invalid. Received: "));
        }
        Object viewIds = ItemPictureBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 2, null, ItemPictureBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        FrameLayout frameLayout = (FrameLayout) boundViews[0];
        ItemPictureBinding binding = new ItemPictureBinding(null, view, imageView, frameLayout);
        binding.dirtyFlags = -1L;
        binding.frameLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 120: {
        if (!"layout/item_plp_promotion_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_plp_promotion is invalid. Received: "));
        }
        PromotionCodeView promotionCode = (PromotionCodeView) ViewDataBinding.l(view, 1, null, null)[0];
        ItemPlpPromotionBinding binding = new ItemPlpPromotionBinding(null, view, promotionCode);
        binding.dirtyFlags = -1L;
        binding.promotionCode.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 121: {
        if (!"layout/item_popular_categories_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_popular_categories_block is invalid. Received: "));
        }
        Object viewIds = ItemPopularCategoriesBlockBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemPopularCategoriesBlockBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) boundViews[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label = (MaterialTextView) boundViews[2];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        ItemPopularCategoriesBlockBinding binding = new ItemPopularCategoriesBlockBinding(null, view, recyclerView, constraintLayout, label, label2);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.label.setTag(null);
        binding.label2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 122:
        if (!"layout/item_popular_categories_block_inner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_popular_categories_block_inner is invalid. Received: "));
        }
        return new ItemPopularCategoriesBlockInnerBinding(view);
      case 123: {
        if (!"layout/item_product_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product is invalid. Received: "));
        }
        Object viewIds = ItemProductBinding.viewsWithIds;
        // 22 is one more than the highest index read below (21).
        Object[] boundViews = ViewDataBinding.l(view, 22, null, ItemProductBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) boundViews[21];
        LinearLayout linearLayout = (LinearLayout) boundViews[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[14];
        ProductColorView colorView = (ProductColorView) boundViews[17];
        Group group = (Group) boundViews[6];
        ImageView imageView = (ImageView) boundViews[18];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        LikeView likeView = (LikeView) boundViews[11];
        View childView = (View) boundViews[15];
        MaterialTextView label = (MaterialTextView) boundViews[16];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[0];
        WidgetProductItemSoldOutView soldOutView = (WidgetProductItemSoldOutView) boundViews[12];
        AnimatedTextView animatedText = (AnimatedTextView) boundViews[10];
        TextView textView = (TextView) boundViews[7];
        TextView textView2 = (TextView) boundViews[2];
        TextView textView3 = (TextView) boundViews[8];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[4];
        TextView textView4 = (TextView) boundViews[5];
        TextView textView5 = (TextView) boundViews[19];
        TextView textView6 = (TextView) boundViews[20];
        TextView textView7 = (TextView) boundViews[3];
        TextView textView8 = (TextView) boundViews[9];
        ItemProductBinding binding = new ItemProductBinding(null, view, button, constraintLayout, colorView, group, imageView, compatImage, likeView, childView, label,
            constraintLayout2, soldOutView, animatedText, textView, textView2, textView3, compatText, textView4, textView5, textView6, textView7,
            textView8);
        // Ten views in this layout have their tags cleared before setRootTag.
        binding.dirtyFlags = -1L;
        binding.group.setTag(null);
        binding.compatImage.setTag(null);
        binding.constraintLayout2.setTag(null);
        binding.textView.setTag(null);
        binding.textView2.setTag(null);
        binding.textView3.setTag(null);
        binding.compatText.setTag(null);
        binding.textView4.setTag(null);
        binding.textView7.setTag(null);
        binding.textView8.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 124: {
        if (!"layout/item_product_background_factory_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_background_factory is invalid. Received: "));
        }
        Object viewIds = ItemProductBackgroundFactoryBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemProductBackgroundFactoryBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        ItemProductBackgroundFactoryBinding binding = new ItemProductBackgroundFactoryBinding(null, view, label, label2, linearLayout);
        binding.dirtyFlags = -1L;
        binding.linearLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 125: {
        if (!"layout/item_product_background_location_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_background_location is invalid. Received: "));
        }
        Object viewIds = ItemProductBackgroundLocationBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemProductBackgroundLocationBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[3];
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        RecyclerView recyclerView = (RecyclerView) boundViews[2];
        ItemProductBackgroundLocationBinding binding = new ItemProductBackgroundLocationBinding(null, view, label, label2, linearLayout, recyclerView);
        binding.dirtyFlags = -1L;
        binding.linearLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 126: {
        if (!"layout/item_product_background_material_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_background_material is invalid. Received: "));
        }
        Object viewIds = ItemProductBackgroundMaterialBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemProductBackgroundMaterialBinding.viewsWithIds);
        View childView = (View) boundViews[3];
        ImageView imageView = (ImageView) boundViews[2];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        MaterialCardView cardView = (MaterialCardView) boundViews[0];
        ItemProductBackgroundMaterialBinding binding = new ItemProductBackgroundMaterialBinding(null, view, childView, imageView, label, label2, cardView);
        binding.dirtyFlags = -1L;
        binding.cardView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 127: {
        if (!"layout/item_product_background_supplier_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_background_supplier is invalid. Received: "));
        }
        Object viewIds = ItemProductBackgroundSupplierBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemProductBackgroundSupplierBinding.viewsWithIds);
        View childView = (View) boundViews[3];
        RecyclerView recyclerView = (RecyclerView) boundViews[4];
        ImageView imageView = (ImageView) boundViews[2];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialCardView cardView = (MaterialCardView) boundViews[0];
        ItemProductBackgroundSupplierBinding binding = new ItemProductBackgroundSupplierBinding(null, view, childView, recyclerView, imageView, label, cardView);
        binding.dirtyFlags = -1L;
        binding.cardView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 128: {
        if (!"layout/item_product_banner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_banner is invalid. Received: "));
        }
        Object viewIds = ItemProductBannerBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 10, null, ItemProductBannerBinding.viewsWithIds);
        GifImageView gifImage = (GifImageView) boundViews[2];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        ImageView imageView = (ImageView) boundViews[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label = (MaterialTextView) boundViews[9];
        LinearLayout linearLayout = (LinearLayout) boundViews[7];
        MaterialTextView label2 = (MaterialTextView) boundViews[8];
        VideoPlayer player = (VideoPlayer) boundViews[3];
        View childView = (View) boundViews[4];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[5];
        ItemProductBannerBinding binding = new ItemProductBannerBinding(view, childView, imageView, linearLayout, compatImage, compatImage2, constraintLayout, null, label, label2, player,
            gifImage);
        // Four views have their tags cleared here, and the ConstraintLayout at index 0 is not
        // among them.
        binding.dirtyFlags = -1L;
        binding.childView.setTag(null);
        binding.imageView.setTag(null);
        binding.compatImage.setTag(null);
        binding.label2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 129:
        if (!"layout/item_product_detail_badge_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_badge is invalid. Received: "));
        }
        return new ItemProductDetailBadgeBinding(view);
      case 130: {
        if (!"layout/item_product_detail_color_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_color is invalid. Received: "));
        }
        Object viewIds = ItemProductDetailColorBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemProductDetailColorBinding.viewsWithIds);
        CircleImageView circleImage = (CircleImageView) boundViews[1];
        ProductColorView colorView = (ProductColorView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ItemProductDetailColorBinding binding = new ItemProductDetailColorBinding(null, view, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 131: {
        if (!"layout/item_product_detail_color_sheet_color_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_color_sheet_color is invalid. Received: "));
        }
        Object viewIds = ItemProductDetailColorSheetColorBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemProductDetailColorSheetColorBinding.viewsWithIds);
        ProductColorView colorView = (ProductColorView) boundViews[1];
        View childView = (View) boundViews[4];
        ImageView imageView = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[2];
        ItemProductDetailColorSheetColorBinding binding = new ItemProductDetailColorSheetColorBinding(null, view, colorView, childView, imageView, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 132: {
        if (!"layout/item_product_detail_gift_card_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_gift_card is invalid. Received: "));
        }
        Object viewIds = ItemProductDetailGiftCardBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemProductDetailGiftCardBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[3];
        // This constructor takes the view first and null third, and receives only one of the two
        // labels.
        ItemProductDetailGiftCardBinding binding = new ItemProductDetailGiftCardBinding(view, constraintLayout, null, label2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 133: {
        if (!"layout/item_product_detail_gift_card_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_gift_card_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = ItemProductDetailGiftCardBottomSheetBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 8, null, ItemProductDetailGiftCardBottomSheetBinding.viewsWithIds);
        View childView = (View) boundViews[7];
        MaterialTextView label = (MaterialTextView) boundViews[6];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label3 = (MaterialTextView) boundViews[5];
        ImageView imageView = (ImageView) boundViews[3];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
        MaterialTextView label4 = (MaterialTextView) boundViews[4];
        ItemProductDetailGiftCardBottomSheetBinding binding = new ItemProductDetailGiftCardBottomSheetBinding(null, view, childView, label, label2, constraintLayout, label3, label4);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 134: {
        if (!"layout/item_product_detail_size_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_size is invalid. Received: "));
        }
        Object viewIds = ItemProductDetailSizeBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemProductDetailSizeBinding.viewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[2];
        MaterialTextView label = (MaterialTextView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        ItemProductDetailSizeBinding binding = new ItemProductDetailSizeBinding(null, view, constraintLayout, label, label2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.label2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 135: {
        if (!"layout/item_product_detail_size_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_size_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = ItemProductDetailSizeBottomSheetBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 9, null, ItemProductDetailSizeBottomSheetBinding.viewsWithIds);
        View childView = (View) boundViews[8];
        MaterialTextView label = (MaterialTextView) boundViews[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        MaterialTextView label3 = (MaterialTextView) boundViews[6];
        ImageView imageView = (ImageView) boundViews[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[3];
        MaterialTextView label4 = (MaterialTextView) boundViews[5];
        MaterialTextView label5 = (MaterialTextView) boundViews[2];
        ItemProductDetailSizeBottomSheetBinding binding = new ItemProductDetailSizeBottomSheetBinding(null, view, childView, label, constraintLayout, label2, label3, constraintLayout2, label4, label5);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 136: {
        if (!"layout/item_product_detail_usps_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_usps is invalid. Received: "));
        }
        Object viewIds = ItemProductDetailUspsBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 2, null, ItemProductDetailUspsBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        // The view comes first and null third, the same order as the item_product_detail_gift_card
        // case.
        ItemProductDetailUspsBinding binding = new ItemProductDetailUspsBinding(view, constraintLayout, null, label);
        binding.dirtyFlags = -1L;
        binding.label.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 137: {
        if (!"layout/item_receipt_product_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_receipt_product is invalid. Received: "));
        }
        Object viewIds = ItemReceiptProductBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 11, null, ItemReceiptProductBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[10];
        MaterialTextView label2 = (MaterialTextView) boundViews[2];
        MaterialTextView label3 = (MaterialTextView) boundViews[8];
        MaterialTextView label4 = (MaterialTextView) boundViews[5];
        ImageView imageView = (ImageView) boundViews[1];
        MaterialTextView label5 = (MaterialTextView) boundViews[3];
        MaterialTextView label6 = (MaterialTextView) boundViews[4];
        LinearLayout linearLayout = (LinearLayout) boundViews[6];
        MaterialTextView label7 = (MaterialTextView) boundViews[7];
        MaterialTextView label8 = (MaterialTextView) boundViews[9];
        ItemReceiptProductBinding binding = new ItemReceiptProductBinding(null, view, label, label2, label3, label4, imageView, label5, label6, label7, label8);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 138: {
        if (!"layout/item_recent_search_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_recent_search is invalid. Received: "));
        }
        Object viewIds = ItemRecentSearchBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 5, null, ItemRecentSearchBinding.viewsWithIds);
        View childView = (View) boundViews[4];
        ImageView imageView = (ImageView) boundViews[1];
        ImageView imageView2 = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ItemRecentSearchBinding binding = new ItemRecentSearchBinding(null, view, childView, textView, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 139: {
        if (!"layout/item_recycler_view_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_recycler_view is invalid. Received: "));
        }
        Object viewIds = ItemRecyclerViewBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemRecyclerViewBinding.viewsWithIds);
        View childView = (View) boundViews[3];
        RecyclerView recyclerView = (RecyclerView) boundViews[2];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[1];
        ItemRecyclerViewBinding binding = new ItemRecyclerViewBinding(null, view, childView, recyclerView, compatText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 140: {
        if (!"layout/item_review_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_review is invalid. Received: "));
        }
        Object viewIds = ItemReviewBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 7, null, ItemReviewBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        WidgetRatingAndReviews ratingAndReviews = (WidgetRatingAndReviews) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label3 = (MaterialTextView) boundViews[5];
        View childView = (View) boundViews[6];
        MaterialTextView label4 = (MaterialTextView) boundViews[3];
        ItemReviewBinding binding = new ItemReviewBinding(null, view, label, ratingAndReviews, label2, constraintLayout, label3, childView, label4);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 141: {
        if (!"layout/item_search_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_search is invalid. Received: "));
        }
        Object viewIds = ItemSearchBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemSearchBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        ImageView imageView2 = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[2];
        ItemSearchBinding binding = new ItemSearchBinding(null, view, textView);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 142: {
        if (!"layout/item_search_brand_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_search_brand is invalid. Received: "));
        }
        Object viewIds = ItemSearchBrandBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemSearchBrandBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[1];
        TextView textView2 = (TextView) boundViews[2];
        ItemSearchBrandBinding binding = new ItemSearchBrandBinding(null, view, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 143: {
        if (!"layout/item_search_text_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_search_text is invalid. Received: "));
        }
        Object viewIds = ItemSearchTextBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 4, null, ItemSearchTextBinding.viewsWithIds);
        View childView = (View) boundViews[3];
        ImageView imageView = (ImageView) boundViews[2];
        TextView textView = (TextView) boundViews[1];
        ItemSearchTextBinding binding = new ItemSearchTextBinding(null, view, childView, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 144: {
        if (!"layout/item_shop_the_look_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_shop_the_look is invalid. Received: "));
        }
        Object viewIds = ItemShopTheLookBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 10, null, ItemShopTheLookBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) boundViews[7];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        View childView = (View) boundViews[5];
        MaterialCardView cardView = (MaterialCardView) boundViews[8];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        TextView textView = (TextView) boundViews[6];
        MaterialButton button2 = (MaterialButton) boundViews[9];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[3];
        TextView textView2 = (TextView) boundViews[4];
        TextView textView3 = (TextView) boundViews[2];
        ItemShopTheLookBinding binding = new ItemShopTheLookBinding(null, view, childView, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 145: {
        if (!"layout/item_shop_the_look_similar_item_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_shop_the_look_similar_item is invalid. Received: "));
        }
        Object viewIds = ItemShopTheLookSimilarItemBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 7, null, ItemShopTheLookSimilarItemBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) boundViews[6];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        View childView = (View) boundViews[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[3];
        TextView textView = (TextView) boundViews[4];
        TextView textView2 = (TextView) boundViews[2];
        ItemShopTheLookSimilarItemBinding binding = new ItemShopTheLookSimilarItemBinding(null, view, button, compatImage, childView, constraintLayout, compatText, textView, textView2);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 146: {
        if (!"layout/item_signup_banner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_signup_banner is invalid. Received: "));
        }
        Object viewIds = ItemSignupBannerBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 6, null, ItemSignupBannerBinding.viewsWithIds);
        TextInputEditText inputText = (TextInputEditText) boundViews[4];
        TextInputLayout inputLayout = (TextInputLayout) boundViews[3];
        MaterialButton button = (MaterialButton) boundViews[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label = (MaterialTextView) boundViews[2];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        ItemSignupBannerBinding binding = new ItemSignupBannerBinding(null, view, inputLayout, button, constraintLayout, label, label2);
        binding.dirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        binding.label.setTag(null);
        binding.label2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 147: {
        if (!"layout/item_size_guide_sizes_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_size_guide_sizes is invalid. Received: "));
        }
        Object viewIds = ItemSizeGuideSizesBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemSizeGuideSizesBinding.viewsWithIds);
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[2];
        LinearLayoutCompat compatLayout = (LinearLayoutCompat) boundViews[0];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[1];
        ItemSizeGuideSizesBinding binding = new ItemSizeGuideSizesBinding(null, view, compatImage, compatLayout, compatText);
        binding.dirtyFlags = -1L;
        binding.compatLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 148: {
        if (!"layout/item_sticky_header_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_sticky_header is invalid. Received: "));
        }
        Object viewIds = ItemStickyHeaderBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 2, null, ItemStickyHeaderBinding.viewsWithIds);
        AppCompatTextView compatText = (AppCompatTextView) boundViews[1];
        ItemStickyHeaderBinding binding = new ItemStickyHeaderBinding(null, view, compatText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 149: {
        if (!"layout/item_suggestion_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_suggestion is invalid. Received: "));
        }
        TextView textView = (TextView) ViewDataBinding.l(view, 1, null, null)[0];
        ItemSuggestionBinding binding = new ItemSuggestionBinding(null, view, textView);
        binding.dirtyFlags = -1L;
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 150: {
        if (!"layout/item_suggestion_layout_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_suggestion_layout is invalid. Received: "));
        }
        Object viewIds = ItemSuggestionLayoutBinding.viewsWithIds;
        Object[] boundViews = ViewDataBinding.l(view, 3, null, ItemSuggestionLayoutBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) boundViews[2];
        TextView textView = (TextView) boundViews[1];
        ItemSuggestionLayoutBinding binding = new ItemSuggestionLayoutBinding(null, view, recyclerView, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      default:
        return null;
    }
  }
}
