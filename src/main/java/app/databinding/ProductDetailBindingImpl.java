package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderdetail.OrderDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds nothing from the view model; executeBindings only resets the dirty flags.
 */
public final class ProductDetailBindingImpl extends ProductDetailBinding {
  /**
   * Maps each key to its slot in the bindings array. Slot 0 is the root, so slots 1 to 50 plus the
   * root give the 51 entries collected below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363221, 1);
    sViewsWithIds.put(2131362171, 2);
    sViewsWithIds.put(2131363022, 3);
    sViewsWithIds.put(2131363021, 4);
    sViewsWithIds.put(2131363429, 5);
    sViewsWithIds.put(2131363018, 6);
    sViewsWithIds.put(2131363572, 7);
    sViewsWithIds.put(2131363017, 8);
    sViewsWithIds.put(2131362775, 9);
    sViewsWithIds.put(2131363567, 10);
    sViewsWithIds.put(2131363163, 11);
    sViewsWithIds.put(2131362655, 12);
    sViewsWithIds.put(2131363561, 13);
    sViewsWithIds.put(2131362654, 14);
    sViewsWithIds.put(2131362394, 15);
    sViewsWithIds.put(2131363550, 16);
    sViewsWithIds.put(2131362393, 17);
    sViewsWithIds.put(2131363062, 18);
    sViewsWithIds.put(2131363575, 19);
    sViewsWithIds.put(2131363061, 20);
    sViewsWithIds.put(2131362148, 21);
    sViewsWithIds.put(2131362147, 22);
    sViewsWithIds.put(2131363544, 23);
    sViewsWithIds.put(2131362139, 24);
    sViewsWithIds.put(2131362129, 25);
    sViewsWithIds.put(2131362135, 26);
    sViewsWithIds.put(2131362154, 27);
    sViewsWithIds.put(2131362132, 28);
    sViewsWithIds.put(2131363327, 29);
    sViewsWithIds.put(2131363587, 30);
    sViewsWithIds.put(2131363323, 31);
    sViewsWithIds.put(2131363313, 32);
    sViewsWithIds.put(2131363317, 33);
    sViewsWithIds.put(2131363330, 34);
    sViewsWithIds.put(2131363315, 35);
    sViewsWithIds.put(2131363154, 36);
    sViewsWithIds.put(2131363309, 37);
    sViewsWithIds.put(2131363029, 38);
    sViewsWithIds.put(2131363026, 39);
    sViewsWithIds.put(2131363108, 40);
    sViewsWithIds.put(2131363025, 41);
    sViewsWithIds.put(2131363024, 42);
    sViewsWithIds.put(2131363661, 43);
    sViewsWithIds.put(2131363023, 44);
    sViewsWithIds.put(2131363028, 45);
    sViewsWithIds.put(2131363332, 46);
    sViewsWithIds.put(2131363027, 47);
    sViewsWithIds.put(2131363031, 48);
    sViewsWithIds.put(2131363662, 49);
    sViewsWithIds.put(2131363030, 50);
    sViewsWithIds.put(com.lanvifen.androidapp.R.id.order_subtotal_label, 51);
    sViewsWithIds.put(com.lanvifen.androidapp.R.id.order_discount_label, 52);
    sViewsWithIds.put(com.lanvifen.androidapp.R.id.order_shipping_fee_label, 53);
    sViewsWithIds.put(com.lanvifen.androidapp.R.id.order_total_label, 54);
  }

  /**
   * Starts at -1 (all bits set), so the binding reports pending work from construction until the
   * first executeBindings. invalidateAll then narrows it to 2.
   */
  public long mDirtyFlags = -1L;

  public ProductDetailBindingImpl(@NonNull View _root) {
    // collects the 51 views of the layout tree, indexed as in sViewsWithIds
    this(_root, ViewDataBinding.mapBindings(null, _root, 55, null, sViewsWithIds));
  }

  private ProductDetailBindingImpl(View _root, Object[] bindings) {
    // Slots are not taken in field order. For example, actualAmount is slot 25 and discountAmount
    // slot 28. A wrong index of the same type binds the wrong view without any error, so each
    // index must match sViewsWithIds.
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
    this.tvSubTotalText = (MaterialTextView) bindings[51];
    this.tvDiscountText = (MaterialTextView) bindings[52];
    this.tvShippingFeeText = (MaterialTextView) bindings[53];
    this.tvTotalAmountText = (MaterialTextView) bindings[54];
    ((NestedScrollView) bindings[0]).setTag(null);
    // Runs after the root's tag is cleared and after all fields are assigned. invalidateAll comes
    // last so the first pass sees a complete binding.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
        // Bit 2 is the only flag this class sets; any non-zero value means pending.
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
    // Only stores the view model. It throws ClassCastException for a type other than
    // OrderDetailViewModel.
    this.mViewModel = (OrderDetailViewModel) viewModel;
    return true;
  }
}
