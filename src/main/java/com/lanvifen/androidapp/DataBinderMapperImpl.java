/*
 * Turns an inflated layout's root view into the binding object for that layout. LAYOUT_IDS maps
 * each R.layout id to an internal number from 1 to 172. getDataBinder looks that number up and
 * checks that the root view's tag is exactly the expected "layout/<name>_0" string. It then builds
 * the binding in one of two ways: through a one-argument constructor, or by mapping child views
 * into an array, casting each slot and passing the views in. Numbers are split into blocks of 50:
 * the first and last blocks are handled inline, and the middle two by createBindings51To100 and
 * createBindings101To150. Layouts missing from the table yield null.
 */
package com.lanvifen.androidapp;

import app.databinding.ProfileEditScreenBinding;
import app.databinding.WebContentBinding;
import app.databinding.StatusMessageBinding;
import app.databinding.MainNavigationBindingImpl;
import app.databinding.ButtonRowBinding2;
import app.databinding.SingleRowBinding;
import app.databinding.AccountMenuBinding4;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ActionButtonsBinding3;
import app.databinding.LoadingIndicatorBinding;
import app.databinding.SearchListBinding2;
import app.databinding.CheckoutBinding4;
import app.databinding.ItemSearchBinding;
import app.databinding.FragmentCartQuantityBottomSheetBinding;
import app.databinding.IconListItemBindingImpl;
import app.databinding.ScrollListBinding;
import app.databinding.SheetToolbarBindingImpl;
import app.databinding.CheckoutBinding2;
import app.databinding.CartCheckoutBindingImpl;
import app.databinding.SectionListBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.AccountMenuBinding2;
import app.databinding.WebViewBinding2;
import app.databinding.CartItemBindingImpl2;
import app.databinding.ButtonBarBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.AddressFormBinding;
import app.databinding.PhoneInputBinding2;
import app.databinding.ListScreenBinding2;
import app.databinding.FilterScreenBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.OrderListBinding;
import app.databinding.ListScreenContentBinding;
import app.databinding.CardListBindingImpl;
import app.databinding.StartFeedBinding;
import app.databinding.ProductListImplBinding;
import databinding.FragmentBottomSheetMaterialsDetailBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.SwipeListBinding;
import databinding.FragmentNotifyMeBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.DetailPanelBinding;
import app.databinding.CarouselImplBinding;
import app.databinding.CartItemBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.ImageFilterBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.RecyclerListBinding2;
import app.databinding.BottomSheetBinding3;
import app.databinding.ToolbarBinding;
import app.databinding.ImagePanelBinding;
import app.databinding.ImageBinding;
import app.databinding.CareInstructionsFullBinding;
import app.databinding.HeaderItemBinding;
import app.databinding.ProductCareSheetBinding;
import app.databinding.FragmentHostBinding;
import app.databinding.BottomSheetBinding4;
import app.databinding.FeedBindingImpl;
import app.databinding.ProductInfoSheetBinding2;
import app.databinding.WebViewItemBinding;
import app.databinding.ButtonListBindingImpl;
import app.databinding.ProductDetailBinding6;
import app.databinding.ProductDetailContentImplBinding;
import app.databinding.TextInputProgressBinding;
import app.databinding.RatingRecyclerBinding;
import app.databinding.SearchListBinding3;
import app.databinding.FragmentSearchTextBinding;
import app.databinding.AccountMenuBindingImpl;
import app.databinding.SearchFormBinding;
import app.databinding.AccountFormImplBinding;
import app.databinding.AccountFormBindingImpl;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.ImageListSectionBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ProductDetailBinding4;
import app.databinding.MainBodyVideoBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.ColorBannerBinding;
import app.databinding.CartItemLayoutBinding;
import app.databinding.CardItemBinding2;
import app.databinding.ItemIconTextBinding;
import app.databinding.CaptionBindingImpl;
import app.databinding.CertificatesBinding;
import app.databinding.ProductHeaderImplBinding;
import app.databinding.CartItemBinding5;
import app.databinding.ImageItemBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.ItemListBinding;
import app.databinding.FeedItemBinding;
import app.databinding.ProductTextsImplBinding;
import app.databinding.TextPairBinding4;
import app.databinding.CountryItemBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.VideoBodyItemBinding;
import app.databinding.IconLabelBinding;
import app.databinding.FacetRowBindingImpl;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.CategoryBinding;
import app.databinding.FilterFacetBinding;
import app.databinding.FilterFacetItemBinding2;
import app.databinding.FacetItemBinding;
import app.databinding.SortItemBinding;
import app.databinding.CategoryTreeHeaderBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.RadioChoiceBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.FeedItemVideoBinding;
import app.databinding.CardImageTextBinding;
import app.databinding.TripleTextBinding;
import app.databinding.TwoTextBinding;
import app.databinding.LabelBindingImpl;
import app.databinding.SummaryItemBinding;
import app.databinding.OrderDetailsContentBinding;
import app.databinding.ProfileListBindingImpl;
import app.databinding.ProductListItemBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.ImageFrameBinding;
import app.databinding.PromotionCodeBinding;
import app.databinding.BodyItemBinding;
import app.databinding.CategoryItemBinding;
import databinding.ItemProductBackgroundFactoryBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.PromoCardBinding;
import app.databinding.ProductCardBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.ProductItemBinding;
import app.databinding.BadgeBinding;
import app.databinding.ConstraintItemBinding;
import app.databinding.ProductColorItemBinding;
import app.databinding.ProductTitleBinding;
import app.databinding.TextStackBinding;
import app.databinding.VariationBinding;
import app.databinding.PriceGridBinding;
import app.databinding.ListHeaderDetailBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.RowLayoutBinding;
import app.databinding.RecyclerTextBinding2;
import app.databinding.RatingReviewsBindingImpl;
import app.databinding.SingleTextBinding2;
import app.databinding.TextPairItemBinding;
import app.databinding.TextPairBinding3;
import app.databinding.CardBinding;
import app.databinding.CheckoutButtonImplBinding;
import app.databinding.DisclaimerBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.TextItemBinding;
import app.databinding.TitleBinding2;
import app.databinding.ItemSuggestionLayoutBinding;
import app.databinding.SingleTextBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.ButtonPairBinding;
import app.databinding.AppBarBinding;
import app.databinding.CheckoutFormBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.BottomSheetToolbarBinding;
import app.databinding.PagerIndicatorBinding;
import app.databinding.ProgressSummaryBinding;
import app.databinding.CheckoutSummaryBinding;
import app.databinding.LinearBindingImpl;
import app.databinding.SimpleItemBinding;
import app.databinding.AddressFormBinding2;
import app.databinding.ImageButtonTextBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.IconBindingImpl;
import app.databinding.EmptyLayoutBinding;
import app.databinding.LabelRowItemBinding;
import app.databinding.RatingRowBindingImpl;
import app.databinding.FormBinding;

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
import androidx.databinding.BindingMapping;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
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
 * The only state is the static LAYOUT_IDS table, filled once by the static block when the class is
 * initialised. All instances share it and keep no fields of their own, so any number of mapper
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 172 equals the number of put calls below, so the table holds every entry
   * without growing. Keys are R.layout resource ids. Values are dense internal numbers starting at
   * 1, because SparseIntArray.get returns 0 for a missing key and 0 must mean "not a layout of
   * this mapper". The field is public and mutable, so a put from elsewhere changes which layouts
   * getDataBinder recognises.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(172);

  static {
    // Numbers are given in alphabetical order of the layout names and run without gaps. The
    // block-of-50 dispatch in getDataBinder relies on this. Adding a layout means renumbering
    // every later entry and moving its switch case, possibly across a block edge such as 50/51 or
    // 100/101, into a different method.
    LAYOUT_IDS.put(R.layout.activity_collab_signup, 1);
    LAYOUT_IDS.put(R.layout.activity_custom_web_view, 2);
    LAYOUT_IDS.put(R.layout.activity_login, 3);
    LAYOUT_IDS.put(R.layout.activity_main, 4);
    LAYOUT_IDS.put(R.layout.activity_onboarding, 5);
    LAYOUT_IDS.put(R.layout.activity_splash, 6);
    LAYOUT_IDS.put(R.layout.fragment_account, 7);
    LAYOUT_IDS.put(R.layout.fragment_account_detail, 8);
    LAYOUT_IDS.put(R.layout.fragment_api_url_change_bottom_sheet, 9);
    // Example of the lookup: R.layout.fragment_black_loading maps to 10. (10 - 1) / 50 is 0, so
    // getDataBinder handles it inline in the first switch.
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
    // Internal number 47 still falls in range 0, since (47 - 1) / 50 = 0, so its case sits in the
    // first inline switch and not in createBindings51To100.
    LAYOUT_IDS.put(R.layout.fragment_product_detail_added_to_card_dialog, 47);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_color_bottom_sheet, 48);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_delivery_and_returns_bottom_sheet, 49);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_description_bottom_sheet, 50);
    LAYOUT_IDS.put(R.layout.fragment_product_detail_gift_card_bottom_sheet, 51);
    // Internal number 52 gives (52 - 1) / 50 = 1, so this layout is built by createBindings51To100
    // rather than inline.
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
    // Internal number 102 gives (102 - 1) / 50 = 2, so createBindings101To150 builds it. The block
    // for 100 is still range 1, because 99 / 50 = 1.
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
    // 151 is the first number of range 3: (151 - 1) / 50 = 3. From here on the cases sit in the
    // second inline switch of getDataBinder.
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
    // 172 is the highest number. Range 3 therefore covers 151 to 172, which is 22 entries, while
    // ranges 0 to 2 hold 50 entries each.
    LAYOUT_IDS.put(R.layout.widget_text_input_with_simple_error, 172);
  }

  /**
   * Builds a new one-element list on every call. It holds a new instance of the data binding
   * library's base adapters mapper, and the initial capacity of 1 matches that single add. Each
   * caller gets its own list, so changing it does not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. The layout id is first resolved to an internal number. A layout that is
   * not recognised returns null. A recognised layout requires a non-null root tag equal to the
   * layout's expected string, otherwise it throws: RuntimeException for a missing tag,
   * IllegalArgumentException for a wrong one. On success the binding for that layout is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put. An id not in the table, for
    // example a layout of another module, therefore gets 0 and falls through to the final return
    // null. Example: R.layout.fragment_cart gives 12.
    int internalId = LAYOUT_IDS.get(layoutId);
    // Only range 3 uses this method-level variable. Ranges 1 and 2 return straight from their
    // helpers, and range 0 uses its own local.
    ViewDataBinding binding = null;
    // The tag check and every case below apply only to recognised layouts. An unknown layout
    // returns null even when its view has no tag at all.
    if(internalId > 0) {
      // The root view's plain tag is read once here. The same value goes to every equals check and
      // is passed on to the two helper methods, so it is not read again later.
      final Object tag = view.getTag();
      // A null tag is rejected before any case runs. Without this check, a null tag would reach
      // the equals tests below and be reported as an invalid tag rather than a missing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 internal ids
      int range = (internalId - 1) / 50;
      // Integer division maps 1..50 to 0, 51..100 to 1, 101..150 to 2 and 151..172 to 3. Example:
      // 50 gives 49 / 50 = 0 and is handled here, while 51 gives 50 / 50 = 1 and goes to
      // createBindings51To100. internalId is at least 1 at this point, so range is never negative.
      if(range == 0) {
        // Each case either throws or assigns this local, and the default sets it to null, so Java
        // sees it as definitely assigned at the return below.
        ViewDataBinding result;
        switch(internalId) {
          case 1:
            // The literal is the receiver of equals, so a tag that is not a String, or a String
            // for a different layout, compares unequal and reaches the throw. It does not fail
            // with a ClassCastException.
            if (!"layout/activity_collab_signup_0".equals(tag)) {
              // The message names the layout that was expected. AppHelpers.appendObject builds it
              // from the received tag and this prefix, so the log shows the tag that was actually
              // found.
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_collab_signup is invalid. Received: "));
            }
            // This class takes the root view alone and does its own child lookup in its
            // constructor. The mapper only validates the tag, so no slot numbers appear here.
            result = new ProfileEditScreenBinding(view);
            break;
          case 2:
            if (!"layout/activity_custom_web_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_custom_web_view is invalid. Received: "));
            }
            // The same one-argument pattern. No dirty-flag reset, tag clearing or setRootTag call
            // is made in this method for this class, unlike in the inline cases.
            result = new WebContentBinding(view);
            break;
          case 3:
            if (!"layout/activity_login_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_login is invalid. Received: "));
            }
            result = new StatusMessageBinding(view);
            break;
          case 4:
            if (!"layout/activity_main_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_main is invalid. Received: "));
            }
            // Built with the one-argument constructor after the tag check. The class name does not
            // follow the layout name, so when changing a layout, find its binding through this
            // switch and not by name.
            result = new MainNavigationBindingImpl(view);
            break;
          case 5:
            if (!"layout/activity_onboarding_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_onboarding is invalid. Received: "));
            }
            // activity_onboarding is served by CartItemBindingImpl2. The pairing is fixed only by
            // this case, so renaming either the layout or the class means editing this line and
            // the tag string together.
            result = new CartItemBindingImpl2(view);
            break;
          case 6:
            if (!"layout/activity_splash_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for activity_splash is invalid. Received: "));
            }
            result = new SingleRowBinding(view);
            break;
          case 7: {
            if (!"layout/fragment_account_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_account is invalid. Received: "));
            }
            Object viewIds = AccountMenuBinding4.viewIds;
            // Asks for 25 slots, and every index from 0 to 24 is read below.
            // AccountMenuBinding4.viewIds is the id-to-slot table for this layout, so the slot
            // numbers used here must stay in step with it.
            Object[] boundViews = BindingMapping.mapBindings(view, 25, null, AccountMenuBinding4.viewIds);
            // Each cast throws ClassCastException if the view at that slot has another class, for
            // example if the layout swaps this LinearLayout for a ConstraintLayout. Slots are not
            // read in constructor order.
            LinearLayout linearLayout = (LinearLayout) boundViews[7];
            NestedScrollView scrollView = (NestedScrollView) boundViews[6];
            // Slot 0 is cast to the outer container type ConstraintLayout. It is the first view
            // whose tag is cleared further down.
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
            // Arguments follow the constructor's parameter order, not slot order. menuItem (slot
            // 18) comes before menuItem2 (slot 23), and menuItem4 (17) before menuItem5 (19).
            // Exchanging two AccountMenuItem arguments still compiles but binds each item to the
            // wrong view.
            AccountMenuBinding4 impl = new AccountMenuBinding4(null, view, constraintLayout, appBarLayout, menuItem, menuItem2, menuItem4, menuItem5, linearLayout2, menuItem6,
                menuItem7, menuItem9, menuItem10, menuItem11, linearLayout3, menuItem12, menuItem13, button, button2, label, label2);
            result = impl;
            // -1L has all 64 bits set. The flag field name differs between binding classes
            // (pendingFlags, dirtyFlags, mDirtyFlags), so a case copied to another layout must use
            // the field its class declares.
            impl.pendingFlags = -1L;
            // Only the views at slots 0, 1, 3 and 2 have their tags cleared here. The other 21
            // mapped views keep whatever tag they carried.
            constraintLayout.setTag(null);
            appBarLayout.setTag(null);
            linearLayout2.setTag(null);
            linearLayout3.setTag(null);
            // Runs after the tag clears above, so none of those setTag(null) calls can undo what
            // setRootTag attaches to the root.
            BindingMapping.setRootTag(result, view);
            // Called last, once flags, tags and the root link are in place. result already refers
            // to impl, so the order of the assignment against this call does not change what is
            // returned.
            impl.invalidateAll();
            break;
          }
          case 8:
            if (!"layout/fragment_account_detail_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_account_detail is invalid. Received: "));
            }
            result = new ProfileDetailsBinding(view);
            break;
          case 9:
            if (!"layout/fragment_api_url_change_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_api_url_change_bottom_sheet is invalid. Received: "));
            }
            result = new ActionButtonsBinding3(view);
            break;
          case 10:
            if (!"layout/fragment_black_loading_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_black_loading is invalid. Received: "));
            }
            result = new LoadingIndicatorBinding(view);
            break;
          case 11: {
            if (!"layout/fragment_brands_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_brands is invalid. Received: "));
            }
            Object viewIds = SearchListBinding2.sViewsWithIds1;
            // Six slots, 0 to 5. The table is SearchListBinding2.sViewsWithIds1, with a trailing 1
            // in the field name; the reference must match the field that class actually declares.
            Object[] boundViews = BindingMapping.mapBindings(view, 6, null, SearchListBinding2.sViewsWithIds1);
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            // Slot 2 is cast only to View, so any view class placed there passes this cast.
            View childView = (View) boundViews[2];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[3];
            RecyclerView recyclerView = (RecyclerView) boundViews[5];
            SearchView searchView = (SearchView) boundViews[1];
            TextView textView = (TextView) boundViews[4];
            // Constructor order differs from slot order: recyclerView (slot 5) comes before
            // searchView (slot 1). A null is passed ahead of the root view, as in most inline
            // cases.
            SearchListBinding2 impl = new SearchListBinding2(null, view, constraintLayout, childView, constraintLayout2, recyclerView, searchView, textView);
            result = impl;
            // This class names its flag word dirtyFlags. All bits are set before invalidateAll
            // runs.
            impl.dirtyFlags = -1L;
            // Only the root container at slot 0 loses its tag. The inner ConstraintLayout at slot
            // 3 keeps its tag.
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(result, view);
            impl.invalidateAll();
            break;
          }
          case 12:
            if (!"layout/fragment_cart_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_cart is invalid. Received: "));
            }
            result = new CheckoutBinding4(view);
            break;
          case 13:
            if (!"layout/fragment_cart_edit_product_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_cart_edit_product_bottom_sheet is invalid. Received: "));
            }
            result = new ItemSearchBinding(view);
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
            result = new IconListItemBindingImpl(view);
            break;
          case 16:
            if (!"layout/fragment_categories_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_categories is invalid. Received: "));
            }
            result = new ScrollListBinding(view);
            break;
          case 17:
            if (!"layout/fragment_certificates_detail_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_certificates_detail_bottom_sheet is invalid. Received: "));
            }
            result = new SheetToolbarBindingImpl(view);
            break;
          case 18:
            if (!"layout/fragment_checkout_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_checkout is invalid. Received: "));
            }
            result = new CheckoutBinding2(view);
            break;
          case 19:
            if (!"layout/fragment_checkout_cart_edit_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_checkout_cart_edit_bottom_sheet is invalid. Received: "));
            }
            result = new CartCheckoutBindingImpl(view);
            break;
          case 20:
            if (!"layout/fragment_conversion_chart_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_conversion_chart_bottom_sheet is invalid. Received: "));
            }
            result = new SectionListBinding(view);
            break;
          case 21:
            if (!"layout/fragment_country_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_country_bottom_sheet is invalid. Received: "));
            }
            result = new SearchResultsBinding(view);
            break;
          case 22:
            if (!"layout/fragment_customer_care_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_customer_care is invalid. Received: "));
            }
            result = new AccountMenuBinding2(view);
            break;
          case 23:
            if (!"layout/fragment_customer_care_web_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_customer_care_web_view is invalid. Received: "));
            }
            result = new WebViewBinding2(view);
            break;
          case 24:
            if (!"layout/fragment_delete_account_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_delete_account is invalid. Received: "));
            }
            result = new ButtonRowBinding2(view);
            break;
          case 25:
            if (!"layout/fragment_delete_info_screen_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_delete_info_screen is invalid. Received: "));
            }
            result = new ButtonBarBinding(view);
            break;
          case 26:
            if (!"layout/fragment_edit_login_info_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_edit_login_info is invalid. Received: "));
            }
            result = new ProfileFormBinding(view);
            break;
          case 27:
            if (!"layout/fragment_edit_shipping_info_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_edit_shipping_info is invalid. Received: "));
            }
            result = new AddressFormBinding(view);
            break;
          case 28:
            if (!"layout/fragment_edit_user_info_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_edit_user_info is invalid. Received: "));
            }
            result = new PhoneInputBinding2(view);
            break;
          case 29: {
            if (!"layout/fragment_favorites_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_favorites is invalid. Received: "));
            }
            Object viewIds = ListScreenBinding2.sViewsWithIds;
            // Fifteen slots, 0 to 14, from ListScreenBinding2.sViewsWithIds. The highest index
            // read below is 14, the progress bar.
            Object[] boundViews = BindingMapping.mapBindings(view, 15, null, ListScreenBinding2.sViewsWithIds);
            MaterialButton button = (MaterialButton) boundViews[9];
            MaterialTextView label = (MaterialTextView) boundViews[2];
            MaterialTextView label2 = (MaterialTextView) boundViews[8];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            // Two Group views sit at slots 10 and 3. They are told apart only by constructor
            // position, so group and group2 must not be exchanged.
            Group group = (Group) boundViews[10];
            Group group2 = (Group) boundViews[3];
            ImageView imageView = (ImageView) boundViews[5];
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[14];
            RecyclerView recyclerView = (RecyclerView) boundViews[11];
            SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[12];
            // Slot 4 is a SwipeRefreshLayout nested inside the ConstraintLayout root at slot 0.
            // Only the root's tag is cleared below.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[4];
            MaterialTextView label3 = (MaterialTextView) boundViews[1];
            TextView textView = (TextView) boundViews[7];
            View childView = (View) boundViews[6];
            WidgetErrorView errorView = (WidgetErrorView) boundViews[13];
            // The argument order is fixed by ListScreenBinding2's constructor. Exchanging two
            // MaterialTextView arguments, such as label (slot 2) and label2 (slot 8), still
            // compiles but hands the binding the wrong views.
            ListScreenBinding2 impl = new ListScreenBinding2(null, view, button, label, label2, constraintLayout, group, group2, progressBar, recyclerView,
                errorOrSuccess, refreshLayout, label3, textView, childView, errorView);
            result = impl;
            impl.dirtyFlags = -1L;
            // The root ConstraintLayout at slot 0 is the only view whose tag is cleared in this
            // case.
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(result, view);
            impl.invalidateAll();
            break;
          }
          case 30:
            if (!"layout/fragment_filter_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter is invalid. Received: "));
            }
            result = new FilterScreenBinding(view);
            break;
          case 31:
            if (!"layout/fragment_filter_brand_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter_brand_bottom_sheet is invalid. Received: "));
            }
            result = new SearchBindingImpl(view);
            break;
          case 32:
            if (!"layout/fragment_filter_categories_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter_categories_bottom_sheet is invalid. Received: "));
            }
            result = new OrderListBinding(view);
            break;
          case 33:
            if (!"layout/fragment_filter_color_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter_color_bottom_sheet is invalid. Received: "));
            }
            result = new ListScreenContentBinding(view);
            break;
          case 34:
            if (!"layout/fragment_filter_size_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_filter_size_bottom_sheet is invalid. Received: "));
            }
            result = new CardListBindingImpl(view);
            break;
          case 35:
            if (!"layout/fragment_home_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_home is invalid. Received: "));
            }
            result = new StartFeedBinding(view);
            break;
          case 36:
            if (!"layout/fragment_language_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_language is invalid. Received: "));
            }
            result = new ProductListImplBinding(view);
            break;
          case 37:
            if (!"layout/fragment_materials_detail_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_materials_detail_bottom_sheet is invalid. Received: "));
            }
            result = new FragmentBottomSheetMaterialsDetailBinding(view);
            break;
          case 38:
            if (!"layout/fragment_measurements_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_measurements_bottom_sheet is invalid. Received: "));
            }
            result = new RecyclerListBinding3(view);
            break;
          case 39: {
            if (!"layout/fragment_notification_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_notification is invalid. Received: "));
            }
            Object viewIds = SwipeListBinding.sViewsWithIds;
            // Seven slots, 0 to 6. Here slot 0 is a SwipeRefreshLayout rather than a
            // ConstraintLayout, so the outer view of fragment_notification is the refresh layout.
            Object[] boundViews = BindingMapping.mapBindings(view, 7, null, SwipeListBinding.sViewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[4];
            LinearLayout linearLayout = (LinearLayout) boundViews[2];
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[6];
            Guideline guideline = (Guideline) boundViews[1];
            RecyclerView recyclerView = (RecyclerView) boundViews[5];
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[0];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            // Order: two views from slots 4 and 2, the progress bar from 6, then the recycler (5),
            // the refresh root (0) and a label (3).
            SwipeListBinding impl = new SwipeListBinding(null, view, label, linearLayout, progressBar, recyclerView, refreshLayout, label2);
            result = impl;
            // SwipeListBinding names its flag word mDirtyFlags. -1L sets every bit.
            impl.mDirtyFlags = -1L;
            // The tag cleared is the one on the SwipeRefreshLayout at slot 0, the same view that
            // was cast as the outer container.
            refreshLayout.setTag(null);
            BindingMapping.setRootTag(result, view);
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
            result = new ProductDetailBindingImpl(view);
            break;
          case 42: {
            if (!"layout/fragment_order_history_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_order_history is invalid. Received: "));
            }
            Object viewIds = DetailPanelBinding.sViewsWithIds;
            // Six slots, 0 to 5, from DetailPanelBinding.sViewsWithIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 6, null, DetailPanelBinding.sViewsWithIds);
            MaterialButton button = (MaterialButton) boundViews[5];
            MaterialTextView label = (MaterialTextView) boundViews[4];
            LinearLayout linearLayout = (LinearLayout) boundViews[2];
            RecyclerView recyclerView = (RecyclerView) boundViews[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            // Order: button (5), label (4), linearLayout (2), recyclerView (1), root (0), label2
            // (3). The constructor receives the slots almost in reverse.
            DetailPanelBinding impl = new DetailPanelBinding(null, view, button, label, linearLayout, recyclerView, constraintLayout, label2);
            result = impl;
            impl.mDirtyFlags = -1L;
            // Three views lose their tags here: the LinearLayout at slot 2, the RecyclerView at
            // slot 1 and the root at slot 0. Slots 3, 4 and 5 keep theirs.
            linearLayout.setTag(null);
            recyclerView.setTag(null);
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(result, view);
            impl.invalidateAll();
            break;
          }
          case 43: {
            if (!"layout/fragment_picture_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_picture is invalid. Received: "));
            }
            Object viewIds = CarouselImplBinding.sViewsWithIds;
            // Four slots: the root at 0, a ViewPager at 1, an ImageView at 2 and a CircleIndicator
            // at 3.
            Object[] boundViews = BindingMapping.mapBindings(view, 4, null, CarouselImplBinding.sViewsWithIds);
            ImageView imageView = (ImageView) boundViews[2];
            CircleIndicator indicator = (CircleIndicator) boundViews[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            ViewPager pager = (ViewPager) boundViews[1];
            // The CircleIndicator from slot 3 is passed second, right after the image, and the
            // ViewPager from slot 1 comes last. The order is the constructor's own.
            CarouselImplBinding impl = new CarouselImplBinding(null, view, imageView, indicator, constraintLayout, pager);
            impl.mDirtyFlags = -1L;
            constraintLayout.setTag(null);
            // setRootTag gets impl directly. result is assigned only after invalidateAll here, so
            // result would not yet hold the binding at this point.
            BindingMapping.setRootTag(impl, view);
            impl.invalidateAll();
            // Assigning result last gives the same outcome as in the other cases, because nothing
            // reads result before the return at the end of range 0.
            result = impl;
            break;
          }
          case 44: {
            if (!"layout/fragment_product_background_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_background is invalid. Received: "));
            }
            Object viewIds = CartItemBindingImpl.VIEW_IDS;
            // Eighteen slots, 0 to 17, from CartItemBindingImpl.VIEW_IDS, the largest mapping in
            // range 0 after fragment_account.
            Object[] boundViews = BindingMapping.mapBindings(view, 18, null, CartItemBindingImpl.VIEW_IDS);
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
            // Labels are passed in the constructor's order, not by slot: label (17) first, then
            // label2 (14) and label3 (13). A mix-up between two MaterialTextView arguments
            // compiles and shows text in the wrong view.
            CartItemBindingImpl impl = new CartItemBindingImpl(null, view, imageView, label, label2, label3, label4, label5, label6, recyclerView,
                label7, label8, imageView2, label9, constraintLayout, label10, label11);
            result = impl;
            impl.dirtyFlags = -1L;
            // Only slot 0 is cleared. The nested ConstraintLayout at slot 1 and the
            // NestedScrollView at slot 4 keep their tags.
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(result, view);
            impl.invalidateAll();
            break;
          }
          case 45:
            if (!"layout/fragment_product_background_location_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_background_location is invalid. Received: "));
            }
            result = new ListItemBindingImpl(view);
            break;
          case 46:
            if (!"layout/fragment_product_detail_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail is invalid. Received: "));
            }
            result = new ProductDetailBinding3(view);
            break;
          case 47: {
            if (!"layout/fragment_product_detail_added_to_card_dialog_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_added_to_card_dialog is invalid. Received: "));
            }
            Object viewIds = ImageFilterBinding.sViewsWithIds;
            // Seven slots, 0 to 6, from ImageFilterBinding.sViewsWithIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 7, null, ImageFilterBinding.sViewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            // Slot 2 is an ImageFilterView from the ConstraintLayout utils package, not a plain
            // ImageView. The cast fails if the layout changes that view's class.
            ImageFilterView filterImage = (ImageFilterView) boundViews[2];
            ImageView imageView = (ImageView) boundViews[6];
            MaterialTextView label = (MaterialTextView) boundViews[5];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[1];
            MaterialTextView label3 = (MaterialTextView) boundViews[4];
            // Order: outer root (0), filter image (2), two labels (5 and 3), the inner
            // ConstraintLayout (1), then label3 (4).
            ImageFilterBinding impl = new ImageFilterBinding(null, view, constraintLayout, filterImage, label, label2, constraintLayout2, label3);
            // ImageFilterBinding uses mDirtyFlags. Like the ViewPager case above, result is
            // assigned only after invalidateAll.
            impl.mDirtyFlags = -1L;
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(impl, view);
            impl.invalidateAll();
            result = impl;
            break;
          }
          case 48:
            if (!"layout/fragment_product_detail_color_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_color_bottom_sheet is invalid. Received: "));
            }
            result = new RecyclerListBinding2(view);
            break;
          case 49:
            if (!"layout/fragment_product_detail_delivery_and_returns_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_delivery_and_returns_bottom_sheet is invalid. Received: "));
            }
            result = new BottomSheetBinding3(view);
            break;
          case 50: {
            if (!"layout/fragment_product_detail_description_bottom_sheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_description_bottom_sheet is invalid. Received: "));
            }
            Object viewIds = ToolbarBinding.idToIndex;
            // Four slots. The id-to-slot table here is ToolbarBinding.idToIndex.
            Object[] boundViews = BindingMapping.mapBindings(view, 4, null, ToolbarBinding.idToIndex);
            MaterialTextView label = (MaterialTextView) boundViews[3];
            MaterialTextView label2 = (MaterialTextView) boundViews[2];
            // Slot 1 is the app's WidgetBottomSheetToolbar and must keep that class, or the cast
            // throws.
            WidgetBottomSheetToolbar sheetToolbar = (WidgetBottomSheetToolbar) boundViews[1];
            ToolbarBinding impl = new ToolbarBinding(null, view, label, label2, sheetToolbar);
            // The root at slot 0 is a NestedScrollView. No variable holds it, so it is cast inline
            // only to clear its tag right after the flags are set.
            impl.pendingFlags = -1L;
            ((NestedScrollView) boundViews[0]).setTag(null);
            BindingMapping.setRootTag(impl, view);
            impl.invalidateAll();
            result = impl;
            break;
          }
          default:
            // Reached only if a number from 1 to 50 has no case above. The method then returns
            // null rather than throwing.
            result = null;
            break;
        }
        // Range 0 returns here and never reaches the range checks that follow.
        return result;
      }
      if(range == 1) {
        // Numbers 51 to 100 go to the static helper, which receives the tag already read and
        // checked for null above.
        return createBindings51To100(internalId, view, tag);
      }
      if(range == 2) {
        // Numbers 101 to 150 are handled the same way by the second helper, with the same tag.
        return createBindings101To150(internalId, view, tag);
      }
      if(range == 3) {
        // Range 3 covers 151 to 172 inline. With 172 entries in LAYOUT_IDS, no larger range
        // occurs.
        switch(internalId) {
          case 151: {
            if (!"layout/item_total_count_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_total_count is invalid. Received: "));
            }
            // A single slot and a null table. Slot 0 is taken straight from the returned array and
            // cast to TextView, so this layout maps exactly one view.
            TextView textView = (TextView) BindingMapping.mapBindings(view, 1, null, null)[0];
            SingleTextBinding impl = new SingleTextBinding(null, view, textView);
            // Range 3 assigns to the method-level binding variable and returns it after the
            // switch.
            binding = impl;
            impl.mDirtyFlags = -1L;
            // Clears the tag on the single mapped text view before setRootTag is called.
            textView.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 152: {
            if (!"layout/item_ups_list_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_ups_list is invalid. Received: "));
            }
            Object viewIds = HeaderTextBinding.sViewsWithIds;
            // Two slots: a LinearLayoutCompat at 0 and a MaterialTextView at 1. The constructor
            // then takes the label before the layout, the reverse of slot order.
            Object[] boundViews = BindingMapping.mapBindings(view, 2, null, HeaderTextBinding.sViewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[1];
            LinearLayoutCompat compatLayout = (LinearLayoutCompat) boundViews[0];
            HeaderTextBinding impl = new HeaderTextBinding(null, view, label, compatLayout);
            binding = impl;
            impl.mDirtyFlags = -1L;
            compatLayout.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 153: {
            if (!"layout/popup_delete_account_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for popup_delete_account is invalid. Received: "));
            }
            Object viewIds = ActionButtonsBindingImpl.VIEW_IDS;
            // Five slots, 0 to 4, from ActionButtonsBindingImpl.VIEW_IDS.
            Object[] boundViews = BindingMapping.mapBindings(view, 5, null, ActionButtonsBindingImpl.VIEW_IDS);
            ImageView imageView = (ImageView) boundViews[1];
            MaterialButton button = (MaterialButton) boundViews[3];
            MaterialButton button2 = (MaterialButton) boundViews[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label = (MaterialTextView) boundViews[2];
            // The two MaterialButtons from slots 3 and 4 go in that order. Exchanging them still
            // compiles, but each button would then get the other's content.
            ActionButtonsBindingImpl impl = new ActionButtonsBindingImpl(null, view, button, button2, constraintLayout, label);
            binding = impl;
            // ActionButtonsBindingImpl names its flag word dirtyFlags.
            impl.dirtyFlags = -1L;
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 154: {
            if (!"layout/popup_signout_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for popup_signout is invalid. Received: "));
            }
            Object viewIds = ButtonPairBinding.sViewsWithIds;
            // The same slot arrangement as popup_delete_account: image at 1, label at 2, buttons
            // at 3 and 4, root at 0. Only the binding class and the id table differ.
            Object[] boundViews = BindingMapping.mapBindings(view, 5, null, ButtonPairBinding.sViewsWithIds);
            ImageView imageView = (ImageView) boundViews[1];
            MaterialButton button = (MaterialButton) boundViews[3];
            MaterialButton button2 = (MaterialButton) boundViews[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label = (MaterialTextView) boundViews[2];
            ButtonPairBinding impl = new ButtonPairBinding(null, view, button, button2, constraintLayout, label);
            binding = impl;
            // ButtonPairBinding uses mDirtyFlags, unlike the dirtyFlags of the class in the case
            // above, even though the two layouts map the same way.
            impl.mDirtyFlags = -1L;
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 155:
            if (!"layout/product_toolbar_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for product_toolbar is invalid. Received: "));
            }
            // One-argument constructor. The tag check above is the only work done in this method
            // for product_toolbar.
            binding = new AppBarBinding(view);
            break;
          case 156:
            if (!"layout/view_checkout_form_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for view_checkout_form is invalid. Received: "));
            }
            // view_checkout_form also uses the one-argument form, so any slot mapping it needs is
            // not visible here.
            binding = new CheckoutFormBinding(view);
            break;
          case 157: {
            if (!"layout/view_promotion_code_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for view_promotion_code is invalid. Received: "));
            }
            Object viewIds = ProductInfoBinding.viewIndexes;
            // Ten slots, 0 to 9, from ProductInfoBinding.viewIndexes.
            Object[] boundViews = BindingMapping.mapBindings(view, 10, null, ProductInfoBinding.viewIndexes);
            MaterialTextView label = (MaterialTextView) boundViews[2];
            LinearLayout linearLayout = (LinearLayout) boundViews[1];
            LinearLayout linearLayout2 = (LinearLayout) boundViews[4];
            MaterialTextView label2 = (MaterialTextView) boundViews[6];
            MaterialTextView label3 = (MaterialTextView) boundViews[5];
            MaterialTextView label4 = (MaterialTextView) boundViews[7];
            MaterialTextView label5 = (MaterialTextView) boundViews[8];
            MaterialTextView label6 = (MaterialTextView) boundViews[9];
            // Here the root at slot 0 is a LinearLayout, not a ConstraintLayout, and it is the
            // only view cleared below.
            LinearLayout linearLayout3 = (LinearLayout) boundViews[0];
            MaterialTextView label7 = (MaterialTextView) boundViews[3];
            // Slots are passed as 2, 1, 4, 6, 5, 7, 8, 9, 0, 3. Three LinearLayout arguments can
            // be exchanged without a compile error, so check positions carefully when editing.
            ProductInfoBinding impl = new ProductInfoBinding(null, view, label, linearLayout, linearLayout2, label2, label3, label4, label5, label6,
                linearLayout3, label7);
            binding = impl;
            impl.pendingFlags = -1L;
            linearLayout3.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 158: {
            if (!"layout/widget_bottom_sheet_product_info_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_bottom_sheet_product_info is invalid. Received: "));
            }
            Object viewIds = ProductCardBinding2.sViewsWithIds;
            // Four slots, from ProductCardBinding2.sViewsWithIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 4, null, ProductCardBinding2.sViewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[3];
            ImageView imageView = (ImageView) boundViews[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label2 = (MaterialTextView) boundViews[2];
            // This constructor takes the root view first and a null in fourth place, after
            // imageView and constraintLayout. It differs from the cases that pass null first.
            ProductCardBinding2 impl = new ProductCardBinding2(view, imageView, constraintLayout, null, label, label2);
            impl.dirtyFlags = -1L;
            // The tag cleared here is on label (slot 3). The ConstraintLayout at slot 0 is not
            // cleared in this case.
            label.setTag(null);
            BindingMapping.setRootTag(impl, view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 159:
            if (!"layout/widget_bottom_sheet_toolbar_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_bottom_sheet_toolbar is invalid. Received: "));
            }
            // One-argument constructor for widget_bottom_sheet_toolbar.
            binding = new BottomSheetToolbarBinding(view);
            break;
          case 160: {
            if (!"layout/widget_bundle_shop_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_bundle_shop is invalid. Received: "));
            }
            Object viewIds = PagerIndicatorBinding.idToIndex;
            // Six slots, from PagerIndicatorBinding.idToIndex.
            Object[] boundViews = BindingMapping.mapBindings(view, 6, null, PagerIndicatorBinding.idToIndex);
            View childView = (View) boundViews[1];
            // Slot 5 is a ScrollingPagerIndicator, a view from an external library. Replacing it
            // in the layout means changing this cast too.
            ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) boundViews[5];
            MaterialTextView label = (MaterialTextView) boundViews[3];
            RecyclerView recyclerView = (RecyclerView) boundViews[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label2 = (MaterialTextView) boundViews[2];
            PagerIndicatorBinding impl = new PagerIndicatorBinding(null, view, childView, indicator, label, recyclerView, constraintLayout, label2);
            // PagerIndicatorBinding uses pendingFlags. binding is assigned after invalidateAll,
            // which changes nothing because it is read only at the return.
            impl.pendingFlags = -1L;
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(impl, view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 161: {
            if (!"layout/widget_cart_checkout_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_cart_checkout is invalid. Received: "));
            }
            Object viewIds = ProgressSummaryBinding.sViewsWithIds;
            // Thirteen slots, 0 to 12, from ProgressSummaryBinding.sViewsWithIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 13, null, ProgressSummaryBinding.sViewsWithIds);
            // Slot 1 holds an inner ConstraintLayout. The root at slot 0 is a MaterialCardView and
            // is cleared separately below.
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
            MaterialButton button = (MaterialButton) boundViews[12];
            TextView textView = (TextView) boundViews[2];
            Group group = (Group) boundViews[9];
            Group group2 = (Group) boundViews[4];
            // Slot 3 is the app's HorizontalAnimatedProgressBar.
            HorizontalAnimatedProgressBar animatedBar = (HorizontalAnimatedProgressBar) boundViews[3];
            TextView textView2 = (TextView) boundViews[8];
            TextView textView3 = (TextView) boundViews[6];
            TextView textView4 = (TextView) boundViews[11];
            TextView textView5 = (TextView) boundViews[7];
            TextView textView6 = (TextView) boundViews[5];
            TextView textView7 = (TextView) boundViews[10];
            // Six TextView arguments follow in the order 8, 6, 11, 7, 5, 10. Same-typed arguments
            // exchange silently, so match them against the constructor's parameter names.
            ProgressSummaryBinding impl = new ProgressSummaryBinding(null, view, button, textView, group, group2, animatedBar, textView2, textView3, textView4,
                textView5, textView6, textView7);
            binding = impl;
            // After the flags are set, the MaterialCardView root at slot 0 is cast inline only to
            // clear its tag.
            impl.mDirtyFlags = -1L;
            ((MaterialCardView) boundViews[0]).setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 162:
            if (!"layout/widget_cart_item_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_cart_item is invalid. Received: "));
            }
            // widget_cart_item is served by CheckoutSummaryBinding through the one-argument form.
            binding = new CheckoutSummaryBinding(view);
            break;
          case 163: {
            if (!"layout/widget_certificates_compositions_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_certificates_compositions is invalid. Received: "));
            }
            // One slot and a null table. The LinearLayout in slot 0 is the only mapped view and is
            // read straight from the returned array.
            LinearLayout linearLayout = (LinearLayout) BindingMapping.mapBindings(view, 1, null, null)[0];
            LinearBindingImpl impl = new LinearBindingImpl(null, view, linearLayout);
            binding = impl;
            impl.mDirtyFlags = -1L;
            // The single LinearLayout is also the view whose tag is cleared.
            linearLayout.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 164: {
            if (!"layout/widget_checkout_out_of_stock_error_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_checkout_out_of_stock_error is invalid. Received: "));
            }
            Object viewIds = SimpleItemBinding.sViewsWithIds;
            // Five slots, from SimpleItemBinding.sViewsWithIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 5, null, SimpleItemBinding.sViewsWithIds);
            MaterialTextView label = (MaterialTextView) boundViews[4];
            ImageView imageView = (ImageView) boundViews[2];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            View childView = (View) boundViews[1];
            // Constructor order: label from slot 4, then label2 from slot 3, then the plain View
            // from slot 1.
            SimpleItemBinding impl = new SimpleItemBinding(null, view, label, label2, childView);
            binding = impl;
            // SimpleItemBinding uses mDirtyFlags. The ConstraintLayout root at slot 0 is then
            // cleared inline.
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 165: {
            if (!"layout/widget_discount_code_or_gift_card_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_discount_code_or_gift_card is invalid. Received: "));
            }
            Object viewIds = AddressFormBinding2.sViewsWithIds;
            // Ten slots, 0 to 9, from AddressFormBinding2.sViewsWithIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 10, null, AddressFormBinding2.sViewsWithIds);
            MaterialButton button = (MaterialButton) boundViews[7];
            Group group = (Group) boundViews[9];
            ImageView imageView = (ImageView) boundViews[4];
            ImageView imageView2 = (ImageView) boundViews[3];
            TextInputLayout inputLayout = (TextInputLayout) boundViews[5];
            RecyclerView recyclerView = (RecyclerView) boundViews[8];
            // Slot 6 is a TextInputEditText and slot 5 a TextInputLayout. They are separate views
            // and separate constructor arguments.
            TextInputEditText inputText = (TextInputEditText) boundViews[6];
            TextView textView = (TextView) boundViews[2];
            View childView = (View) boundViews[1];
            // Order: button (7), group (9), imageView (4), imageView2 (3), inputLayout (5),
            // recyclerView (8), inputText (6), textView (2), childView (1).
            AddressFormBinding2 impl = new AddressFormBinding2(null, view, button, group, imageView, imageView2, inputLayout, recyclerView, inputText, textView,
                childView);
            // dirtyFlags is set first. binding is assigned last, after invalidateAll.
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            BindingMapping.setRootTag(impl, view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 166: {
            if (!"layout/widget_error_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_error_view is invalid. Received: "));
            }
            Object viewIds = ImageButtonTextBinding.sViewIds;
            // Six slots. The table here is ImageButtonTextBinding.sViewIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 6, null, ImageButtonTextBinding.sViewIds);
            View childView = (View) boundViews[2];
            ImageView imageView = (ImageView) boundViews[1];
            MaterialTextView label = (MaterialTextView) boundViews[4];
            MaterialButton button = (MaterialButton) boundViews[5];
            MaterialTextView label2 = (MaterialTextView) boundViews[3];
            // Order: the plain View (2), the image (1), label (4), button (5), label2 (3).
            ImageButtonTextBinding impl = new ImageButtonTextBinding(null, view, childView, imageView, label, button, label2);
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 167: {
            if (!"layout/widget_ingrid_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_ingrid_view is invalid. Received: "));
            }
            Object viewIds = WebViewBindingImpl.sViewsWithIds;
            // Three slots. Slot 1 is the app's NestedWebView and slot 2 a RecyclerView.
            Object[] boundViews = BindingMapping.mapBindings(view, 3, null, WebViewBindingImpl.sViewsWithIds);
            LinearLayout linearLayout = (LinearLayout) boundViews[0];
            RecyclerView recyclerView = (RecyclerView) boundViews[2];
            NestedWebView webView = (NestedWebView) boundViews[1];
            WebViewBindingImpl impl = new WebViewBindingImpl(null, view, linearLayout, recyclerView, webView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            // The root LinearLayout at slot 0 is the only view cleared.
            linearLayout.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 168: {
            if (!"layout/widget_like_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_like is invalid. Received: "));
            }
            Object viewIds = IconBindingImpl.sViewsWithIds;
            // Two slots: the root at 0 and the single ImageView at 1, which is the one view passed
            // to the constructor.
            Object[] boundViews = BindingMapping.mapBindings(view, 2, null, IconBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) boundViews[1];
            IconBindingImpl impl = new IconBindingImpl(null, view, imageView);
            binding = impl;
            // IconBindingImpl uses mDirtyFlags. The ConstraintLayout root is cleared inline
            // afterwards.
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 169: {
            if (!"layout/widget_product_color_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_product_color is invalid. Received: "));
            }
            // One slot and a null table, as for widget_certificates_compositions. The root
            // LinearLayout is the only mapped view.
            LinearLayout linearLayout = (LinearLayout) BindingMapping.mapBindings(view, 1, null, null)[0];
            EmptyLayoutBinding impl = new EmptyLayoutBinding(null, view, linearLayout);
            binding = impl;
            // EmptyLayoutBinding names its flag word dirtyFlags.
            impl.dirtyFlags = -1L;
            linearLayout.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 170: {
            if (!"layout/widget_product_item_sold_out_view_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_product_item_sold_out_view is invalid. Received: "));
            }
            Object viewIds = LabelRowItemBinding.viewIndexes;
            // Four slots, from LabelRowItemBinding.viewIndexes.
            Object[] boundViews = BindingMapping.mapBindings(view, 4, null, LabelRowItemBinding.viewIndexes);
            TextView textView = (TextView) boundViews[3];
            ImageView imageView = (ImageView) boundViews[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            TextView textView2 = (TextView) boundViews[2];
            // Order: textView (3), root (0), textView2 (2).
            LabelRowItemBinding impl = new LabelRowItemBinding(null, view, textView, constraintLayout, textView2);
            binding = impl;
            impl.dirtyFlags = -1L;
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          case 171: {
            if (!"layout/widget_rating_and_reviews_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_rating_and_reviews is invalid. Received: "));
            }
            Object viewIds = RatingRowBindingImpl.viewIds;
            // Sixteen slots, 0 to 15, from RatingRowBindingImpl.viewIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 16, null, RatingRowBindingImpl.viewIds);
            View childView = (View) boundViews[6];
            // Five ImageViews occupy the consecutive slots 9 to 13 and are passed in that same
            // order.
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
            // Slot 4 is the app's RatingStarView and slot 3 a Space. Both casts fail if the layout
            // changes those classes.
            RatingStarView ratingStars = (RatingStarView) boundViews[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            MaterialTextView label4 = (MaterialTextView) boundViews[7];
            Space space = (Space) boundViews[3];
            MaterialTextView label5 = (MaterialTextView) boundViews[2];
            // Two plain Views (slots 6 and 8) and five MaterialTextViews are interleaved by
            // position. Exchanges between same-typed arguments are not caught at compile time.
            RatingRowBindingImpl impl = new RatingRowBindingImpl(null, view, childView, imageView, imageView2, imageView3, imageView4, imageView5, label, childView2,
                label2, group, label3, ratingStars, constraintLayout, label4, label5);
            // pendingFlags is used here. binding is assigned after invalidateAll.
            impl.pendingFlags = -1L;
            constraintLayout.setTag(null);
            BindingMapping.setRootTag(impl, view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 172: {
            if (!"layout/widget_text_input_with_simple_error_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for widget_text_input_with_simple_error is invalid. Received: "));
            }
            Object viewIds = FormBinding.sViewsWithIds;
            // Six slots, from FormBinding.sViewsWithIds.
            Object[] boundViews = BindingMapping.mapBindings(view, 6, null, FormBinding.sViewsWithIds);
            View childView = (View) boundViews[4];
            SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[5];
            ImageView imageView = (ImageView) boundViews[3];
            TextInputEditText inputText = (TextInputEditText) boundViews[2];
            TextInputLayout inputLayout = (TextInputLayout) boundViews[1];
            // Order: the plain View (4), the SimpleErrorOrSuccess (5), the image (3), the edit
            // text (2), then its TextInputLayout (1).
            FormBinding impl = new FormBinding(null, view, childView, errorOrSuccess, imageView, inputText, inputLayout);
            binding = impl;
            // FormBinding uses mDirtyFlags. The ConstraintLayout root at slot 0 is cleared inline.
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            BindingMapping.setRootTag(binding, view);
            impl.invalidateAll();
            break;
          }
          default:
            // A number in 151 to 172 without a case would leave binding null, and null would be
            // returned.
            break;
        }
        // Returns the binding built in range 3, or null if the default was taken.
        return binding;
      }
    }
    // Reached when the layout id is not in LAYOUT_IDS, where internalId is 0 and the whole block
    // above is skipped.
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/fragment_cart_0". Bindings here are looked up by
   * layout id, so a tag alone names no layout of this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // The result is 0 for every input, null included.
    return 0;
  }

  /** The name of a bindable variable id; viewModel is the only one. */
  @Override
  public String convertBrIdToString(int id) {
    return id == BR.viewModel ? "viewModel" : null;
  }

  /**
   * Multi-root variant. No path through it builds a binding: it either returns null or throws when
   * the first view of a recognised layout has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] is never read from an empty array. A null array throws
    // NullPointerException at the length check.
    if(views.length == 0) {
      return null;
    }
    // && is evaluated left to right, so getTag is called only for layouts in LAYOUT_IDS. Unknown
    // layouts never touch views[0].
    if(LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for unknown layouts and for recognised layouts whose first view carries a tag. Both
    // return null.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100. Each case repeats the exact tag check for its
   * layout before building. Because the method is public and static, it can be called without
   * getDataBinder's null-tag guard; a null tag then makes equals false and throws
   * IllegalArgumentException. Numbers outside 51 to 100 return null.
   */
  public static ViewDataBinding createBindings51To100(int internalId, View view, Object tag) {
    switch(internalId) {
      case 51:
        if (!"layout/fragment_product_detail_gift_card_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_gift_card_bottom_sheet is invalid. Received: "));
        }
        // Each case here returns directly instead of assigning a shared variable, so there is no
        // break and no fall-through.
        return new ImagePanelBinding(view);
      case 52: {
        if (!"layout/fragment_product_detail_image_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_image is invalid. Received: "));
        }
        // Two slots and a null table. Slot 0 holds the ConstraintLayout and slot 1 the ImageView,
        // both passed to the constructor.
        Object[] boundViews = BindingMapping.mapBindings(view, 2, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ImageView imageView = (ImageView) boundViews[1];
        ImageBinding binding = new ImageBinding(null, view, constraintLayout, imageView);
        binding.mDirtyFlags = -1L;
        // Both mapped views lose their tags, unlike most cases, which clear only the root.
        constraintLayout.setTag(null);
        imageView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 53:
        if (!"layout/fragment_product_detail_information_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_information_bottom_sheet is invalid. Received: "));
        }
        // One-argument constructor for the information bottom sheet layout.
        return new CareInstructionsFullBinding(view);
      case 54:
        if (!"layout/fragment_product_detail_ingredients_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_ingredients_bottom_sheet is invalid. Received: "));
        }
        // One-argument constructor. The class name is unrelated to the ingredients layout, so this
        // case is the only link between them.
        return new HeaderItemBinding(view);
      case 55:
        if (!"layout/fragment_product_detail_materials_and_care_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_materials_and_care is invalid. Received: "));
        }
        // One-argument constructor for fragment_product_detail_materials_and_care.
        return new ProductCareSheetBinding(view);
      case 56: {
        if (!"layout/fragment_product_detail_materials_and_care_bottom_sheet_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_materials_and_care_bottom_sheet_dialog is invalid. Received: "));
        }
        // One slot and a null table. The single mapped view is a FragmentContainerView, read
        // straight from slot 0.
        FragmentContainerView container = (FragmentContainerView) BindingMapping.mapBindings(view, 1, null, null)[0];
        FragmentHostBinding binding = new FragmentHostBinding(null, view, container);
        binding.dirtyFlags = -1L;
        // Clears the container's tag after the dirty flags are set.
        container.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 57:
        if (!"layout/fragment_product_detail_origin_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_origin_bottom_sheet is invalid. Received: "));
        }
        // One-argument constructor for the origin bottom sheet.
        return new BottomSheetBinding4(view);
      case 58:
        if (!"layout/fragment_product_detail_similar_items_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_similar_items_bottom_sheet is invalid. Received: "));
        }
        // One-argument constructor for the similar-items bottom sheet.
        return new FeedBindingImpl(view);
      case 59:
        if (!"layout/fragment_product_detail_size_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_size_bottom_sheet is invalid. Received: "));
        }
        // One-argument constructor for the size bottom sheet.
        return new ProductInfoSheetBinding2(view);
      case 60: {
        if (!"layout/fragment_product_detail_usps_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_detail_usps is invalid. Received: "));
        }
        Object viewIds = WebViewItemBinding.viewIndexes;
        // Three slots. Slot 2 is the app's CustomWebView and slot 1 an ImageView.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, WebViewItemBinding.viewIndexes);
        ImageView imageView = (ImageView) boundViews[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        CustomWebView webView = (CustomWebView) boundViews[2];
        // Order: image (1), root (0), web view (2).
        WebViewItemBinding binding = new WebViewItemBinding(null, view, imageView, constraintLayout, webView);
        binding.dirtyFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 61: {
        if (!"layout/fragment_product_group_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_group_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = ButtonListBindingImpl.viewIds;
        // Nine slots, 0 to 8, from ButtonListBindingImpl.viewIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 9, null, ButtonListBindingImpl.viewIds);
        LinearLayout linearLayout = (LinearLayout) boundViews[7];
        ImageView imageView = (ImageView) boundViews[2];
        View childView = (View) boundViews[5];
        MaterialButton button = (MaterialButton) boundViews[8];
        MaterialTextView label = (MaterialTextView) boundViews[4];
        RecyclerView recyclerView = (RecyclerView) boundViews[6];
        MaterialTextView label2 = (MaterialTextView) boundViews[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        // This constructor takes the root view first and a null in fourth place, between imageView
        // and recyclerView. The plain View (slot 5) comes before the image (slot 2).
        ButtonListBindingImpl binding = new ButtonListBindingImpl(view, childView, imageView, null, recyclerView, button, label, label2);
        // pendingFlags is set. The outer ConstraintLayout at slot 0 is then cast inline only to
        // clear its tag.
        binding.pendingFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 62:
        if (!"layout/fragment_product_listing_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_product_listing is invalid. Received: "));
        }
        // One-argument constructor for fragment_product_listing.
        return new ProductDetailBinding6(view);
      case 63: {
        if (!"layout/fragment_receipt_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_receipt is invalid. Received: "));
        }
        Object viewIds = ProductDetailContentImplBinding.sViewsWithIds;
        // Thirty-seven slots, 0 to 36, the largest mapping in this mapper. Every later cast relies
        // on ProductDetailContentImplBinding.sViewsWithIds numbering them the same way.
        Object[] boundViews = BindingMapping.mapBindings(view, 37, null, ProductDetailContentImplBinding.sViewsWithIds);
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
        // Slot 0 is a NestedScrollView here. It is the outer view and the only one whose tag is
        // cleared.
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
        // A long argument list in the constructor's own order, dominated by MaterialTextView
        // arguments. An exchange compiles silently and shows text in the wrong view, so compare
        // every position with the parameter list when editing.
        ProductDetailContentImplBinding binding = new ProductDetailContentImplBinding(null, view, label, imageView2, button, button2, progressBar, linearLayout2, label2, label3, label4,
            label5, label6, label7, recyclerView, scrollView, label8, label9, label10, label11, label12, label13,
            label14, label15, label16, label17, constraintLayout3, label18, label19, label20);
        // ProductDetailContentImplBinding uses mDirtyFlags.
        binding.mDirtyFlags = -1L;
        scrollView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 64: {
        if (!"layout/fragment_reset_password_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_reset_password is invalid. Received: "));
        }
        Object viewIds = TextInputProgressBinding.sViewsWithIds;
        // Five slots, from TextInputProgressBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, TextInputProgressBinding.sViewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        // Slot 3 is the app's TextInputWithSimpleError.
        TextInputWithSimpleError input = (TextInputWithSimpleError) boundViews[3];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[4];
        MaterialButton button = (MaterialButton) boundViews[1];
        TextInputProgressBinding binding = new TextInputProgressBinding(null, view, label, input, progressBar, button);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        // Besides the LinearLayout root at slot 0, whose tag is cleared inline just above, the
        // MaterialButton at slot 1 also loses its tag.
        button.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 65: {
        if (!"layout/fragment_reviews_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_reviews_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = RatingRecyclerBinding.sViewsWithIds;
        // Four slots. Slot 2 is the app's WidgetRatingAndReviews and slot 3 a RecyclerView.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, RatingRecyclerBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        WidgetRatingAndReviews ratingAndReviews = (WidgetRatingAndReviews) boundViews[2];
        RecyclerView recyclerView = (RecyclerView) boundViews[3];
        RatingRecyclerBinding binding = new RatingRecyclerBinding(null, view, imageView, ratingAndReviews, recyclerView);
        // dirtyFlags is set. The ConstraintLayout root is then cleared inline.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 66: {
        if (!"layout/fragment_search_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_search is invalid. Received: "));
        }
        Object viewIds = SearchListBinding3.sViewsWithIds;
        // Nine slots, 0 to 8, from SearchListBinding3.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 9, null, SearchListBinding3.sViewsWithIds);
        View childView = (View) boundViews[6];
        View childView2 = (View) boundViews[4];
        SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[2];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[8];
        // An inner ConstraintLayout sits at slot 1 and is passed to the constructor. The outer one
        // at slot 0 is cleared inline below.
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        RecyclerView recyclerView = (RecyclerView) boundViews[5];
        SearchView searchView = (SearchView) boundViews[3];
        WidgetErrorView errorView = (WidgetErrorView) boundViews[7];
        // Order: two plain Views (6 and 4), error view (2), progress bar (8), inner layout (1),
        // recycler (5), search view (3), WidgetErrorView (7).
        SearchListBinding3 binding = new SearchListBinding3(null, view, childView, childView2, errorOrSuccess, progressBar, constraintLayout, recyclerView, searchView, errorView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 67: {
        if (!"layout/fragment_search_text_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_search_text is invalid. Received: "));
        }
        Object viewIds = FragmentSearchTextBinding.viewsWithIds;
        // Nine slots, from FragmentSearchTextBinding.viewsWithIds. Two RecyclerViews sit at slots
        // 8 and 3.
        Object[] boundViews = BindingMapping.mapBindings(view, 9, null, FragmentSearchTextBinding.viewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        RecyclerView recyclerView = (RecyclerView) boundViews[8];
        MaterialTextView label = (MaterialTextView) boundViews[6];
        View childView = (View) boundViews[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[5];
        RecyclerView recyclerView2 = (RecyclerView) boundViews[3];
        SearchView searchView = (SearchView) boundViews[2];
        // recyclerView (slot 8) comes early and recyclerView2 (slot 3) near the end. Exchanging
        // them compiles but swaps the two lists.
        FragmentSearchTextBinding binding = new FragmentSearchTextBinding(null, view, imageView, recyclerView, label, childView, constraintLayout, label2, recyclerView2, searchView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 68: {
        if (!"layout/fragment_settings_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_settings is invalid. Received: "));
        }
        Object viewIds = AccountMenuBindingImpl.sViewsWithIds;
        // Eight slots: six AccountMenuItems at 1 to 6, a label at 7 and a NestedScrollView root at
        // 0.
        Object[] boundViews = BindingMapping.mapBindings(view, 8, null, AccountMenuBindingImpl.sViewsWithIds);
        AccountMenuItem menuItem = (AccountMenuItem) boundViews[4];
        AccountMenuItem menuItem2 = (AccountMenuItem) boundViews[1];
        AccountMenuItem menuItem3 = (AccountMenuItem) boundViews[2];
        AccountMenuItem menuItem4 = (AccountMenuItem) boundViews[3];
        AccountMenuItem menuItem5 = (AccountMenuItem) boundViews[5];
        AccountMenuItem menuItem6 = (AccountMenuItem) boundViews[6];
        MaterialTextView label = (MaterialTextView) boundViews[7];
        // menuItem from slot 4 is passed first, ahead of slots 1, 2, 3, 5 and 6, which follow in
        // rising order.
        AccountMenuBindingImpl binding = new AccountMenuBindingImpl(null, view, menuItem, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, label);
        binding.mDirtyFlags = -1L;
        ((NestedScrollView) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 69: {
        if (!"layout/fragment_shipping_country_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_shipping_country is invalid. Received: "));
        }
        Object viewIds = SearchFormBinding.sViewsWithIds;
        // Seven slots, from SearchFormBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 7, null, SearchFormBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[4];
        RecyclerView recyclerView = (RecyclerView) boundViews[6];
        EditText editText = (EditText) boundViews[3];
        ImageView imageView2 = (ImageView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[5];
        // Order: image (4), recycler (6), edit text (3), error view (5).
        SearchFormBinding binding = new SearchFormBinding(null, view, imageView, recyclerView, editText, errorOrSuccess);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 70: {
        if (!"layout/fragment_signin_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_signin is invalid. Received: "));
        }
        Object viewIds = AccountFormImplBinding.sViewsWithIds;
        // Eighteen slots, 0 to 17, from AccountFormImplBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 18, null, AccountFormImplBinding.sViewsWithIds);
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
        // Two SimpleErrorOrSuccess views (16 and 17) and two TextInputWithSimpleError inputs (5
        // and 6) are passed by position. Exchanging same-typed arguments still compiles.
        AccountFormImplBinding binding = new AccountFormImplBinding(null, view, menuItem, input, button, group, menuItem2, childView, progressBar, errorOrSuccess, label, input2,
            label2, childView2, button2, errorOrSuccess2, label3, label4);
        // AccountFormImplBinding uses mDirtyFlags. The ConstraintLayout root at slot 0 is cleared
        // inline.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 71: {
        if (!"layout/fragment_signup_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_signup is invalid. Received: "));
        }
        Object viewIds = AccountFormBindingImpl.VIEW_IDS;
        // Nineteen slots, 0 to 18, from AccountFormBindingImpl.VIEW_IDS.
        Object[] boundViews = BindingMapping.mapBindings(view, 19, null, AccountFormBindingImpl.VIEW_IDS);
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
        // Two MaterialCheckBox views sit at slots 10 and 8. They are passed as checkBox early and
        // checkBox2 late.
        MaterialCheckBox checkBox = (MaterialCheckBox) boundViews[10];
        MaterialTextView label2 = (MaterialTextView) boundViews[11];
        AccountMenuItem menuItem2 = (AccountMenuItem) boundViews[16];
        SimpleErrorOrSuccess errorOrSuccess = (SimpleErrorOrSuccess) boundViews[17];
        MaterialCheckBox checkBox2 = (MaterialCheckBox) boundViews[8];
        MaterialTextView label3 = (MaterialTextView) boundViews[9];
        MaterialTextView label4 = (MaterialTextView) boundViews[3];
        MaterialTextView label5 = (MaterialTextView) boundViews[1];
        // Four TextInputWithSimpleError arguments (slots 4, 5, 6 and 7) appear in two separate
        // groups. Their positions must match the constructor exactly.
        AccountFormBindingImpl binding = new AccountFormBindingImpl(null, view, button, input, input2, button2, menuItem, constraintLayout, progressBar, label, input3, input4, checkBox,
            label2, menuItem2, errorOrSuccess, checkBox2, label3, label4, label5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 72: {
        if (!"layout/fragment_size_guide_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_size_guide_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = TabbedPagerBindingImpl.sViewsWithIds;
        // Twelve slots, 0 to 11. Slot 11 is a ViewPager2 and slot 9 a TabLayout.
        Object[] boundViews = BindingMapping.mapBindings(view, 12, null, TabbedPagerBindingImpl.sViewsWithIds);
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
        // Order: label (7), image (3), label2 (6), image2 (4), two texts (8 and 5), plain View
        // (10), tabs (9), text (2), pager (11).
        TabbedPagerBindingImpl binding = new TabbedPagerBindingImpl(null, view, label, compatImage, label2, compatImage2, compatText, compatText2, childView, tabLayout, compatText3,
            pager);
        // dirtyFlags is set. The LinearLayoutCompat root at slot 0 is cleared inline.
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 73: {
        if (!"layout/fragment_size_list_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_size_list_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = ImageListSectionBinding.sViewsWithIds;
        // Four slots, from ImageListSectionBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, ImageListSectionBinding.sViewsWithIds);
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[2];
        RecyclerView recyclerView = (RecyclerView) boundViews[3];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[1];
        ImageListSectionBinding binding = new ImageListSectionBinding(null, view, compatImage, recyclerView, compatText);
        // ImageListSectionBinding uses mDirtyFlags. The LinearLayoutCompat root is cleared inline.
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 74: {
        if (!"layout/fragment_video_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for fragment_video is invalid. Received: "));
        }
        Object viewIds = VideoItemBinding.viewIndexes;
        // Three slots. Slot 1 is the app's VideoPlayer.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, VideoItemBinding.viewIndexes);
        ImageView imageView = (ImageView) boundViews[2];
        VideoPlayer player = (VideoPlayer) boundViews[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        // Order: image (2), player (1), root (0).
        VideoItemBinding binding = new VideoItemBinding(null, view, imageView, player, constraintLayout);
        binding.pendingFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 75: {
        if (!"layout/item_added_discount_or_gift_card_code_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_added_discount_or_gift_card_code is invalid. Received: "));
        }
        Object viewIds = ProductDetailBinding4.sViewsWithIds;
        // Six slots, from ProductDetailBinding4.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 6, null, ProductDetailBinding4.sViewsWithIds);
        View childView = (View) boundViews[1];
        ImageView imageView = (ImageView) boundViews[5];
        ImageView imageView2 = (ImageView) boundViews[2];
        TextView textView = (TextView) boundViews[3];
        TextView textView2 = (TextView) boundViews[4];
        // Order: the plain View (1), images (5 and 2), texts (3 and 4).
        ProductDetailBinding4 binding = new ProductDetailBinding4(null, view, childView, imageView, imageView2, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 76: {
        if (!"layout/item_banner_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_banner_block is invalid. Received: "));
        }
        Object viewIds = MainBodyVideoBinding.idToIndex;
        // Ten slots, from MainBodyVideoBinding.idToIndex.
        Object[] boundViews = BindingMapping.mapBindings(view, 10, null, MainBodyVideoBinding.idToIndex);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        // Slot 2 is a GifImageView from an external GIF library.
        GifImageView gifImage = (GifImageView) boundViews[2];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        ImageView imageView = (ImageView) boundViews[8];
        MaterialTextView label = (MaterialTextView) boundViews[5];
        LinearLayout linearLayout = (LinearLayout) boundViews[9];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        VideoPlayer player = (VideoPlayer) boundViews[3];
        View childView = (View) boundViews[6];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[7];
        // This constructor takes the root view first and a null in eighth place, after
        // constraintLayout. gifImage (slot 2) comes last.
        MainBodyVideoBinding binding = new MainBodyVideoBinding(view, childView, imageView, linearLayout, compatImage, compatImage2, constraintLayout, null, label, label2, player,
            gifImage);
        binding.pendingFlags = -1L;
        // Six views lose their tags here: slots 6, 8, 9, 7, 5 and 4. The ConstraintLayout at slot
        // 0 keeps its tag in this case.
        childView.setTag(null);
        imageView.setTag(null);
        linearLayout.setTag(null);
        compatImage2.setTag(null);
        label.setTag(null);
        label2.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 77: {
        if (!"layout/item_bundle_shop_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_bundle_shop is invalid. Received: "));
        }
        Object viewIds = ButtonCardBinding.idToIndex;
        // Eight slots. There are two ConstraintLayouts: the outer one at 0 and an inner one at 2.
        Object[] boundViews = BindingMapping.mapBindings(view, 8, null, ButtonCardBinding.idToIndex);
        MaterialButton button = (MaterialButton) boundViews[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[2];
        ImageView imageView = (ImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[5];
        View childView = (View) boundViews[6];
        MaterialTextView label3 = (MaterialTextView) boundViews[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[0];
        // The root from slot 0 is the last constructor argument here. The button from slot 7 comes
        // first.
        ButtonCardBinding binding = new ButtonCardBinding(null, view, button, imageView, label, label2, childView, label3, constraintLayout2);
        binding.pendingFlags = -1L;
        // Only the outer ConstraintLayout at slot 0 is cleared.
        constraintLayout2.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 78: {
        if (!"layout/item_carousel_block_base_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_carousel_block_base is invalid. Received: "));
        }
        // One slot and a null table. The only mapped view is a RecyclerView, read straight from
        // slot 0.
        RecyclerView recyclerView = (RecyclerView) BindingMapping.mapBindings(view, 1, null, null)[0];
        RecyclerBinding2 binding = new RecyclerBinding2(null, view, recyclerView);
        binding.mDirtyFlags = -1L;
        recyclerView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 79:
        if (!"layout/item_carousel_block_base_inner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_carousel_block_base_inner is invalid. Received: "));
        }
        // One-argument constructor for the inner carousel block.
        return new ColorBannerBinding(view);
      case 80: {
        if (!"layout/item_cart_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cart is invalid. Received: "));
        }
        Object viewIds = CartItemLayoutBinding.sViewsWithIds;
        // Five slots. Slot 0 is the app's SwipeRevealLayout, with a ConstraintLayout at slot 3 and
        // a CartItemView at slot 4.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, CartItemLayoutBinding.sViewsWithIds);
        CartItemView cartItem = (CartItemView) boundViews[4];
        ImageView imageView = (ImageView) boundViews[1];
        ImageView imageView2 = (ImageView) boundViews[2];
        SwipeRevealLayout swipeLayout = (SwipeRevealLayout) boundViews[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
        // Order: cart item (4), two images (1 and 2), swipe layout (0), inner layout (3).
        CartItemLayoutBinding binding = new CartItemLayoutBinding(null, view, cartItem, imageView, imageView2, swipeLayout, constraintLayout);
        binding.mDirtyFlags = -1L;
        // The SwipeRevealLayout at slot 0 is the view cleared here.
        swipeLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 81: {
        if (!"layout/item_cart_quantity_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cart_quantity is invalid. Received: "));
        }
        Object viewIds = CardItemBinding2.sViewsWithIds;
        // Three slots: an ImageView at 2 and a TextView at 1, both passed. The ConstraintLayout
        // root at 0 is cleared inline.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, CardItemBinding2.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        TextView textView = (TextView) boundViews[1];
        CardItemBinding2 binding = new CardItemBinding2(null, view, imageView, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 82: {
        if (!"layout/item_cart_size_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cart_size is invalid. Received: "));
        }
        Object viewIds = ItemIconTextBinding.sViewsWithIds;
        // Four slots. Two TextViews sit at 2 and 1 and are passed in that order after the image.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, ItemIconTextBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[2];
        TextView textView2 = (TextView) boundViews[1];
        ItemIconTextBinding binding = new ItemIconTextBinding(null, view, imageView, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 83: {
        if (!"layout/item_category_small_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_category_small is invalid. Received: "));
        }
        // One slot and a null table. The only mapped view is a TextView.
        TextView textView = (TextView) BindingMapping.mapBindings(view, 1, null, null)[0];
        CaptionBindingImpl binding = new CaptionBindingImpl(null, view, textView);
        binding.mDirtyFlags = -1L;
        textView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 84: {
        if (!"layout/item_certificates_card_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_certificates_card is invalid. Received: "));
        }
        Object viewIds = CertificatesBinding.sViewIds;
        // Eight slots, from CertificatesBinding.sViewIds. Slot 0 is a RelativeLayout and is
        // cleared inline.
        Object[] boundViews = BindingMapping.mapBindings(view, 8, null, CertificatesBinding.sViewIds);
        // Slot 6 is the app's WidgetCertificatesCompositions.
        WidgetCertificatesCompositions compositions = (WidgetCertificatesCompositions) boundViews[6];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[7];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[3];
        LinearLayoutCompat compatLayout = (LinearLayoutCompat) boundViews[2];
        MaterialCardView cardView = (MaterialCardView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[5];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        // Order: compositions (6), image (3), card (1), labels (5 and 4).
        CertificatesBinding binding = new CertificatesBinding(null, view, compositions, compatImage2, cardView, label, label2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 85: {
        if (!"layout/item_certificates_in_composition_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_certificates_in_composition is invalid. Received: "));
        }
        Object viewIds = ProductHeaderImplBinding.sViewsWithIds4;
        // Two slots. The table is ProductHeaderImplBinding.sViewsWithIds4, with a trailing 4 in
        // the field name.
        Object[] boundViews = BindingMapping.mapBindings(view, 2, null, ProductHeaderImplBinding.sViewsWithIds4);
        MaterialTextView label = (MaterialTextView) boundViews[1];
        ProductHeaderImplBinding binding = new ProductHeaderImplBinding(null, view, label);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 86: {
        if (!"layout/item_checkout_cart_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_checkout_cart is invalid. Received: "));
        }
        Object viewIds = CartItemBinding5.viewIndexes;
        // Five slots, from CartItemBinding5.viewIndexes.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, CartItemBinding5.viewIndexes);
        ImageView imageView = (ImageView) boundViews[2];
        ImageView imageView2 = (ImageView) boundViews[1];
        TextView textView = (TextView) boundViews[4];
        TextView textView2 = (TextView) boundViews[3];
        // Order: images (2 and 1), texts (4 and 3).
        CartItemBinding5 binding = new CartItemBinding5(null, view, imageView, imageView2, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 87: {
        if (!"layout/item_checkout_payment_icon_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_checkout_payment_icon is invalid. Received: "));
        }
        // One slot and a null table. The only mapped view is an ImageView.
        ImageView imageView = (ImageView) BindingMapping.mapBindings(view, 1, null, null)[0];
        ImageItemBinding binding = new ImageItemBinding(null, view, imageView);
        binding.dirtyFlags = -1L;
        imageView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 88: {
        if (!"layout/item_checkout_price_gift_card_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_checkout_price_gift_card is invalid. Received: "));
        }
        Object viewIds = SimpleTextBinding2.viewIds;
        // Three slots, from SimpleTextBinding2.viewIds. pendingFlags is set below.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, SimpleTextBinding2.viewIds);
        TextView textView = (TextView) boundViews[2];
        TextView textView2 = (TextView) boundViews[1];
        SimpleTextBinding2 binding = new SimpleTextBinding2(null, view, textView, textView2);
        binding.pendingFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 89: {
        if (!"layout/item_collab_sign_up_base_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_collab_sign_up_base is invalid. Received: "));
        }
        Object viewIds = ItemListBinding.sViewsWithIds;
        // Four slots, from ItemListBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, ItemListBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) boundViews[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        TextView textView = (TextView) boundViews[2];
        TextView textView2 = (TextView) boundViews[1];
        // Order: recycler (3), root (0), texts (2 and 1).
        ItemListBinding binding = new ItemListBinding(null, view, recyclerView, constraintLayout, textView, textView2);
        binding.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 90: {
        if (!"layout/item_collab_sign_up_base_inner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_collab_sign_up_base_inner is invalid. Received: "));
        }
        Object viewIds = FeedItemBinding.viewsWithIds;
        // Five slots. Slot 0 is a RelativeLayout.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, FeedItemBinding.viewsWithIds);
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[0];
        ImageView imageView = (ImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        MaterialTextView label3 = (MaterialTextView) boundViews[2];
        FeedItemBinding binding = new FeedItemBinding(null, view, relativeLayout, imageView, label, label2, label3);
        binding.dirtyFlags = -1L;
        // Four views are cleared: slots 0, 1, 3 and 2. label2 at slot 4 keeps its tag.
        relativeLayout.setTag(null);
        imageView.setTag(null);
        label.setTag(null);
        label3.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 91: {
        if (!"layout/item_composition_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_composition is invalid. Received: "));
        }
        Object viewIds = ProductTextsImplBinding.sViewsWithIds5;
        // Three slots, from ProductTextsImplBinding.sViewsWithIds5, with a trailing 5 in the field
        // name.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, ProductTextsImplBinding.sViewsWithIds5);
        AppCompatTextView compatText = (AppCompatTextView) boundViews[2];
        AppCompatTextView compatText2 = (AppCompatTextView) boundViews[1];
        ProductTextsImplBinding binding = new ProductTextsImplBinding(null, view, compatText, compatText2);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 92: {
        if (!"layout/item_conversion_chart_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_conversion_chart is invalid. Received: "));
        }
        Object viewIds = TextPairBinding4.sViewsWithIds;
        // Three slots, from TextPairBinding4.sViewsWithIds. Two AppCompatTextViews sit at 2 and 1.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, TextPairBinding4.sViewsWithIds);
        AppCompatTextView compatText = (AppCompatTextView) boundViews[2];
        AppCompatTextView compatText2 = (AppCompatTextView) boundViews[1];
        TextPairBinding4 binding = new TextPairBinding4(null, view, compatText, compatText2);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 93: {
        if (!"layout/item_country_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_country is invalid. Received: "));
        }
        Object viewIds = CountryItemBinding.sViewsWithIds;
        // Five slots, from CountryItemBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, CountryItemBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[3];
        ImageView imageView2 = (ImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[2];
        View childView = (View) boundViews[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        CountryItemBinding binding = new CountryItemBinding(null, view, imageView, imageView2, label, childView, constraintLayout);
        binding.mDirtyFlags = -1L;
        // Slots 1, 2 and 0 are cleared. The image at 3 and the plain View at 4 keep their tags.
        imageView2.setTag(null);
        label.setTag(null);
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 94: {
        if (!"layout/item_cta_row_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cta_row_block is invalid. Received: "));
        }
        // One slot and a null table. The RecyclerView is the only mapped view.
        RecyclerView recyclerView = (RecyclerView) BindingMapping.mapBindings(view, 1, null, null)[0];
        RecyclerPanelBinding binding = new RecyclerPanelBinding(null, view, recyclerView);
        binding.mDirtyFlags = -1L;
        recyclerView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 95: {
        if (!"layout/item_cta_row_block_inner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_cta_row_block_inner is invalid. Received: "));
        }
        // Two slots and a null table. Both the RelativeLayout at slot 0 and the label at slot 1
        // are cleared below.
        Object[] boundViews = BindingMapping.mapBindings(view, 2, null, null);
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[0];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        ItemTitleBinding binding = new ItemTitleBinding(null, view, relativeLayout, label);
        binding.mDirtyFlags = -1L;
        relativeLayout.setTag(null);
        label.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 96: {
        if (!"layout/item_discount_banner_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_discount_banner_block is invalid. Received: "));
        }
        Object viewIds = VideoBodyItemBinding.sViewsWithIds;
        // Eleven slots, 0 to 10, from VideoBodyItemBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 11, null, VideoBodyItemBinding.sViewsWithIds);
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
        VideoBodyItemBinding binding = new VideoBodyItemBinding(null, view, gifImage, compatImage, label, label2, constraintLayout, imageView, label3, label4, player,
            childView, compatImage2);
        binding.mDirtyFlags = -1L;
        // Eight views are cleared: slots 2, 1, 4, 7, 0, 5, 6 and 3. The image at 10, the plain
        // View at 8 and the image at 9 keep their tags.
        gifImage.setTag(null);
        compatImage.setTag(null);
        label.setTag(null);
        label2.setTag(null);
        constraintLayout.setTag(null);
        label3.setTag(null);
        label4.setTag(null);
        player.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 97: {
        if (!"layout/item_filter_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter is invalid. Received: "));
        }
        Object viewIds = IconLabelBinding.sViewsWithIds;
        // Three slots, from IconLabelBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, IconLabelBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        TextView textView = (TextView) boundViews[1];
        IconLabelBinding binding = new IconLabelBinding(null, view, imageView, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 98: {
        if (!"layout/item_filter_brand_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_brand is invalid. Received: "));
        }
        Object viewIds = FacetRowBindingImpl.sViewsWithIds;
        // Five slots, from FacetRowBindingImpl.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, FacetRowBindingImpl.sViewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[1];
        ImageView imageView = (ImageView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[2];
        View childView = (View) boundViews[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        FacetRowBindingImpl binding = new FacetRowBindingImpl(null, view, label, imageView, label2, childView, constraintLayout);
        binding.mDirtyFlags = -1L;
        // Slots 1, 2 and 0 are cleared. The image at 3 and the View at 4 keep their tags.
        label.setTag(null);
        label2.setTag(null);
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 99: {
        if (!"layout/item_filter_category_tree_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_category_tree is invalid. Received: "));
        }
        Object viewIds = CategoryItemBindingImpl.VIEW_IDS;
        // Five slots. Slot 0 is a LinearLayout, with a ConstraintLayout at slot 3.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, CategoryItemBindingImpl.VIEW_IDS);
        ImageView imageView = (ImageView) boundViews[4];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
        // This constructor takes the root view first, then imageView and constraintLayout, a null
        // in fourth place, then the two labels.
        CategoryItemBindingImpl binding = new CategoryItemBindingImpl(view, imageView, constraintLayout, null, label, label2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        // Besides the LinearLayout root cleared inline, the ConstraintLayout at slot 3 and the
        // label at slot 1 are cleared.
        constraintLayout.setTag(null);
        label.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 100: {
        if (!"layout/item_filter_category_tree_sub_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_category_tree_sub is invalid. Received: "));
        }
        Object viewIds = CategoryBinding.sViewsWithIds;
        // The same slot arrangement as item_filter_category_tree, built on CategoryBinding with an
        // identical argument shape.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, CategoryBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[4];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
        CategoryBinding binding = new CategoryBinding(view, imageView, constraintLayout, null, label, label2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        constraintLayout.setTag(null);
        label.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      default:
        // Any number outside 51 to 100 lands here and returns null, so a wrong range passed in
        // from getDataBinder fails quietly.
        return null;
    }
  }

  /**
   * Builds bindings for internal numbers 101 to 150, under the same contract as the 51-to-100
   * helper: an exact tag check per case, a direct return, and null for any number outside its
   * block. A direct call with a null tag throws IllegalArgumentException from the first check that
   * runs.
   */
  public static ViewDataBinding createBindings101To150(int internalId, View view, Object tag) {
    switch(internalId) {
      case 101:
        if (!"layout/item_filter_color_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_color is invalid. Received: "));
        }
        // Cases 101 to 105 all use the one-argument form. Only the tag is checked in this method.
        return new FilterFacetBinding(view);
      case 102:
        if (!"layout/item_filter_size_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_size is invalid. Received: "));
        }
        return new FilterFacetItemBinding2(view);
      case 103:
        if (!"layout/item_filter_size_sub_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_size_sub is invalid. Received: "));
        }
        return new FacetItemBinding(view);
      case 104:
        if (!"layout/item_filter_sort_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_sort is invalid. Received: "));
        }
        return new SortItemBinding(view);
      case 105:
        if (!"layout/item_filter_sticky_brand_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_sticky_brand is invalid. Received: "));
        }
        return new CategoryTreeHeaderBinding(view);
      case 106: {
        if (!"layout/item_filter_typeof_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_filter_typeof is invalid. Received: "));
        }
        Object viewIds = SimpleTextBinding.idToIndex;
        // Two slots, from SimpleTextBinding.idToIndex.
        Object[] boundViews = BindingMapping.mapBindings(view, 2, null, SimpleTextBinding.idToIndex);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        TextView textView = (TextView) boundViews[1];
        SimpleTextBinding binding = new SimpleTextBinding(null, view, constraintLayout, textView);
        // SimpleTextBinding names its flag word pendingFlags.
        binding.pendingFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 107: {
        if (!"layout/item_ingrid_shipping_method_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_ingrid_shipping_method is invalid. Received: "));
        }
        Object viewIds = RadioChoiceBinding.sViewsWithIds;
        // Five slots. Slot 2 is a RadioButton.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, RadioChoiceBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        RadioButton radioButton = (RadioButton) boundViews[2];
        TextView textView = (TextView) boundViews[4];
        TextView textView2 = (TextView) boundViews[3];
        // Order: image (1), radio button (2), texts (4 and 3).
        RadioChoiceBinding binding = new RadioChoiceBinding(null, view, imageView, radioButton, textView, textView2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 108: {
        if (!"layout/item_language_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_language is invalid. Received: "));
        }
        Object viewIds = LanguageItemBinding.sViewsWithIds;
        // Five slots, from LanguageItemBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, LanguageItemBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[3];
        ImageView imageView2 = (ImageView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[2];
        View childView = (View) boundViews[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        LanguageItemBinding binding = new LanguageItemBinding(null, view, imageView, imageView2, label, childView, constraintLayout);
        binding.mDirtyFlags = -1L;
        // Four views are cleared: slots 3, 1, 2 and 0. The plain View at 4 keeps its tag.
        imageView.setTag(null);
        imageView2.setTag(null);
        label.setTag(null);
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 109: {
        if (!"layout/item_logo_banner_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_logo_banner_block is invalid. Received: "));
        }
        Object viewIds = FeedItemVideoBinding.sViewsWithIds;
        // Twelve slots, 0 to 11. A Guideline sits at slot 11.
        Object[] boundViews = BindingMapping.mapBindings(view, 12, null, FeedItemVideoBinding.sViewsWithIds);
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
        FeedItemVideoBinding binding = new FeedItemVideoBinding(null, view, gifImage, compatImage, imageView, label, label2, constraintLayout, imageView2, label3, player,
            childView, compatImage2);
        binding.mDirtyFlags = -1L;
        // Eight views are cleared: slots 2, 1, 6, 4, 7, 0, 5 and 3. Slots 8 to 11 keep their tags.
        gifImage.setTag(null);
        compatImage.setTag(null);
        imageView.setTag(null);
        label.setTag(null);
        label2.setTag(null);
        constraintLayout.setTag(null);
        label3.setTag(null);
        player.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 110: {
        if (!"layout/item_materials_card_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_materials_card is invalid. Received: "));
        }
        Object viewIds = CardImageTextBinding.sViewsWithIds;
        // Six slots. Slot 0 is a RelativeLayout and is cleared inline.
        Object[] boundViews = BindingMapping.mapBindings(view, 6, null, CardImageTextBinding.sViewsWithIds);
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[5];
        AppCompatImageView compatImage2 = (AppCompatImageView) boundViews[2];
        MaterialCardView cardView = (MaterialCardView) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[3];
        // Order: image (2), card (1), labels (4 and 3).
        CardImageTextBinding binding = new CardImageTextBinding(null, view, compatImage2, cardView, label, label2);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 111: {
        if (!"layout/item_measurements_chart_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_measurements_chart is invalid. Received: "));
        }
        Object viewIds = TripleTextBinding.sViewIds;
        // Four slots, from TripleTextBinding.sViewIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, TripleTextBinding.sViewIds);
        AppCompatTextView compatText = (AppCompatTextView) boundViews[3];
        AppCompatTextView compatText2 = (AppCompatTextView) boundViews[1];
        AppCompatTextView compatText3 = (AppCompatTextView) boundViews[2];
        // compatText from slot 3 is passed first, then slots 1 and 2.
        TripleTextBinding binding = new TripleTextBinding(null, view, compatText, compatText2, compatText3);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 112: {
        if (!"layout/item_no_product_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_no_product is invalid. Received: "));
        }
        Object viewIds = TwoTextBinding.sViewIds;
        // Six slots. Two Guidelines sit at 5 and 4.
        Object[] boundViews = BindingMapping.mapBindings(view, 6, null, TwoTextBinding.sViewIds);
        View childView = (View) boundViews[1];
        Guideline guideline = (Guideline) boundViews[5];
        Guideline guideline2 = (Guideline) boundViews[4];
        TextView textView = (TextView) boundViews[3];
        TextView textView2 = (TextView) boundViews[2];
        // Order: plain View (1), texts (3 and 2).
        TwoTextBinding binding = new TwoTextBinding(null, view, childView, textView, textView2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 113: {
        if (!"layout/item_no_result_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_no_result is invalid. Received: "));
        }
        Object viewIds = LabelBindingImpl.sViewsWithIds;
        // Two slots, from LabelBindingImpl.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 2, null, LabelBindingImpl.sViewsWithIds);
        TextView textView = (TextView) boundViews[1];
        LabelBindingImpl binding = new LabelBindingImpl(null, view, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 114: {
        if (!"layout/item_notification_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_notification is invalid. Received: "));
        }
        Object viewIds = SummaryItemBinding.viewIndexes;
        // Six slots, from SummaryItemBinding.viewIndexes.
        Object[] boundViews = BindingMapping.mapBindings(view, 6, null, SummaryItemBinding.viewIndexes);
        TextView textView = (TextView) boundViews[5];
        TextView textView2 = (TextView) boundViews[4];
        ImageView imageView = (ImageView) boundViews[1];
        ImageView imageView2 = (ImageView) boundViews[2];
        TextView textView3 = (TextView) boundViews[3];
        // Order: texts (5 and 4), image (1), text (3).
        SummaryItemBinding binding = new SummaryItemBinding(null, view, textView, textView2, imageView, textView3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 115: {
        if (!"layout/item_order_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_order is invalid. Received: "));
        }
        Object viewIds = OrderDetailsContentBinding.viewIndexes;
        // Twenty-one slots, 0 to 20, from OrderDetailsContentBinding.viewIndexes.
        Object[] boundViews = BindingMapping.mapBindings(view, 21, null, OrderDetailsContentBinding.viewIndexes);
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
        // Thirteen MaterialTextView arguments are interleaved with one image and the root.
        // Same-typed exchanges compile, so compare positions with the constructor.
        OrderDetailsContentBinding binding = new OrderDetailsContentBinding(null, view, label, imageView2, label2, label3, label4, label5, label6, label7, constraintLayout,
            label8, label9, label10, label11, label12, label13);
        binding.dirtyFlags = -1L;
        // Only the label at slot 1 and the root at slot 0 are cleared.
        label5.setTag(null);
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 116: {
        if (!"layout/item_order_detail_shipment_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_order_detail_shipment is invalid. Received: "));
        }
        Object viewIds = ProfileListBindingImpl.viewIds;
        // Twelve slots, from ProfileListBindingImpl.viewIds. Slot 0 is a LinearLayout, with
        // ConstraintLayouts at 8 and 1.
        Object[] boundViews = BindingMapping.mapBindings(view, 12, null, ProfileListBindingImpl.viewIds);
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
        // Order: label (7), recycler (11), labels (6 and 3), inner layout (8), labels (10 and 4).
        ProfileListBindingImpl binding = new ProfileListBindingImpl(null, view, label, recyclerView, label2, label3, constraintLayout, label4, label5);
        // pendingFlags is set. The LinearLayout root is cleared inline.
        binding.pendingFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 117: {
        if (!"layout/item_order_product_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_order_product is invalid. Received: "));
        }
        Object viewIds = ProductListItemBinding.sViewsWithIds;
        // Thirteen slots, from ProductListItemBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 13, null, ProductListItemBinding.sViewsWithIds);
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
        // Nine labels, an image, a Group, a plain View and the root are passed in the
        // constructor's own order.
        ProductListItemBinding binding = new ProductListItemBinding(null, view, label, label2, imageView, label3, group, childView, label4, label5, label6,
            constraintLayout, label7, label8);
        binding.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 118: {
        if (!"layout/item_origin_country_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_origin_country is invalid. Received: "));
        }
        Object viewIds = TitleBindingImpl.sViewsWithIds;
        // Three slots. Slot 0 is a MaterialCardView and is cleared inline.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, TitleBindingImpl.sViewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[1];
        TitleBindingImpl binding = new TitleBindingImpl(null, view, label);
        binding.mDirtyFlags = -1L;
        ((MaterialCardView) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 119: {
        if (!"layout/item_picture_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_picture is invalid. Received: "));
        }
        Object viewIds = ImageFrameBinding.sViewsWithIds;
        // Two slots. Slot 0 is a FrameLayout.
        Object[] boundViews = BindingMapping.mapBindings(view, 2, null, ImageFrameBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[1];
        FrameLayout frameLayout = (FrameLayout) boundViews[0];
        ImageFrameBinding binding = new ImageFrameBinding(null, view, imageView, frameLayout);
        binding.dirtyFlags = -1L;
        frameLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 120: {
        if (!"layout/item_plp_promotion_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_plp_promotion is invalid. Received: "));
        }
        // One slot and a null table. The only mapped view is the app's PromotionCodeView.
        PromotionCodeView promotionCode = (PromotionCodeView) BindingMapping.mapBindings(view, 1, null, null)[0];
        PromotionCodeBinding binding = new PromotionCodeBinding(null, view, promotionCode);
        binding.dirtyFlags = -1L;
        promotionCode.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 121: {
        if (!"layout/item_popular_categories_block_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_popular_categories_block is invalid. Received: "));
        }
        Object viewIds = BodyItemBinding.sViewsWithIds;
        // Four slots, from BodyItemBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, BodyItemBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) boundViews[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label = (MaterialTextView) boundViews[2];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        BodyItemBinding binding = new BodyItemBinding(null, view, recyclerView, constraintLayout, label, label2);
        binding.mDirtyFlags = -1L;
        // The root and both labels are cleared. The RecyclerView at 3 keeps its tag.
        constraintLayout.setTag(null);
        label.setTag(null);
        label2.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 122:
        if (!"layout/item_popular_categories_block_inner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_popular_categories_block_inner is invalid. Received: "));
        }
        // One-argument constructor for the inner popular-categories block.
        return new CategoryItemBinding(view);
      case 123: {
        if (!"layout/item_product_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product is invalid. Received: "));
        }
        Object viewIds = ProductItemBinding.VIEW_ID_MAP;
        // Twenty-two slots, 0 to 21, from ProductItemBinding.VIEW_ID_MAP.
        Object[] boundViews = BindingMapping.mapBindings(view, 22, null, ProductItemBinding.VIEW_ID_MAP);
        MaterialButton button = (MaterialButton) boundViews[21];
        LinearLayout linearLayout = (LinearLayout) boundViews[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[14];
        // Slot 17 is the app's ProductColorView, slot 11 a LikeView, slot 12 a
        // WidgetProductItemSoldOutView and slot 10 an AnimatedTextView.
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
        // Eight TextView arguments come in the order 7, 2, 8, 5, 19, 20, 3, 9. A misplaced one
        // compiles and shows text in the wrong view.
        ProductItemBinding binding = new ProductItemBinding(null, view, button, constraintLayout, colorView, group, imageView, compatImage, likeView, childView, label,
            constraintLayout2, soldOutView, animatedText, textView, textView2, textView3, compatText, textView4, textView5, textView6, textView7,
            textView8);
        binding.mDirtyFlags = -1L;
        // Ten views are cleared: slots 6, 1, 0, 7, 2, 8, 4, 5, 3 and 9. Slots 10 to 21 keep their
        // tags.
        group.setTag(null);
        compatImage.setTag(null);
        constraintLayout2.setTag(null);
        textView.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        compatText.setTag(null);
        textView4.setTag(null);
        textView7.setTag(null);
        textView8.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 124: {
        if (!"layout/item_product_background_factory_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_background_factory is invalid. Received: "));
        }
        Object viewIds = ItemProductBackgroundFactoryBinding.viewsWithIds;
        // Three slots. Slot 0 is a LinearLayout.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, ItemProductBackgroundFactoryBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        // Order: labels (2 and 1), root (0).
        ItemProductBackgroundFactoryBinding binding = new ItemProductBackgroundFactoryBinding(null, view, label, label2, linearLayout);
        binding.dirtyFlags = -1L;
        linearLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 125: {
        if (!"layout/item_product_background_location_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_background_location is invalid. Received: "));
        }
        Object viewIds = RecyclerListBindingImpl.sViewsWithIds;
        // Four slots, from RecyclerListBindingImpl.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, RecyclerListBindingImpl.sViewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[3];
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        RecyclerView recyclerView = (RecyclerView) boundViews[2];
        // Order: labels (1 and 3), root (0), recycler (2).
        RecyclerListBindingImpl binding = new RecyclerListBindingImpl(null, view, label, label2, linearLayout, recyclerView);
        binding.mDirtyFlags = -1L;
        linearLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 126: {
        if (!"layout/item_product_background_material_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_background_material is invalid. Received: "));
        }
        Object viewIds = PromoCardBinding.sViewsWithIds;
        // Five slots. Slot 0 is a MaterialCardView, cleared through its variable.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, PromoCardBinding.sViewsWithIds);
        View childView = (View) boundViews[3];
        ImageView imageView = (ImageView) boundViews[2];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        MaterialCardView cardView = (MaterialCardView) boundViews[0];
        PromoCardBinding binding = new PromoCardBinding(null, view, childView, imageView, label, label2, cardView);
        binding.mDirtyFlags = -1L;
        cardView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 127: {
        if (!"layout/item_product_background_supplier_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_background_supplier is invalid. Received: "));
        }
        Object viewIds = ProductCardBindingImpl.VIEW_IDS;
        // Five slots, from ProductCardBindingImpl.VIEW_IDS. Slot 0 is a MaterialCardView.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, ProductCardBindingImpl.VIEW_IDS);
        View childView = (View) boundViews[3];
        RecyclerView recyclerView = (RecyclerView) boundViews[4];
        ImageView imageView = (ImageView) boundViews[2];
        MaterialTextView label = (MaterialTextView) boundViews[1];
        MaterialCardView cardView = (MaterialCardView) boundViews[0];
        ProductCardBindingImpl binding = new ProductCardBindingImpl(null, view, childView, recyclerView, imageView, label, cardView);
        binding.dirtyFlags = -1L;
        cardView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 128: {
        if (!"layout/item_product_banner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_banner is invalid. Received: "));
        }
        Object viewIds = VideoPlayerBindingImpl.VIEW_IDS;
        // Ten slots, from VideoPlayerBindingImpl.VIEW_IDS.
        Object[] boundViews = BindingMapping.mapBindings(view, 10, null, VideoPlayerBindingImpl.VIEW_IDS);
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
        // This constructor takes the root view first and a null in eighth place, with gifImage
        // last, the same shape as the banner block case.
        VideoPlayerBindingImpl binding = new VideoPlayerBindingImpl(view, childView, imageView, linearLayout, compatImage, compatImage2, constraintLayout, null, label, label2, player,
            gifImage);
        binding.dirtyFlags = -1L;
        // Slots 4, 6, 1 and 8 are cleared. The root at slot 0 keeps its tag.
        childView.setTag(null);
        imageView.setTag(null);
        compatImage.setTag(null);
        label2.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 129:
        if (!"layout/item_product_detail_badge_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_badge is invalid. Received: "));
        }
        // One-argument constructor for the badge item.
        return new BadgeBinding(view);
      case 130: {
        if (!"layout/item_product_detail_color_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_color is invalid. Received: "));
        }
        Object viewIds = ConstraintItemBinding.viewIndexes;
        // Three slots. Slot 1 is a CircleImageView from an external library and slot 2 a
        // ProductColorView.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, ConstraintItemBinding.viewIndexes);
        CircleImageView circleImage = (CircleImageView) boundViews[1];
        ProductColorView colorView = (ProductColorView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        ConstraintItemBinding binding = new ConstraintItemBinding(null, view, constraintLayout);
        // pendingFlags is set, then the root at slot 0 is cleared.
        binding.pendingFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 131: {
        if (!"layout/item_product_detail_color_sheet_color_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_color_sheet_color is invalid. Received: "));
        }
        Object viewIds = ProductColorItemBinding.sViewsWithIds;
        // Five slots. Slot 1 is a ProductColorView.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, ProductColorItemBinding.sViewsWithIds);
        ProductColorView colorView = (ProductColorView) boundViews[1];
        View childView = (View) boundViews[4];
        ImageView imageView = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[2];
        // Order: color view (1), plain View (4), image (2), text (3).
        ProductColorItemBinding binding = new ProductColorItemBinding(null, view, colorView, childView, imageView, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 132: {
        if (!"layout/item_product_detail_gift_card_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_gift_card is invalid. Received: "));
        }
        Object viewIds = ProductTitleBinding.sViewsWithIds;
        // Five slots, from ProductTitleBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, ProductTitleBinding.sViewsWithIds);
        ImageView imageView = (ImageView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[1];
        MaterialTextView label = (MaterialTextView) boundViews[4];
        MaterialTextView label2 = (MaterialTextView) boundViews[3];
        // This constructor takes the root view first, the inner ConstraintLayout second and a null
        // third.
        ProductTitleBinding binding = new ProductTitleBinding(view, constraintLayout, null, label2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 133: {
        if (!"layout/item_product_detail_gift_card_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_gift_card_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = TextStackBinding.idToIndex;
        // Eight slots, from TextStackBinding.idToIndex. There are ConstraintLayouts at 0 and 2.
        Object[] boundViews = BindingMapping.mapBindings(view, 8, null, TextStackBinding.idToIndex);
        View childView = (View) boundViews[7];
        MaterialTextView label = (MaterialTextView) boundViews[6];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label3 = (MaterialTextView) boundViews[5];
        ImageView imageView = (ImageView) boundViews[3];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
        MaterialTextView label4 = (MaterialTextView) boundViews[4];
        // Order: plain View (7), labels (6 and 1), root (0), labels (5 and 4).
        TextStackBinding binding = new TextStackBinding(null, view, childView, label, label2, constraintLayout, label3, label4);
        binding.pendingFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 134: {
        if (!"layout/item_product_detail_size_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_size is invalid. Received: "));
        }
        Object viewIds = VariationBinding.sViewsWithIds;
        // Four slots. There are ConstraintLayouts at 0 and 2.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, VariationBinding.sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[2];
        MaterialTextView label = (MaterialTextView) boundViews[3];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        VariationBinding binding = new VariationBinding(null, view, constraintLayout, label, label2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Besides the root cleared inline, label2 at slot 1 is cleared.
        label2.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 135: {
        if (!"layout/item_product_detail_size_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_size_bottom_sheet is invalid. Received: "));
        }
        Object viewIds = PriceGridBinding.sViewsWithIds;
        // Nine slots, from PriceGridBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 9, null, PriceGridBinding.sViewsWithIds);
        View childView = (View) boundViews[8];
        MaterialTextView label = (MaterialTextView) boundViews[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        MaterialTextView label3 = (MaterialTextView) boundViews[6];
        ImageView imageView = (ImageView) boundViews[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[3];
        MaterialTextView label4 = (MaterialTextView) boundViews[5];
        MaterialTextView label5 = (MaterialTextView) boundViews[2];
        // The root (0) is the third argument and the inner layout (3) the seventh. Both are
        // ConstraintLayouts, so an exchange would compile.
        PriceGridBinding binding = new PriceGridBinding(null, view, childView, label, constraintLayout, label2, label3, constraintLayout2, label4, label5);
        binding.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 136: {
        if (!"layout/item_product_detail_usps_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_product_detail_usps is invalid. Received: "));
        }
        Object viewIds = ListHeaderDetailBinding.sViewsWithIds;
        // Two slots, from ListHeaderDetailBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 2, null, ListHeaderDetailBinding.sViewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        // This constructor takes the root view first, the ConstraintLayout second and a null
        // third.
        ListHeaderDetailBinding binding = new ListHeaderDetailBinding(view, constraintLayout, null, label);
        binding.mDirtyFlags = -1L;
        // The label at slot 1 is cleared. The ConstraintLayout at slot 0 is not cleared in this
        // case.
        label.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 137: {
        if (!"layout/item_receipt_product_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_receipt_product is invalid. Received: "));
        }
        Object viewIds = SettingsItemBinding.sViewsWithIds;
        // Eleven slots, 0 to 10, from SettingsItemBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 11, null, SettingsItemBinding.sViewsWithIds);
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
        // Eight labels and an image are passed in the order 10, 2, 8, 5, 1, 3, 4, 7, 9.
        SettingsItemBinding binding = new SettingsItemBinding(null, view, label, label2, label3, label4, imageView, label5, label6, label7, label8);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 138: {
        if (!"layout/item_recent_search_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_recent_search is invalid. Received: "));
        }
        Object viewIds = RowLayoutBinding.sViewsWithIds;
        // Five slots, from RowLayoutBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 5, null, RowLayoutBinding.sViewsWithIds);
        View childView = (View) boundViews[4];
        ImageView imageView = (ImageView) boundViews[1];
        ImageView imageView2 = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        // Order: plain View (4), text (2), root (0).
        RowLayoutBinding binding = new RowLayoutBinding(null, view, childView, textView, constraintLayout);
        binding.dirtyFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 139: {
        if (!"layout/item_recycler_view_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_recycler_view is invalid. Received: "));
        }
        Object viewIds = RecyclerTextBinding2.sViewIds;
        // Four slots, from RecyclerTextBinding2.sViewIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, RecyclerTextBinding2.sViewIds);
        View childView = (View) boundViews[3];
        RecyclerView recyclerView = (RecyclerView) boundViews[2];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[1];
        // Order: plain View (3), recycler (2), text (1).
        RecyclerTextBinding2 binding = new RecyclerTextBinding2(null, view, childView, recyclerView, compatText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 140: {
        if (!"layout/item_review_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_review is invalid. Received: "));
        }
        Object viewIds = RatingReviewsBindingImpl.sViewsWithIds;
        // Seven slots. Slot 1 is a WidgetRatingAndReviews.
        Object[] boundViews = BindingMapping.mapBindings(view, 7, null, RatingReviewsBindingImpl.sViewsWithIds);
        MaterialTextView label = (MaterialTextView) boundViews[2];
        WidgetRatingAndReviews ratingAndReviews = (WidgetRatingAndReviews) boundViews[1];
        MaterialTextView label2 = (MaterialTextView) boundViews[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label3 = (MaterialTextView) boundViews[5];
        View childView = (View) boundViews[6];
        MaterialTextView label4 = (MaterialTextView) boundViews[3];
        // Four labels (2, 4, 5 and 3) are interleaved with the widget, the root and a plain View.
        RatingReviewsBindingImpl binding = new RatingReviewsBindingImpl(null, view, label, ratingAndReviews, label2, constraintLayout, label3, childView, label4);
        binding.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 141: {
        if (!"layout/item_search_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_search is invalid. Received: "));
        }
        Object viewIds = null;
        // Four slots with a null table. Slots up to 3 are read below, and slot 0 is a
        // RelativeLayout.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, null);
        ImageView imageView = (ImageView) boundViews[1];
        ImageView imageView2 = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[2];
        // Only the TextView from slot 2 is passed.
        SingleTextBinding2 binding = new SingleTextBinding2(null, view, textView);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 142: {
        if (!"layout/item_search_brand_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_search_brand is invalid. Received: "));
        }
        Object viewIds = TextPairItemBinding.viewIndexes;
        // Four slots, from TextPairItemBinding.viewIndexes.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, TextPairItemBinding.viewIndexes);
        ImageView imageView = (ImageView) boundViews[3];
        TextView textView = (TextView) boundViews[1];
        TextView textView2 = (TextView) boundViews[2];
        // Order: texts (1 and 2).
        TextPairItemBinding binding = new TextPairItemBinding(null, view, textView, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 143: {
        if (!"layout/item_search_text_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_search_text is invalid. Received: "));
        }
        Object viewIds = TextPairBinding3.viewIds;
        // Four slots, from TextPairBinding3.viewIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 4, null, TextPairBinding3.viewIds);
        View childView = (View) boundViews[3];
        ImageView imageView = (ImageView) boundViews[2];
        TextView textView = (TextView) boundViews[1];
        TextPairBinding3 binding = new TextPairBinding3(null, view, childView, textView);
        // pendingFlags is set, then the ConstraintLayout root is cleared inline.
        binding.pendingFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 144: {
        if (!"layout/item_shop_the_look_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_shop_the_look is invalid. Received: "));
        }
        Object viewIds = CardBinding.sViewsWithIds;
        // Ten slots, 0 to 9, from CardBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 10, null, CardBinding.sViewsWithIds);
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
        CardBinding binding = new CardBinding(null, view, childView, constraintLayout);
        // CardBinding uses mDirtyFlags. Only the root at slot 0 is cleared.
        binding.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 145: {
        if (!"layout/item_shop_the_look_similar_item_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_shop_the_look_similar_item is invalid. Received: "));
        }
        Object viewIds = CheckoutButtonImplBinding.sViewsWithIds;
        // Seven slots, from CheckoutButtonImplBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 7, null, CheckoutButtonImplBinding.sViewsWithIds);
        MaterialButton button = (MaterialButton) boundViews[6];
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[1];
        View childView = (View) boundViews[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[3];
        TextView textView = (TextView) boundViews[4];
        TextView textView2 = (TextView) boundViews[2];
        // Order: button (6), image (1), plain View (5), root (0), texts (3, 4 and 2).
        CheckoutButtonImplBinding binding = new CheckoutButtonImplBinding(null, view, button, compatImage, childView, constraintLayout, compatText, textView, textView2);
        binding.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 146: {
        if (!"layout/item_signup_banner_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_signup_banner is invalid. Received: "));
        }
        Object viewIds = DisclaimerBinding.sViewsWithIds;
        // Six slots, from DisclaimerBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 6, null, DisclaimerBinding.sViewsWithIds);
        TextInputEditText inputText = (TextInputEditText) boundViews[4];
        TextInputLayout inputLayout = (TextInputLayout) boundViews[3];
        MaterialButton button = (MaterialButton) boundViews[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MaterialTextView label = (MaterialTextView) boundViews[2];
        MaterialTextView label2 = (MaterialTextView) boundViews[1];
        DisclaimerBinding binding = new DisclaimerBinding(null, view, inputLayout, button, constraintLayout, label, label2);
        binding.dirtyFlags = -1L;
        // The root and the labels at slots 2 and 1 are cleared.
        constraintLayout.setTag(null);
        label.setTag(null);
        label2.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 147: {
        if (!"layout/item_size_guide_sizes_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_size_guide_sizes is invalid. Received: "));
        }
        Object viewIds = ImageTextBinding2.sViewsWithIds;
        // Three slots. Slot 0 is a LinearLayoutCompat.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, ImageTextBinding2.sViewsWithIds);
        AppCompatImageView compatImage = (AppCompatImageView) boundViews[2];
        LinearLayoutCompat compatLayout = (LinearLayoutCompat) boundViews[0];
        AppCompatTextView compatText = (AppCompatTextView) boundViews[1];
        ImageTextBinding2 binding = new ImageTextBinding2(null, view, compatImage, compatLayout, compatText);
        binding.dirtyFlags = -1L;
        compatLayout.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 148: {
        if (!"layout/item_sticky_header_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_sticky_header is invalid. Received: "));
        }
        Object viewIds = TextItemBinding.sViewsWithIds;
        // Two slots, from TextItemBinding.sViewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 2, null, TextItemBinding.sViewsWithIds);
        AppCompatTextView compatText = (AppCompatTextView) boundViews[1];
        TextItemBinding binding = new TextItemBinding(null, view, compatText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 149: {
        if (!"layout/item_suggestion_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_suggestion is invalid. Received: "));
        }
        // One slot and a null table. The only mapped view is a TextView.
        TextView textView = (TextView) BindingMapping.mapBindings(view, 1, null, null)[0];
        TitleBinding2 binding = new TitleBinding2(null, view, textView);
        binding.mDirtyFlags = -1L;
        textView.setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 150: {
        if (!"layout/item_suggestion_layout_0".equals(tag)) {
          throw new IllegalArgumentException(AppHelpers.appendObject(tag, "The tag for item_suggestion_layout is invalid. Received: "));
        }
        Object viewIds = ItemSuggestionLayoutBinding.viewsWithIds;
        // Three slots, from ItemSuggestionLayoutBinding.viewsWithIds.
        Object[] boundViews = BindingMapping.mapBindings(view, 3, null, ItemSuggestionLayoutBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) boundViews[2];
        TextView textView = (TextView) boundViews[1];
        // Order: recycler (2), text (1).
        ItemSuggestionLayoutBinding binding = new ItemSuggestionLayoutBinding(null, view, recyclerView, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        BindingMapping.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      default:
        // Any number outside 101 to 150 lands here and returns null.
        return null;
    }
  }
}
