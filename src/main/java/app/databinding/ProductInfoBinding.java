package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;


import com.google.android.material.textview.MaterialTextView;

public final class ProductInfoBinding extends OrderDetailsBinding {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long pendingFlags;

  static {
    viewIndexes.put(R.id.product_info_slot1, 1);
    viewIndexes.put(R.id.product_info_slot2, 2);
    viewIndexes.put(R.id.title_view, 3);
    viewIndexes.put(R.id.product_info_slot4, 4);
    viewIndexes.put(R.id.product_info_slot5, 5);
    viewIndexes.put(R.id.product_info_slot6, 6);
    viewIndexes.put(R.id.product_info_slot7, 7);
    viewIndexes.put(R.id.product_info_slot8, 8);
    viewIndexes.put(R.id.product_info_slot9, 9);
  }

  /**
   * The superclass receives the views in this parameter order. invalidateAll() is not called, so pendingFlags
   * starts at 0 and hasPendingBindings() returns false until invalidateAll() sets it.
   */
  public ProductInfoBinding(DataBindingComponent dataBindingComponent, View root,
      MaterialTextView titleView, LinearLayout week, LinearLayout productInfo,
      MaterialTextView orderId, MaterialTextView createdAt, MaterialTextView totalAmount,
      MaterialTextView status, MaterialTextView paymentMethod, LinearLayout accountInfo,
      MaterialTextView accountDetails) {
    super(dataBindingComponent, root, titleView, week, productInfo, orderId, createdAt, totalAmount,
            status, paymentMethod, accountInfo, accountDetails);
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object binderValue, int binderMode) {
    return false;
  }

  /**
   * Any variable is accepted and ignored, including null, and the call always returns true.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This binding marks 0x1 where the others in this package mark 0x2. hasPendingBindings() only tests for
      // nonzero, so either value reads as pending.
      pendingFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
