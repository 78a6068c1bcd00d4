/*
 * Turns an inflated product-detail layout into a binding. The public constructor has mapBindings
 * gather 97 views into slots by id. The private one casts them into ProductDetailBinding2's
 * parameters, attaches the binding to the root, calls bindNamedViews and marks the binding
 * pending. After that the overrides share a single pendingFlags word under the binding's own lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. setVariable stores the product view model in mViewModel for any
 * variable id.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.pdp.actions.ProductDetailViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.ProductColorView;
import com.lanvifen.androidapp.utils.widget.PromotionCodeView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;
import com.lanvifen.androidapp.utils.widget.WidgetBundleShop;
import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;

import me.relex.circleindicator.CircleIndicator3;

public final class ProductDetailBinding3 extends ProductDetailBinding2 {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * The field starts with every bit set. The constructor's closing invalidateAll() call replaces this with
   * 0x2, so hasPendingBindings() returns true after construction until executeBindings() clears it.
   */
  public long pendingFlags = -1L;

  static {
    // Ninety-six ids take slots 1 through 96, and slot 0 is read by the constructor as the root
    // container, which is why 97 slots are requested. Each slot number must match the index the
    // constructor reads. For example, checkout_button at 45 is read as allViews[45] and cast to
    // MaterialButton.
    viewIndexes.put(R.id.content_scroll, 1);
    viewIndexes.put(R.id.image_pager, 2);
    viewIndexes.put(R.id.favorite_icon, 3);
    viewIndexes.put(R.id.favorite_count, 4);
    viewIndexes.put(R.id.header_image, 5);
    viewIndexes.put(R.id.product_detail3_header_text, 6);
    viewIndexes.put(R.id.variant_list, 7);
    viewIndexes.put(R.id.pager_indicator, 8);
    viewIndexes.put(R.id.promo_label, 9);
    viewIndexes.put(R.id.header_text, 10);
    viewIndexes.put(R.id.action_text, 11);
    viewIndexes.put(R.id.brand_text, 12);
    viewIndexes.put(R.id.action_label, 13);
    viewIndexes.put(R.id.action_value, 14);
    viewIndexes.put(R.id.action_hint, 15);
    viewIndexes.put(R.id.name_text, 16);
    viewIndexes.put(R.id.reviews_widget, 17);
    viewIndexes.put(R.id.color_text, 18);
    viewIndexes.put(R.id.description_text, 19);
    viewIndexes.put(R.id.list_at20, 20);
    viewIndexes.put(R.id.details_container, 21);
    viewIndexes.put(R.id.color_view, 22);
    viewIndexes.put(R.id.size_text, 23);
    viewIndexes.put(R.id.summary_container, 24);
    viewIndexes.put(R.id.layout_at25, 25);
    viewIndexes.put(R.id.image_at26, 26);
    viewIndexes.put(R.id.total_text, 27);
    viewIndexes.put(R.id.stock_text, 28);
    viewIndexes.put(R.id.summary_row, 29);
    viewIndexes.put(R.id.image_at30, 30);
    viewIndexes.put(R.id.summary_title, 31);
    viewIndexes.put(R.id.email_input, 32);
    viewIndexes.put(R.id.shop_button, 33);
    viewIndexes.put(R.id.product_detail3_hint_text, 34);
    viewIndexes.put(R.id.banner_row, 35);
    viewIndexes.put(R.id.banner_text, 36);
    viewIndexes.put(R.id.banner_container, 37);
    viewIndexes.put(R.id.price_label, 38);
    viewIndexes.put(R.id.icon_list_item_impl_item_list, 39);
    viewIndexes.put(R.id.footer_row, 40);
    viewIndexes.put(R.id.footer_title, 41);
    viewIndexes.put(R.id.footer_container, 42);
    viewIndexes.put(R.id.product_detail3_footer_text, 43);
    viewIndexes.put(R.id.related_list, 44);
    viewIndexes.put(R.id.checkout_button, 45);
    viewIndexes.put(R.id.layout_at46, 46);
    viewIndexes.put(R.id.text_at47, 47);
    viewIndexes.put(R.id.text_at48, 48);
    viewIndexes.put(R.id.promo_code_view, 49);
    viewIndexes.put(R.id.bundle_shop, 50);
    viewIndexes.put(R.id.layout_at51, 51);
    viewIndexes.put(R.id.share_icon, 52);
    viewIndexes.put(R.id.product_detail3_status_text, 53);
    viewIndexes.put(R.id.tag_list, 54);
    viewIndexes.put(R.id.layout_at55, 55);
    viewIndexes.put(R.id.action_subtext, 56);
    viewIndexes.put(R.id.error_row, 57);
    viewIndexes.put(R.id.loading_text, 58);
    viewIndexes.put(R.id.action_row, 59);
    viewIndexes.put(R.id.error_hint, 60);
    viewIndexes.put(R.id.coupon_row, 61);
    viewIndexes.put(R.id.subtotal_text, 62);
    viewIndexes.put(R.id.header_row, 63);
    viewIndexes.put(R.id.footer_subtitle, 64);
    viewIndexes.put(R.id.badge_row, 65);
    viewIndexes.put(R.id.old_price_label, 66);
    viewIndexes.put(R.id.main_container, 67);
    viewIndexes.put(R.id.divider_view, 68);
    viewIndexes.put(R.id.rating_widget, 69);
    viewIndexes.put(R.id.price_row, 70);
    viewIndexes.put(R.id.price_text, 71);
    viewIndexes.put(R.id.image_list, 72);
    viewIndexes.put(R.id.original_price_text, 73);
    viewIndexes.put(R.id.thumbnail_list, 74);
    viewIndexes.put(R.id.bottom_scroll, 75);
    viewIndexes.put(R.id.layout_at76, 76);
    viewIndexes.put(R.id.badge_text, 77);
    viewIndexes.put(R.id.gift_text, 78);
    viewIndexes.put(R.id.discount_text, 79);
    viewIndexes.put(R.id.reviews_container, 80);
    viewIndexes.put(R.id.image_at81, 81);
    viewIndexes.put(R.id.reviews_text, 82);
    viewIndexes.put(R.id.rating_container, 83);
    viewIndexes.put(R.id.image_at84, 84);
    viewIndexes.put(R.id.rating_text, 85);
    viewIndexes.put(R.id.shipping_container, 86);
    viewIndexes.put(R.id.image_at87, 87);
    viewIndexes.put(R.id.product_detail3_shipping_text, 88);
    viewIndexes.put(R.id.tax_container, 89);
    viewIndexes.put(R.id.image_at90, 90);
    viewIndexes.put(R.id.tax_text, 91);
    viewIndexes.put(R.id.start_icon, 92);
    viewIndexes.put(R.id.zoom_image, 93);
    viewIndexes.put(R.id.checkout4_status_view, 94);
    viewIndexes.put(R.id.status_message, 95);
    viewIndexes.put(R.id.progress_bar, 96);
  }

  public ProductDetailBinding3(View rootView) {
    // Passes no DataBindingComponent and no included layouts. The returned array has 97 entries,
    // and an id absent from the layout leaves its entry null. Casting null does not throw, so the
    // matching superclass parameter receives null.
    this(rootView, mapBindings(null, rootView, 97, null, viewIndexes));
    }

    private ProductDetailBinding3(View rootView, Object[] allViews) {
    // Slot 70, R.id.price_row, goes in second as a LinearLayout. Slots 69 and 17 both go in as
    // WidgetRatingAndReviews, so swapping those two ids in the layout would pass every cast yet
    // feed each view into the other's parameter.
    super(null, rootView, (MaterialButton) allViews[45],
            (LinearLayout) allViews[70], (MaterialTextView) allViews[71],
            (MaterialTextView) allViews[73], (ImageView) allViews[92],
            (MaterialTextView) allViews[12], (MaterialTextView) allViews[16],
            (WidgetBundleShop) allViews[50], (MaterialTextView) allViews[19],
            (ConstraintLayout) allViews[21], (MaterialTextView) allViews[23],
            (MaterialTextView) allViews[18], (ProductColorView) allViews[22],
            (MaterialTextView) allViews[28], (TextInputWithSimpleError) allViews[32],
            (MaterialButton) allViews[33], (ConstraintLayout) allViews[24],
            (LinearLayout) allViews[29], (MaterialTextView) allViews[31],
            (TextView) allViews[34], (MaterialTextView) allViews[27],
            (MaterialTextView) allViews[62], (LinearLayout) allViews[61],
            (NestedScrollView) allViews[1], (ConstraintLayout) allViews[80],
            (MaterialTextView) allViews[82], (ConstraintLayout) allViews[83],
            (MaterialTextView) allViews[85], (ConstraintLayout) allViews[86],
            (MaterialTextView) allViews[88], (ConstraintLayout) allViews[89],
            (MaterialTextView) allViews[91], (MaterialTextView) allViews[79],
            (MaterialTextView) allViews[78], (MaterialTextView) allViews[77],
            (NestedScrollView) allViews[75], (MaterialTextView) allViews[43],
            (ConstraintLayout) allViews[42], (LinearLayout) allViews[40],
            (MaterialTextView) allViews[41], (MaterialTextView) allViews[64],
            (LinearLayout) allViews[63], (MaterialTextView) allViews[6],
            (ImageView) allViews[5], (ContentLoadingProgressBar) allViews[96],
            (MaterialTextView) allViews[58], (LinearLayout) allViews[57],
            (MaterialTextView) allViews[10], (MaterialTextView) allViews[60],
            (LinearLayout) allViews[59], (MaterialTextView) allViews[11],
            (MaterialTextView) allViews[15], (MaterialTextView) allViews[13],
            (MaterialTextView) allViews[14], (MaterialTextView) allViews[56],
            (AppCompatTextView) allViews[9], (PromotionCodeView) allViews[49],
            (WidgetRatingAndReviews) allViews[69], (WidgetRatingAndReviews) allViews[17],
            (View) allViews[68], (ConstraintLayout) allViews[67],
            (RecyclerView) allViews[72], (RecyclerView) allViews[74],
            (RecyclerView) allViews[7], (RecyclerView) allViews[44],
            (ViewPager2) allViews[2], (CircleIndicator3) allViews[8],
            (RecyclerView) allViews[39], (ImageView) allViews[93],
            (MaterialTextView) allViews[38], (MaterialTextView) allViews[66],
            (LinearLayout) allViews[65], (ConstraintLayout) allViews[37],
            (LinearLayout) allViews[35], (MaterialTextView) allViews[36],
            (SimpleErrorOrSuccess) allViews[95], (MaterialTextView) allViews[53],
            (ImageView) allViews[52], (RecyclerView) allViews[54],
            (ImageView) allViews[3], (MaterialTextView) allViews[4]);
    // Views in the layout that the binding does not keep
    final ConstraintLayout layoutAt25 = (ConstraintLayout) allViews[25];
    // Nothing reads these locals after the constructor, but their casts still run. A view of
    // another type at slot 20, 25, 26, 30, 46, 47, 48, 51, 55, 76, 81, 84, 87, 90 or 94 therefore
    // still aborts construction.
    final ImageView imageAt30 = (ImageView) allViews[30];
    final ImageView imageAt81 = (ImageView) allViews[81];
    final ImageView imageAt84 = (ImageView) allViews[84];
    final ImageView imageAt87 = (ImageView) allViews[87];
    final ImageView imageAt90 = (ImageView) allViews[90];
    final LinearLayout layoutAt76 = (LinearLayout) allViews[76];
    final SimpleErrorOrSuccess messageAt94 = (SimpleErrorOrSuccess) allViews[94];
    final ImageView imageAt26 = (ImageView) allViews[26];
    final LinearLayout layoutAt55 = (LinearLayout) allViews[55];
    final RecyclerView listAt20 = (RecyclerView) allViews[20];
    final MaterialTextView textAt47 = (MaterialTextView) allViews[47];
    final LinearLayout layoutAt46 = (LinearLayout) allViews[46];
    final MaterialTextView textAt48 = (MaterialTextView) allViews[48];
    final ConstraintLayout layoutAt51 = (ConstraintLayout) allViews[51];
    // Arguments follow the parameter order of ProductDetailBinding2, not slot order. Slot 45 comes
    // first, and slot 1, the NestedScrollView, is 24th. Each cast throws ClassCastException if the
    // view in the layout at that slot has another type.
    // The root must be a ConstraintLayout, or this cast throws during construction.
    final ConstraintLayout uiContainer = (ConstraintLayout) allViews[0];
    // Clears any tag on the root container. setRootTag then stores this binding on rootView so the
    // data binding library can find it from the view.
    uiContainer.setTag(null);
    setRootTag(rootView);
    // Called once the root carries this binding; invalidateAll follows so the binding leaves
    // construction pending.
    bindNamedViews(rootView);
    // This is the last step, so the rebind is requested only after every view has reached the
    // superclass.
    invalidateAll();
  }

  /**
   * Returns false for every field id and mode, so a change reported by an observed field never
   * marks this binding dirty.
   */
  @Override
  public final boolean onFieldChange(int fieldId, Object binderValue, int binderMode) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // variableId is ignored: every id stores the value in mViewModel and returns true. A value
    // that is not a ProductDetailViewModel throws ClassCastException, and null is stored as is.
    // The flags are untouched, so setting a variable alone does not make hasPendingBindings return
    // true.
    this.mViewModel = (ProductDetailViewModel) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    // Clears all pending bits under the same lock that invalidateAll() and hasPendingBindings() hold.
    synchronized(this) {
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any earlier bits, including the initial -1, become
      // exactly 0x2. requestRebind is called outside the synchronized block.
      pendingFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The read shares the writers' lock because Java does not guarantee that a plain long is
      // written atomically. A concurrent invalidateAll or executeBindings is therefore seen wholly
      // before or after.
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
