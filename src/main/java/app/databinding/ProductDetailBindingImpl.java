/*
 * Builds the order detail binding from an inflated root. A static table maps each layout id to a
 * slot, mapBindings fills a 55-slot array from the view tree, and the private constructor casts
 * the chosen slots into the base class's parameter order before setting the four summary labels
 * this class owns. After tagging the root it calls invalidateAll. A rebind only clears the dirty
 * flag, because this class writes no view values itself; setVariable stores the
 * OrderDetailViewModel.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderdetail.OrderDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

public final class ProductDetailBindingImpl extends ProductDetailBinding {
  /**
   * Keys are view ids and values are slot indexes 1 to 54. Slot 0 is the root, so the array size
   * passed to mapBindings must be one more than the highest index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.order_details_content_slot2, 2);
    sViewsWithIds.put(R.id.order_details_content_title_text, 3);
    sViewsWithIds.put(R.id.status_text, 4);
    sViewsWithIds.put(R.id.delivery_tag_line_text, 5);
    sViewsWithIds.put(R.id.order_details_content_slot6, 6);
    sViewsWithIds.put(R.id.order_number_label, 7);
    sViewsWithIds.put(R.id.order_number_text, 8);
    sViewsWithIds.put(R.id.order_details_content_slot9, 9);
    sViewsWithIds.put(R.id.order_date_label, 10);
    sViewsWithIds.put(R.id.order_date_text, 11);
    sViewsWithIds.put(R.id.order_details_content_slot12, 12);
    sViewsWithIds.put(R.id.payment_method_label, 13);
    sViewsWithIds.put(R.id.payment_method_text, 14);
    sViewsWithIds.put(R.id.order_details_content_slot15, 15);
    sViewsWithIds.put(R.id.delivery_method_label, 16);
    sViewsWithIds.put(R.id.delivery_method_text, 17);
    sViewsWithIds.put(R.id.order_details_content_slot18, 18);
    sViewsWithIds.put(R.id.tracking_number_label, 19);
    sViewsWithIds.put(R.id.tracking_number_text, 20);
    sViewsWithIds.put(R.id.product_detail_impl_slot21, 21);
    sViewsWithIds.put(R.id.product_detail_impl_slot22, 22);
    sViewsWithIds.put(R.id.product_detail_impl_summary_title, 23);
    sViewsWithIds.put(R.id.tax_amount, 24);
    sViewsWithIds.put(R.id.actual_amount, 25);
    sViewsWithIds.put(R.id.shipping_amount, 26);
    sViewsWithIds.put(R.id.total_amount, 27);
    sViewsWithIds.put(R.id.discount_amount, 28);
    sViewsWithIds.put(R.id.product_detail_impl_slot29, 29);
    sViewsWithIds.put(R.id.address_title, 30);
    sViewsWithIds.put(R.id.address_name, 31);
    sViewsWithIds.put(R.id.address_street, 32);
    sViewsWithIds.put(R.id.address_city, 33);
    sViewsWithIds.put(R.id.address_country, 34);
    sViewsWithIds.put(R.id.address_phone, 35);
    sViewsWithIds.put(R.id.product_list, 36);
    sViewsWithIds.put(R.id.return_list, 37);
    sViewsWithIds.put(R.id.actions_title, 38);
    sViewsWithIds.put(R.id.product_detail_impl_slot39, 39);
    sViewsWithIds.put(R.id.contact_hint, 40);
    sViewsWithIds.put(R.id.contact_button_text, 41);
    sViewsWithIds.put(R.id.return_button_container, 42);
    sViewsWithIds.put(R.id.return_hint, 43);
    sViewsWithIds.put(R.id.return_button_text, 44);
    sViewsWithIds.put(R.id.product_detail_impl_slot45, 45);
    sViewsWithIds.put(R.id.invoice_hint, 46);
    sViewsWithIds.put(R.id.invoice_button_text, 47);
    sViewsWithIds.put(R.id.product_detail_impl_slot48, 48);
    sViewsWithIds.put(R.id.track_hint, 49);
    sViewsWithIds.put(R.id.track_button_text, 50);
    // The four summary labels use slots 51 to 54. Adding an id needs the next free index and a
    // matching increase of the size passed to mapBindings.
    sViewsWithIds.put(com.lanvifen.androidapp.R.id.order_subtotal_label, 51);
    sViewsWithIds.put(com.lanvifen.androidapp.R.id.order_discount_label, 52);
    sViewsWithIds.put(com.lanvifen.androidapp.R.id.order_shipping_fee_label, 53);
    sViewsWithIds.put(com.lanvifen.androidapp.R.id.order_total_label, 54);
  }

  /**
   * -1 keeps hasPendingBindings true from construction until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ProductDetailBindingImpl(@NonNull View _root) {
    // collects the 51 views of the layout tree, indexed as in sViewsWithIds
    this(_root, ViewDataBinding.mapBindings(null, _root, 55, null, sViewsWithIds));
  }

  /**
   * The arguments to super follow ProductDetailBinding's parameter order, not slot numbers: the
   * first, actualAmount, comes from slot 25 and the second, discountAmount, from slot 28.
   */
  private ProductDetailBindingImpl(View _root, Object[] bindings) {
    super(null, _root
        , (MaterialTextView) bindings[25], (MaterialTextView) bindings[28], (MaterialTextView) bindings[26], (MaterialTextView) bindings[24], (MaterialTextView) bindings[27]
        , (MaterialTextView) bindings[17], (MaterialTextView) bindings[14], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[44], (FrameLayout) bindings[42], (MaterialTextView) bindings[41], (MaterialTextView) bindings[47], (MaterialTextView) bindings[38]
        , (MaterialTextView) bindings[50], (MaterialTextView) bindings[20], (MaterialTextView) bindings[40], (RecyclerView) bindings[36], (MaterialTextView) bindings[11]
        , (RecyclerView) bindings[37], (MaterialTextView) bindings[32], (MaterialTextView) bindings[35], (MaterialTextView) bindings[33], (MaterialTextView) bindings[46]
        , (MaterialTextView) bindings[31], (MaterialTextView) bindings[34], (MaterialTextView) bindings[5], (MaterialTextView) bindings[23], (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[13], (MaterialTextView) bindings[10], (MaterialTextView) bindings[7], (MaterialTextView) bindings[19], (MaterialTextView) bindings[30]
        , (MaterialTextView) bindings[43], (MaterialTextView) bindings[49]
        );
    // The base constructor does not take these labels, so they are set here after super returns; a
    // slot whose id is absent from the layout stays null.
    this.tvSubTotalText = (MaterialTextView) bindings[51];
    this.tvDiscountText = (MaterialTextView) bindings[52];
    this.tvShippingFeeText = (MaterialTextView) bindings[53];
    this.tvTotalAmountText = (MaterialTextView) bindings[54];
    ((NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root after its slot-0 tag is cleared, so the view maps back to
    // this binding.
    setRootTag(_root);
    // Called last, so the first rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the lock that hasPendingBindings also takes, so a reader never sees a
      // half-written long.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the -1 start value with 2; any non-zero value only means a rebind is pending.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Ignores variableId. Another type throws ClassCastException before the field is touched, and
    // null is stored as is.
    this.mViewModel = (OrderDetailViewModel) viewModel;
    return true;
  }
}
